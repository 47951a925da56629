/*
 * Shows the stored alarms as a swipeable list, with a bedtime summary, and opens dialogs to add a
 * new alarm or edit a stored one. An add draft lives in newAlarm and an edit copy lives in
 * editingAlarm. The repeat, snooze and mission dialogs take newAlarm first, else editingAlarm, and
 * change that object directly. The sound dialog holds its pick in soundUploaded, soundName and
 * soundPath until Set copies it over. When any of these dialogs closes, its dismiss listener
 * repaints the open add or edit dialog through refreshAddDialog and refreshEditDialog. Saving
 * writes through the AlarmDatabase DAO, reloads every row and builds a new adapter. Native ads
 * fill each dialog and the home layout and reload on Handler timers, which the dismiss listeners
 * and onDestroy remove.
 */
package app.alarm;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.sapp.admob.AdmobManager;
import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.ads.ConstantIdAds;
import com.norsadex.customalarm.timeclock.ads.ConstantRemote;
import com.norsadex.customalarm.timeclock.ads.IsNetWork;
import com.norsadex.customalarm.timeclock.database.alarm.AlarmDatabase;
import com.norsadex.customalarm.timeclock.database.alarm_bedtime.AlarmBedTimeDatabase;
import com.norsadex.customalarm.timeclock.ui.home.HomeActivity;
import com.norsadex.customalarm.timeclock.ui.home.bedtime.BedTimeActivity;
import com.norsadex.customalarm.timeclock.ui.home.mission.ExerciseActivity;
import com.norsadex.customalarm.timeclock.ui.home.mission.MathActivity;
import com.norsadex.customalarm.timeclock.ui.home.mission.MemorizeActivity;
import com.norsadex.customalarm.timeclock.ui.home.sound.SoundActivity;
import com.norsadex.customalarm.timeclock.ui.setting.SettingActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.shawnlin.numberpicker.NumberPicker;

import timer.Ringtone;
import timer.RingtoneAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import app.alarm.bedtime.BedtimeAlarm;

import app.ui.binding.FragmentAlarmBinding;

import base.BaseFragment;

import dialogs.AlarmAddDialog;
import dialogs.MissionDialog;
import dialogs.RepeatDialog;
import dialogs.SnoozeDialog;
import dialogs.SoundDialog;

import util.Analytics;
import util.DialogPreparer;
import util.PermissionHelper;
import util.Prefs;

import interstitial.InterstitialCallback;
import interstitial.InterstitialManager;

import adcallback.NativeAdCallback;

import ads.AdHelper;

/**
 * inflateBinding supplies the FragmentAlarmBinding this fragment reads as binding from
 * setListeners and initData onward.
 */
public class AlarmEditFragment extends BaseFragment<FragmentAlarmBinding> {

    /**
     * Saved in onAttach. loadHomeNativeAd uses this field rather than requireContext, so it works
     * only after attach.
     */
    private Context context;
    /**
     * Set in onAttach only when the host context is an Activity. The home ad callback checks it
     * before it touches any views.
     */
    private Activity activity;
    /**
     * The rows the current alarmAdapter was built from. It is replaced with a fresh getAll result
     * on resume, on save and in refreshAlarms, and a new adapter follows each time. The swipe
     * handler indexes into this list and the delete callback removes from it, so the list and the
     * adapter must stay paired.
     */
    List<AlarmEntity> alarms = new ArrayList<>();
    /**
     * Never updated in place after a reload: each reload builds a new adapter over the new alarms
     * list and sets it on the RecyclerView.
     */
    AlarmAdapter alarmAdapter;
    /**
     * The built-in tones, filled once by loadRingtones in initData. Element 0 is the fallback pick
     * and the default tone for a new draft. soundAdapter is built over this same list, so
     * setSelected calls on its items show in the sound dialog once the adapter is notified.
     */
    List<Ringtone> ringtones = new ArrayList<>();

    /**
     * The add dialog is built anew by each showAddAlarmDialog call. onSoundSetClick and onResume
     * check whether it exists before they write a sound to newAlarm.
     */
    AlarmAddDialog addAlarmDialog;
    /**
     * Built by showEditAlarmDialog. showSoundDialog treats a non-null value as edit mode.
     */
    AlarmAddDialog editAlarmDialog;

    /**
     * Rebuilt in each showSoundDialog over the shared ringtones list. updateSoundSelection calls
     * notifyDataSetChanged on it, so it must exist whenever that method passes its null checks.
     */
    RingtoneAdapter soundAdapter;
    /**
     * The four sub-dialogs are created fresh by their show methods. The update helpers return
     * early while the one they need is still null.
     */
    RepeatDialog repeatDialog;
    MissionDialog missionDialog;
    SoundDialog soundDialog;
    SnoozeDialog snoozeDialog;

    // MediaPlayer để phát âm thanh
    private MediaPlayer player = null;

    // List dùng để lưu chuỗi "00", "01", ..., "23" cho giờ từ 0 đến 23
    String[] hourNames;
    // List dùng để lưu chuỗi "00", "01", ..., "59" cho phút từ 0 đến 59
    String[] minuteNames;

    /**
     * The add dialog's draft. It is created in showAddAlarmDialog and set back to null on cancel,
     * done or dismiss. The sub-dialogs pick it before editingAlarm whenever it is non-null.
     */
    AlarmEntity newAlarm = null;
    /**
     * Loaded from the database by id in showEditAlarmDialog. The sub-dialogs change it directly,
     * but nothing reaches the database until onEditSaveClick calls update.
     */
    AlarmEntity editingAlarm = null;



    /**
     * Rebuilds each built-in tone's label from the current ringtone string plus its id, for
     * example id 4 gives the string followed by " 4". onResume calls it and then notifies the
     * sound adapter if one is showing.
     */
    private void refreshRingtoneNames() {
        if (!ringtones.isEmpty()) {
            for (Ringtone sound : ringtones) {
                // Cập nhật lại trường name của sound theo id
                sound.setName(getString(R.string.ringtone) + " " + sound.getId());
            }
        }
    }

    /**
     * Pending choice in the sound dialog. When true, onSoundSetClick stores it as the alarm's
     * muted flag, which this code uses to mark an uploaded file rather than a built-in tone.
     */
    boolean soundUploaded = false;
    /**
     * Pending tone name. For a built-in tone it holds the id as text, such as "3". For an uploaded
     * file it holds the alarm's stored name. onSoundSetClick resets it to empty.
     */
    String soundName = "";
    /**
     * Pending tone path, either a built-in relative path such as "ringtone/alarm3.mp3" or an
     * uploaded file path. It is copied to the alarm's ringtone field on Set.
     */
    String soundPath = "";
    /**
     * Label text shared by the add and edit dialogs. Each label watcher fills it with trimmed
     * text. The save methods replace an empty value with the default alarm string before storing
     * it.
     */
    String alarmName = "";

    /**
     * Runs the ad reload tasks. Each successful native ad load posts its reload task here after
     * interval_reload_native seconds. Each dialog's dismiss listener calls removeCallbacks, which
     * drops a reload still waiting in the queue.
     */
    Handler handler = new Handler();

    /**
     * All five tasks are created in initData. Each calls its loader, and that loader posts the
     * same task again after a successful load, so the reload repeats until removeCallbacks clears
     * it.
     */
    Runnable reloadHomeAdTask;
    Runnable reloadMissionAdTask;
    Runnable reloadAlarmAdTask;
    Runnable reloadRepeatAdTask;
    Runnable reloadSoundAdTask;


    /**
     * The OnAlarmListener handed to every new AlarmAdapter, so that delete and edit actions from a
     * row call back into this fragment. It is assigned in initData.
     */
    OnAlarmActionListener alarmListener; // Khai báo alarmListener ở phạm vi class

    // Hàm cập nhật dialog add alarm theo value mới
    private void refreshAddDialog() {
        // Copies newAlarm's fields into the add dialog's views. It runs when the dialog opens and
        // again from each sub-dialog's dismiss listener, so a change made there shows on return.
        DialogPreparer.prepare(requireContext());
        // Either value can be null here. A sub-dialog's dismiss listener calls both refresh
        // methods, and only one draft is live at a time.
        if (addAlarmDialog != null && newAlarm != null) {
            // Cập nhật giờ
            addAlarmDialog.binding.numberHour.setValue(newAlarm.getHour());
            // Cập nhật phút
            addAlarmDialog.binding.numMinute.setValue(newAlarm.getMinute());

            // Cập nhật nhãn (label)
            addAlarmDialog.binding.edtLabel.setText(alarmName);

            // Cập nhật âm thanh
            if (newAlarm.isMuted()) {
                // A muted alarm holds an uploaded file, whose stored name is shown as it is. A
                // built-in tone stores only its id, so its label is built from that id instead.
                addAlarmDialog.binding.tvSound.setText(newAlarm.getRingtoneName());
            } else {
                // Example: ringtone name "3" is shown as the ringtone string, a space and then 3.
                addAlarmDialog.binding.tvSound.setText(getString(R.string.ringtone) + " " + newAlarm.getRingtoneName());
            }

            // Cập nhật trạng thái snooze

            if (newAlarm.getTimeSnooze() == 0) {
                // A snooze time of 0 means snooze is off. Any other value, such as 10, shows as
                // the on string followed by ", 10m".
                addAlarmDialog.binding.tvSnooze.setText(R.string.off);

            } else {
                // The minute count is shown as stored, whether or not it is one of the six values
                // the snooze dialog offers.
                addAlarmDialog.binding.tvSnooze.setText(getString(R.string.on) + ", " + newAlarm.getTimeSnooze() + "m");

            }

            // Cập nhật trạng thái lặp lại cho đúng (Repeating)
            if (!newAlarm.isRecurring()) {
                // The recurring flag decides between never and a day list. The repeat dialog
                // recomputes it from the seven day flags on Done and on dismiss.
                addAlarmDialog.binding.tvRepeat.setText(R.string.never);
            } else {
                // All seven days set collapses to the every-day string. Any other set of days uses
                // the text built by getRepeatDaysText.
                if (newAlarm.isMonday() && newAlarm.isTuesday() && newAlarm.isWednesday()
                        && newAlarm.isThursday() && newAlarm.isFriday()
                        && newAlarm.isSaturday() && newAlarm.isSunday()) {
                    // Nếu bật tất cả các ngày thì hiển thị "Every Day"
                    addAlarmDialog.binding.tvRepeat.setText(R.string.every_day);
                } else {
                    addAlarmDialog.binding.tvRepeat.setText(newAlarm.getRepeatDaysText());
                }
            }

            // Cập nhật nhiệm vụ dựa trên giá trị của newAlarm
            switch (newAlarm.getMission()) {
                // Mission codes: 1 exercise, 2 math, 3 memorize, 4 random. Any other value,
                // including 0, shows none. updateMissionSelection and onMissionTestClick use the
                // same codes.
                case 1:
                    addAlarmDialog.binding.tvMissionName.setText(R.string.exercise);
                    break;
                case 2:
                    addAlarmDialog.binding.tvMissionName.setText(R.string.math);
                    break;
                case 3:
                    addAlarmDialog.binding.tvMissionName.setText(R.string.memorize);
                    break;
                case 4:
                    addAlarmDialog.binding.tvMissionName.setText(R.string.random);
                    break;
                default:
                    addAlarmDialog.binding.tvMissionName.setText(R.string.none);
            }

            // The gradient is sized from each view's width and height, so it is posted to run
            // after layout, when the new text has been measured.
            applyGradientWhenPosted(addAlarmDialog.binding.tvMissionName);
            applyGradientWhenPosted(addAlarmDialog.binding.tvSnooze);
            applyGradientWhenPosted(addAlarmDialog.binding.tvSound);
            applyGradientWhenPosted(addAlarmDialog.binding.tvRepeat);



        }
    }

