/*
 * Runs a countdown timer screen: the user picks hours, minutes and seconds, one primary button
 * moves between the idle, running and paused states, and a reset button returns to idle. Each
 * start or resume builds a fresh CountDownTimer from the remaining milliseconds. Its ticks update
 * the remaining-time text and a progress bar whose position adds pausedMillis, the time run before
 * earlier pauses. When the countdown ends, the saved sound and vibration settings decide what
 * plays, for up to about five seconds, and a notification is posted. A dialog lets the user
 * preview ringtones and save a choice to preferences, and a native ad slot reloads itself on a
 * delay until the fragment is destroyed.
 */
package timer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.ads.ConstantIdAds;
import com.norsadex.customalarm.timeclock.ads.ConstantRemote;
import com.norsadex.customalarm.timeclock.ads.IsNetWork;
import com.norsadex.customalarm.timeclock.ui.home.HomeActivity;
import com.norsadex.customalarm.timeclock.ui.setting.SettingActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.ui.binding.FragmentTimerBinding;

import adcallback.NativeAdCallback;

import ads.AdHelper;

import base.BaseFragment;

import dialog.TimerSoundDialog;

import util.Analytics;
import util.Prefs;

import static androidx.core.content.ContextCompat.getColor;

/**
 * Countdown timer screen with three states: STATE_DONE shows the pickers and Start, STATE_ACTIVE
 * is counting and shows Stop, and STATE_PAUSED is paused and shows Continue. The left button
 * returns to STATE_DONE from either of the other two.
 */
public class TimerFragment extends BaseFragment<FragmentTimerBinding>  {
    /**
     * Holds the countdown for the current run and is replaced on every start or continue; it is
     * non-null whenever state is ACTIVE or PAUSED, which the cancel calls in the click handlers
     * rely on.
     */
    private CountDownTimer countDownTimer = null;
    private Activity activity;
    private static final int STATE_ACTIVE = 2; // Trạng thái bắt đầu -> stop
    private static final int STATE_DONE = 1;   // Trạng thái kết thúc -> start
    private static final int STATE_PAUSED = 3; // Trạng thái dừng -> continue
    /**
     * Released by its completion listener, the five-second stop timer, onStop or onDestroy, and
     * each of them sets it back to null so the others skip it.
     */
    private MediaPlayer endPlayer = null;   // dùng phát ở người dùng nhạc khi đếm ngược xong
    /**
     * Plays ringtones tapped in the sound dialog; at most one exists at a time because a new
     * preview, the None choice, dismissal, onStop and onDestroy release it first.
     */
    private MediaPlayer previewPlayer = null;
    private Context context;
    /**
     * Duration picked at the last start, in milliseconds; it is kept until reset so the finish
     * notification can show it.
     */
    private long totalMillis = 0;
    /**
     * Sum of the time run in earlier segments before each pause. Example: with 10000 ms total and
     * a pause after 3000 ms, pausedMillis is 3000; resuming from 7000 ms, a tick with 6000 ms left
     * shows progress 3000 + 1000 = 4000.
     */
    private long pausedMillis = 0;
    /**
     * Time run in the current segment only, measured from the millis that segment started with.
     */
    private long elapsedMillis = 0;
    /**
     * Last millisUntilFinished seen; Continue restarts the countdown from this value.
     */
    private long remainingMillis = 0;
    private Vibrator vibrator;
    List<Ringtone> ringtones = new ArrayList<>();
    /**
     * Saved end sound as a raw resource id, with 0 meaning no sound; it is matched against
     * Ringtone.getResId to find the name shown.
     */
    int selectedSound;
    /**
     * Choice made in the open dialog but not yet saved; only saveSoundChoice writes it to
     * preferences.
     */
    int pendingSound;
    private int state = STATE_DONE;
    /**
     * Bound to the looper of the thread that constructs the fragment; it schedules ad reloads and
     * the fallback vibration stop.
     */
    Handler handler = new Handler();
    /**
     * Set when an ad request starts and posted after a load succeeds; onDestroy removes it to end
     * the reload cycle.
     */
    Runnable adReloadTask;


