/*
 * Lets the user set a pair of bedtime alarms on a circular time-range picker: a sleep alarm at the
 * range's start and a wake alarm at its end, sharing weekdays, volume, sound and snooze, with a
 * dismissal mission on the wake alarm. initData loads the stored pair from the bedtime database,
 * or builds defaults at 22:00 and 06:00, and copies it into the views; the picker and seek bar
 * listeners then write straight into the sleepAlarm and wakeUpAlarm fields. The sound, snooze and
 * mission bottom sheets stage their choices in fields or a temporary alarm, and commit them only
 * through their set buttons; each dismissal calls refreshAlarmViews. saveAlarms cancels the old
 * pair, clears the table, inserts and schedules the new pair, and then closes the screen. Banner
 * and native ads load alongside, and native ads inside an open dialog are reloaded on a timer
 * through handler.
 */
package com.norsadex.customalarm.timeclock.ui.home.bedtime;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ads.sapp.admob.AdManager;
import com.ads.sapp.admob.AdmobManager;
import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.ads.ConstantIdAds;
import com.norsadex.customalarm.timeclock.ads.ConstantRemote;
import com.norsadex.customalarm.timeclock.ads.IsNetWork;
import com.norsadex.customalarm.timeclock.database.alarm_bedtime.AlarmBedTimeDatabase;
import com.norsadex.customalarm.timeclock.ui.home.mission.ExerciseActivity;
import com.norsadex.customalarm.timeclock.ui.home.mission.MathActivity;
import com.norsadex.customalarm.timeclock.ui.home.mission.MemorizeActivity;
import com.norsadex.customalarm.timeclock.ui.home.sound.SoundActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.AdHelper;
import app.alarm.AlarmEntity;
import base.BaseActivity;
import app.ui.binding.BedTimeBinding;
import adcallback.NativeAdCallback;
import dialogs.MissionDialog;
import dialogs.SnoozeDialog;
import dialogs.SoundDialog;
import app.alarm.bedtime.BedtimeAlarm;
import timer.Ringtone;
import timer.RingtoneAdapter;
import util.Analytics;
import util.PermissionHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import nl.joery.timerangepicker.TimeRangePicker;

/**
 * Holds the two working alarms in memory for the life of the screen. The database is written only
 * in saveAlarms, so leaving by the back arrow discards every edit.
 */