    /**
     * Does the same for editingAlarm and the edit dialog as refreshAddDialog does for the draft. A
     * change to one of the two needs the same change in the other.
     */
    private void refreshEditDialog() {
        DialogPreparer.prepare(requireContext());
        // Returns without doing anything until both the edit dialog and its alarm exist, which
        // lets every dismiss listener call it safely.
        if (editAlarmDialog != null && editingAlarm != null) {
            // Cập nhật giờ
            editAlarmDialog.binding.numberHour.setValue(editingAlarm.getHour());
            // Cập nhật phút
            editAlarmDialog.binding.numMinute.setValue(editingAlarm.getMinute());

            //Cập nhật nhãn (label)
            editAlarmDialog.binding.edtLabel.setText(alarmName);

            // Cập nhật âm thanh
            if (editingAlarm.isMuted()) {
                editAlarmDialog.binding.tvSound.setText(editingAlarm.getRingtoneName());
            } else {
                editAlarmDialog.binding.tvSound.setText(
                        getString(R.string.ringtone) + " " + editingAlarm.getRingtoneName()
                );
            }

            // Cập nhật trạng thái snooze

            if (editingAlarm.getTimeSnooze() == 0) {
                editAlarmDialog.binding.tvSnooze.setText(R.string.off);

            } else {
                editAlarmDialog.binding.tvSnooze.setText(getString(R.string.on) + ", " + editingAlarm.getTimeSnooze() + "m");

            }

            // Cập nhật trạng thái lặp lại cho đúng (Repeating)
            if (!editingAlarm.isRecurring()) {
                editAlarmDialog.binding.tvRepeat.setText(R.string.never);
            } else {
                if (editingAlarm.isMonday() && editingAlarm.isTuesday() && editingAlarm.isWednesday()
                        && editingAlarm.isThursday() && editingAlarm.isFriday()
                        && editingAlarm.isSaturday() && editingAlarm.isSunday()) {
                    // Nếu bật tất cả các ngày thì hiển thị "Every Day"
                    editAlarmDialog.binding.tvRepeat.setText(R.string.every_day);
                } else {
                    editAlarmDialog.binding.tvRepeat.setText(editingAlarm.getRepeatDaysText());
                }
            }

            // Cập nhật nhiệm vụ dựa trên giá trị của editingAlarm
            switch (editingAlarm.getMission()) {
                // Uses the same code-to-name mapping as refreshAddDialog, where 0 and any unknown
                // code show none.
                case 1:
                    editAlarmDialog.binding.tvMissionName.setText(R.string.exercise);
                    break;
                case 2:
                    editAlarmDialog.binding.tvMissionName.setText(R.string.math);
                    break;
                case 3:
                    editAlarmDialog.binding.tvMissionName.setText(R.string.memorize);
                    break;
                case 4:
                    editAlarmDialog.binding.tvMissionName.setText(R.string.random);
                    break;
                default:
                    editAlarmDialog.binding.tvMissionName.setText(R.string.none);
            }

            // Posted so each gradient is built after the changed text has been laid out.
            applyGradientWhenPosted(editAlarmDialog.binding.tvMissionName);
            applyGradientWhenPosted(editAlarmDialog.binding.tvSnooze);
            applyGradientWhenPosted(editAlarmDialog.binding.tvSound);
            applyGradientWhenPosted(editAlarmDialog.binding.tvRepeat);
        }
    }



    /**
     * Redraws the mission dialog's ticks for the alarm's mission code. The tick index is the code
     * plus one: 0 ticks ivTick1, 1 ticks ivTick2, and 4 ticks ivTick5.
     */
    private void updateMissionSelection(AlarmEntity alarm) {
        if (missionDialog == null || alarm == null) return;
        // Đặt lại icon cho tất cả các mục về snooze_unselect
        missionDialog.binding.ivTick1.setImageResource(R.drawable.snooze_unselect);
        // All five are reset first, because the same dialog is redrawn after each choice and the
        // previous tick must be cleared.
        missionDialog.binding.ivTick2.setImageResource(R.drawable.snooze_unselect);
        missionDialog.binding.ivTick3.setImageResource(R.drawable.snooze_unselect);
        missionDialog.binding.ivTick4.setImageResource(R.drawable.snooze_unselect);
        missionDialog.binding.ivTick5.setImageResource(R.drawable.snooze_unselect);

        // The test link is visible by default and hidden below for codes 0 and 4.
        // onMissionTestClick only opens a screen for codes 1 to 3.
        missionDialog.binding.tvTest.setVisibility(View.VISIBLE);

        // A code outside 0 to 4 falls to default, which leaves every tick cleared and the test
        // link visible.
        switch (alarm.getMission()) {
            case 1:
                missionDialog.binding.ivTick2.setImageResource(R.drawable.snooze_select);
                break;
            case 2:
                missionDialog.binding.ivTick3.setImageResource(R.drawable.snooze_select);
                break;
            case 3:
                missionDialog.binding.ivTick4.setImageResource(R.drawable.snooze_select);
                break;
            case 4:
                missionDialog.binding.tvTest.setVisibility(View.INVISIBLE);
                missionDialog.binding.ivTick5.setImageResource(R.drawable.snooze_select);
                break;
            case 0:
                missionDialog.binding.tvTest.setVisibility(View.INVISIBLE);
                missionDialog.binding.ivTick1.setImageResource(R.drawable.snooze_select);
                break;
            default:
                break;
        }

    }