    /**
     * Makes the views match state, and is called after each change of state and again from
     * refreshView.
     */
    private void updateButtonState() {
        switch (state) {
            case STATE_ACTIVE:
                binding.tvLeft.setAlpha(1f);
                binding.clSeekbarTime.setVisibility(View.VISIBLE);
                binding.bgTimer.setVisibility(View.GONE);
                binding.tvTimeTotal.setTextColor(getColor(requireContext(), R.color.white));
                binding.ivBell.setImageResource(R.drawable.bell_circle_outline);
                binding.lnTime.setVisibility(View.INVISIBLE);
                binding.tvRight.setText(R.string.stop);
                // Both gradient stops are white, so the shader paints solid white text across the
                // button's current size.
                LinearGradient stopShader = new LinearGradient(0, 0, binding.tvRight.getWidth(), binding.tvRight.getHeight(),
                        new int[]{getColor(requireContext(), R.color.white),
                                getColor(requireContext(), R.color.white)}, null, Shader.TileMode.CLAMP);
                binding.tvRight.getPaint().setShader(stopShader);
                binding.rlRight.setBackgroundResource(R.drawable.bg_stop);
                break;

            case STATE_PAUSED:
                binding.bgTimer.setVisibility(View.GONE);
                binding.tvLeft.setAlpha(1f);
                binding.clSeekbarTime.setVisibility(View.VISIBLE);
                binding.lnTime.setVisibility(View.INVISIBLE);
                binding.tvTimeTotal.setTextColor(getColor(requireContext(), R.color.text_unselect));
                binding.ivBell.setImageResource(R.drawable.bell_circle_outline_none);
                binding.tvRight.setText(R.string.continuex);
                // Two gradient colours run from the top-left to the bottom-right corner of the
                // button's current size.
                LinearGradient continueShader = new LinearGradient(0, 0, binding.tvRight.getWidth(), binding.tvRight.getHeight(),
                        new int[]{getColor(requireContext(), R.color.text_gradient_1),
                                getColor(requireContext(), R.color.text_gradient_2)}, null, Shader.TileMode.CLAMP);
                binding.tvRight.getPaint().setShader(continueShader);
                binding.rlRight.setBackgroundResource(R.drawable.bg_continue);

                break;

            case STATE_DONE:
            default:
                // Resets progress so the bar starts empty the next time it appears.
                binding.sbTime.setProgress(0);
                binding.tvLeft.setAlpha(0.5f);
                binding.clSeekbarTime.setVisibility(View.INVISIBLE);
                binding.lnTime.setVisibility(View.VISIBLE);
                binding.bgTimer.setVisibility(View.VISIBLE);
                binding.tvRight.setText(R.string.start);
                // Both stops are black, giving the Start text a solid colour.
                LinearGradient startShader = new LinearGradient(0, 0, binding.tvRight.getWidth(), binding.tvRight.getHeight(),
                        new int[]{getColor(requireContext(), R.color.black),
                                getColor(requireContext(), R.color.black)}, null, Shader.TileMode.CLAMP);
                binding.tvRight.getPaint().setShader(startShader);
                binding.rlRight.setBackgroundResource(R.drawable.bg_start);
                break;
        }
    }

    /**
     * Called by HomeActivity when this tab is shown again.
     */
    public void refreshView() {
        // Views reflect state only through updateButtonState, so reapplying it restores the right
        // look.
        updateButtonState();
    }

