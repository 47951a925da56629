/*
 * Shows a ringing alarm read from the launching intent and ends it in one of two ways: snoozeAlarm
 * reschedules the alarm a few minutes ahead, and dismissAlarm restores and finishes it. For an
 * alarm with a mission, the Mission button opens one of three panes: a shake count from the
 * accelerometer, a two-digit sum, or recalling three lit tiles out of nine. Success in any pane
 * calls dismissAlarm. Snooze state lives in Prefs under keys ending in the alarm id and is shared
 * by showAlarm, snoozeAlarm and dismissAlarm.
 */
package com.norsadex.customalarm.timeclock.ui.home.alarm;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.database.alarm.AlarmDatabase;
import com.norsadex.customalarm.timeclock.database.alarm_bedtime.AlarmBedTimeDatabase;
import com.norsadex.customalarm.timeclock.service.AlarmService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import app.alarm.AlarmEntity;
import app.alarm.bedtime.BedtimeAlarm;
import app.ui.binding.RingActivityBinding;
import base.BaseActivity;
import util.Prefs;

/**
 * Screen opened by AlarmService's full-screen notification. Snooze and Dismiss both stop the
 * service, which never stops itself. An alarm with a mission (1 exercise, 2 math, 3 memorize,
 * 4 one of them at random) is dismissed only by completing the mission's pane.
 */
public class RingActivity extends BaseActivity<RingActivityBinding> implements SensorEventListener {
    /**
     * Deserialized from the intent's bundle in showAlarm. Snooze and dismiss change this copy's
     * time, then reschedule or save it.
     */
    AlarmEntity alarm;
    /**
     * The mission actually run this time. A stored 4 is replaced by a random 1 to 3 each time
     * showAlarm runs.
     */
    int mission;
    private SensorManager sensorManager;
    /**
     * Time in milliseconds of the last counted shake, used to enforce the 500 ms gap between
     * counts.
     */
    private long lastShakeTime = 0;
    private int shakeCount = 0;
    /**
     * The expected sum as a decimal string, compared with the trimmed text the user typed.
     */
    String mathAnswer;
    /**
     * bindListeners attaches a click listener to every tile in this list, so the list must already
     * be filled when it runs.
     */
    List<View> tiles = new ArrayList<>();
    /**
     * Tiles still waiting to be pressed this round; each correct press removes its tile.
     */
    List<View> expectedTiles = new ArrayList<>();
    int pressedCount;
    boolean isCorrect;
    /**
     * Runs the delayed tile blanking on the main thread; its pending work is cleared in onDestroy.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public RingActivityBinding createBinding() {
        return RingActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        tiles.add(binding.viewV1);
        tiles.add(binding.viewV2);
        tiles.add(binding.viewV3);
        tiles.add(binding.viewV4);
        tiles.add(binding.viewV5);
        tiles.add(binding.viewV6);
        tiles.add(binding.viewV7);
        tiles.add(binding.viewV8);
        tiles.add(binding.viewV9);
        showAlarm();
    }

    @Override
    public void bindListeners() {
        binding.btnSnooze.setOnClickListener(v -> snoozeAlarm());
        binding.btnDismiss.setOnClickListener(v -> dismissAlarm());
        binding.btnMission.setOnClickListener(v -> startMission());
        binding.tvTryAgain.setOnClickListener(v -> nextQuestion());
        binding.edtMath.setOnEditorActionListener(this::onEditorAction);
        binding.tvStart.setOnClickListener(v -> startRound());
        for (View tile : tiles) {
            tile.setOnClickListener(this::onTileClick);
        }
    }

    /**
     * Back does not leave a ringing alarm; only Snooze or Dismiss do.
     */
    @Override
    public void closeScreen() {
    }