public class BedTimeActivity extends BaseActivity<BedTimeBinding> {
    /**
     * Registered as a field initializer so that registration happens before the activity starts,
     * as the Activity Result API requires. The sound upload screen and the mission test screens
     * are both launched through it, so every result they return arrives in onSoundPicked.
     */
    public ActivityResultLauncher<Intent> soundPickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onSoundPicked
    );

    /**
     * Filled by loadSoundOptions and handed to RingtoneAdapter as its data, so the selected flags
     * that applyPickedSound sets on these entries show up in the list after notifyDataSetChanged.
     */
    List<Ringtone> sounds = new ArrayList<>();
    /**
     * Rows read in initData. saveAlarms uses them only to cancel the schedules of the previous
     * pair, treating index 0 as the sleep alarm and index 1 as the wake alarm.
     */
    List<BedtimeAlarm> alarms;

    RingtoneAdapter soundAdapter;
    /**
     * Plays the preview of a built-in ringtone. It is stopped and released before a new preview
     * starts, when the sound dialog is dismissed, and in onStop.
     */
    private MediaPlayer mediaPlayer = null;

    /**
     * These are the rows from the database when two exist, otherwise fresh defaults. Both are
     * edited in place until saveAlarms stores them.
     */
    BedtimeAlarm sleepAlarm = null, wakeUpAlarm = null;

    /**
     * Staged flag that is true when the user picked a file of their own. confirmSound copies it
     * into each alarm's muted flag, and refreshAlarmViews reads that flag to choose how the sound
     * name is shown.
     */
    boolean customSoundSet = false;
    /**
     * Staged sound choice. For a built-in ringtone soundName holds its id as text, such as "3".
     * For a picked file it holds the name returned by the picker.
     */
    String soundName = "", soundPath = "";
    /**
     * Drives the wake switch and the visibility of the mission row in refreshAlarmViews. It is
     * loaded from the wake alarm's started flag and updated by onWakeUpToggle.
     */
    boolean wakeUpEnabled = false;
    /**
     * Confirmed mission code: 0 none, 1 exercise, 2 math, 3 memorize, 4 random, going by
     * refreshAlarmViews. saveAlarms writes it into wakeUpAlarm.
     */
    int missionType = 0;

    MissionDialog missionDialog;
    SoundDialog soundDialog;
    SnoozeDialog snoozeDialog;

    //callbacks to reload native ads after a delay while a dialog is shown
    Handler handler = new Handler();
    /**
     * Each reload method posts its own runnable after a successful ad load. The matching dialog's
     * dismiss listener removes it, so no reload fires once the dialog is closed.
     */
    Runnable missionAdReloader, soundAdReloader;

    @Override
    public BedTimeBinding createBinding() {
        return BedTimeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Built before any dialog can open, because the reload methods pass these objects to
        // removeCallbacks and postDelayed.
        missionAdReloader = new Runnable() {
            @Override
            public void run() {
                reloadMissionNativeAd();
            }
        };
        soundAdReloader = new Runnable() {
            @Override
            public void run() {
                reloadSoundNativeAd();
            }
        };
        Analytics.logEvent(this, "alarm_set_up_view");
        // On Android 13 and later, posting notifications needs a runtime permission. It is
        // requested only when it is missing, with request code 1.
        if (!PermissionHelper.hasNotificationPermission(this) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
        }
        loadBannerAd();
        // Must run before the defaults below, which read sounds.get(0) for the default ringtone id
        // and path.
        loadSoundOptions();
        applyGradientLater(binding.tvTitle);
        alarms = AlarmBedTimeDatabase.getInstance(this).getAlarmBedTimeDao().getAll();
        // With fewer than two stored rows, both alarms start from defaults at volume 25. The
        // picker then gets start 22*60 = 1320 and end 6*60 = 360 minutes, a range that crosses
        // midnight.
        if (alarms.size() < 2) {
            sleepAlarm = new BedtimeAlarm("", 22, 0, String.valueOf(sounds.get(0).getId()), sounds.get(0).getPath());
            wakeUpAlarm = new BedtimeAlarm("", 6, 0, String.valueOf(sounds.get(0).getId()), sounds.get(0).getPath());
            sleepAlarm.setSoundValue(25);
            wakeUpAlarm.setSoundValue(25);
            binding.picker.setStartTimeMinutes(sleepAlarm.getHour() * 60 + sleepAlarm.getMinute());
            binding.picker.setEndTimeMinutes(wakeUpAlarm.getHour() * 60 + wakeUpAlarm.getMinute());
        } else {
            // The first row is taken as the sleep alarm and the second as the wake alarm, which
            // matches the order in which saveAlarms inserts them.
            sleepAlarm = alarms.get(0);
            wakeUpAlarm = alarms.get(1);
            binding.picker.setStartTimeMinutes(sleepAlarm.getHour() * 60 + sleepAlarm.getMinute());
            binding.picker.setEndTimeMinutes(wakeUpAlarm.getHour() * 60 + wakeUpAlarm.getMinute());
        }
        Log.d("alarmcheck", "sleep: " + sleepAlarm.toString());
        Log.d("alarmcheck", "wakeup: " + wakeUpAlarm.toString());
        // Mission and switch state come from the wake alarm and the weekdays from the sleep alarm.
        // saveAlarms writes the same days to both alarms, so either one would give the same days.
        missionType = wakeUpAlarm.getMission();
        wakeUpEnabled = wakeUpAlarm.isStarted();
        binding.sunday.setChecked(sleepAlarm.isSunday());
        binding.monday.setChecked(sleepAlarm.isMonday());
        binding.tuesday.setChecked(sleepAlarm.isTuesday());
        binding.wednesday.setChecked(sleepAlarm.isWednesday());
        binding.thursday.setChecked(sleepAlarm.isThursday());
        binding.friday.setChecked(sleepAlarm.isFriday());
        binding.saturday.setChecked(sleepAlarm.isSaturday());
        // Runs last, after both alarms and the staged fields are set, because it returns early
        // while either alarm is null and reads missionType and wakeUpEnabled.
        refreshAlarmViews();
    }

    @Override
    public void bindListeners() {
        binding.monday.setOnClickListener(this::onMondayClick);
        binding.tuesday.setOnClickListener(this::onTuesdayClick);
        binding.wednesday.setOnClickListener(this::onWednesdayClick);
        binding.thursday.setOnClickListener(this::onThursdayClick);
        binding.friday.setOnClickListener(this::onFridayClick);
        binding.saturday.setOnClickListener(this::onSaturdayClick);
        binding.sunday.setOnClickListener(this::onSundayClick);
        binding.clSet.setOnClickListener(this::saveAlarms);
        binding.swWakeUp.setOnClickListener(this::onWakeUpToggle);
        binding.clSound.setOnClickListener(this::onChooseSoundClick);
        binding.clSnooze.setOnClickListener(this::onSnoozeClick);
        binding.clMission.setOnClickListener(this::onMissionClick);
        binding.ivBack.setOnClickListener(this::onCancelClick);
        // Volume is written to both alarms only for user drags. The setProgress call in
        // refreshAlarmViews therefore does not feed back into the alarms, and saveAlarms reads the
        // bar's progress again anyway.
        binding.sbSound.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (sleepAlarm != null && fromUser)
                    sleepAlarm.setSoundValue(progress);
                if (wakeUpAlarm != null && fromUser)
                    wakeUpAlarm.setSoundValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.d("soundcheck", "pick sb");
                Analytics.logEvent(getBaseContext(), "alarm_set_up_volume_sound_click");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The start thumb sets the sleep alarm and the end thumb sets the wake alarm. The texts
        // are refreshed from the picker itself, so they update even while an alarm is still null.
        binding.picker.setOnTimeChangeListener(new TimeRangePicker.OnTimeChangeListener() {
            @Override
            public void onEndTimeChange(TimeRangePicker.Time time) {
                updateTimeRangeText();
                if (wakeUpAlarm != null) {
                    wakeUpAlarm.setHour(time.getHour());
                    wakeUpAlarm.setMinute(time.getMinute());
                }
            }

            @Override
            public void onStartTimeChange(TimeRangePicker.Time time) {
                updateTimeRangeText();
                if (sleepAlarm != null) {
                    sleepAlarm.setHour(time.getHour());
                    sleepAlarm.setMinute(time.getMinute());
                }
            }

            @Override
            public void onDurationChange(TimeRangePicker.TimeDuration duration) {
                updateDurationText();
            }
        });
        binding.picker.setOnDragChangeListener(new TimeRangePicker.OnDragChangeListener() {
            @Override
            public boolean onDragStart(TimeRangePicker.Thumb thumb) {
                // Stops the parent from taking over the touch stream, for example a scrolling
                // container, while a thumb is dragged around the circle. Returning true lets the
                // drag begin.
                binding.picker.getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }

            @Override
            public void onDragStop(TimeRangePicker.Thumb thumb) {

            }
        });
    }

    /**
     * Sets RESULT_OK both after a save and on cancel, so the calling screen cannot tell the two
     * apart from the result code.
     */
    @Override
    public void closeScreen() {
        Analytics.logEvent(getBaseContext(), "alarm_set_up_cancel_click");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releasing here stops any preview sound once the screen leaves the foreground, and nulls
        // the field so a later preview creates a new player.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * The day handlers only log an event. The checkboxes keep their own state, and saveAlarms
     * reads them.
     */
    private void onMondayClick(View v) {
        Analytics.logEvent(this, "alarm_set_up_day_active_click");
    }

    private void onTuesdayClick(View v) {
        Analytics.logEvent(this, "alarm_set_up_day_active_click");
    }

    private void onWednesdayClick(View v) {
        Analytics.logEvent(this, "alarm_set_up_day_active_click");
    }

    private void onThursdayClick(View v) {
        Analytics.logEvent(this, "alarm_set_up_day_active_click");
    }

    private void onFridayClick(View v) {
        Analytics.logEvent(this, "alarm_set_up_day_active_click");
    }

    private void onSaturdayClick(View v) {
        Analytics.logEvent(this, "alarm_set_up_day_active_click");
    }

    private void onSundayClick(View v) {
        Analytics.logEvent(this, "alarm_set_up_day_active_click");
    }

    /*
        Lưu cài đặt đồng hồ
     */
    private void saveAlarms(View v) {
        // Order matters: cancel the old schedules, clear the table, then insert and schedule the
        // sleep alarm before the wake alarm, so that index 0 and index 1 of getAll line up with
        // what initData expects.
        Analytics.logEvent(getBaseContext(), "alarm_set_up_done_click");
        // The previous pair is unscheduled while its objects are still at hand, before deleteAll
        // removes the rows.
        if (alarms.size() >= 2) {
            alarms.get(0).cancel(this);
            alarms.get(1).cancel(this);
        }
        // With no weekday checked, both alarms are stored as one-shot alarms rather than recurring
        // ones.
        boolean hasSelectedDay = isAnyDaySelected();
        int soundLevel = binding.sbSound.getProgress();
        AlarmBedTimeDatabase.getInstance(this).getAlarmBedTimeDao().deleteAll();
        sleepAlarm.setStarted(true);
        sleepAlarm.setRecurring(hasSelectedDay);
        sleepAlarm.setMonday(binding.monday.isChecked());
        sleepAlarm.setTuesday(binding.tuesday.isChecked());
        sleepAlarm.setWednesday(binding.wednesday.isChecked());
        sleepAlarm.setThursday(binding.thursday.isChecked());
        sleepAlarm.setFriday(binding.friday.isChecked());
        sleepAlarm.setSaturday(binding.saturday.isChecked());
        sleepAlarm.setSunday(binding.sunday.isChecked());
        sleepAlarm.setTitle(getString(R.string.sleep_alarm));
        sleepAlarm.setVibrate(true);
        sleepAlarm.setSoundValue(soundLevel);
        AlarmBedTimeDatabase.getInstance(this).getAlarmBedTimeDao().insert(sleepAlarm);
        // Schedules the first row read back after the insert. After deleteAll that row is the
        // sleep alarm just stored.
        AlarmBedTimeDatabase.getInstance(this).getAlarmBedTimeDao().getAll().get(0).schedule(this);
        Log.d("alarmcheck", "sleep Alarm: " + sleepAlarm.toString());

        // The switch state is stored as started, and initData reads it back into wakeUpEnabled.
        wakeUpAlarm.setStarted(binding.swWakeUp.isChecked());
        wakeUpAlarm.setRecurring(hasSelectedDay);
        wakeUpAlarm.setMonday(binding.monday.isChecked());
        wakeUpAlarm.setTuesday(binding.tuesday.isChecked());
        wakeUpAlarm.setWednesday(binding.wednesday.isChecked());
        wakeUpAlarm.setThursday(binding.thursday.isChecked());
        wakeUpAlarm.setFriday(binding.friday.isChecked());
        wakeUpAlarm.setSaturday(binding.saturday.isChecked());
        wakeUpAlarm.setSunday(binding.sunday.isChecked());
        wakeUpAlarm.setMission(missionType);
        wakeUpAlarm.setTitle(getString(R.string.wake_up_alarm));
        wakeUpAlarm.setVibrate(true);
        wakeUpAlarm.setSoundValue(soundLevel);
        if (binding.swWakeUp.isChecked()) {
            // Compares minutes since midnight. For sleep 22:00 (1320) and wake 06:00 (360), 1320
            // >= 360, so the wake alarm is scheduled after today and marked to auto dismiss. For
            // sleep 01:00 (60) and wake 09:00 (540), the normal schedule is used. Equal times take
            // the first branch.
            if (sleepAlarm.getHour() * 60 + sleepAlarm.getMinute() >= wakeUpAlarm.getHour() * 60 + wakeUpAlarm.getMinute()) {
                wakeUpAlarm.setAutoDismiss(true);
                AlarmBedTimeDatabase.getInstance(this).getAlarmBedTimeDao().insert(wakeUpAlarm);
                AlarmBedTimeDatabase.getInstance(this).getAlarmBedTimeDao().getAll().get(1).scheduleAfterToday(this);
            } else {
                wakeUpAlarm.setAutoDismiss(false);
                AlarmBedTimeDatabase.getInstance(this).getAlarmBedTimeDao().insert(wakeUpAlarm);
                AlarmBedTimeDatabase.getInstance(this).getAlarmBedTimeDao().getAll().get(1).schedule(this);
            }
        } else {
            wakeUpAlarm.setAutoDismiss(false);
            // The wake alarm is stored even when switched off, so the table always holds the pair
            // that initData expects. It is only scheduled when the switch is on.
            AlarmBedTimeDatabase.getInstance(this).getAlarmBedTimeDao().insert(wakeUpAlarm);
        }
        Log.d("alarmcheck", "wakeup Alarm: " + wakeUpAlarm.toString());
        // Closing right after the save makes the caller, which receives RESULT_OK, see the stored
        // pair.
        closeScreen();
    }

    /*
        Bật/tắt báo thức thức dậy (wakeup)
     */
    private void onWakeUpToggle(View v) {
        Analytics.logEvent(this, "alarm_set_up_wake_up_click");
        // Only the staged flag and the mission row change here. saveAlarms reads the switch
        // directly when it stores the wake alarm.
        wakeUpEnabled = binding.swWakeUp.isChecked();
        if (binding.swWakeUp.isChecked()) {
            binding.clMission.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the row's space, so the layout below does not shift
            // when the switch changes.
            binding.clMission.setVisibility(View.INVISIBLE);
        }
    }

    /*
        Chọn âm thanh
     */
    private void onChooseSoundClick(View v) {
        Analytics.logEvent(getBaseContext(), "alarm_set_up_choose_sound_click");
        showSoundDialog();
    }

    /*
        Hiển thị cài đặt báo lại
     */
    private void onSnoozeClick(View v) {
        Analytics.logEvent(getBaseContext(), "alarm_set_up_snooze_click");
        showSnoozeDialog();
    }

    /*
        Hiển thị cài đặt nhiệm vụ dừng báo thức
     */
    private void onMissionClick(View v) {
        Analytics.logEvent(getBaseContext(), "alarm_set_up_alarm_mission_click");
        showMissionDialog();
    }

    private void onCancelClick(View v) {
        closeScreen();
    }

    /*
        Kiểm tra ngày nào đã chọn
     */
    private boolean isAnyDaySelected() {
        // Returns true when at least one of the seven weekday boxes is checked. saveAlarms uses
        // this to decide whether both alarms are recurring.
        return
                binding.sunday.isChecked()
                        || binding.monday.isChecked()
                        || binding.tuesday.isChecked()
                        || binding.wednesday.isChecked()
                        || binding.thursday.isChecked()
                        || binding.friday.isChecked()
                        || binding.saturday.isChecked();
    }

    /*
        Cập nhật lại map hiện thị thời điểm bắt đầu và kết thúc
     */
    private void updateTimeRangeText() {
        // tvWakeUp receives the picker's start time and tvNextWake its end time, each padded to
        // two digits, so 6 hours 5 minutes shows as 06:05.
        binding.tvWakeUp.setText(String.format("%02d:%02d",
                binding.picker.getStartTime().getHour(), binding.picker.getStartTime().getMinute()));
        binding.tvNextWake.setText(String.format("%02d:%02d",
                binding.picker.getEndTime().getHour(), binding.picker.getEndTime().getMinute()));
    }

    /*
        Cập nhật lại text hiển thị thời gian giấc ngủ
     */
    private void updateDurationText() {
        // For example, 22:00 to 06:00 gives "8 hr 00 min", which is 480 minutes and meets the
        // goal; at 479 minutes the warning text and icon are shown.
        binding.tvGoal.setText(String.format("%d hr %02d min",
                binding.picker.getDuration().getHour(), binding.picker.getDuration().getMinute()));
        // The gradient is rebuilt after the layout pass, because its size comes from the view's
        // width and height, which change with the new text.
        applyGradientLater(binding.tvGoal);
        if (binding.picker.getDurationMinutes() < 480) {
            binding.tvGoalWarn.setText(getString(R.string.this_schedule_does_not_meet_your_sleep_goals));
            binding.ivWarn.setVisibility(View.VISIBLE);
        } else {
            binding.tvGoalWarn.setText(getString(R.string.this_schedule_meets_your_sleep_goals));
            binding.ivWarn.setVisibility(View.GONE);
        }
    }

    /*
        Load banner ads
     */
    private void loadBannerAd() {
        // The banner is shown only when there is a network connection, at least one banner id, and
        // the remote banner flag is on. In every other case the container is hidden.
        if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.listIDAdsBanner.size() != 0 && ConstantRemote.banner_all) {
            // The new thread only posts showBannerView back to the main thread. All view work
            // happens there, after initData returns.
            new Thread(this::loadBannerAdOnUiThread).start();
        } else {
            binding.rlBanner.setVisibility(View.GONE);
        }
    }

    //hiển thị banner trên ui thread
    private void loadBannerAdOnUiThread() {
        // Hops back to the main thread, because showBannerView changes views.
        runOnUiThread(this::showBannerView);
    }

    //show banner
    private void showBannerView() {
        binding.rlBanner.setVisibility(View.VISIBLE);
        binding.rlBanner.removeAllViews();
        // Inflated without a parent and then added, so that any old content removed just before is
        // replaced, never stacked.
        RelativeLayout bannerLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_banner_control, null, false);
        binding.rlBanner.addView(bannerLayout);
        AdManager.getInstance().loadBanner(this, ConstantIdAds.listIDAdsBanner);
    }

    /*
        Load danh sách âm thanh chuông có sẵn
     */
    private void loadSoundOptions() {
        // Clearing first stops the list from growing if it is rebuilt.
        sounds.clear();
        // Ids run from 1 to 7. The first entry is the default and fallback used in initData and
        // applyPickedSound, so keep it first.
        sounds.add(new Ringtone(1, R.raw.alarm1, getString(R.string.ringtone) + " " + "1", "ringtone/alarm1.mp3", true));
        sounds.add(new Ringtone(2, R.raw.alarm2, getString(R.string.ringtone) + " " + "2", "ringtone/alarm2.mp3"));
        sounds.add(new Ringtone(3, R.raw.alarm3, getString(R.string.ringtone) + " " + "3", "ringtone/alarm3.mp3"));
        sounds.add(new Ringtone(4, R.raw.alarm4, getString(R.string.ringtone) + " " + "4", "ringtone/alarm4.mp3"));
        sounds.add(new Ringtone(5, R.raw.alarm5, getString(R.string.ringtone) + " " + "5", "ringtone/alarm5.mp3"));
        sounds.add(new Ringtone(6, R.raw.alarm6, getString(R.string.ringtone) + " " + "6", "ringtone/alarm6.mp3"));
        sounds.add(new Ringtone(7, R.raw.alarm7, getString(R.string.ringtone) + " " + "7", "ringtone/alarm7.mp3"));
    }

    /*
        Mở bottom sheet chọn âm thanh
     */
    private void showSoundDialog() {
        // A new dialog is built on every open. Its staged fields are seeded from the sleep alarm,
        // so pressing set without choosing keeps the current sound.
        soundDialog = new SoundDialog(this);
        customSoundSet = sleepAlarm.isMuted();
        soundName = sleepAlarm.getRingtoneName();
        soundPath = sleepAlarm.getRingtone();
        // Called after soundDialog is assigned, because the reload method returns early while it
        // is null.
        reloadSoundNativeAd();
        applyGradientLater(soundDialog.binding.tvTitle);
        soundAdapter = new RingtoneAdapter(this, sounds, this::onSoundItemSelected);
        soundDialog.binding.rcvRingtone.setAdapter(soundAdapter);

        soundDialog.binding.clUploadSound.setOnClickListener(this::openSoundPicker);
        soundDialog.binding.ivGone.setOnClickListener(this::cancelSoundDialog);
        soundDialog.binding.clSet.setOnClickListener(this::confirmSound);

        // Dismissal stops the preview, redraws the main texts, and drops any queued ad reload.
        // This runs for set, back and outside taps alike.
        soundDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                refreshAlarmViews();
                handler.removeCallbacks(soundAdReloader);
            }
        });
        soundDialog.show();
    }

    //load native ad sound
    public void reloadSoundNativeAd() {
        // Shows a loading layout, requests an ad, then swaps in the filled layout and queues
        // itself to run again after the remote interval. A failed load, missing conditions or any
        // exception hides the container.
        if (soundDialog == null) return;
        try {
            if (IsNetWork.haveNetworkConnectionUMP(getBaseContext()) && ConstantIdAds.listIDAdsNativeSound.size() != 0
                    && ConstantRemote.native_sound && AdHelper.getInstance().canShowAds(this)) {
                // Removing a queued reload first means at most one reload stays pending, even when
                // item clicks call this again.
                handler.removeCallbacks(soundAdReloader);
                NativeAdView adView = (NativeAdView) LayoutInflater.from(getBaseContext()).inflate(R.layout.layout_native_load_small_dialog, null);
                soundDialog.binding.nativeSound.removeAllViews();
                soundDialog.binding.nativeSound.addView(adView);
                soundDialog.binding.nativeSound.setVisibility(View.VISIBLE);
                AdmobManager.getInstance().requestNativeAd(getBaseContext(), ConstantIdAds.listIDAdsNativeSound, new NativeAdCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        soundDialog.binding.nativeSound.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeAdView newAdView = (NativeAdView) LayoutInflater.from(getBaseContext()).inflate(R.layout.layout_native_show_small_dialog, null);
                        soundDialog.binding.nativeSound.removeAllViews();
                        soundDialog.binding.nativeSound.addView(newAdView);
                        AdmobManager.getInstance().populateNativeAdView(nativeAd, newAdView);
                        AdHelper.getInstance().tagAdView(newAdView, "OT");
                        // The multiplication is done in long, so for example an interval of 30
                        // seconds becomes 30000 ms without risk of int overflow.
                        handler.postDelayed(soundAdReloader, ConstantRemote.interval_reload_native*1000L);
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

    /**
     * Picking a built-in sound clears any staged custom file, resets the upload button, stages the
     * ringtone id and path, and plays a preview.
     */
    private void onSoundItemSelected(Ringtone ringtone) {
        Analytics.logEvent(getBaseContext(), "alarm_set_up_sound_item_click");
        reloadSoundNativeAd();
        customSoundSet = false;
        soundDialog.binding.tvSoundUpload.setText(R.string.upload_your_audio);
        soundDialog.binding.clUploadSound.setBackgroundResource(R.drawable.bg_upload_sound_none);
        soundName = String.valueOf(ringtone.getId());
        soundPath = ringtone.getPath();
        try {
            // The previous preview is released first, so only one player exists and sounds never
            // overlap.
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
            // A failure while creating or starting the player is caught and only logged, so the
            // choice is still staged without a preview.
            mediaPlayer = MediaPlayer.create(this, ringtone.getResId());
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openSoundPicker(View v) {
        Analytics.logEvent(getBaseContext(), "alarm_set_up_upload_audio_click");
        // The chosen file comes back in onSoundPicked as the extras name_sound and path_sound.
        soundPickerLauncher.launch(new Intent(this, SoundActivity.class));
    }

    //reload native ads when dialog shown
    public void reloadMissionNativeAd() {
        // Same pattern as reloadSoundNativeAd: placeholder, request, swap on load, and a timed
        // repeat that the dismiss listener cancels.
        if (missionDialog == null) return;
        try {
            if (IsNetWork.haveNetworkConnectionUMP(getBaseContext()) && ConstantIdAds.listIDAdsNativeMission.size() != 0 && ConstantRemote.native_mission && AdHelper.getInstance().canShowAds(this)) {
                handler.removeCallbacks(missionAdReloader);
                NativeAdView adView = (NativeAdView) LayoutInflater.from(getBaseContext()).inflate(R.layout.layout_native_load_small_cta_above_dialog, null);
                missionDialog.binding.nativeMision.removeAllViews();
                missionDialog.binding.nativeMision.addView(adView);
                missionDialog.binding.nativeMision.setVisibility(View.VISIBLE);
                AdmobManager.getInstance().requestNativeAd(getBaseContext(), ConstantIdAds.listIDAdsNativeMission, new NativeAdCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        missionDialog.binding.nativeMision.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeAdView newAdView = (NativeAdView) LayoutInflater.from(getBaseContext()).inflate(R.layout.layout_native_show_small_cta_above_dialog, null);
                        missionDialog.binding.nativeMision.removeAllViews();
                        missionDialog.binding.nativeMision.addView(newAdView);
                        AdmobManager.getInstance().populateNativeAdView(nativeAd, newAdView);
                        AdHelper.getInstance().tagAdView(newAdView, "OT");
                        // Long multiplication keeps the delay in milliseconds from overflowing
                        // int.
                        handler.postDelayed(missionAdReloader, ConstantRemote.interval_reload_native*1000L);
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

    /*
        Hiển thị bottom sheet chọn nhiệm vụ
     */
    private void showMissionDialog() {
        // The mission handlers capture wakeUpAlarm itself, so taps change its mission at once.
        // missionType changes only in confirmMission, and saveAlarms writes missionType back, so
        // only a confirmed choice is stored.
        missionDialog = new MissionDialog(this);
        reloadMissionNativeAd();
        applyGradientLater(missionDialog.binding.tvTitle);
        BedtimeAlarm alarm = wakeUpAlarm;
        updateMissionSelection(alarm);

        missionDialog.binding.clNone.setOnClickListener(v -> selectNoneMission(alarm, v));
        missionDialog.binding.clExercise.setOnClickListener(v -> selectExerciseMission(alarm, v));
        missionDialog.binding.clMath.setOnClickListener(v -> selectMathMission(alarm, v));
        missionDialog.binding.clMemorize.setOnClickListener(v -> selectMemorizeMission(alarm, v));
        missionDialog.binding.clRandom.setOnClickListener(v -> selectRandomMission(alarm, v));
        missionDialog.binding.tvTest.setOnClickListener(v -> startMissionTest(alarm, v));
        missionDialog.binding.ivGone.setOnClickListener(this::closeMissionDialog);
        missionDialog.binding.clSet.setOnClickListener(v -> confirmMission(alarm, v));
        // Redraws the mission name from missionType and stops the timed ad reload once the sheet
        // closes.
        missionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                refreshAlarmViews();
                handler.removeCallbacks(missionAdReloader);
            }
        });
        missionDialog.show();
    }

    /*
        Hiển thị cài đặt báo lại (thời gian và số lần báo lại)
     */
    private void showSnoozeDialog() {
        snoozeDialog = new SnoozeDialog(this);
        // The snooze dialog edits a copy of sleepAlarm's snooze settings while it is open.
        // confirmSnooze then copies the time and repeat count onto both alarms, so Back leaves
        // them unchanged.
        BedtimeAlarm alarm = new BedtimeAlarm();
        alarm.setTimeSnooze(sleepAlarm.getTimeSnooze());
        alarm.setRepeatSnooze(sleepAlarm.getRepeatSnooze());
        // Draws the current snooze choice into the sheet before it is shown.
        updateSnoozeSelection(alarm);
        applyGradientLater(snoozeDialog.binding.tvTitle);

        snoozeDialog.binding.swSnooze.setOnClickListener(v -> toggleSnoozeEnabled(alarm, v));
        snoozeDialog.binding.clSnooze5.setOnClickListener(v -> setSnooze5Minutes(alarm, v));
        snoozeDialog.binding.clSnooze10.setOnClickListener(v -> setSnooze10Minutes(alarm, v));
        snoozeDialog.binding.clSnooze15.setOnClickListener(v -> setSnooze15Minutes(alarm, v));
        snoozeDialog.binding.clSnooze20.setOnClickListener(v -> setSnooze20Minutes(alarm, v));
        snoozeDialog.binding.clSnooze25.setOnClickListener(v -> setSnooze25Minutes(alarm, v));
        snoozeDialog.binding.clSnooze30.setOnClickListener(v -> setSnooze30Minutes(alarm, v));
        snoozeDialog.binding.ivMinus.setOnClickListener(v -> decreaseSnoozeRepeat(alarm, v));
        snoozeDialog.binding.ivAdd.setOnClickListener(v -> increaseSnoozeRepeat(alarm, v));
        snoozeDialog.binding.clSet.setOnClickListener(v -> confirmSnooze(alarm, v));
        snoozeDialog.binding.ivGone.setOnClickListener(this::closeSnoozeDialog);
        snoozeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                refreshAlarmViews();
            }
        });
        snoozeDialog.show();
    }

    /*
        Cập nhật các textview bên ngoài bottom sheet khi lưu cài đặt báo thức
     */
    private void refreshAlarmViews() {
        // Guard for a call made before initData has assigned both alarms.
        if (sleepAlarm == null || wakeUpAlarm == null)
            return;
        updateTimeRangeText();
        updateDurationText();

        // The switch is driven by wakeUpEnabled, which onWakeUpToggle and initData keep in step
        // with the wake alarm.
        if (wakeUpEnabled) {
            binding.swWakeUp.setChecked(true);
            binding.clMission.setVisibility(View.VISIBLE);
        } else {
            binding.swWakeUp.setChecked(false);
            binding.clMission.setVisibility(View.INVISIBLE);
        }
        // A snooze time of 0 means off. Otherwise the on text is followed by the minutes, for
        // example ", 10m".
        if (sleepAlarm.getTimeSnooze() == 0)
            binding.tvSnooze.setText(R.string.off);
        else
            binding.tvSnooze.setText(getString(R.string.on) + ", " + sleepAlarm.getTimeSnooze() + "m");

        // A programmatic setProgress arrives with fromUser false, so the seek bar listener does
        // not write it back into the alarms.
        binding.sbSound.setProgress(sleepAlarm.getSoundValue());
        // default is placed first but still matches only values not listed, so 0 and any unknown
        // code both show none.
        switch (missionType) {
            default:
                binding.tvMissionName.setText(R.string.none);
                break;
            case 1:
                binding.tvMissionName.setText(R.string.exercise);
                break;
            case 2:
                binding.tvMissionName.setText(R.string.math);
                break;
            case 3:
                binding.tvMissionName.setText(R.string.memorize);
                break;
            case 4:
                binding.tvMissionName.setText(R.string.random);
                break;
        }
        // The muted flag marks a custom file, shown by its file name. A built-in sound shows the
        // ringtone label plus its id, such as "Ringtone 3" when the label is that word.
        if (sleepAlarm.isMuted()) {
            binding.tvSound.setText(sleepAlarm.getRingtoneName());
        } else {
            binding.tvSound.setText(getString(R.string.ringtone) + " " + sleepAlarm.getRingtoneName());
        }
        applyGradientLater(binding.tvMissionName);
        applyGradientLater(binding.tvSnooze);
        applyGradientLater(binding.tvSound);
    }

    /*
        Cập nhật các thành phần bên trong bottom sheet cài đặt nhiệm vụ
     */
    private void updateMissionSelection(AlarmEntity alarm) {
        // All five ticks are cleared, then the one matching the mission is set. The test link is
        // hidden for none (0) and random (4), since startMissionTest only opens screens for 1 to
        // 3.
        if (missionDialog == null) return;
        if (alarm == null) return;
        missionDialog.binding.ivTick1.setImageResource(R.drawable.snooze_unselect);
        missionDialog.binding.ivTick2.setImageResource(R.drawable.snooze_unselect);
        missionDialog.binding.ivTick3.setImageResource(R.drawable.snooze_unselect);
        missionDialog.binding.ivTick4.setImageResource(R.drawable.snooze_unselect);
        missionDialog.binding.ivTick5.setImageResource(R.drawable.snooze_unselect);
        missionDialog.binding.tvTest.setVisibility(View.VISIBLE);

        switch (alarm.getMission()) {
            case 0:
                missionDialog.binding.tvTest.setVisibility(View.INVISIBLE);
                missionDialog.binding.ivTick1.setImageResource(R.drawable.snooze_select);
                break;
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
        }
    }

    /**
     * Each select method sets one code, redraws the ticks, and refreshes the dialog ad.
     */
    private void selectNoneMission(BedtimeAlarm alarm, View v) {
        if (alarm == null) return;
        Analytics.logEvent(getBaseContext(), "alarm_set_up_mission_none_click");
        reloadMissionNativeAd();
        alarm.setMission(0);
        updateMissionSelection(alarm);
    }

    private void selectExerciseMission(BedtimeAlarm alarm, View v) {
        if (alarm == null) return;
        Analytics.logEvent(getBaseContext(), "alarm_set_up_mission_exercise_click");
        reloadMissionNativeAd();
        alarm.setMission(1);
        updateMissionSelection(alarm);
    }

    private void selectMathMission(BedtimeAlarm alarm, View v) {
        if (alarm == null) return;
        Analytics.logEvent(getBaseContext(), "alarm_set_up_mission_math_click");
        reloadMissionNativeAd();
        alarm.setMission(2);
        updateMissionSelection(alarm);
    }

    private void selectMemorizeMission(BedtimeAlarm alarm, View v) {
        if (alarm == null) return;
        Analytics.logEvent(getBaseContext(), "alarm_set_up_mission_memorize_click");
        reloadMissionNativeAd();
        alarm.setMission(3);
        updateMissionSelection(alarm);
    }

    private void selectRandomMission(BedtimeAlarm alarm, View v) {
        if (alarm == null) return;
        Analytics.logEvent(getBaseContext(), "alarm_set_up_mission_random_click");
        reloadMissionNativeAd();
        alarm.setMission(4);
        updateMissionSelection(alarm);
    }

    // Mở màn hình thử nhiệm vụ đã chọn
    private void startMissionTest(BedtimeAlarm alarm, View v) {
        Analytics.logEvent(getBaseContext(), "alarm_set_up_mission_test_click");
        if (alarm == null) return;
        // Missions 0 and 4 launch nothing. The extras tell the mission screen it is a trial from
        // sleep setup rather than a new alarm, and its result arrives in onSoundPicked.
        switch (alarm.getMission()) {
            case 1:
                Intent exerciseIntent = new Intent(this, ExerciseActivity.class);
                exerciseIntent.putExtra("IS_ADD_ALARM", false);
                exerciseIntent.putExtra("IS_SET_UP_SLEEP", true);
                soundPickerLauncher.launch(exerciseIntent);
                break;
            case 2:
                Intent mathIntent = new Intent(this, MathActivity.class);
                mathIntent.putExtra("IS_ADD_ALARM", false);
                mathIntent.putExtra("IS_SET_UP_SLEEP", true);
                soundPickerLauncher.launch(mathIntent);
                break;
            case 3:
                Intent memorizeIntent = new Intent(this, MemorizeActivity.class);
                memorizeIntent.putExtra("IS_ADD_ALARM", false);
                memorizeIntent.putExtra("IS_SET_UP_SLEEP", true);
                soundPickerLauncher.launch(memorizeIntent);
                break;
        }
    }

    private void closeMissionDialog(View v) {
        Analytics.logEvent(getBaseContext(), "alarm_set_up_mission_back_click");
        missionDialog.dismiss();
    }

    private void confirmMission(BedtimeAlarm alarm, View v) {
        Analytics.logEvent(getBaseContext(), "alarm_set_up_mission_done_click");
        if (alarm != null) {
            // This is the only place missionType changes after initData.
            missionType = alarm.getMission();
        }
        missionDialog.dismiss();
    }

    /*
        Cập nhật các thành phần bên trong bottom sheet cài đặt báo lại
     */
    private void updateSnoozeSelection(AlarmEntity alarm) {
        // Starts from the snooze-on look, then adjusts. A time of 0 unchecks the switch and hides
        // the options. The times 5 to 30 each tick one row, and any other value ticks none.
        if (snoozeDialog == null) return;
        if (alarm == null) return;

        snoozeDialog.binding.lnSnooze.setVisibility(View.VISIBLE);
        snoozeDialog.binding.clRepeat.setVisibility(View.VISIBLE);
        snoozeDialog.binding.ivTick1.setImageResource(R.drawable.snooze_unselect);
        snoozeDialog.binding.ivTick2.setImageResource(R.drawable.snooze_unselect);
        snoozeDialog.binding.ivTick3.setImageResource(R.drawable.snooze_unselect);
        snoozeDialog.binding.ivTick4.setImageResource(R.drawable.snooze_unselect);
        snoozeDialog.binding.ivTick5.setImageResource(R.drawable.snooze_unselect);
        snoozeDialog.binding.ivTick6.setImageResource(R.drawable.snooze_unselect);
        snoozeDialog.binding.swSnooze.setChecked(true);
        switch (alarm.getTimeSnooze()) {
            case 0:
                snoozeDialog.binding.swSnooze.setChecked(false);
                snoozeDialog.binding.lnSnooze.setVisibility(View.INVISIBLE);
                snoozeDialog.binding.clRepeat.setVisibility(View.INVISIBLE);
                break;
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
        }
        snoozeDialog.binding.tvRepeatSnooze.setText(String.valueOf(alarm.getRepeatSnooze()));
        // Minus is disabled at 1 and add at 5; any other count enables both. These disabled
        // buttons are what keep the count between 1 and 5, since the change methods do not check.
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
        }
    }

    private void toggleSnoozeEnabled(BedtimeAlarm alarm, View v) {
        if (alarm == null) return;
        // The switch has already toggled when the click arrives. Turning snooze on starts at 5
        // minutes, and turning it off sets 0, which updateSnoozeSelection treats as off.
        if (snoozeDialog.binding.swSnooze.isChecked()) {
            alarm.setTimeSnooze(5);
            updateSnoozeSelection(alarm);
        } else {
            alarm.setTimeSnooze(0);
            updateSnoozeSelection(alarm);
        }
    }

    private void setSnooze5Minutes(BedtimeAlarm alarm, View v) {
        if (alarm == null) return;
        Analytics.logEvent(getBaseContext(), "alarm_set_up_snooze_time_click");
        alarm.setTimeSnooze(5);
        updateSnoozeSelection(alarm);
    }

    private void setSnooze10Minutes(BedtimeAlarm alarm, View v) {
        if (alarm == null) return;
        Analytics.logEvent(getBaseContext(), "alarm_set_up_snooze_time_click");
        alarm.setTimeSnooze(10);
        updateSnoozeSelection(alarm);
    }

    private void setSnooze15Minutes(BedtimeAlarm alarm, View v) {
        if (alarm == null) return;
        Analytics.logEvent(getBaseContext(), "alarm_set_up_snooze_time_click");
        alarm.setTimeSnooze(15);
        updateSnoozeSelection(alarm);
    }

    private void setSnooze20Minutes(BedtimeAlarm alarm, View v) {
        if (alarm == null) return;
        Analytics.logEvent(getBaseContext(), "alarm_set_up_snooze_time_click");
        alarm.setTimeSnooze(20);
        updateSnoozeSelection(alarm);
    }

    private void setSnooze25Minutes(BedtimeAlarm alarm, View v) {
        if (alarm == null) return;
        Analytics.logEvent(getBaseContext(), "alarm_set_up_snooze_time_click");
        alarm.setTimeSnooze(25);
        updateSnoozeSelection(alarm);
    }

    private void setSnooze30Minutes(BedtimeAlarm alarm, View v) {
        if (alarm == null) return;
        Analytics.logEvent(getBaseContext(), "alarm_set_up_snooze_time_click");
        alarm.setTimeSnooze(30);
        updateSnoozeSelection(alarm);
    }

    private void decreaseSnoozeRepeat(BedtimeAlarm alarm, View v) {
        if (alarm == null) return;
        Analytics.logEvent(getBaseContext(), "alarm_set_up_snooze_repeat_click");
        // No lower bound here; the minus button is disabled at 1 by updateSnoozeSelection.
        alarm.setRepeatSnooze(alarm.getRepeatSnooze() - 1);
        updateSnoozeSelection(alarm);
    }

    private void increaseSnoozeRepeat(BedtimeAlarm alarm, View v) {
        if (alarm == null) return;
        Analytics.logEvent(getBaseContext(), "alarm_set_up_snooze_repeat_click");
        // No upper bound here; the add button is disabled at 5 by updateSnoozeSelection.
        alarm.setRepeatSnooze(alarm.getRepeatSnooze() + 1);
        updateSnoozeSelection(alarm);
    }

    private void confirmSnooze(BedtimeAlarm alarm, View v) {
        if (alarm != null) {
            Analytics.logEvent(getBaseContext(), "alarm_set_up_snooze_done_click");
            // When snooze is off the repeat count is reset to 3, so turning snooze on later starts
            // from 3 repeats.
            if (alarm.getTimeSnooze() == 0) alarm.setRepeatSnooze(3);
            // Both alarms receive the same snooze time and count, which keeps the pair consistent
            // with what refreshAlarmViews shows from the sleep alarm.
            if (sleepAlarm != null) {
                sleepAlarm.setRepeatSnooze(alarm.getRepeatSnooze());
                sleepAlarm.setTimeSnooze(alarm.getTimeSnooze());
            }
            if (wakeUpAlarm != null) {
                wakeUpAlarm.setRepeatSnooze(alarm.getRepeatSnooze());
                wakeUpAlarm.setTimeSnooze(alarm.getTimeSnooze());
            }
        }
        snoozeDialog.dismiss();
    }

    private void closeSnoozeDialog(View v) {
        Analytics.logEvent(getBaseContext(), "alarm_set_up_snooze_back_click");
        snoozeDialog.dismiss();
    }

    private void confirmSound(View v) {
        Analytics.logEvent(getBaseContext(), "alarm_set_up_set_sound_click");
        // Applies the staged sound to both alarms, then resets the staging fields. The next open
        // seeds them again from the sleep alarm.
        Log.d("soundcheck", "path&name: "+soundPath+" "+soundName+" "+customSoundSet);
        if(sleepAlarm!=null) {
            sleepAlarm.setMuted(customSoundSet);
            sleepAlarm.setRingtoneName(soundName);
            sleepAlarm.setRingtone(soundPath);
        }
        if(wakeUpAlarm!=null) {
            wakeUpAlarm.setMuted(customSoundSet);
            wakeUpAlarm.setRingtoneName(soundName);
            wakeUpAlarm.setRingtone(soundPath);
        }
        customSoundSet = false;
        soundPath = "";
        soundName = "";
        soundDialog.dismiss();
    }

    //đóng dialog (bottom sheet) chọn âm thanh
    private void cancelSoundDialog(View v) {
        Analytics.logEvent(getBaseContext(), "alarm_set_up_cancel_sound_click");
        soundDialog.dismiss();
    }

    /*
        Gọi lại sau khi đã chọn file âm thanh
     */
    private void onSoundPicked(ActivityResult result) {
        // Acts only on RESULT_OK with a data intent. Other results, including a cancelled pick,
        // leave the staged sound unchanged.
        if(result.getResultCode()== RESULT_OK) {
            Intent intent = result.getData();
            if(intent==null) return;
            soundName = intent.getStringExtra("name_sound");
            soundPath = intent.getStringExtra("path_sound");
            applyPickedSound(soundPath,soundName);
        }
    }

    /**
     * A readable existing file becomes a custom sound and clears every list selection. Otherwise
     * the path is matched against the built-in list; with exactly one match that entry is selected
     * and its id and path are staged, and in any other case the first ringtone is used.
     */
    private void applyPickedSound(String path, String name) {
        if (soundDialog == null) return;
        if (canUseSoundFile(path)) {
            customSoundSet = true;
            soundDialog.binding.tvSoundUpload.setText(name);
            soundDialog.binding.clUploadSound.setBackgroundResource(R.drawable.bg_upload_sound);
            // No built-in entry stays selected while a custom file is staged.
            for (Ringtone ringtone : sounds) ringtone.setSelected(false);
            soundAdapter.notifyDataSetChanged();
        } else {
            soundDialog.binding.tvSoundUpload.setText(R.string.upload_your_audio);
            soundDialog.binding.clUploadSound.setBackgroundResource(R.drawable.bg_upload_sound_none);

            // count must walk every filtered entry, so peek runs once for each match. For
            // "ringtone/alarm3.mp3" it marks id 3 and stages "3" with that path.
            if (sounds.stream().filter(ringtone -> Objects.equals(ringtone.getPath(), path)).peek(ringtone -> {
                ringtone.setSelected(true);
                soundName = String.valueOf(ringtone.getId());
                soundPath = ringtone.getPath();
            }).count() != 1) {
                soundName = String.valueOf(sounds.get(0).getId());
                soundPath = sounds.get(0).getPath();
                sounds.get(0).setSelected(true);
            }

            soundAdapter.notifyDataSetChanged();
        }
    }

    private boolean canUseSoundFile(String path) {
        // Without storage permission the file is treated as unusable, even if it exists.
        if (!PermissionHelper.hasStoragePermission(this)) return false;
        return fileExists(path);
    }

    private boolean fileExists(String path) {
        // Only checks that something exists at the path; it is not opened or read.
        return new File(path).exists();
    }

    /*
        Phương thức chung áp dụng gradient cho textview text
     */
    private void applyGradient(TextView textView) {
        // The gradient runs from the top-left to the bottom-right corner of the view's current
        // size and clamps beyond it. A view not yet laid out has size 0, so callers go through
        // applyGradientLater.
        LinearGradient shader = new LinearGradient(
                0f, 0f, textView.getWidth(), textView.getHeight(),
                new int[]{
                        ContextCompat.getColor(this, R.color.text_gradient_1),
                        ContextCompat.getColor(this, R.color.text_gradient_2)
                },
                null, Shader.TileMode.CLAMP
        );
        // The shader is set on the text's paint, and invalidate forces a redraw so the new colors
        // show.
        textView.getPaint().setShader(shader);
        textView.invalidate();
    }

    private void applyGradientLater(TextView textView) {
        // post runs after the layout pass already queued, when width and height are measured.
        textView.post(() -> {
            applyGradient(textView);
        });
    }
}