    /**
     * Shows ticks 1 to 7 for Monday through Sunday from the alarm's day flags. INVISIBLE rather
     * than GONE keeps each row's layout in place when a tick is hidden.
     */
    private void updateRepeatViews(AlarmEntity alarm) {
        if (repeatDialog == null || alarm == null) return;

        // Cập nhật các icon tick cho từng ngày lặp lại dựa trên giá trị của alarm
        repeatDialog.binding.ivTick1.setVisibility(alarm.isMonday() ? View.VISIBLE : View.INVISIBLE);
        repeatDialog.binding.ivTick2.setVisibility(alarm.isTuesday() ? View.VISIBLE : View.INVISIBLE);
        repeatDialog.binding.ivTick3.setVisibility(alarm.isWednesday() ? View.VISIBLE : View.INVISIBLE);
        repeatDialog.binding.ivTick4.setVisibility(alarm.isThursday() ? View.VISIBLE : View.INVISIBLE);
        repeatDialog.binding.ivTick5.setVisibility(alarm.isFriday() ? View.VISIBLE : View.INVISIBLE);
        repeatDialog.binding.ivTick6.setVisibility(alarm.isSaturday() ? View.VISIBLE : View.INVISIBLE);
        repeatDialog.binding.ivTick7.setVisibility(alarm.isSunday() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Redraws the whole snooze dialog from the alarm: the switch, the minute ticks and the repeat
     * counter with its plus and minus buttons.
     */
    private void updateSnoozeViews(AlarmEntity alarm) {
        if (snoozeDialog == null || alarm == null) return;

        // Mặc định hiển thị ln_snooze và cl_repeat
        snoozeDialog.binding.lnSnooze.setVisibility(View.VISIBLE);
        snoozeDialog.binding.clRepeat.setVisibility(View.VISIBLE);

        // Reset các ImageView của icon thời gian snooze về khung trống
        snoozeDialog.binding.ivTick1.setImageResource(R.drawable.snooze_unselect);
        snoozeDialog.binding.ivTick2.setImageResource(R.drawable.snooze_unselect);
        snoozeDialog.binding.ivTick3.setImageResource(R.drawable.snooze_unselect);
        snoozeDialog.binding.ivTick4.setImageResource(R.drawable.snooze_unselect);
        snoozeDialog.binding.ivTick5.setImageResource(R.drawable.snooze_unselect);
        snoozeDialog.binding.ivTick6.setImageResource(R.drawable.snooze_unselect);

        // The switch is set on before the switch statement, so any non-zero time counts as on.
        // Only case 0 turns it back off.
        snoozeDialog.binding.swSnooze.setChecked(true);

        // Lấy thời gian snooze từ alarm và cập nhật view tương ứng
        int snoozeTime = alarm.getTimeSnooze();
        // Ticks map to 5, 10, 15, 20, 25 and 30 minutes. Any other non-zero value leaves the
        // switch on with no tick drawn.
        switch (snoozeTime) {
            case 5:
                snoozeDialog.binding.ivTick1.setImageResource(R.drawable.snooze_select);
                break;
            case 10:
                snoozeDialog.binding.ivTick2.setImageResource(R.drawable.snooze_select);
                break;
            case 15:
                snoozeDialog.binding.ivTick3.setImageResource(R.drawable.snooze_select);
                break;
            case 20:
                snoozeDialog.binding.ivTick4.setImageResource(R.drawable.snooze_select);
                break;
            case 25:
                snoozeDialog.binding.ivTick5.setImageResource(R.drawable.snooze_select);
                break;
            case 30:
                snoozeDialog.binding.ivTick6.setImageResource(R.drawable.snooze_select);
                break;
            // Off also hides the minute choices and the repeat row, so they cannot be used until
            // the switch is turned on again.
            case 0:
                // Nếu snooze tắt, đặt swSnooze về false và ẩn ln_snooze, cl_repeat
                snoozeDialog.binding.swSnooze.setChecked(false);
                snoozeDialog.binding.lnSnooze.setVisibility(View.INVISIBLE);
                snoozeDialog.binding.clRepeat.setVisibility(View.INVISIBLE);

                break;
            default:
                break;
        }

        // Hiển thị số lần lặp (repeatSnooze)
        snoozeDialog.binding.tvRepeatSnooze.setText(String.valueOf(alarm.getRepeatSnooze()));

        // The repeat count is held between 1 and 5 only by these buttons. At 1 minus is disabled,
        // and at 5 plus is disabled. The other button keeps the state from the previous redraw, so
        // stepping 2 to 1 leaves plus enabled from the default branch.
        switch (alarm.getRepeatSnooze()) {
            case 1:
                snoozeDialog.binding.ivMinus.setImageResource(R.drawable.minus_unselect);
                snoozeDialog.binding.ivMinus.setEnabled(false);

                break;
            case 5:
                snoozeDialog.binding.ivAdd.setImageResource(R.drawable.add_unselect);
                snoozeDialog.binding.ivAdd.setEnabled(false);
                break;
            default:
                snoozeDialog.binding.ivAdd.setImageResource(R.drawable.add_select);
                snoozeDialog.binding.ivAdd.setEnabled(true);
                snoozeDialog.binding.ivMinus.setImageResource(R.drawable.minus_select);
                snoozeDialog.binding.ivMinus.setEnabled(true);
                break;
        }
    }

    /**
     * Chooses what the sound dialog shows as selected. A muted alarm whose file is usable marks
     * the upload row. Otherwise the built-in tone with a matching path is chosen, and ringtones
     * element 0 is the fallback. The chosen values go into soundName, soundPath and soundUploaded.
     */
    private void updateSoundSelection(AlarmEntity alarm) {
        if (soundDialog == null || alarm == null) return;
        // The muted flag is what marks an uploaded file. onSoundSetClick writes soundUploaded into
        // it, and onResume sets it when a file comes back from SoundActivity.
        if (alarm.isMuted()) { // Nếu là âm thanh upload
            // Without storage permission or without the file, the alarm takes the built-in path
            // below. An uploaded file path matches no built-in tone there, so element 0 is picked.
            if (isSoundReady(alarm.getRingtone())) {
                soundUploaded = true;
                soundDialog.binding.tvSoundUpload.setText(alarm.getRingtoneName());
                soundDialog.binding.clUploadSound.setBackgroundResource(R.drawable.bg_upload_sound);
                soundName = alarm.getRingtoneName();
                soundPath = alarm.getRingtone();
                // Không có âm thanh nào được chọn từ ringtones khi sử dụng âm thanh upload/ready
                for (Ringtone sound : ringtones) {
                    sound.setSelected(false);
                }
                // The selected flags were changed on the items in place, so the adapter must be
                // told to rebind them.
                soundAdapter.notifyDataSetChanged();

            } else {
                // Khi âm thanh upload không thể sử dụng: reset soundUploaded về false
                soundUploaded = false;
                soundDialog.binding.tvSoundUpload.setText(R.string.upload_your_audio);
                soundDialog.binding.clUploadSound.setBackgroundResource(R.drawable.bg_upload_sound_none);
                // Counts path matches among the built-in tones. Example: ringtone
                // "ringtone/alarm3.mp3" matches only id 3, so soundName becomes "3" and count is
                // 1.
                int count = 0;
                for (Ringtone sound : ringtones) {
                    sound.setSelected(false);
                    if (Objects.equals(sound.getPath(), alarm.getRingtone())) {
                        // Nếu đường dẫn khớp (âm thanh mặc định), chọn âm thanh đó
                        sound.setSelected(true);
                        soundName = String.valueOf(sound.getId());
                        soundPath = sound.getPath();

                        count++;
                    }
                }
                // Zero matches, such as an uploaded file path, falls back to the first built-in
                // tone. This needs ringtones to be non-empty, which loadRingtones ensures.
                if (count != 1) {
                    soundName = String.valueOf(ringtones.get(0).getId());
                    soundPath = ringtones.get(0).getPath();

                    ringtones.get(0).setSelected(true);
                }
                soundAdapter.notifyDataSetChanged();


            }
        } else { // Nếu là âm thanh mặc định
            //Khi âm thanh mặc định được chọn: reset soundUploaded về false
            soundUploaded = false;
            soundDialog.binding.tvSoundUpload.setText(R.string.upload_your_audio);
            soundDialog.binding.clUploadSound.setBackgroundResource(R.drawable.bg_upload_sound_none);
            // A non-muted alarm runs the same match-or-fallback logic as an unusable upload above.
            int count = 0;
            for (Ringtone sound : ringtones) {
                sound.setSelected(false);
                if (Objects.equals(sound.getPath(), alarm.getRingtone())) {
                    // Nếu đường dẫn khớp (âm thanh mặc định), chọn âm thanh đó
                    sound.setSelected(true);
                    soundName = String.valueOf(sound.getId());
                    soundPath = sound.getPath();
                    count++;
                }
            }
            // Example: a stored path that no built-in tone has gives count 0, so tone id 1 with
            // "ringtone/alarm1.mp3" becomes the pick and is marked selected.
            if (count != 1) {
                soundName = String.valueOf(ringtones.get(0).getId());
                soundPath = ringtones.get(0).getPath();
                ringtones.get(0).setSelected(true);
            }
            soundAdapter.notifyDataSetChanged();

        }

    }


    /**
     * Fills the seven built-in tones with id, raw resource, label and relative path. The path is
     * what an alarm stores as its ringtone and what updateSoundSelection matches against. Clearing
     * first keeps a second call from duplicating the entries.
     */
    private void loadRingtones() {
        ringtones.clear();
        ringtones.add(new Ringtone(1, R.raw.alarm1, getString(R.string.ringtone) + " 1", "ringtone/alarm1.mp3"));
        ringtones.add(new Ringtone(2, R.raw.alarm2, getString(R.string.ringtone) + " 2", "ringtone/alarm2.mp3"));
        ringtones.add(new Ringtone(3, R.raw.alarm3, getString(R.string.ringtone) + " 3", "ringtone/alarm3.mp3"));
        ringtones.add(new Ringtone(4, R.raw.alarm4, getString(R.string.ringtone) + " 4", "ringtone/alarm4.mp3"));
        ringtones.add(new Ringtone(5, R.raw.alarm5, getString(R.string.ringtone) + " 5", "ringtone/alarm5.mp3"));
        ringtones.add(new Ringtone(6, R.raw.alarm6, getString(R.string.ringtone) + " 6", "ringtone/alarm6.mp3"));
        ringtones.add(new Ringtone(7, R.raw.alarm7, getString(R.string.ringtone) + " 7", "ringtone/alarm7.mp3"));
    }

    // Load các interstitial
    private void preloadInterstitial() {
        // Loads a bedtime interstitial only when none is cached in ConstantIdAds.mInterSetUp, the
        // network is up, ad ids are configured and the remote flag is on. openBedTimeWithAd shows
        // the cached ad and calls this again once it has been used.
        if (ConstantIdAds.mInterSetUp == null && IsNetWork.haveNetworkConnectionUMP(requireContext()) && ConstantIdAds.listIDAdsInterSetUp.size() != 0 && ConstantRemote.inter_set_up) {
            ConstantIdAds.mInterSetUp = InterstitialManager.getInstance().loadInterstitial(requireContext(), ConstantIdAds.listIDAdsInterSetUp);

        }

    }


    /**
     * A file counts as ready only when storage permission is granted and the file exists. Either
     * one failing sends updateSoundSelection to the built-in fallback.
     */
    private boolean isSoundReady(String path) {
        if (!PermissionHelper.hasStoragePermission(requireContext()))
            return false;
        return fileExists(path);
    }

    /**
     * new File throws NullPointerException for a null path, so callers must pass the alarm's
     * non-null ringtone path.
     */
    private boolean fileExists(String filePath) {
        File file = new File(filePath);
        return file.exists();
    }

    /**
     * Any stored alarm at the same hour and minute counts as a clash, whatever its days, label or
     * started state. Example: with 07:30 stored, a new 07:30 Sunday-only alarm is refused.
     */
    private boolean alarmExists(AlarmEntity alarm) {
        // A null or empty result from getByHourAndMinute both mean no alarm exists at that
        // hour and minute.
        List<AlarmEntity> sameTimeAlarms = AlarmDatabase.getInstance(requireContext()).alarmDao().getByHourAndMinute(alarm.getHour(), alarm.getMinute());
        return sameTimeAlarms != null && !sameTimeAlarms.isEmpty();
    }


    /**
     * Used as the root layout's click handler. A view with a click listener is already clickable,
     * and this also makes it non-focusable.
     */
    private static void makeClickableNotFocusable(View view) {
        view.setClickable(true);
        view.setFocusable(false);
    }

    // Áp dụng gradient cho text khi textView được hiển thị
    private void applyGradientText(TextView textView) {
        // Builds a diagonal gradient from the view's top-left corner to its bottom-right corner
        // between two color resources. CLAMP keeps the end colors past those points. On a view not
        // yet laid out, the width and height are 0, so callers go through applyGradientWhenPosted.
        LinearGradient gradient = new LinearGradient(
                0, 0,
                textView.getWidth(),
                textView.getHeight(),
                new int[]{
                        ContextCompat.getColor(requireContext(), R.color.text_gradient_1),
                        ContextCompat.getColor(requireContext(), R.color.text_gradient_2)
                },
                null,
                Shader.TileMode.CLAMP
        );
        // A shader on the text paint colors the glyphs themselves. invalidate redraws the view
        // with it.
        textView.getPaint().setShader(gradient);
        textView.invalidate();
    }

    private void applyGradientWhenPosted(TextView textView) {
        // post queues the work on the view's message queue, so it runs after the pending layout
        // has given the view its size.
        textView.post(() -> applyGradientText(textView));
    }

    private void onSettingsClick(View view) {
        // Routed through HomeActivity's launcher, so nothing happens when this fragment is hosted
        // by another activity.
        startActivityFromHome(new Intent(requireContext(), SettingActivity.class));
    }

    // -------------------- Các OnClick --------------------

    /**
     * Hiện dialog add alarm
     */
    private void onAddAlarmClick(View view) {
        // Logs the tap, then builds a new draft and its dialog.
        Analytics.logEvent(requireContext(), "alarm_add_click");
        showAddAlarmDialog();
    }

    /**
     * Mở màn hình bedtime
     */
    private void onSetUpBedtimeClick(View view) {
        // The bedtime screen may open only after an interstitial closes. See openBedTimeWithAd.
        Analytics.logEvent(requireContext(), "alarm_set_up_click");
        openBedTimeWithAd();
    }

    /**
     * Cancel add alarm - không thay đổi gì
     */
    private void onAddCancelClick(View view) {
        // Drops the draft before dismissing. The dismiss listener also clears newAlarm, so the
        // order of these two lines does not matter.
        newAlarm = null;
        addAlarmDialog.dismiss();
    }


    /**
     * Đóng add alarm, lưu add alarm vào DB
     */
    private void onAddDoneClick(View view) {
        // Saves the draft. It refuses a time already taken, fills the default label, inserts the
        // row, reloads the list, schedules the new alarm and rebuilds the adapter. If newAlarm is
        // null, the dialog just closes.
        if (newAlarm != null) {
            // Checked before the insert, so a clash leaves the database and the draft unchanged.
            if (alarmExists(newAlarm)) {
                Toast.makeText(requireContext(), R.string.alarm_exist, Toast.LENGTH_SHORT).show();
                // Returning skips the dismiss, so the dialog stays open with the draft and the
                // user can pick another time.
                return; // dừng xử lý vì không muốn thêm alarm trùng
            }
            // alarmName starts empty from the draft's "" title, so an untouched label is saved as
            // the default alarm string.
            if (alarmName.equals("")) {
                alarmName = getString(R.string.alarm);
            }
            newAlarm.setTitle(alarmName);
            // A new alarm is stored as started, which onEditSaveClick later reads to decide
            // whether to reschedule.
            newAlarm.setStarted(true);
            AlarmDatabase.getInstance(requireContext()).alarmDao().insert(newAlarm);
            alarms = AlarmDatabase.getInstance(requireContext()).alarmDao().getAll();
            // The last element of the reloaded list is taken as the row just inserted, so this
            // depends on getAll returning new rows last. Scheduling that element uses the object
            // read back from the database rather than the draft.
            alarms.get(alarms.size() - 1).schedule(requireContext());
            // A new adapter over the new list keeps the swipe handler's indexes and the delete
            // callback pointing at the same rows the adapter shows.
            alarmAdapter = new AlarmAdapter(requireContext(), alarms, alarmListener);
            binding.rcvAlarm.setAdapter(alarmAdapter);
            // Kiểm tra xem danh sách alarms có rỗng hay không để hiển thị/ẩn tv_no_other_alarm
            if (alarms.isEmpty()) {
                binding.tvNoOtherAlarm.setVisibility(View.VISIBLE);
            } else {
                binding.tvNoOtherAlarm.setVisibility(View.GONE);
            }
            // Cleared before dismiss, so the sub-dialogs, which check newAlarm first, stop
            // treating this draft as live.
            newAlarm = null;
        }
        // Also reached when newAlarm is already null, so Done closes the dialog even without a
        // draft.
        addAlarmDialog.dismiss();
    }


    /**
     * Nút cancel khi vào dialog edit
     */
    private void onEditCancelClick(View view) {
        // The edited copy is discarded. Nothing is written to the database, so changes made in the
        // sub-dialogs are lost.
        editingAlarm = null;
        editAlarmDialog.dismiss();
    }

    /**
     * Nút repeat khi vào dialog edit
     */
    private void onEditRepeatClick(View view) {
        // The repeat dialog takes newAlarm first, so in edit mode it works on editingAlarm only
        // because newAlarm is null then.
        Analytics.logEvent(requireContext(), "alarm_edit_repeat_click");
        showRepeatDialog();
    }

    /**
     * Nút snooze khi vào dialog edit
     */
    private void onEditSnoozeClick(View view) {
        Analytics.logEvent(requireContext(), "alarm_edit_snooze_click");
        showSnoozeDialog();
    }

    /**
     * Nút sound khi vào dialog edit
     */
    private void onEditSoundClick(View view) {
        Analytics.logEvent(requireContext(), "alarm_edit_sound_click");
        showSoundDialog();
    }

    /**
     * Nút mission khi vào dialog edit
     */
    private void onEditMissionClick(View view) {
        Analytics.logEvent(requireContext(), "alarm_edit_mission_click");
        showMissionDialog();
    }

    /**
     * Không có mission trong dialog mission -> cập nhật mission view
     */
    private void onMissionNoneClick(AlarmEntity selectedAlarm, boolean isAddAlarm, View view) {
        // Each mission choice writes the code straight onto the alarm the dialog was opened for.
        // The change stays even if the dialog is closed with Back, and the dismiss listener then
        // shows it in the parent dialog.
        if(selectedAlarm != null){
            if (isAddAlarm) {
                Analytics.logEvent(requireContext(), "alarm_add_mission_none_click");
            }
            else {
                Analytics.logEvent(requireContext(), "alarm_edit_mission_none_click");
            }

            // Each choice reloads the mission ad. The loader removes any pending reload first, so
            // repeated taps do not stack timers.
            loadMissionNativeAd();


            // Code 0 means no mission. updateMissionSelection then ticks the first row and hides
            // the test link.
            selectedAlarm.setMission(0);
            updateMissionSelection(selectedAlarm);
        }
    }

    /**
     * Chọn mission exercise trong dialog mission -> cập nhật mission view
     */
    private void onMissionExerciseClick(AlarmEntity selectedAlarm, boolean isAddAlarm, View view) {
        if(selectedAlarm != null) {
            if (isAddAlarm) {
                Analytics.logEvent(requireContext(), "alarm_add_mission_exercise_click");
            }
            else {
                Analytics.logEvent(requireContext(), "alarm_edit_mission_exercise_click");
            }



            loadMissionNativeAd();


            selectedAlarm.setMission(1);
            updateMissionSelection(selectedAlarm);
        }
    }

    /**
     * Chọn mission Math trong dialog mission -> cập nhật mission view
     */
    private void onMissionMathClick(AlarmEntity selectedAlarm, boolean isAddAlarm, View view) {
        if(selectedAlarm != null) {
            if(isAddAlarm){
                Analytics.logEvent(requireContext(), "alarm_add_mission_math_click");
            }
            else {
                Analytics.logEvent(requireContext(), "alarm_edit_mission_math_click");
            }


            loadMissionNativeAd();


            selectedAlarm.setMission(2);
            updateMissionSelection(selectedAlarm);
        }
    }

    /**
     * Chọn Memorize trong dialog mission -> cập nhật mission view
     */
    private void onMissionMemorizeClick(AlarmEntity selectedAlarm, boolean isAddAlarm, View view) {
        if(selectedAlarm != null) {
            if(isAddAlarm){
                Analytics.logEvent(requireContext(), "alarm_add_mission_memorize_click");
            }
            else {
                Analytics.logEvent(requireContext(), "alarm_edit_mission_memorize_click");
            }


            loadMissionNativeAd();
            selectedAlarm.setMission(3);
            updateMissionSelection(selectedAlarm);
        }
    }

    /**
     * Chọn Random trong dialog mission -> cập nhật mission view
     */
    private void onMissionRandomClick(AlarmEntity selectedAlarm, boolean isAddAlarm, View view) {
        if(selectedAlarm != null) {
            if(isAddAlarm){
                Analytics.logEvent(requireContext(), "alarm_add_mission_random_click");
            }
            else {
                Analytics.logEvent(requireContext(), "alarm_edit_mission_random_click");
            }


            loadMissionNativeAd();


            selectedAlarm.setMission(4);
            updateMissionSelection(selectedAlarm);
        }
    }
    /**
     * Opens a practice screen for the current mission code, passing IS_ADD_ALARM so that screen
     * knows which dialog it came from. The screen starts through HomeActivity's launcher.
     */
    private void onMissionTestClick(AlarmEntity selectedAlarm, boolean isAddAlarm, View view) {
        if(selectedAlarm != null) {
            if(isAddAlarm){
                Analytics.logEvent(requireContext(), "alarm_add_mission_test_click");
            }
            else {
                Analytics.logEvent(requireContext(), "alarm_edit_mission_test_click");
            }
            // Only codes 1, 2 and 3 launch a screen. Code 0 or 4, which hide the test link, falls
            // through and does nothing.
            switch (selectedAlarm.getMission()) {
                case 1:
                    Intent intent = new Intent(requireContext(), ExerciseActivity.class);
                    intent.putExtra("IS_ADD_ALARM", isAddAlarm);
                    startActivityFromHome(intent);

                    break;
                case 2:
                    Intent intentMath = new Intent(requireContext(), MathActivity.class);
                    intentMath.putExtra("IS_ADD_ALARM", isAddAlarm);
                    startActivityFromHome(intentMath);

                    break;
                case 3:
                    Intent intentMemorize = new Intent(requireContext(), MemorizeActivity.class);
                    intentMemorize.putExtra("IS_ADD_ALARM", isAddAlarm);
                    startActivityFromHome(intentMemorize);

            }
        }
    }
    /**
     * Closing with Back keeps the mission already written onto the alarm. The dismiss listener
     * repaints the parent dialog.
     */
    private void onMissionBackClick(boolean isAddAlarm,View view) {
        if(isAddAlarm){
            Analytics.logEvent(requireContext(), "alarm_add_mission_back_click");
        }
        else {
            Analytics.logEvent(requireContext(), "alarm_edit_mission_back_click");
        }
        missionDialog.dismiss();
    }
    /**
     * Logs the tap and then points the live field at the chosen alarm, checking newAlarm before
     * editingAlarm as showMissionDialog does. The mission was already set by the choice handlers.
     */
    private void onMissionDoneClick(AlarmEntity selectedAlarm, boolean isAddAlarm, View view) {
        if (selectedAlarm != null) {

            if (isAddAlarm) {
                Analytics.logEvent(requireContext(), "alarm_add_mission_done_click");

            }
            else {
                Analytics.logEvent(requireContext(), "alarm_edit_mission_done_click");

            }
            // selectedAlarm was taken from one of these fields when the dialog opened, so this
            // keeps the same priority, draft first.
            if (newAlarm != null) {
                newAlarm = selectedAlarm;
            }
            else if (editingAlarm != null) {
                editingAlarm = selectedAlarm;
            }
        }
        // Dismissing runs the listener that repaints the parent dialog and stops the mission ad
        // reload.
        missionDialog.dismiss();

    }

    /**
     * Bấm nút 1 trong dialog repeat -> cập nhật repeat view
     */
    private void onRepeatMondayClick(AlarmEntity selectedAlarm, boolean isAddAlarm, View view) {
        // The day handlers each flip one day flag on the alarm and redraw the ticks. Recurring is
        // left alone here and is derived on Done or on dismiss.
        if(selectedAlarm != null) {
            if(isAddAlarm){
                Analytics.logEvent(requireContext(), "alarm_add_repeat_choose_click");
            }
            else {
                Analytics.logEvent(requireContext(), "alarm_edit_repeat_choose_click");
            }
            // Toggling twice restores the old value. Example: Monday off, then on, then off leaves
            // only the other days' flags deciding recurring.
            selectedAlarm.setMonday(!selectedAlarm.isMonday());
            updateRepeatViews(selectedAlarm);
        }
    }
    /**
     * Bấm nút 2 trong dialog repeat -> cập nhật repeat view
     */
    private void onRepeatTuesdayClick(AlarmEntity selectedAlarm, boolean isAddAlarm, View view) {
        if(selectedAlarm != null) {
            if(isAddAlarm){
                Analytics.logEvent(requireContext(), "alarm_add_repeat_choose_click");
            }
            else {
                Analytics.logEvent(requireContext(), "alarm_edit_repeat_choose_click");
            }
            selectedAlarm.setTuesday(!selectedAlarm.isTuesday());
            updateRepeatViews(selectedAlarm);
        }
    }

    /**
     * Bấm nút 3 trong dialog repeat -> cập nhật repeat view
     */
    private void onRepeatWednesdayClick(AlarmEntity selectedAlarm, boolean isAddAlarm, View view) {
        if(selectedAlarm != null) {
            if(isAddAlarm){
                Analytics.logEvent(requireContext(), "alarm_add_repeat_choose_click");
            }
            else {
                Analytics.logEvent(requireContext(), "alarm_edit_repeat_choose_click");
            }
            selectedAlarm.setWednesday(!selectedAlarm.isWednesday());
            updateRepeatViews(selectedAlarm);
        }
    }

    /**
     * Bấm nút 4 trong dialog repeat -> cập nhật repeat view
     */
    private void onRepeatThursdayClick(AlarmEntity selectedAlarm, boolean isAddAlarm, View view) {
        if(selectedAlarm != null) {
            if(isAddAlarm){
                Analytics.logEvent(requireContext(), "alarm_add_repeat_choose_click");
            }
            else {
                Analytics.logEvent(requireContext(), "alarm_edit_repeat_choose_click");
            }
            selectedAlarm.setThursday(!selectedAlarm.isThursday());
            updateRepeatViews(selectedAlarm);
        }
    }

    /**
     * Bấm nút 5 trong dialog repeat -> cập nhật repeat view
     */
    private void onRepeatFridayClick(AlarmEntity selectedAlarm, boolean isAddAlarm, View view) {
        if(selectedAlarm != null) {
            if(isAddAlarm){
                Analytics.logEvent(requireContext(), "alarm_add_repeat_choose_click");
            }
            else {
                Analytics.logEvent(requireContext(), "alarm_edit_repeat_choose_click");
            }
            selectedAlarm.setFriday(!selectedAlarm.isFriday());
            updateRepeatViews(selectedAlarm);
        }
    }

    /**
     * Bấm nút 6 trong dialog repeat -> cập nhật repeat view
     */
    private void onRepeatSaturdayClick(AlarmEntity selectedAlarm, boolean isAddAlarm, View view) {
        if(selectedAlarm != null) {
            if(isAddAlarm){
                Analytics.logEvent(requireContext(), "alarm_add_repeat_choose_click");
            }
            else {
                Analytics.logEvent(requireContext(), "alarm_edit_repeat_choose_click");
            }
            selectedAlarm.setSaturday(!selectedAlarm.isSaturday());
            updateRepeatViews(selectedAlarm);
        }
    }

    /**
     * Bấm nút 7 trong dialog repeat -> cập nhật repeat view
     */
    private void onRepeatSundayClick(AlarmEntity selectedAlarm, boolean isAddAlarm, View view) {
        if(selectedAlarm != null) {
            if(isAddAlarm){
                Analytics.logEvent(requireContext(), "alarm_add_repeat_choose_click");
            }
            else {
                Analytics.logEvent(requireContext(), "alarm_edit_repeat_choose_click");
            }
            selectedAlarm.setSunday(!selectedAlarm.isSunday());
            updateRepeatViews(selectedAlarm);
        }
    }

    /**
     * back trong dialog repeat -> đóng dialog
     */
    private void onRepeatBackClick(boolean isAddAlarm, View view) {
        // Back only logs and dismisses. The dismiss listener still recomputes recurring from the
        // days already toggled.
        if(isAddAlarm){
            Analytics.logEvent(requireContext(), "alarm_add_repeat_back_click");
        }
        else {
            Analytics.logEvent(requireContext(), "alarm_edit_repeat_back_click");
        }

        // The dismiss listener runs next. It sets recurring, repaints the parent and stops the
        // repeat ad reload.
        repeatDialog.dismiss();
    }

    /**
     * Xong trong dialog repeat -> cập nhật trạng thái lặp lại của alarm đang chọn
     */
    private void onRepeatDoneClick(boolean isAddAlarm, AlarmEntity selectedAlarm, View view) {
        // Logged as add or edit according to which draft the dialog was opened for.
        if(isAddAlarm){
            Analytics.logEvent(requireContext(), "alarm_add_repeat_done_click");
        }
        else {
            Analytics.logEvent(requireContext(), "alarm_edit_repeat_done_click");
        }
        if(selectedAlarm != null) {
            // Recurring is derived from the day flags here, and again by the dismiss listener for
            // Back and a swipe, since the day toggles write straight to the alarm.
            selectedAlarm.setRecurring(
                    selectedAlarm.isMonday() ||
                            selectedAlarm.isTuesday() ||
                            selectedAlarm.isWednesday() ||
                            selectedAlarm.isThursday() ||
                            selectedAlarm.isFriday() ||
                            selectedAlarm.isSaturday() ||
                            selectedAlarm.isSunday()
            );
            // The same draft-first priority as showRepeatDialog, so the alarm whose days were
            // toggled stays in the live field.
            if (newAlarm != null) {
                newAlarm = selectedAlarm;
            }
            else if (editingAlarm != null) {
                editingAlarm = selectedAlarm;
            }
        }
        repeatDialog.dismiss();

    }

    /**
     * Bật/tắt snooze trong dialog snooze
     */
    private void onSnoozeToggleClick(AlarmEntity selectedAlarm, View view) {

        // The click has already flipped the switch, so its checked state is the new state. Turning
        // it on starts at 5 minutes, and turning it off sets 0, which hides the other controls.
        if(selectedAlarm != null) {
            if (snoozeDialog.binding.swSnooze.isChecked()) {
                selectedAlarm.setTimeSnooze(5);
                updateSnoozeViews(selectedAlarm);
            } else {
                selectedAlarm.setTimeSnooze(0);
                updateSnoozeViews(selectedAlarm);
            }
        }
    }

    /**
     * Bấm 5 trong dialog snooze
     */
    private void onSnoozeFiveClick(AlarmEntity selectedAlarm, boolean isAddAlarm, View view) {
        // The six time handlers differ only in the minutes they store. Each redraws the dialog so
        // exactly one tick shows.
        if(selectedAlarm != null) {
            if(isAddAlarm){
                Analytics.logEvent(requireContext(), "alarm_add_snooze_time_click");
            }
            else {
                Analytics.logEvent(requireContext(), "alarm_edit_snooze_time_click");
            }
            selectedAlarm.setTimeSnooze(5);
            updateSnoozeViews(selectedAlarm);
        }
    }
    /**
     * Bấm 10 trong dialog snooze
     */
    private void onSnoozeTenClick(AlarmEntity selectedAlarm, boolean isAddAlarm,View view) {
        if(selectedAlarm != null) {
            if(isAddAlarm){
                Analytics.logEvent(requireContext(), "alarm_add_snooze_time_click");
            }
            else {
                Analytics.logEvent(requireContext(), "alarm_edit_snooze_time_click");
            }

            selectedAlarm.setTimeSnooze(10);
            updateSnoozeViews(selectedAlarm);
        }

    }
    /**
     * Bấm 15 trong dialog snooze
     */
    private void onSnoozeFifteenClick(AlarmEntity selectedAlarm, boolean isAddAlarm,View view) {
        if(selectedAlarm != null) {
            if(isAddAlarm){
                Analytics.logEvent(requireContext(), "alarm_add_snooze_time_click");
            }
            else {
                Analytics.logEvent(requireContext(), "alarm_edit_snooze_time_click");
            }
            selectedAlarm.setTimeSnooze(15);
            updateSnoozeViews(selectedAlarm);
        }
    }

    /**
     * Bấm 20 trong dialog snooze
     */
    private void onSnoozeTwentyClick(AlarmEntity selectedAlarm, boolean isAddAlarm,View view) {
        if(selectedAlarm != null) {
            if(isAddAlarm){
                Analytics.logEvent(requireContext(), "alarm_add_snooze_time_click");
            }
            else {
                Analytics.logEvent(requireContext(), "alarm_edit_snooze_time_click");
            }
            selectedAlarm.setTimeSnooze(20);
            updateSnoozeViews(selectedAlarm);
        }
    }

    /**
     * Bấm 25 trong dialog snooze
     */
    private void onSnoozeTwentyFiveClick(AlarmEntity selectedAlarm, boolean isAddAlarm,View view) {
        if(selectedAlarm != null) {
            if(isAddAlarm){
                Analytics.logEvent(requireContext(), "alarm_add_snooze_time_click");
            }
            else {
                Analytics.logEvent(requireContext(), "alarm_edit_snooze_time_click");
            }
            selectedAlarm.setTimeSnooze(25);
            updateSnoozeViews(selectedAlarm);
        }
    }

    /**
     * Bấm 30 trong dialog snooze
     */
    private void onSnoozeThirtyClick(AlarmEntity selectedAlarm, boolean isAddAlarm,View view) {
        if(selectedAlarm != null) {
            if(isAddAlarm){
                Analytics.logEvent(requireContext(), "alarm_add_snooze_time_click");
            }
            else {
                Analytics.logEvent(requireContext(), "alarm_edit_snooze_time_click");
            }
            selectedAlarm.setTimeSnooze(30);
            updateSnoozeViews(selectedAlarm);
        }
    }

    /**
     * Giảm số lần lặp trong dialog snooze
     */
    private void onSnoozeRepeatDecreaseClick(AlarmEntity selectedAlarm, boolean isAddAlarm,View view) {
        // Analytics is logged by add or edit mode before the count changes.
        if(selectedAlarm != null) {
            if(isAddAlarm){
                Analytics.logEvent(requireContext(), "alarm_add_snooze_repeat_click");
            }
            else {
                Analytics.logEvent(requireContext(), "alarm_edit_snooze_repeat_click");
            }
            // Giảm repeat snooze 1 và cập nhật view
            selectedAlarm.setRepeatSnooze(selectedAlarm.getRepeatSnooze() - 1);
            // Redrawing disables minus once the count reaches 1. This handler has no bound check
            // of its own.
            updateSnoozeViews(selectedAlarm);
        }
    }

    /**
     * Raises the repeat count by one. Redrawing disables plus once the count reaches 5, which
     * keeps the upper bound.
     */
    private void onSnoozeRepeatIncreaseClick(AlarmEntity selectedAlarm, boolean isAddAlarm,View view) {
        if(selectedAlarm != null) {
            if(isAddAlarm){
                Analytics.logEvent(requireContext(), "alarm_add_snooze_repeat_click");
            }
            else {
                Analytics.logEvent(requireContext(), "alarm_edit_snooze_repeat_click");
            }
            // Tăng repeat snooze 1 và cập nhật view
            selectedAlarm.setRepeatSnooze(selectedAlarm.getRepeatSnooze() + 1);
            updateSnoozeViews(selectedAlarm);
        }
    }


    /**
     * Confirms the snooze settings, puts the alarm back into the live field and closes the dialog.
     */
    private void onSnoozeDoneClick(boolean isAddAlarm, AlarmEntity selectedAlarm, View view) {
        if(isAddAlarm){
            Analytics.logEvent(requireContext(), "alarm_add_snooze_done_click");
        }
        else {
            Analytics.logEvent(requireContext(), "alarm_edit_snooze_done_click");
        }
        if(selectedAlarm != null) {
            // With snooze off, the repeat count is reset to 3, so turning snooze back on later
            // starts from 3.
            if (selectedAlarm.getTimeSnooze() == 0) {
                selectedAlarm.setRepeatSnooze(3);
            }
            // The same draft-first priority that showSnoozeDialog used to choose selectedAlarm.
            if (newAlarm != null) {
                newAlarm = selectedAlarm;
            }
            else if (editingAlarm != null) {
                editingAlarm = selectedAlarm;
            }
        }
        snoozeDialog.dismiss();
    }

    /**
     * Nút back trong dialog snooze
     */
    private void onSnoozeBackClick(boolean isAddAlarm,View view) {
        // Back keeps every change already written onto the alarm. Only Done resets the repeat
        // count for an off snooze.
        if(isAddAlarm){
            Analytics.logEvent(requireContext(), "alarm_add_snooze_back_click");
        }
        else {
            Analytics.logEvent(requireContext(), "alarm_edit_snooze_back_click");
        }
        snoozeDialog.dismiss();
    }

    /**
     * Chọn âm thanh trong dialog sound
     */
    private void onSoundItemClick(boolean isAddAlarm, Ringtone item) {
        // Called by RingtoneAdapter when a built-in tone is tapped. It records the pending pick
        // and plays a preview. Nothing is written to the alarm until Set.
        if(isAddAlarm){
            Analytics.logEvent(requireContext(), "alarm_add_sound_item_click");
        }
        else {
            Analytics.logEvent(requireContext(), "alarm_edit_sound_item_click");
        }
        // Each tone tap reloads the sound ad. The loader removes any pending reload first.
        loadSoundNativeAd();
        // Khi người dùng chọn 1 âm, dừng mọi nhạc đang phát và phát âm mới
        // Reset cờ soundUploaded vì đang chọn âm mặc định
        soundUploaded = false;
        soundDialog.binding.tvSoundUpload.setText(R.string.upload_your_audio);
        soundDialog.binding.clUploadSound.setBackgroundResource(R.drawable.bg_upload_sound_none);
        // For a built-in tone, the id text is stored as the name. Example: tapping tone 5 sets
        // soundName "5" and soundPath "ringtone/alarm5.mp3".
        soundName = String.valueOf(item.getId());
        soundPath = item.getPath();

        // The old player is stopped and released before a new one is made, so only one preview
        // plays. The dismiss listener and onStop release the last one.
        try {
            if (player != null) {
                if (player.isPlaying()) {
                    player.stop();
                }
                player.release();
                player = null;
            }
            // MediaPlayer.create returns null when it cannot prepare the resource. start then
            // throws, and the catch below absorbs it.
            player = MediaPlayer.create(requireContext(), item.getResId());
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nút upload nhạc trong dialog sound
     */
    private void onSoundUploadClick(boolean isAddAlarm,View view) {
        // The chosen file does not come back here. SoundActivity's result reaches onResume through
        // the SOUND_PATH and SOUND_NAME preferences.
        if(isAddAlarm){
            Analytics.logEvent(requireContext(), "alarm_add_sound_upload_audio_click");
        }
        else {
            Analytics.logEvent(requireContext(), "alarm_edit_sound_upload_audio_click");
        }
        startActivityFromHome( new Intent(requireContext(), SoundActivity.class));

    }

    /**
     * Nút cancel sound trong dialog sound
     */
    private void onSoundCancelClick(boolean isAddAlarm,View view) {
        // Closing this way keeps the alarm's current tone. The dismiss listener stops the preview
        // and repaints the parent dialog.
        if(isAddAlarm){
            Analytics.logEvent(requireContext(), "alarm_add_sound_cancel_sound_click");
        }
        else {
            Analytics.logEvent(requireContext(), "alarm_edit_sound_cancel_sound_click");
        }
        soundDialog.dismiss();
    }



    /**
     * Converts dp to pixels with the system display density and truncates toward zero. Example: 8
     * dp at density 2.625 gives 21.0, so 21 px.
     */
    public static int dpToPx(int dp) {
        // Lấy DisplayMetrics của hệ thống, không cần context cụ thể
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Nhân với density để ra giá trị pixel
        return (int) (dp * metrics.density);
    }

    /**
     * Nút set sound trong dialog sound
     */
    private void onSoundSetClick(boolean isAddAlarm,View view) {

        // Copies the pending pick into whichever draft is live: muted from soundUploaded, the name
        // and the path. It then clears the pending values.
        if(isAddAlarm){
            Analytics.logEvent(requireContext(), "alarm_add_sound_set_sound_click");
        }
        else {
            Analytics.logEvent(requireContext(), "alarm_edit_sound_set_sound_click");
        }
        Log.d("soundcheck", "path&name: " + soundPath + " " + soundName + " " + soundUploaded);
        // Each target needs both its dialog and its alarm. The dialog fields are not cleared on
        // dismiss, so the alarm field is what decides.
        if (addAlarmDialog != null && newAlarm != null) {
            newAlarm.setMuted(soundUploaded);
            newAlarm.setRingtoneName(soundName);
            newAlarm.setRingtone(soundPath);
        }
        if (editAlarmDialog != null && editingAlarm != null) {
            editingAlarm.setMuted(soundUploaded);
            editingAlarm.setRingtoneName(soundName);
            editingAlarm.setRingtone(soundPath);
        }
        // Reset so the next sound dialog starts from the values updateSoundSelection computes, not
        // from this pick.
        soundUploaded = false;
        soundName = "";
        soundPath = "";
        soundDialog.dismiss();
    }


    /**
     * Nút lưu trong dialog edit
     */
    private void onEditSaveClick(View view) {
        // Saves the edit. It fills the default label and reschedules if the alarm is started. It
        // clears the silent flag, updates the row, reloads the list, clears editingAlarm and
        // closes. Unlike onAddDoneClick, no same-time check is made.
        if (alarmName.equals("")) {
            alarmName = getString(R.string.alarm);
        }
        editingAlarm.setTitle(alarmName);
        // Only a started alarm is re-registered. A stopped alarm keeps its new time in the
        // database and is not scheduled.
        if (editingAlarm.isStarted()) {
            // cancel runs before schedule, so the trigger registered for the old settings is
            // dropped before the new one is set.
            editingAlarm.cancel(requireContext());
            editingAlarm.schedule(requireContext());
        }
        // Saving clears the silent flag that a left swipe sets on the list row.
        editingAlarm.setSilent(false);
        AlarmDatabase.getInstance(requireContext()).alarmDao().update(editingAlarm);
        // Reloaded after the update so the list shows the saved fields, with a new adapter over
        // the new list.
        alarms = AlarmDatabase.getInstance(requireContext()).alarmDao().getAll();
        alarmAdapter = new AlarmAdapter(requireContext(), alarms, alarmListener);
        binding.rcvAlarm.setAdapter(alarmAdapter);
        // Kiểm tra xem danh sách alarms có rỗng hay không để hiển thị/ẩn tv_no_other_alarm
        if (alarms.isEmpty()) {
            binding.tvNoOtherAlarm.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoOtherAlarm.setVisibility(View.GONE);
        }
        // Cleared before dismiss, so sub-dialogs opened later do not pick this alarm.
        editingAlarm = null;
        Toast.makeText(requireContext(), R.string.update_alarm, Toast.LENGTH_SHORT).show();
        editAlarmDialog.dismiss();
    }


    // -------------------- Hiện dialog --------------------

    /**
     * Hiện dialog sound
     */
    private void showSoundDialog() {
        // Add mode is assumed whenever no edit dialog has ever been created. This is decided
        // differently from the other show methods, which check newAlarm.
        boolean isAddAlarm = editAlarmDialog == null;
        soundDialog = new SoundDialog(requireContext());
        loadSoundNativeAd();
        applyGradientWhenPosted(soundDialog.binding.btnSet);
        // The adapter shares the ringtones list, so the selected flags set by updateSoundSelection
        // appear in the rows.
        soundAdapter = new RingtoneAdapter(requireContext(), ringtones, item ->
            onSoundItemClick(isAddAlarm, item)
        );
        soundDialog.binding.rcvRingtone.setAdapter(soundAdapter);
        // The initial selection comes from the live draft. updateSoundSelection returns early if
        // that draft is null.
        if (addAlarmDialog != null) {
            updateSoundSelection(newAlarm);
        }
        if (editAlarmDialog != null) {
            updateSoundSelection(editingAlarm);

        }


        soundDialog.binding.clUploadSound.setOnClickListener(view ->
            onSoundUploadClick(isAddAlarm, view)
        );

        soundDialog.binding.ivGone.setOnClickListener(view ->
            onSoundCancelClick(isAddAlarm,view)
        );
        soundDialog.binding.clSet.setOnClickListener(view ->
            onSoundSetClick(isAddAlarm,view)
        );

        // Every way of closing stops and releases the preview player, repaints both parent dialogs
        // and stops the sound ad reload.
        soundDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (player != null) {
                    if (player.isPlaying()) {
                        player.stop();
                    }
                    player.release();
                    player = null;
                }


                // Each refresh returns early unless its own dialog and alarm both exist, so
                // calling both is harmless.
                refreshAddDialog();
                refreshEditDialog();
                handler.removeCallbacks(reloadSoundAdTask);

            }
        });
        soundDialog.show();
    }

    /**
     * Hiện dialog snooze
     */
    private void showSnoozeDialog() {

        // A new dialog on each open. Its listeners close over selectedAlarm, fixed here as the
        // draft first, then editingAlarm.
        snoozeDialog = new SnoozeDialog(requireContext());

        AlarmEntity selectedAlarm;
        boolean isAddAlarm;

        if (newAlarm != null) {
            selectedAlarm = newAlarm;
            isAddAlarm = true;
        } else if (editingAlarm != null) {
            selectedAlarm = editingAlarm;
            isAddAlarm = false;
        } else {
            // With no live alarm, the dialog still opens. updateSnoozeViews and every handler
            // return early on null, so taps change nothing.
            selectedAlarm = null;
            isAddAlarm = true;
        }
        // Drawn before show, so the dialog opens with the alarm's switch state, ticks and repeat
        // count already set.
        updateSnoozeViews(selectedAlarm);
        applyGradientWhenPosted(snoozeDialog.binding.tvTitle);
        snoozeDialog.binding.swSnooze.setOnClickListener(view ->
            onSnoozeToggleClick(selectedAlarm, view)
        );
        snoozeDialog.binding.clSnooze5.setOnClickListener(view -> {
            onSnoozeFiveClick(selectedAlarm, isAddAlarm, view);
        });


        snoozeDialog.binding.clSnooze10.setOnClickListener(view -> {
            onSnoozeTenClick(selectedAlarm, isAddAlarm,view);
        });
        snoozeDialog.binding.clSnooze15.setOnClickListener(view -> {
            onSnoozeFifteenClick(selectedAlarm, isAddAlarm,view);
        });
        snoozeDialog.binding.clSnooze20.setOnClickListener(view -> {
            onSnoozeTwentyClick(selectedAlarm, isAddAlarm,view);
        });
        snoozeDialog.binding.clSnooze25.setOnClickListener(view -> {
            onSnoozeTwentyFiveClick(selectedAlarm, isAddAlarm,view);
        });
        snoozeDialog.binding.clSnooze30.setOnClickListener(view -> {
            onSnoozeThirtyClick(selectedAlarm, isAddAlarm,view);
        });

        snoozeDialog.binding.ivMinus.setOnClickListener(v -> {
            onSnoozeRepeatDecreaseClick(selectedAlarm, isAddAlarm,v);

        });
        snoozeDialog.binding.ivAdd.setOnClickListener(v -> {
            onSnoozeRepeatIncreaseClick(selectedAlarm, isAddAlarm,v);

        });

        // Set and Back both dismiss. The repeat-count reset for an off snooze happens only through
        // Set.
        snoozeDialog.binding.clSet.setOnClickListener(v -> onSnoozeDoneClick(isAddAlarm, selectedAlarm,v));
        snoozeDialog.binding.ivGone.setOnClickListener(v -> onSnoozeBackClick(isAddAlarm, v));
        // Repaints both parent dialogs after any close. Each refresh returns early unless its own
        // dialog and alarm exist.
        snoozeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                refreshEditDialog();
                refreshAddDialog();

            }
        });
        snoozeDialog.show();
    }

    /**
     * Hiện dialog repeat
     */
    private void showRepeatDialog() {
        // A new repeat dialog on each open, with its native ad requested right away.
        repeatDialog = new RepeatDialog(requireContext());
        loadRepeatNativeAd();
        applyGradientWhenPosted(repeatDialog.binding.btnSet);

        AlarmEntity selectedAlarm;
        boolean isAddAlarm;

        // The draft is picked first, then the edit copy. Every day toggle below acts on this
        // captured object.
        if (newAlarm != null) {
            selectedAlarm = newAlarm;
            isAddAlarm = true;
        } else if (editingAlarm != null) {
            selectedAlarm = editingAlarm;
            isAddAlarm = false;
        } else {
            selectedAlarm = null;
            isAddAlarm = true;
        }
        // Ticks are drawn before any tap. A null alarm leaves the layout's default tick
        // visibility.
        updateRepeatViews(selectedAlarm);
        repeatDialog.binding.clMonday.setOnClickListener(view ->
            onRepeatMondayClick(selectedAlarm, isAddAlarm, view)
        );
        repeatDialog.binding.clTuesday.setOnClickListener(view ->
            onRepeatTuesdayClick(selectedAlarm, isAddAlarm, view)
        );
        repeatDialog.binding.clWednesday.setOnClickListener(view ->
            onRepeatWednesdayClick(selectedAlarm, isAddAlarm, view)
        );
        repeatDialog.binding.clThursday.setOnClickListener(view ->
            onRepeatThursdayClick(selectedAlarm,  isAddAlarm, view)
        );
        repeatDialog.binding.clFriday.setOnClickListener(view ->
                onRepeatFridayClick(selectedAlarm,  isAddAlarm, view)
        );
        repeatDialog.binding.clSaturday.setOnClickListener(view ->
                onRepeatSaturdayClick(selectedAlarm,  isAddAlarm, view)
        );
        repeatDialog.binding.clSunday.setOnClickListener(view ->
                onRepeatSundayClick(selectedAlarm,  isAddAlarm, view)
        );
        repeatDialog.binding.ivGone.setOnClickListener(view ->
            onRepeatBackClick(isAddAlarm, view)
        );
        // Done takes the captured alarm, so it updates the same object the toggles changed.
        repeatDialog.binding.clSet.setOnClickListener(view ->
                onRepeatDoneClick(isAddAlarm, selectedAlarm, view)
        );
        repeatDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Back and a swipe close the sheet too, and the day toggles are already on the
                // alarm, so recurring follows them on every close.
                if (selectedAlarm != null) {
                    selectedAlarm.setRecurring(selectedAlarm.isMonday() || selectedAlarm.isTuesday()
                            || selectedAlarm.isWednesday() || selectedAlarm.isThursday()
                            || selectedAlarm.isFriday() || selectedAlarm.isSaturday() || selectedAlarm.isSunday());
                }
                // Repaints the parent dialog after recurring is recomputed above, so the repeat
                // text uses the new flag.
                refreshEditDialog();
                refreshAddDialog();
                // Stops the repeat ad reload that a successful load posted.
                handler.removeCallbacks(reloadRepeatAdTask);

            }
        });
        repeatDialog.show();
    }


    /**
     * Hiện dialog mission
     */
    private void showMissionDialog() {
        // A new mission dialog on each open. The ad is requested at once and again on each choice.
        missionDialog = new MissionDialog(requireContext());
        loadMissionNativeAd();

        applyGradientWhenPosted(missionDialog.binding.btnSet);

        AlarmEntity selectedAlarm;
        boolean isAddAlarm;
        // The draft is picked first, as in the other sub-dialogs. A null target makes every choice
        // handler do nothing.
        if (newAlarm != null) {
            selectedAlarm = newAlarm;
            isAddAlarm = true;
        } else if (editingAlarm != null) {
            selectedAlarm = editingAlarm;
            isAddAlarm = false;
        } else {
            selectedAlarm = null;
            isAddAlarm = true;
        }
        // Draws the current code's tick and sets the test link's visibility before the dialog
        // shows.
        updateMissionSelection(selectedAlarm);

        missionDialog.binding.lnMission.setOnClickListener(view ->
                onMissionNoneClick(selectedAlarm, isAddAlarm, view)
        );
        missionDialog.binding.clExercise.setOnClickListener(view ->
                onMissionExerciseClick(selectedAlarm, isAddAlarm, view)
        );
        missionDialog.binding.clMath.setOnClickListener(view ->
                onMissionMathClick(selectedAlarm, isAddAlarm, view)
        );
        missionDialog.binding.clMemorize.setOnClickListener(view ->
                onMissionMemorizeClick(selectedAlarm, isAddAlarm, view)
        );
        missionDialog.binding.clRandom.setOnClickListener(view ->
                onMissionRandomClick(selectedAlarm, isAddAlarm, view)
        );
        // The test link launches a practice screen only for codes 1 to 3.
        missionDialog.binding.tvTest.setOnClickListener(view ->
                onMissionTestClick(selectedAlarm, isAddAlarm, view)
        );
        missionDialog.binding.ivGone.setOnClickListener(view ->
            onMissionBackClick(isAddAlarm, view)
        );
        missionDialog.binding.clSet.setOnClickListener(view ->
                onMissionDoneClick(selectedAlarm, isAddAlarm, view)
        );
        // Repaints both parents and stops the mission ad reload on every close, including Back and
        // Done.
        missionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                refreshEditDialog();
                refreshAddDialog();
                // Without this, a reload posted by a successful load would still run after the
                // dialog is gone.
                handler.removeCallbacks(reloadMissionAdTask);
            }
        });


        missionDialog.show();
    }

    /**
     * Hiện dialog add alarm
     */
    private void showAddAlarmDialog() {
        // Starts a fresh draft at the current time with the first built-in tone, builds the add
        // dialog, fills it and wires its controls. Any earlier draft is replaced.
        DialogPreparer.prepare(requireContext());
        // Calendar.getInstance uses the default time zone and locale, so the draft opens at the
        // device's local time.
        Calendar calendar = Calendar.getInstance();

        // Arguments are title, hour, minute, tone name and tone path. Example: at 06:45 this gives
        // hour 6, minute 45, name "1" and path "ringtone/alarm1.mp3".
        newAlarm = new AlarmEntity(
                "",
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                String.valueOf(ringtones.get(0).getId()),
                ringtones.get(0).getPath()
        );

        // The dialog is built after the draft so refreshAddDialog below has both.
        addAlarmDialog = new AlarmAddDialog(requireContext());
        // Shows the ad placeholder at once. A successful load posts reloadAlarmAdTask.
        loadDialogNativeAd(addAlarmDialog);
        // Hiển thị ra UI để người dùng thấy nếu không đổi
        alarmName = newAlarm.getTitle();

        // The pickers show the two-digit labels made in initData, such as "07" for 7, while the
        // values they report stay plain numbers.
        addAlarmDialog.binding.numberHour.setDisplayedValues(hourNames);
        addAlarmDialog.binding.numMinute.setDisplayedValues(minuteNames);
        applyGradientWhenPosted(addAlarmDialog.binding.btnSet);
        // Fills the views from the draft before any listener is attached.
        refreshAddDialog();


        // Nút cancel
        addAlarmDialog.binding.ivGone.setOnClickListener(view ->
            onAddCancelClick(view)
        );
        // Nút done
        addAlarmDialog.binding.clSet.setOnClickListener(view ->
            onAddDoneClick(view)
        );

        // Sự kiện thay đổi giờ
        addAlarmDialog.binding.numberHour.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Hour changes go straight onto the draft. The clash check happens only on Done.
                newAlarm.setHour(newVal);
            }
        });

        // Sự kiện thay đổi phút
        addAlarmDialog.binding.numMinute.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                newAlarm.setMinute(newVal);
            }
        });

        // Tracks the label as it is typed. An empty result is turned into the default name on
        // save.
        addAlarmDialog.binding.edtLabel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The label text is set to white before each change.
                addAlarmDialog.binding.edtLabel.setTextColor(Color.WHITE);
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed on each change, so a label of only spaces is stored as the default name.
                alarmName = s.toString().trim(); // Lấy giá trị từ EditText
            }

            public void afterTextChanged(Editable s) {
            }
        });

        // The sub-dialogs take newAlarm first, so they act on this draft while it exists.
        addAlarmDialog.binding.clSnooze.setOnClickListener(view -> onAddSnoozeClick(view));

        addAlarmDialog.binding.clRepeat.setOnClickListener(view -> onAddRepeatClick(view));

        addAlarmDialog.binding.clSound.setOnClickListener(view ->
            onAddSoundClick(view)
        );

        addAlarmDialog.binding.clMission.setOnClickListener(view -> {
            onAddMissionClick(view);
        });

        // alarmName is reset when the draft or edit copy opens, not by this listener.
        addAlarmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                alarmName = "";
            }
        });
        // setOnDismissListener keeps only the last listener set, so this one replaces the one
        // registered just above. Dropping the draft here also covers a sheet closed by back or a
        // tap outside, so a later edit does not send its changes to this stale draft.
        addAlarmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The shared dialog ad reload is stopped on close. That task serves both the add
                // and edit dialogs.
                handler.removeCallbacks(reloadAlarmAdTask);
                newAlarm = null;
            }
        });
        // Shown only after every listener is in place, so no early event is missed.
        addAlarmDialog.show();
    }

    /**
     * Hiện dialog add snooze
     */
    private void onAddSnoozeClick(View v) {
        // Opens the snooze dialog, which takes newAlarm while this draft exists.
        Analytics.logEvent(requireContext(), "alarm_add_snooze_click");
        showSnoozeDialog();
    }

    /**
     * Hiện dialog add repeat
     */
    private void onAddRepeatClick(View v) {
        Analytics.logEvent(requireContext(), "alarm_add_repeat_click");
        showRepeatDialog();
    }

    /**
     * Hiện dialog add sound
     */
    private void onAddSoundClick(View v) {
        Analytics.logEvent(requireContext(), "alarm_add_sound_click");
        showSoundDialog();
    }

    /**
     * Hiện dialog add mission
     */
    private void onAddMissionClick(View v) {
        Analytics.logEvent(requireContext(), "alarm_add_mission_click");
        showMissionDialog();
    }

    /**
     * Hiện dialog edit alarm
     */
    private void showEditAlarmDialog(@NonNull AlarmEntity alarm) {
        // Loads the tapped alarm again by id and works on the object the DAO returns, not the list
        // row passed in. A missing id would leave editingAlarm null and fail at getTitle below.
        DialogPreparer.prepare(requireContext());
        Analytics.logEvent(requireContext(), "alarm_item_click");
        editingAlarm = AlarmDatabase.getInstance(requireContext()).alarmDao().getById(alarm.getAlarmId());
        // The add dialog class is reused, and only its title text is changed for edit mode.
        editAlarmDialog = new AlarmAddDialog(requireContext());
        // The same dialog ad loader and reload task as the add dialog.
        loadDialogNativeAd(editAlarmDialog);
        // Hiển thị ra UI để người dùng thấy nếu không đổi
        alarmName = editingAlarm.getTitle();

        // Đặt tiêu đề cho dialog là "Edit Alarm"
        editAlarmDialog.binding.tvTitle.setText(R.string.edit_alarm);

        // Hiển thị giờ, phút dạng hai chữ số
        editAlarmDialog.binding.numberHour.setDisplayedValues(hourNames);
        // Both pickers show two-digit labels from initData. refreshEditDialog then sets the stored
        // hour and minute.
        editAlarmDialog.binding.numMinute.setDisplayedValues(minuteNames);

        applyGradientWhenPosted(editAlarmDialog.binding.btnSet);
        // Fills every view from editingAlarm before the listeners are attached.
        refreshEditDialog();

        // Thiết lập sự kiện click cho nút "Save" (lưu thay đổi)
        editAlarmDialog.binding.clSet.setOnClickListener(v ->
            onEditSaveClick(v)
        );

        // Sự kiện thay đổi giờ
        editAlarmDialog.binding.numberHour.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Time changes are written onto the edit copy and stored only when Save calls
                // update.
                editingAlarm.setHour(newVal);
            }
        });

        editAlarmDialog.binding.numMinute.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                editingAlarm.setMinute(newVal);
            }
        });

        // Same trimming watcher as the add dialog, without the color change on each edit.
        editAlarmDialog.binding.edtLabel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                alarmName = s.toString().trim(); // Lấy giá trị từ EditText
            }

            public void afterTextChanged(Editable s) {
            }
        });

        // Nút cancel
        editAlarmDialog.binding.ivGone.setOnClickListener(view ->
            onEditCancelClick(view)
        );
        // Nút repeat
        editAlarmDialog.binding.clRepeat.setOnClickListener(view ->
            onEditRepeatClick(view)
        );
        // Nút snooze
        editAlarmDialog.binding.clSnooze.setOnClickListener(view ->
                onEditSnoozeClick(view)
        );
        // Nút sound
        editAlarmDialog.binding.clSound.setOnClickListener(view ->
                onEditSoundClick(view)
        );
        // Nút mission
        editAlarmDialog.binding.clMission.setOnClickListener(view ->
                onEditMissionClick(view)
        );

        // As with the add dialog, this listener is replaced by the next setOnDismissListener call.
        editAlarmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                alarmName = "";
            }
        });
        // This listener replaces the one registered just above, and drops the edited copy, as for
        // the add dialog.
        editAlarmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Stops the dialog ad reload and drops the edit copy, so the sub-dialogs no longer
                // find a live alarm.
                handler.removeCallbacks(reloadAlarmAdTask);
                editingAlarm = null;
            }
        });
        // Shown after every listener is set, so picker and label events go to editingAlarm.
        editAlarmDialog.show();
    }

    /**
     * Mở màn hình bedtime nếu ấn vào set để lên bedtime ở khu vực alarm
     */
    private void openBedTimeWithAd() {
        // Opens BedTimeActivity, either right away or after an interstitial. An ad is shown only
        // with network, configured ids and the remote flag on, and only when both time gates below
        // pass.
        if (IsNetWork.haveNetworkConnectionUMP(requireContext()) && ConstantIdAds.listIDAdsInterSetUp.size() != 0 && ConstantRemote.inter_set_up) {
            // The first gate needs more than interstitial_from_start seconds since
            // interstitial_from_start_old. The seconds are converted to milliseconds.
            if ((System.currentTimeMillis() - ConstantRemote.interstitial_from_start_old > ConstantRemote.interstitial_from_start * 1000L)) {
                // The second gate is the gap since the last shown ad. Example: interval 30 and
                // last shown 20 s ago gives 20000 > 30000, false, so the screen opens with no ad.
                if (System.currentTimeMillis() - ConstantRemote.time_interval_old > ConstantRemote.interval_between_interstitial * 1000L) {
                    // Any exception while showing falls back to opening the screen directly.
                    try {
                        if (ConstantIdAds.mInterSetUp != null) {
                            // With a cached ad, the screen opens only from onAdClosed, after the
                            // ad is gone.
                            InterstitialManager.getInstance().showInterstitial(requireContext(), ConstantIdAds.mInterSetUp, new InterstitialCallback() {

                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                    startActivityFromHome( new Intent(requireContext(), BedTimeActivity.class));

                                }

                                @Override
                                public void onAdShown() {
                                    super.onAdShown();
                                    // Recording the show time starts the interval gate again.
                                    // Clearing the cache lets preloadInterstitial load the next
                                    // ad.
                                    ConstantRemote.time_interval_old = System.currentTimeMillis();
                                    ConstantIdAds.mInterSetUp = null;
                                    preloadInterstitial();
                                }
                            }, true);
                        } else {
                            // No cached ad: the screen opens directly and a load is started for
                            // the next time.
                            startActivityFromHome( new Intent(requireContext(), BedTimeActivity.class));
                            preloadInterstitial();
                        }
                    } catch (Exception e) {
                        startActivityFromHome( new Intent(requireContext(), BedTimeActivity.class));

                    }
                } else {
                    startActivityFromHome( new Intent(requireContext(), BedTimeActivity.class));
                }
            } else {
                startActivityFromHome( new Intent(requireContext(), BedTimeActivity.class));
            }
        } else {
            startActivityFromHome( new Intent(requireContext(), BedTimeActivity.class));
        }
    }
    /**
     * Launches through HomeActivity's activityLauncher so results come back to that activity.
     * Under any other host the intent is dropped without notice.
     */
    public void startActivityFromHome(Intent intent) {
        if (getContext() instanceof HomeActivity) {
            HomeActivity homeActivity = (HomeActivity) getContext();
            homeActivity.activityLauncher.launch(intent);

        }
    }

    /**
     * Wires the three top-level buttons: settings, add alarm and bedtime set-up.
     */
    @Override
    public void setListeners() {
        binding.ivSetting.setOnClickListener(this::onSettingsClick);
        binding.ivAdd.setOnClickListener(this::onAddAlarmClick);
        binding.clSet.setOnClickListener(this::onSetUpBedtimeClick);
    }

    /**
     * One-time set-up. The reload tasks are created before the first ad load, which may post them.
     * The ringtones and the picker labels are filled before any dialog needs them. The swipe
     * helper is attached last.
     */
    @Override
    public void initData() {
        // The root's click handler marks the root clickable but not focusable on each click.
        binding.rootLayout.setOnClickListener(v -> makeClickableNotFocusable(v));
        // Each task calls its own loader, and a successful load posts the task again, so the ad
        // refreshes on a timer until the task is removed.
        reloadHomeAdTask = new Runnable() {
            @Override
            public void run() {
                loadHomeNativeAd();
            }
        };
        reloadMissionAdTask = new Runnable() {
            @Override
            public void run() {
                loadMissionNativeAd();
            }
        };
        reloadAlarmAdTask = new Runnable() {
            @Override
            public void run() {

                // Reloads both dialog ad slots. loadDialogNativeAd returns at once for a dialog
                // that has not been created.
                loadDialogNativeAd(editAlarmDialog);
                loadDialogNativeAd(addAlarmDialog);
            }
        };
        reloadRepeatAdTask = new Runnable() {
            @Override
            public void run() {
                loadRepeatNativeAd();
            }
        };
        reloadSoundAdTask = new Runnable() {
            @Override
            public void run() {
                loadSoundNativeAd();
            }
        };
        // Loads the home ad and preloads the bedtime interstitial as soon as the view is set up.
        loadHomeNativeAd();
        preloadInterstitial();

        // Must be set before the first adapter is built, since each AlarmAdapter receives this
        // listener.
        alarmListener = new OnAlarmListener();

        Analytics.logEvent(requireContext(), "alarm_view");


        // Filled here so that element 0 exists before showAddAlarmDialog or updateSoundSelection
        // reads it.
        loadRingtones();
        // Khởi tạo mảng hourNames
        hourNames = new String[24];
        // Example: 7 becomes "07" and 23 stays "23".
        for (int i = 0; i < 24; i++) {
            // Sử dụng String.format để đảm bảo mỗi giờ đều có 2 chữ số
            hourNames[i] = String.format("%02d", i);
        }

        // Khởi tạo mảng minuteNames
        minuteNames = new String[60];
        // The minute labels run from "00" to "59", one per picker value.
        for (int i = 0; i < 60; i++) {
            // Sử dụng String.format để đảm bảo mỗi phút đều có 2 chữ số
            minuteNames[i] = String.format("%02d", i);
        }

        // Swipe is on in both directions and drag is off, as the drag flags are 0.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // Returning false refuses every move, so rows cannot be reordered.
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // A left swipe marks the row's alarm silent and a right swipe clears the mark. The
                // flag changes only on the in-memory object, and onEditSaveClick clears it again.
                int position = viewHolder.getAdapterPosition();
                // A row removed or mid-change reports NO_POSITION and is skipped, so the list is
                // never indexed with -1.
                if (position != RecyclerView.NO_POSITION) {
                    alarms.get(position).setSilent(direction == ItemTouchHelper.LEFT);
                    // Rebinds every row, which also brings the swiped row back into place.
                    alarmAdapter.notifyDataSetChanged();
                }
            }

            // A swipe counts once the row has moved past 30% of its width.
            @Override
            public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
                // Giảm ngưỡng swipe thành 30% chiều rộng của item
                return 0.3f;
            }

            // Draws the delete icon behind a row while it is swiped left. super moves the row
            // first with the unclamped offset.
            @Override
            public void onChildDraw(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                                    float dX, float dY, int actionState, boolean isCurrentlyActive) {
                super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                // Only left swipes draw the icon. A right swipe moves the row with nothing drawn
                // behind it.
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
                    View itemView = viewHolder.itemView;
                    // Giới hạn dX tối đa theo chiều cao item cộng 8dp
                    if (dX < -(itemView.getHeight() + dpToPx(8))) {
                        // The clamp limits only the icon's area. Example: a 72 px row at density 2
                        // gives a limit of 72 + 16 = 88 px from the right edge.
                        dX = -(itemView.getHeight() + dpToPx(8));
                    }
                    Drawable deleteIcon = ContextCompat.getDrawable(requireContext(), R.drawable.delete_world_clock);
                    if (deleteIcon != null) {
                        // The icon fills the exposed strip from the row's top to its bottom,
                        // ending 8 dp in from the right edge.
                        deleteIcon.setBounds(
                                (int) (itemView.getRight() + dX),
                                itemView.getTop(),
                                itemView.getRight() - dpToPx(8),
                                itemView.getBottom()
                        );
                        deleteIcon.draw(canvas);
                    }
                }
            }
        });
        // Attaching to rcvAlarm makes the swipe callbacks act on the alarms list behind the
        // current adapter.
        touchHelper.attachToRecyclerView(binding.rcvAlarm);


    }

    /**
     * Receives delete and edit actions from AlarmAdapter rows. It is created once in initData and
     * passed to each new adapter.
     */
    class OnAlarmListener implements OnAlarmActionListener {
        @Override
        public void onCancelAlarm(AlarmEntity alarm) {
            // The alarm's trigger is cancelled before the row is deleted, so it does not fire for
            // a row that no longer exists.
            alarm.cancel(requireContext());
            AlarmDatabase.getInstance(requireContext()).alarmDao().deleteById(alarm.getAlarmId());
            // Removes by equals. This finds the row when the adapter passes back the same object
            // it got from alarms.
            alarms.remove(alarm);
            // Unlike save, delete keeps the current adapter and notifies it, since the list was
            // changed in place.
            alarmAdapter.notifyDataSetChanged();
            // Kiểm tra xem danh sách alarms có rỗng hay không để hiển thị/ẩn tv_no_other_alarm
            if (alarms.isEmpty()) {
                binding.tvNoOtherAlarm.setVisibility(View.VISIBLE);
            } else {
                binding.tvNoOtherAlarm.setVisibility(View.GONE);
            }
            Toast.makeText(requireContext(), R.string.delete_alarm, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onEditAlarm(AlarmEntity alarm) {
            // Editing always goes through the edit dialog, which loads the alarm again by id.
            showEditAlarmDialog(alarm);
        }
    }

    /**
     * Shows a loading layout in the dialog's ad slot, then swaps in the filled ad on success. It
     * hides the slot when conditions fail, when loading fails or when anything throws. A null
     * dialog returns at once.
     */
    public void loadDialogNativeAd(AlarmAddDialog dialog) {
        if (dialog == null) return;
        try {
            // Needs network, configured ids, the remote flag and AdHelper's permission. Failing
            // any one hides the slot.
            if (IsNetWork.haveNetworkConnectionUMP(requireContext()) && ConstantIdAds.listIDAdsNativeAlarm.size() != 0 && ConstantRemote.native_alarm && AdHelper.getInstance().canShowAds(requireContext())) {
                NativeAdView adView = (NativeAdView) LayoutInflater.from(requireContext())
                        .inflate(R.layout.layout_native_load_small_bar_dialog, null);
                // Clearing first keeps each slot to one child when a reload repeats.
                dialog.binding.nativeAlarm.removeAllViews();
                dialog.binding.nativeAlarm.addView(adView);
                dialog.binding.nativeAlarm.setVisibility(View.VISIBLE);
                AdmobManager.getInstance().requestNativeAd(requireContext(), ConstantIdAds.listIDAdsNativeAlarm, new NativeAdCallback() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(requireContext())
                                .inflate(R.layout.layout_native_show_small_bar_dialog, null);
                        dialog.binding.nativeAlarm.removeAllViews();
                        dialog.binding.nativeAlarm.addView(adView);
                        AdmobManager.getInstance().populateNativeAdView(nativeAd, adView);
                        AdHelper.getInstance().tagAdView(adView, "OT");
                        // Each success posts reloadAlarmAdTask, which reloads both dialogs.
                        // Closing either dialog removes the pending task.
                        handler.postDelayed(reloadAlarmAdTask, ConstantRemote.interval_reload_native * 1000L);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        dialog.binding.nativeAlarm.setVisibility(View.GONE);
                    }
                });
            } else {
                dialog.binding.nativeAlarm.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            dialog.binding.nativeAlarm.setVisibility(View.GONE);
        }
    }



    /**
     * Loads the home screen's native ad with the context from onAttach. It follows the same
     * placeholder, swap and hide pattern as the dialog loaders.
     */
    public void loadHomeNativeAd() {

        try {
            if (IsNetWork.haveNetworkConnectionUMP(context) && ConstantIdAds.listIDAdsNativeHome.size() != 0 && ConstantRemote.native_home && AdHelper.getInstance().canShowAds(context)) {
                NativeAdView adView = (NativeAdView) LayoutInflater.from(context)
                        .inflate(R.layout.layout_native_load_small_bar, null);
                binding.nativeHome.removeAllViews();
                binding.nativeHome.addView(adView);
                binding.nativeHome.setVisibility(View.VISIBLE);
                AdmobManager.getInstance().requestNativeAd(context, ConstantIdAds.listIDAdsNativeHome, new NativeAdCallback() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {

                        // The load can finish after the activity is finishing or destroyed, or
                        // after the binding is gone. In those cases the result is dropped without
                        // touching any views.
                        if (activity == null || activity.isFinishing() || activity.isDestroyed() || binding == null) {
                            return;
                        }
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(context)
                                .inflate(R.layout.layout_native_show_small_bar, null);
                        binding.nativeHome.removeAllViews();
                        binding.nativeHome.addView(adView);
                        AdmobManager.getInstance().populateNativeAdView(nativeAd, adView);
                        AdHelper.getInstance().tagAdView(adView, "OT");
                        // The home reload repeats until onDestroy removes the task.
                        handler.postDelayed(reloadHomeAdTask, ConstantRemote.interval_reload_native * 1000L);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        binding.nativeHome.setVisibility(View.GONE);
                    }
                });
            } else {
                binding.nativeHome.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.nativeHome.setVisibility(View.GONE);
        }
    }

    /**
     * Same load pattern for the mission dialog. It returns if the dialog does not exist.
     */
    public void loadMissionNativeAd() {
        if (missionDialog == null) return;
        try {
            if (IsNetWork.haveNetworkConnectionUMP(requireContext()) && ConstantIdAds.listIDAdsNativeMission.size() != 0 && ConstantRemote.native_mission && AdHelper.getInstance().canShowAds(requireContext())) {
                // A pending reload is removed before a new request, so each mission choice, which
                // calls this, does not add another timer.
                handler.removeCallbacks(reloadMissionAdTask);
                NativeAdView adView = (NativeAdView) LayoutInflater.from(requireContext())
                        .inflate(R.layout.layout_native_load_small_cta_above_dialog, null);
                missionDialog.binding.nativeMision.removeAllViews();
                missionDialog.binding.nativeMision.addView(adView);
                missionDialog.binding.nativeMision.setVisibility(View.VISIBLE);
                AdmobManager.getInstance().requestNativeAd(requireContext(), ConstantIdAds.listIDAdsNativeMission, new NativeAdCallback() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(requireContext())
                                .inflate(R.layout.layout_native_show_small_cta_above_dialog, null);
                        missionDialog.binding.nativeMision.removeAllViews();
                        missionDialog.binding.nativeMision.addView(adView);
                        AdmobManager.getInstance().populateNativeAdView(nativeAd, adView);
                        AdHelper.getInstance().tagAdView(adView, "OT");
                        handler.postDelayed(reloadMissionAdTask, ConstantRemote.interval_reload_native * 1000L);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        missionDialog.binding.nativeMision.setVisibility(View.GONE);
                    }
                });
            } else {
                missionDialog.binding.nativeMision.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            missionDialog.binding.nativeMision.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the binding for this fragment. The container argument is not used, and the layout is
     * inflated with no parent.
     */
    @Override
    public FragmentAlarmBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentAlarmBinding.inflate(getLayoutInflater());
    }

    /**
     * Keeps the host context and, when it is one, the activity, for loadHomeNativeAd and its
     * callback.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    /**
     * Only the home reload is removed here. The dialog reload tasks are removed by their dismiss
     * listeners.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(reloadHomeAdTask);
    }


    /**
     * Reloads the list as onResume does; HomeActivity calls it when this tab is shown again, since
     * showing a hidden fragment does not resume it.
     */
    public void refreshAlarms() {
        alarms = AlarmDatabase.getInstance(requireContext()).alarmDao().getAll();
        alarmAdapter = new AlarmAdapter(requireContext(), alarms, alarmListener);
        binding.rcvAlarm.setAdapter(alarmAdapter);
        if (alarms.isEmpty()) {
            binding.tvNoOtherAlarm.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoOtherAlarm.setVisibility(View.GONE);
        }
    }

    /**
     * On each resume this reloads the alarm list and applies any file picked in SoundActivity to
     * the open add or edit draft. It then clears those preferences, relabels the tones and redraws
     * the bedtime summary.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reloaded because activities started from here, such as the bedtime and mission screens,
        // may have changed stored alarms.
        alarms = AlarmDatabase.getInstance(requireContext()).alarmDao().getAll();
        alarmAdapter = new AlarmAdapter(requireContext(), alarms, alarmListener);
        binding.rcvAlarm.setAdapter(alarmAdapter);
        // Kiểm tra xem danh sách alarms có rỗng hay không để hiển thị/ẩn tv_no_other_alarm
        if (alarms.isEmpty()) {
            binding.tvNoOtherAlarm.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoOtherAlarm.setVisibility(View.GONE);
        }

        // A picked file is applied only when both SOUND_PATH and SOUND_NAME are non-empty, and it
        // is marked as uploaded through the muted flag.
        if (addAlarmDialog != null  ){
            if (newAlarm != null && !Prefs.getString(requireContext(), "SOUND_PATH", "").equals("")
            && !Prefs.getString(requireContext(), "SOUND_NAME", "").equals("")){
                newAlarm.setMuted(true);
                newAlarm.setRingtoneName(Prefs.getString(requireContext(), "SOUND_NAME", ""));
                newAlarm.setRingtone(Prefs.getString(requireContext(), "SOUND_PATH", ""));
            }
            // Redraws the sound dialog's selection if it is open. updateSoundSelection returns
            // early when the dialog or the draft is null.
            updateSoundSelection(newAlarm);

        }
        if (editAlarmDialog != null ){
            if (editingAlarm != null && !Prefs.getString(requireContext(), "SOUND_PATH", "").equals("")
                    && !Prefs.getString(requireContext(), "SOUND_NAME", "").equals("")){
                editingAlarm.setMuted(true);
                editingAlarm.setRingtoneName(Prefs.getString(requireContext(), "SOUND_NAME", ""));
                editingAlarm.setRingtone(Prefs.getString(requireContext(), "SOUND_PATH", ""));
            }
            updateSoundSelection(editingAlarm);
        }
        // A picked device sound reaches only the sheet that was open when the picker closed, once.
        Prefs.putString(requireContext(), "SOUND_PATH", "");
        Prefs.putString(requireContext(), "SOUND_NAME", "");
        // Labels are rebuilt from the current string resource before the adapter rebinds them.
        refreshRingtoneNames();
        if (soundDialog != null && soundAdapter != null) {
            soundAdapter.notifyDataSetChanged();
        }
        // Only the first stored bedtime alarm is summarized. With none stored, the summary fields
        // are hidden and the button reads set up.
        List<BedtimeAlarm> bedtimeAlarms = AlarmBedTimeDatabase.getInstance(requireActivity()).getAlarmBedTimeDao().getAll();
        if (bedtimeAlarms.size() == 0) {
            binding.tvNoAlarm.setVisibility(View.VISIBLE);
            binding.tvRecurring.setVisibility(View.GONE);
            binding.tvTimeSleep.setVisibility(View.GONE);
            binding.btnSet.setText(R.string.set_up);
        } else {
            binding.tvNoAlarm.setVisibility(View.GONE);
            binding.tvRecurring.setVisibility(View.VISIBLE);
            binding.tvTimeSleep.setVisibility(View.VISIBLE);
            binding.btnSet.setText(R.string.change);

            // Same day text rule as the alarm dialogs, except that a partial set of days is
            // prefixed with the every string.
            if ( bedtimeAlarms.get(0).isRecurring()) {
                if (bedtimeAlarms.get(0).isMonday() && bedtimeAlarms.get(0).isTuesday() && bedtimeAlarms.get(0).isWednesday()
                        && bedtimeAlarms.get(0).isThursday() && bedtimeAlarms.get(0).isFriday()
                        && bedtimeAlarms.get(0).isSaturday() && bedtimeAlarms.get(0).isSunday()) {
                    binding.tvRecurring.setText(getString(R.string.every_day));
                } else {
                    binding.tvRecurring.setText(getString(R.string.every) +" "+ bedtimeAlarms.get(0).getRepeatDaysText());
                }
            } else {
                binding.tvRecurring.setText(getString(R.string.never));
            }
            // Shown as two-digit hours and minutes. Example: 22 and 5 give "22:05".
            binding.tvTimeSleep.setText(String.format("%02d:%02d",
                    bedtimeAlarms.get(0).getHour(), bedtimeAlarms.get(0).getMinute()));

        }

    }

    /**
     * Stops and releases any preview player when the fragment stops, for example when
     * SoundActivity opens over it.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }
    }

    /**
     * Same load pattern for the repeat dialog's ad. It returns if the dialog does not exist, and
     * its pending reload is removed on dismiss.
     */
    public void loadRepeatNativeAd() {
        if (repeatDialog == null) return;
        try {
            if (IsNetWork.haveNetworkConnectionUMP(requireContext()) && ConstantIdAds.listIDAdsNativeRepeat.size() != 0 && ConstantRemote.native_repeat && AdHelper.getInstance().canShowAds(requireContext())) {
                NativeAdView adView = (NativeAdView) LayoutInflater.from(requireContext())
                        .inflate(R.layout.layout_native_load_small_dialog, null);
                repeatDialog.binding.nativeRepeat.removeAllViews();
                repeatDialog.binding.nativeRepeat.addView(adView);
                repeatDialog.binding.nativeRepeat.setVisibility(View.VISIBLE);
                AdmobManager.getInstance().requestNativeAd(requireContext(), ConstantIdAds.listIDAdsNativeRepeat, new NativeAdCallback() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(requireContext())
                                .inflate(R.layout.layout_native_show_small_dialog, null);
                        repeatDialog.binding.nativeRepeat.removeAllViews();
                        repeatDialog.binding.nativeRepeat.addView(adView);
                        AdmobManager.getInstance().populateNativeAdView(nativeAd, adView);
                        AdHelper.getInstance().tagAdView(adView, "OT");
                        // Each success posts reloadRepeatAdTask, which calls this method again
                        // after the configured interval.
                        handler.postDelayed(reloadRepeatAdTask, ConstantRemote.interval_reload_native * 1000L);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        repeatDialog.binding.nativeRepeat.setVisibility(View.GONE);
                    }
                });
            } else {
                repeatDialog.binding.nativeRepeat.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            repeatDialog.binding.nativeRepeat.setVisibility(View.GONE);
        }
    }

    /**
     * Same load pattern for the sound dialog's ad. Tone taps call it as well as showSoundDialog.
     */
    public void loadSoundNativeAd() {
        if (soundDialog == null) return;
        try {
            if (IsNetWork.haveNetworkConnectionUMP(requireContext()) && ConstantIdAds.listIDAdsNativeSound.size() != 0 && ConstantRemote.native_sound && AdHelper.getInstance().canShowAds(requireContext())) {
                // A pending reload is removed before requesting, so tone taps do not stack timers.
                handler.removeCallbacks(reloadSoundAdTask);
                NativeAdView adView = (NativeAdView) LayoutInflater.from(requireContext())
                        .inflate(R.layout.layout_native_load_small_dialog, null);
                soundDialog.binding.nativeSound.removeAllViews();
                soundDialog.binding.nativeSound.addView(adView);
                soundDialog.binding.nativeSound.setVisibility(View.VISIBLE);
                AdmobManager.getInstance().requestNativeAd(requireContext(), ConstantIdAds.listIDAdsNativeSound, new NativeAdCallback() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(requireContext())
                                .inflate(R.layout.layout_native_show_small_dialog, null);

                        soundDialog.binding.nativeSound.removeAllViews();
                        soundDialog.binding.nativeSound.addView(adView);
                        AdmobManager.getInstance().populateNativeAdView(nativeAd, adView);
                        AdHelper.getInstance().tagAdView(adView, "OT");
                        // The timer repeats until the sound dialog's dismiss listener removes the
                        // task.
                        handler.postDelayed(reloadSoundAdTask, ConstantRemote.interval_reload_native * 1000L);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        soundDialog.binding.nativeSound.setVisibility(View.GONE);
                    }
                });
            } else {
                soundDialog.binding.nativeSound.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            soundDialog.binding.nativeSound.setVisibility(View.GONE);
        }
    }

}