    @SuppressLint("DefaultLocale")
    private String formatTime(long millis) {
        // Minutes and seconds are taken modulo 60, leaving hours as the only unbounded part.
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;

        // Hours are shown only when non-zero: 65000 ms gives 01:05, and 3725000 ms gives 01:02:05.
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format("%02d:%02d", minutes, seconds);
        }
    }


    /**
     * Builds seven fixed entries whose ids 1 to 7 match their name suffixes, which onResume relies
     * on when it rebuilds the names.
     */
    private void loadRingtones() {
        ringtones.clear();
        ringtones.add(new Ringtone(1, R.raw.alarm1, getString(R.string.ringtone) + " 1"));
        ringtones.add(new Ringtone(2, R.raw.alarm2, getString(R.string.ringtone) + " 2"));
        ringtones.add(new Ringtone(3, R.raw.alarm3, getString(R.string.ringtone) + " 3"));
        ringtones.add(new Ringtone(4, R.raw.alarm4, getString(R.string.ringtone) + " 4"));
        ringtones.add(new Ringtone(5, R.raw.alarm5, getString(R.string.ringtone) + " 5"));
        ringtones.add(new Ringtone(6, R.raw.alarm6, getString(R.string.ringtone) + " 6"));
        ringtones.add(new Ringtone(7, R.raw.alarm7, getString(R.string.ringtone) + " 7"));
    }

    private static void disableFocus(View view) {
        view.setClickable(true);
        view.setFocusable(false);
    }

    /**
     * Launches settings through navigate, so nothing happens unless the host is HomeActivity.
     */
    private void openSettings(View v) {
        navigate(new Intent(requireContext(), SettingActivity.class));
    }

    /**
     * Only logs and opens the dialog; no choice changes until Set is tapped there.
     */
    private void openSoundPicker(View v) {
        Analytics.logEvent(requireContext(), "timer_sound_click");
        showSoundDialog();
    }

    /**
     * One button cycles the states: Start or Continue leads to ACTIVE, and Stop leads to PAUSED.
     */
    private void onPrimaryClick(View v) {
        switch (state) {
            case STATE_ACTIVE:
                Analytics.logEvent(requireContext(), "timer_stop_click");
                state = STATE_PAUSED;
                updateButtonState();
                // Adding before the cancel keeps pausedMillis equal to all the time run so far,
                // which the next segment's progress builds on.
                pausedMillis += elapsedMillis; // cộng dồn phần đã chạy
                // countDownTimer is set here because ACTIVE is entered only right before
                // startCountDown.
                countDownTimer.cancel();
                break;

            case STATE_PAUSED:
                Analytics.logEvent(requireContext(), "timer_continue_click");
                state = STATE_ACTIVE;
                updateButtonState();
                // Bắt đầu lại từ remainingMillis
                showEndTime(remainingMillis);
                startCountDown(remainingMillis);
                break;

            case STATE_DONE:
            default:
                Analytics.logEvent(requireContext(), "timer_start_click");
                // Lấy thời gian người dùng nhập
                totalMillis = (binding.numberHour.getValue() * 3600L
                        + binding.numMinute.getValue() * 60L
                        + binding.numSecond.getValue()) * 1000L;

                // Picker values are whole units: 1 h 2 min 5 s gives (3600 + 120 + 5) * 1000 =
                // 3725000 ms. A zero duration cannot start; a toast asks for a time and state
                // stays DONE.
                if(totalMillis > 0 ){
                    state = STATE_ACTIVE;
                    updateButtonState();
                    // Clears the previous run's display until the first tick replaces it.
                    binding.tvTimeCountdown.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", 0, 0, 0));

                    // Hiển thị thời gian kết thúc
                    showEndTime(totalMillis);
                    // Đặt giá trị max SeekBar
                    binding.sbTime.setMax(totalMillis);
                    binding.sbTime.setProgress(0);
                    // A new timer carries no time from an earlier one that was paused.
                    pausedMillis = 0;
                    Log.d("timecheck", "total time: " + totalMillis);

                    // Bắt đầu đếm
                    startCountDown(totalMillis);
                }else {
                    Toast.makeText(requireContext(), R.string.set_time, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void onResetClick(View v) {
        // The state check also guards the cancel below, since countDownTimer exists only after a
        // first start.
        if (state != STATE_DONE) {  // Chỉ hoạt động khi Stop hoặc Continue
            Analytics.logEvent(requireContext(), "timer_cancel_click");
            state = STATE_DONE;         // Đưa về trạng thái Start
            updateButtonState();
            // Zeroing all counters makes the next start begin from the picker values alone.
            remainingMillis = 0;
            pausedMillis = 0;
            totalMillis = 0;

            // Hủy bộ đếm ngược
            countDownTimer.cancel();
        }
    }

    /**
     * Runs as adReloadTask, so each successful load schedules the next one through loadNativeAd.
     */
    private void reloadNativeAd() {
        loadNativeAd();
    }

    /**
     * Saves both the vibration switch and pendingSound, then reads the sound back so selectedSound
     * and the label follow what was stored. Dismissing also stops any preview through the dismiss
     * listener.
     */
    private void saveSoundChoice(TimerSoundDialog dialog, View view) {
        Analytics.logEvent(requireContext(), "timer_sound_stop_playing_click");
        Prefs.putBoolean(requireContext(), "TIMER_VIBRATION", dialog.binding.swVibration.isChecked());
        Prefs.putInt(requireContext(), "TIMER_SOUND_END", pendingSound);
        selectedSound = Prefs.getInt(requireContext(), "TIMER_SOUND_END", 0);


        // 0 is the None choice; otherwise the label comes from the ringtone with the matching
        // resource id, and it is left unchanged if none matches.
        if (selectedSound ==0){
            binding.tvNameSound.setText(R.string.stop_playing);
        }else {
            for (Ringtone ringtone : ringtones){
                if (ringtone.getResId() ==selectedSound){
                    binding.tvNameSound.setText(ringtone.getName());
                }
            }
        }
       dialog.dismiss();
    }

    /**
     * Spans the gradient across the button's current size, so it needs the button to have been
     * laid out first.
     */
    private void applyDialogGradient(TimerSoundDialog dialog) {
        LinearGradient shader = new LinearGradient(0, 0,
                dialog.binding.btnSet.getWidth(), dialog.binding.btnSet.getHeight(),
                new int[]{getColor(requireContext(), R.color.text_gradient_1),
                        getColor(requireContext(), R.color.text_gradient_2)},
                null, Shader.TileMode.CLAMP);

        dialog.binding.btnSet.getPaint().setShader(shader);
        // Redraws so the new shader shows at once.
        dialog.binding.btnSet.invalidate();
    }

    private void previewRingtone(TimerSoundDialog dialog, Ringtone ringtone) {
        Analytics.logEvent(requireContext(), "timer_sound_item_click");
        // Only records the tap; nothing is saved until Set.
        pendingSound = ringtone.getResId();
        // Hides the None tick because a ringtone is now chosen.
        dialog.binding.ivTick.setVisibility(View.INVISIBLE);
        try {
            // Releases the previous preview so only one plays at a time.
            if (previewPlayer != null) {
                if (previewPlayer.isPlaying()) previewPlayer.stop();
                previewPlayer.release();
                previewPlayer = null;
            }

            // MediaPlayer.create returns null when it cannot prepare the resource; start then
            // throws, and the catch leaves previewPlayer null.
            previewPlayer = MediaPlayer.create(requireContext(), pendingSound);
            previewPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses without saving; pendingSound is seeded again from selectedSound the next time the
     * dialog opens.
     */
    private void onDialogCancelClick(TimerSoundDialog dialog, View view) {
        Analytics.logEvent(requireContext(), "timer_sound_cancel_click");
        dialog.dismiss();
    }

    private void selectNoSound(TimerSoundDialog dialog, RingtoneAdapter adapter, View view) {
        Analytics.logEvent(requireContext(), "timer_sound_set_click");
        // Người dùng chọn "None"
        dialog.binding.ivTick.setVisibility(View.VISIBLE);
        // Marks None as the pending choice, which Set would store as 0.
        pendingSound = 0;

        // Bỏ chọn tiếng trong list
        for (Ringtone ringtone : ringtones) {
            ringtone.setSelected(false);
        }
        // Redraws the list so no row shows as selected.
        adapter.notifyDataSetChanged();

        // Dừng nhạc đang phát
        if (previewPlayer != null) {
            if (previewPlayer.isPlaying()) previewPlayer.stop();
            previewPlayer.release();
            previewPlayer = null;
        }
    }
    /**
     * Only logs; the switch's value is stored when Set is tapped.
     */
    private void onVibrationClick(View view) {
        Analytics.logEvent(requireContext(), "timer_sound_vibration_click");
    }

    /**
     * The loop marks the saved ringtone as selected and seeds pendingSound with selectedSound, so
     * tapping Set without a new pick keeps the current choice.
     */
    private void showSoundDialog() {
        for (Ringtone ringtone : ringtones) {
            ringtone.setSelected(ringtone.getResId() == selectedSound);
            pendingSound = selectedSound;
        }

        TimerSoundDialog dialog = new TimerSoundDialog(requireContext());
        if (selectedSound == 0) {
            pendingSound = 0;
            dialog.binding.ivTick.setVisibility(View.VISIBLE); // nếu "None" được chọn
        } else {
            dialog.binding.ivTick.setVisibility(View.INVISIBLE);
        }

        // Posting defers the gradient until after layout, when the button has a real width and
        // height.
        dialog.binding.btnSet.post(() -> {
            applyDialogGradient(dialog);
        });
        dialog.binding.swVibration.setChecked(Prefs.getBoolean(requireContext(), "TIMER_VIBRATION", false));
        // Each row tap goes to previewRingtone with this dialog, so the tick and the player stay
        // tied to it.
        RingtoneAdapter adapter = new RingtoneAdapter(requireContext(), ringtones, ringtone -> previewRingtone(dialog, ringtone));

        dialog.binding.rcvRingtone.setAdapter(adapter);
        dialog.binding.ivGone.setOnClickListener(view -> onDialogCancelClick(dialog, view));
        dialog.binding.clNoneSound.setOnClickListener(view -> selectNoSound(dialog, adapter, view));
        dialog.binding.swVibration.setOnClickListener(view -> onVibrationClick(view));
        dialog.binding.clSet.setOnClickListener(view -> saveSoundChoice(dialog, view));

        // Dừng nhạc khi dialog đóng
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // However the dialog closes, the preview is stopped and released here.
                if (previewPlayer != null) {
                    if (previewPlayer.isPlaying()) {
                        previewPlayer.stop();
                    }
                    previewPlayer.release();
                    previewPlayer = null;
                }
            }
        });

        dialog.show();
    }

    /**
     * Starts a countdown of millis with a 1 ms tick interval, so onTick runs about as often as the
     * main thread's queue allows. Each tick records the remaining and elapsed time of this
     * segment.
     */
    private void startCountDown(long millis) {
        countDownTimer = new CountDownTimer(millis, 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished; // lưu phần còn lại
                elapsedMillis = millis - millisUntilFinished; // cập nhật phần đã chạy
                // Progress counts from the start of the whole timer: earlier segments through
                // pausedMillis plus this segment's run.
                binding.sbTime.setProgress(pausedMillis + millis - millisUntilFinished);
                binding.tvTimeCountdown.setText(formatTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // Alerts first while state is still ACTIVE, then returns the screen to the picker
                // view.
                onTimerFinished();
                state = STATE_DONE;
                updateButtonState();
            }
        }.start();
    }

    @SuppressLint("DefaultLocale")
    private void showEndTime(long durationMillis) {

        // Adds the duration to the wall-clock time of day and wraps past midnight. At 23:50:00
        // with 20 minutes left, the sum is 24:10, and modulo 24 that shows 00:10.
        Calendar c = Calendar.getInstance();
        int hourNow = c.get(Calendar.HOUR_OF_DAY);
        int minuteNow =c.get(Calendar.MINUTE);
        int secondNow = c.get(Calendar.SECOND);
        long nowMillis = (hourNow * 3600 + minuteNow * 60 + secondNow) * 1000L;

        long endTimeMillis = durationMillis + nowMillis;
        // Seconds count toward the sum but only hours and minutes are shown, so the minute is
        // truncated, not rounded.
        long hours = TimeUnit.MILLISECONDS.toHours(endTimeMillis) % 24;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(endTimeMillis) % 60;

        binding.tvTimeTotal.setText(String.format("%02d:%02d", hours, minutes));
    }

    /**
     * Requests an ad only with a network connection, configured unit ids, the remote switch on and
     * the helper allowing ads; otherwise the slot is hidden.
     */
    public void loadNativeAd() {
       try {
           if (IsNetWork.haveNetworkConnectionUMP(context) && !ConstantIdAds.listIDAdsNativeTimer.isEmpty() && ConstantRemote.native_timer && AdHelper.getInstance().canShowAds(context)) {
               adReloadTask = this::reloadNativeAd;
               // A placeholder layout fills the slot while the request runs.
               NativeAdView loadingAdView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.layout_native_load_small_bar, null);
               binding.nativeTimer.removeAllViews();
               binding.nativeTimer.addView(loadingAdView);
               binding.nativeTimer.setVisibility(View.VISIBLE);
               com.ads.sapp.admob.AdmobManager.getInstance().requestNativeAd(context, ConstantIdAds.listIDAdsNativeTimer, new NativeAdCallback() {
                   @Override
                   public void onAdFailedToLoad(LoadAdError loadAdError) {
                       binding.nativeTimer.setVisibility(View.GONE);
                   }

                   @Override
                   public void onNativeAdLoaded(NativeAd nativeAd) {
                       // The callback can arrive after the screen is gone, so it returns early
                       // when the activity is finishing or destroyed, or the binding is null.
                       if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
                       if (binding == null) return;
                       NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.layout_native_show_small_bar, null);
                       binding.nativeTimer.removeAllViews();
                       binding.nativeTimer.addView(adView);
                       com.ads.sapp.admob.AdmobManager.getInstance().populateNativeAdView(nativeAd, adView);
                       AdHelper.getInstance().tagAdView(adView, "OT");
                       // Schedules the next reload after the remote interval, which is given in
                       // seconds.
                       handler.postDelayed(adReloadTask, ConstantRemote.interval_reload_native * 1000L);
                   }
               });
           } else {
               binding.nativeTimer.setVisibility(View.GONE);
           }
       }catch (Exception exception){
           exception.printStackTrace();
           binding.nativeTimer.setVisibility(View.GONE);
       }
    }

    /**
     * Alerts in three independent parts: vibration if it is enabled, the end sound if one is
     * chosen, and a notification.
     */
    public void onTimerFinished() {
        // rung
        if (Prefs.getBoolean(requireContext(), "TIMER_VIBRATION", false)) {
            // The pattern is a 0 ms delay, a 100 ms buzz and a 1000 ms pause, repeating from index
            // 0 until cancel. The sound's completion, the five-second timer, onStop or onDestroy
            // ends it.
            vibrator.vibrate(new long[]{0, 100, 1000}, 0);
        }
        // phát nhạc khi hết giờ
        if (selectedSound != 0) {
            try {
                endPlayer = MediaPlayer.create(requireContext(), selectedSound);

                // If the sound ends before five seconds, the player is released here and vibration
                // stops early.
                endPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                        endPlayer = null;
                        vibrator.cancel();
                    }
                });

                endPlayer.start();

                // With one 5000 ms tick interval only onFinish matters: five seconds after the end
                // it stops the vibration and the sound if that is still held.
                new CountDownTimer(5000, 5000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        vibrator.cancel();
                        if (endPlayer != null) {
                            if (endPlayer.isPlaying()) {
                                endPlayer.stop();
                            }
                            endPlayer.release();
                            endPlayer = null;
                        }

                    }
                }.start();
            } catch (Exception e) {
                e.printStackTrace();
                // Without a player the stop timer above never started, so the vibration still ends
                // after 5 seconds.
                handler.postDelayed(vibrator::cancel, 5000);
            }
        } else {

            // Without a chosen sound, this timer alone ends the vibration after five seconds; it
            // runs even when vibration was off.
            new CountDownTimer(5000, 5000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    vibrator.cancel();
                }
            }.start();
        }

            NotificationManager notificationManager = (NotificationManager) requireActivity().getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channels are required from Android O on; creating one again with the same id
                // does not add a second channel.
                NotificationChannel channel = new NotificationChannel("Timer", "Timer chanel", NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(requireActivity(), "Timer")
                    .setSmallIcon(R.drawable.img_logo)
                    .setContentTitle("Timer")
                    .setContentText("Clock timer " + formatTime(totalMillis) + " end!")
                    .setAutoCancel(true);

            Notification notification = builder.build();
            // Notification id 0 is fixed, so each new finish replaces the previous notification,
            // and auto-cancel removes it when tapped.
            notificationManager.notify(0, notification);

    }

    @Override
    public FragmentTimerBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own layout inflater; the container and state arguments are
        // not used.
        return FragmentTimerBinding.inflate(getLayoutInflater());
    }



    /**
     * Launches only through HomeActivity's launcher; under any other host the intent is dropped.
     */
    public void navigate(Intent intent) {
        if (getContext() instanceof HomeActivity) {
            ((HomeActivity) getContext()).activityLauncher.launch(intent);
        }
    }

    @Override
    public void setListeners() {
        // viewx's click listener keeps it clickable but takes away its focusability.
        binding.viewx.setOnClickListener(TimerFragment::disableFocus);
        binding.ivSetting.setOnClickListener(this::openSettings);
        binding.rlSound.setOnClickListener(this::openSoundPicker);
        binding.rlRight.setOnClickListener(this::onPrimaryClick);
        binding.tvLeft.setOnClickListener(this::onResetClick);
    }

    @Override
    public void initData() {
        // Ringtones must be loaded before selectedSound's name can be looked up, and the vibrator
        // is fetched here before any countdown can finish.
        loadNativeAd();
        Analytics.logEvent(requireContext(), "timer_view");
        // lấy thông tin
        loadRingtones();
        selectedSound = Prefs.getInt(requireContext(), "TIMER_SOUND_END", 0);
        if (selectedSound ==0){
            binding.tvNameSound.setText(R.string.stop_playing);
        }else {
            for (Ringtone ringtone : ringtones){
                if (ringtone.getResId() ==selectedSound){
                    binding.tvNameSound.setText(ringtone.getName());
                }
            }
        }
        updateButtonState();
        // Used by onTimerFinished, onStop and onDestroy.
        vibrator = (Vibrator) requireActivity().getSystemService(Context.VIBRATOR_SERVICE);
        // hour
        String[] hourValues = new String[binding.numberHour.getMaxValue() - binding.numberHour.getMinValue() + 1];
        for (int i = 0; i < hourValues.length; i++) {
            hourValues[i] = String.format("%02d", binding.numberHour.getMinValue() + i);
        }
        // min, sec
        String[] minuteValues = new String[binding.numSecond.getMaxValue() - binding.numSecond.getMinValue() + 1];
        for (int i = 0; i < minuteValues.length; i++) {
            minuteValues[i] = String.format("%02d", binding.numSecond.getMinValue() + i);
        }
        // format String
        binding.numberHour.setDisplayedValues(hourValues);
        binding.numSecond.setDisplayedValues(minuteValues);
        binding.numMinute.setDisplayedValues(minuteValues);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the ad code, whose load callback checks the activity before touching views.
        this.context = context;
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ad reload cycle scheduled in loadNativeAd, and a running countdown, whose ticks
        // would touch the released views.
        handler.removeCallbacks(adReloadTask);
        if (countDownTimer != null) countDownTimer.cancel();
        try {
            if (endPlayer != null) {
                if (endPlayer.isPlaying()) {
                    endPlayer.stop();
                }
                endPlayer.release();
                endPlayer = null;
            }
            vibrator.cancel();

            if (previewPlayer != null) {
                if (previewPlayer.isPlaying()) {
                    previewPlayer.stop();
                }
                previewPlayer.release();
                previewPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds each name from the current ringtone string and the id, matching loadRingtones,
        // so the labels follow a changed language.
        if (!ringtones.isEmpty()) {
            // update label cho List ringtone
            for (Ringtone ringtone : ringtones) {
                ringtone.setName(getString(R.string.ringtone) + " " + ringtone.getId());
            }
        }


    }

    @Override
    public void onStop() {
        // Stops the end sound, vibration and preview whenever the screen leaves view; the
        // countdown itself is not cancelled and keeps running.
        try {
            super.onStop();
            if (endPlayer != null) {
                if (endPlayer.isPlaying()) {
                    endPlayer.stop();
                }
                endPlayer.release();
                endPlayer = null;
            }
            vibrator.cancel();

            if (previewPlayer != null) {
                if (previewPlayer.isPlaying()) {
                    previewPlayer.stop();
                }
                previewPlayer.release();
                previewPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