    /**
     * AlarmService opens this screen again with the next alarm's bundle when another alarm starts
     * ringing; it has already finished the previous one.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that showAlarm reads the new alarm's bundle rather than
        // the first one.
        setIntent(intent);
        showAlarm();
    }

    private void showAlarm() {
        // The bundle is the one AlarmBroadcastReceiver forwarded, and the serialized entity sits
        // inside it under its own key.
        Bundle bundle = getIntent().getBundleExtra(getString(R.string.bundle_alarm_obj));
        alarm = (AlarmEntity) bundle.getSerializable(getString(R.string.arg_alarm_obj));
        binding.tvTime.setText(String.format(Locale.getDefault(), "%02d:%02d", alarm.getHour(), alarm.getMinute()));
        binding.textView.setText(alarm.getTitle());
        // Snooze is off at 0 minutes, and offered only until its repeats are used up.
        int snoozeUsed = Prefs.getInt(this, "ID_SNOOZE_REPEAT" + alarm.getAlarmId(), 0);
        // For example, with timeSnooze 5 and repeatSnooze 3, Snooze shows while the used count is
        // 0, 1 or 2, and is hidden after the third snooze.
        binding.btnSnooze.setVisibility(alarm.getTimeSnooze() > 0 && snoozeUsed < alarm.getRepeatSnooze() ? View.VISIBLE : View.GONE);
        // nextInt(3) gives 0 to 2, so the +1 picks mission 1, 2 or 3.
        mission = alarm.getMission() == 4 ? new Random().nextInt(3) + 1 : alarm.getMission();
        binding.btnDismiss.setVisibility(mission == 0 ? View.VISIBLE : View.GONE);
        binding.btnMission.setVisibility(mission == 0 ? View.GONE : View.VISIBLE);
        // All panes are reset here because a new intent can arrive while a mission pane is open.
        binding.clAlarm.setVisibility(View.VISIBLE);
        binding.clExercise.setVisibility(View.GONE);
        binding.clMath.setVisibility(View.GONE);
        binding.clMemorize.setVisibility(View.GONE);
        // Drops a shake listener left from an earlier mission so its shakes do not count toward
        // the new alarm.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    /**
     * Stops the ringing and schedules this copy of the alarm timeSnooze minutes from now. The
     * database keeps the alarm's own time; the first snooze also keeps it in the prefs so that
     * dismissing can restore it.
     */
    private void snoozeAlarm() {
        stopService(new Intent(this, AlarmService.class));
        int id = alarm.getAlarmId();
        // -1 means the alarm is not snoozed. Only the first snooze saves the alarm's own time, so
        // the saved time stays the original even after several snoozes.
        if (Prefs.getInt(this, "ID_SNOOZE" + id, -1) == -1) {
            Prefs.putInt(this, "ID_SNOOZE" + id, 1);
            Prefs.putInt(this, "ID_SNOOZE_HOUR" + id, alarm.getHour());
            Prefs.putInt(this, "ID_SNOOZE_MINUTE" + id, alarm.getMinute());
        }
        // This count is what showAlarm compares with repeatSnooze.
        Prefs.putInt(this, "ID_SNOOZE_REPEAT" + id, Prefs.getInt(this, "ID_SNOOZE_REPEAT" + id, 0) + 1);
        Calendar calendar = Calendar.getInstance();
        // Calendar rolls over midnight. For example, at 23:58 with timeSnooze 5 it gives 00:03,
        // and only the hour and minute are kept.
        calendar.add(Calendar.MINUTE, alarm.getTimeSnooze());
        alarm.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        alarm.setMinute(calendar.get(Calendar.MINUTE));
        alarm.schedule(getApplicationContext());
        finish();
    }

    /**
     * Stops the ringing and finishes the alarm as AlarmService does: a one-off alarm is switched
     * off and saved, a recurring one is scheduled for its next day. A snoozed copy gets its own
     * time back first, and the snooze count starts again.
     */
    private void dismissAlarm() {
        stopService(new Intent(this, AlarmService.class));
        int id = alarm.getAlarmId();
        // If the alarm was snoozed, its original time is put back. The current values are used as
        // defaults if a saved key is missing.
        if (Prefs.getInt(this, "ID_SNOOZE" + id, -1) != -1) {
            alarm.setHour(Prefs.getInt(this, "ID_SNOOZE_HOUR" + id, alarm.getHour()));
            alarm.setMinute(Prefs.getInt(this, "ID_SNOOZE_MINUTE" + id, alarm.getMinute()));
        }
        // Clears both the snooze mark and the count so the next ring starts with the full number
        // of snoozes.
        Prefs.putInt(this, "ID_SNOOZE" + id, -1);
        Prefs.putInt(this, "ID_SNOOZE_REPEAT" + id, 0);
        if (!alarm.isRecurring()) {
            alarm.cancel(this);
            // A bedtime alarm is finished in its own table.
            if (alarm instanceof BedtimeAlarm) {
                AlarmBedTimeDatabase.getInstance(this).getAlarmBedTimeDao().update((BedtimeAlarm) alarm);
            } else {
                AlarmDatabase.getInstance(this).alarmDao().update(alarm);
            }
        } else if (alarm.isAutoDismiss()) {
            // A recurring alarm is scheduled again rather than switched off; isAutoDismiss picks
            // scheduleAfterToday over schedule.
            alarm.scheduleAfterToday(getApplicationContext());
        } else {
            alarm.schedule(getApplicationContext());
        }
        finish();
    }

    private void startMission() {
        binding.clAlarm.setVisibility(View.GONE);
        if (mission == 1) {
            startExercise();
        } else if (mission == 2) {
            binding.clMath.setVisibility(View.VISIBLE);
            nextQuestion();
        } else {
            binding.clMemorize.setVisibility(View.VISIBLE);
            // The Start label is reset in case an earlier round left Try again on it; tiles stay
            // blank and disabled until a round starts.
            binding.tvStart.setText(R.string.start);
            binding.tvStart.setVisibility(View.VISIBLE);
            setTiles(false);
        }
    }

    /**
     * Five shakes, counted as on the exercise test screen. As there, a device without an
     * accelerometer cannot hold the alarm with this mission.
     */
    private void startExercise() {
        binding.clExercise.setVisibility(View.VISIBLE);
        // The count starts again at every start, so shakes from an earlier attempt are not
        // counted.
        shakeCount = 0;
        showShakes();
        // Kept in a field so that showAlarm and onDestroy can unregister the listener later.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        } else {
            Toast.makeText(getBaseContext(), R.string.this_device_have_no_sensor_to_use_this_function, Toast.LENGTH_SHORT).show();
            dismissAlarm();
        }
    }

    private void showShakes() {
        binding.numberShake.setText(getString(R.string.number_of_shakes) + shakeCount);
        binding.numberRemaining.setText(getString(R.string.number_of_shakes_remaining) + (5 - shakeCount));
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // The vector length minus gravity gives roughly 0 for a device at rest. A reading is
        // counted only when the length exceeds about 21.8 m/s², which is 12 above gravity.
        float acceleration = (float) Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH;
        long currentTime = System.currentTimeMillis();
        // One physical shake produces several readings, so readings within 500 ms of the last
        // counted one are ignored.
        if (acceleration > 12 && currentTime - lastShakeTime > 500) {
            lastShakeTime = currentTime;
            shakeCount++;
            showShakes();
            // The count is compared for equality at 5. dismissAlarm stops the service and finishes
            // the screen at that point.
            if (shakeCount == 5) {
                dismissAlarm();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void nextQuestion() {
        Random random = new Random();
        // Both operands fall between 10 and 99, so the sum lies between 20 and 198; for example,
        // 47 + 38 stores "85".
        int a = random.nextInt(90) + 10;
        int b = random.nextInt(90) + 10;
        binding.tvMath.setText(a + " + " + b + " = ?");
        mathAnswer = String.valueOf(a + b);
        // Clears the last answer and the wrong-answer state for the new question.
        binding.edtMath.setText("");
        binding.edtMath.setBackgroundResource(R.drawable.bg_edt_math);
        binding.tvWrong.setVisibility(View.INVISIBLE);
        binding.tvTryAgain.setVisibility(View.INVISIBLE);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action checks the answer. Returning false leaves other actions to their
        // default handling.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        // The comparison is on exact text after trimming, so "085" does not match "85".
        if (binding.edtMath.getText().toString().trim().equals(mathAnswer)) {
            dismissAlarm();
        } else {
            // A wrong answer keeps the same question until Try again asks a new one.
            binding.edtMath.setText("");
            binding.edtMath.setBackgroundResource(R.drawable.bg_edt_math_wrong);
            binding.tvWrong.setVisibility(View.VISIBLE);
            binding.tvTryAgain.setVisibility(View.VISIBLE);
        }
        return true;
    }

    /**
     * Lights three random tiles for a moment, then blanks them and lets them be pressed.
     */
    private void startRound() {
        binding.tvStart.setVisibility(View.INVISIBLE);
        // A copy is shuffled so the order of tiles, which setTiles walks, stays the same.
        List<View> shuffled = new ArrayList<>(tiles);
        Collections.shuffle(shuffled);
        // The three tiles are copied into their own list because presses remove from it; changing
        // a subList view would also change shuffled.
        expectedTiles = new ArrayList<>(shuffled.subList(0, 3));
        pressedCount = 0;
        isCorrect = true;
        // All tiles are disabled while the three are lit, so no press counts during the display.
        setTiles(false);
        for (View tile : expectedTiles) {
            tile.setBackgroundResource(R.drawable.bg_memorize_select);
        }
        // After 1500 ms every tile is blanked and enabled, which also hides which three were lit.
        handler.postDelayed(() -> setTiles(true), 1500);
    }

    private void setTiles(boolean enabled) {
        for (View tile : tiles) {
            tile.setBackgroundResource(R.drawable.bg_memorize_unselect);
            tile.setEnabled(enabled);
        }
    }

    private void onTileClick(View tile) {
        // A pressed tile is disabled so the same tile cannot be counted twice.
        tile.setEnabled(false);
        tile.setBackgroundResource(R.drawable.bg_memorize_select);
        // remove returns false for a tile that was not lit. For example, pressing two lit tiles
        // and one unlit tile leaves isCorrect false after the third press.
        if (!expectedTiles.remove(tile)) {
            isCorrect = false;
        }
        // The round is judged after exactly three presses. A failed round disables the rest of the
        // tiles, and Start, now labelled Try again, runs startRound.
        if (++pressedCount == 3) {
            if (isCorrect) {
                dismissAlarm();
            } else {
                for (View other : tiles) {
                    other.setEnabled(false);
                }
                binding.tvStart.setText(R.string.try_again);
                binding.tvStart.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the pending tile blanking so it cannot touch views after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        super.onDestroy();
    }
}
