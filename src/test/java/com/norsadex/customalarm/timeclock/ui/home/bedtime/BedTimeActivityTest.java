/*
 * Robolectric tests that drive BedTimeActivity through its bound views and check what it saves and
 * schedules. Each test opens the screen and acts on it: it drags dial thumbs with synthetic
 * touches and clicks day toggles and bottom-sheet dialogs. It then reads back the two rows saved
 * through BedtimeAlarmDao and the wake-ups held by the shadow AlarmManager. Scheduled wake-ups are
 * matched to rows by pulling the serialized AlarmEntity out of each pending intent's saved bundle.
 * Tests that save expect the first row to be the sleep alarm and the second the wake alarm.
 */
package com.norsadex.customalarm.timeclock.ui.home.bedtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ToggleButton;

import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.database.alarm.AlarmDatabase;
import com.norsadex.customalarm.timeclock.database.alarm.AlarmDatabaseReset;
import com.norsadex.customalarm.timeclock.database.alarm_bedtime.AlarmBedTimeDatabase;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;

import app.alarm.AlarmEntity;
import app.alarm.bedtime.BedtimeAlarm;
import app.alarm.bedtime.BedtimeAlarmDao;
import app.alarm.dao.AlarmDao;
import app.ui.binding.BedTimeBinding;
import nl.joery.timerangepicker.TimeRangePicker;

@RunWith(RobolectricTestRunner.class)
public class BedTimeActivityTest {

    /**
     * JUnit builds a fresh test instance per test method, so the application and DAO are looked up
     * again for every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final BedtimeAlarmDao dao = AlarmBedTimeDatabase.getInstance(app).getAlarmBedTimeDao();

    /**
     * Runs after every test; savedPair's count of exactly two rows only holds if no rows from an
     * earlier test remain.
     */
    @After
    public void closeDatabase() throws Exception {
        AlarmDatabaseReset.reset(app);
    }

    private static BedTimeActivity open() {
        // setup() takes the activity through create, start and resume; idling then runs the work
        // it posted to the main looper, so views and dialogs are ready before the test touches
        // them.
        BedTimeActivity activity = Robolectric.buildActivity(BedTimeActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the thumb that sits at one time of day to another, as a finger on the dial would. */
    private static void drag(TimeRangePicker picker, int fromMinutes, int toMinutes) {
        // All three events share one timestamp, and a single MOVE jumps straight to the target.
        // Callers pass the thumb's current time as fromMinutes, e.g. 22 * 60 for the default
        // bedtime thumb.
        long now = SystemClock.uptimeMillis();
        float[] from = dialPoint(picker, fromMinutes);
        float[] to = dialPoint(picker, toMinutes);
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, to[0], to[1], 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, to[0], to[1], 0));
    }

    /** The 24-hour dial has midnight at the top and runs clockwise. */
    private static float[] dialPoint(TimeRangePicker picker, int minutes) {
        // Turns minutes into a math angle measured counter-clockwise from the x-axis. 0 minutes
        // gives 90°, straight up; 360 (06:00) gives 0°, to the right; 1320 (22:00) gives 90 - 330
        // = -240°, up and to the left.
        double angle = Math.toRadians(90 - minutes * 360.0 / 1440);
        // The point sits at 40% of the picker's shorter side from the centre; with a zero-size
        // picker every point falls on (0, 0).
        float radius = Math.min(picker.getWidth(), picker.getHeight()) * 0.4f;
        // Screen y grows downward, so the sine is subtracted to put positive angles above the
        // centre.
        return new float[]{
                (float) (picker.getWidth() / 2f + radius * Math.cos(angle)),
                (float) (picker.getHeight() / 2f - radius * Math.sin(angle))};
    }

    private static ToggleButton toggleFor(BedTimeBinding binding, int dayOfWeek) {
        // Ordered Sunday first to follow Calendar's day numbering.
        ToggleButton[] days = {binding.sunday, binding.monday, binding.tuesday, binding.wednesday,
                binding.thursday, binding.friday, binding.saturday};
        // Calendar.SUNDAY is 1, so DAY_OF_WEEK 1..7 maps to index 0..6; Wednesday, 4, picks
        // days[3].
        return days[dayOfWeek - Calendar.SUNDAY];
    }

    private List<BedtimeAlarm> savedPair() {
        // Fails the test unless exactly two rows exist; the callers take the first as the sleep
        // alarm and the second as the wake alarm.
        List<BedtimeAlarm> rows = dao.getAll();
        assertEquals(2, rows.size());
        return rows;
    }

    /** The alarm that each scheduled wake-up carries, with its trigger time. */
    private Map<AlarmEntity, Long> scheduled() {
        // Each scheduled entry keeps the PendingIntent it was set with, and that intent's shadow
        // gives back the Intent inside it.
        ShadowAlarmManager alarmManager = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        Map<AlarmEntity, Long> triggers = new HashMap<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarmManager.getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            // The extras bundle is stored under the bundle_alarm_obj string, and the serialized
            // AlarmEntity inside it under arg_alarm_obj.
            triggers.put((AlarmEntity) intent.getBundleExtra(app.getString(R.string.bundle_alarm_obj))
                    .getSerializable(app.getString(R.string.arg_alarm_obj)), alarm.getTriggerAtMs());
        }
        return triggers;
    }

    private Map<Integer, Long> scheduledByAlarmId() {
        Map<Integer, Long> triggers = new HashMap<>();
        // Re-keys the map by alarm id, so rows read from the DAO can look up their own trigger
        // time; two entities with the same id would collapse into one entry.
        scheduled().forEach((alarm, at) -> triggers.put(alarm.getAlarmId(), at));
        return triggers;
    }

    private static long todayAt(int hour, int addDays) {
        // Uses the default time zone. The fields are set on today's date, then add() rolls over
        // month and year ends, so todayAt(7, 1) on the 31st gives 07:00 on the 1st.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DATE, addDays);
        return calendar.getTimeInMillis();
    }

    @Test
    public void doneSavesAndSchedulesTheSleepAndWakePair() {
        BedTimeActivity activity = open();
        // The default span is 22:00 to 06:00; these two drags move the sleep thumb to 23:00 and
        // the wake thumb to 07:00.
        drag(activity.binding.picker, 22 * 60, 23 * 60);
        drag(activity.binding.picker, 6 * 60, 7 * 60);
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // Clicking today's toggle leaves today as the only repeat day, which the repeat-text check
        // below expects.
        toggleFor(activity.binding, today).performClick();
        activity.binding.swWakeUp.performClick();
        // Opens the mission sheet, chooses the math mission and confirms it; the wake row then
        // stores mission 2.
        activity.binding.clMission.performClick();
        activity.missionDialog.binding.clMath.performClick();
        activity.missionDialog.binding.clSet.performClick();
        // Confirming the screen writes both rows and schedules both alarms.
        activity.binding.clSet.performClick();

        List<BedtimeAlarm> rows = savedPair();
        BedtimeAlarm sleep = rows.get(0);
        BedtimeAlarm wake = rows.get(1);
        assertEquals(app.getString(R.string.sleep_alarm), sleep.getTitle());
        assertEquals(23 * 60, sleep.getHour() * 60 + sleep.getMinute());
        assertEquals(app.getString(R.string.wake_up_alarm), wake.getTitle());
        assertEquals(7 * 60, wake.getHour() * 60 + wake.getMinute());
        // "EEE " in English with a trailing space, e.g. "Mon ", is the text expected for a single
        // repeat day.
        String todayOnly = new SimpleDateFormat("EEE ", Locale.ENGLISH).format(new Date());
        for (BedtimeAlarm alarm : rows) {
            assertTrue(alarm.isStarted());
            assertEquals(todayOnly, alarm.getRepeatDaysText());
        }
        assertEquals(2, wake.getMission());
        assertEquals(0, sleep.getMission());
        // Waking falls on the next day, so the wake row is stored as auto-dismissing.
        assertTrue(wake.isAutoDismiss());
        assertFalse(sleep.isAutoDismiss());

        // Only today is checked: the sleep alarm rings tonight, or in a week once 23:00 has passed;
        // the wake alarm rings tomorrow morning.
        long tonight = todayAt(23, 0);
        long expectedSleep = tonight > System.currentTimeMillis() ? tonight : todayAt(23, 7);
        Map<Integer, Long> triggers = scheduledByAlarmId();
        assertEquals(2, triggers.size());
        assertEquals(expectedSleep, (long) triggers.get(sleep.getAlarmId()));
        // 07:00 tomorrow, because the 07:00 wake time follows a 23:00 bedtime across midnight.
        assertEquals(todayAt(7, 1), (long) triggers.get(wake.getAlarmId()));

        // After saving, the activity closes itself with RESULT_OK.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void savingTheBedtimeTwiceLeavesTheAlarmTabsAlarmsSet() {
        AlarmDao tab = AlarmDatabase.getInstance(app).alarmDao();
        // Two Alarm-tab alarms with repeat "1" are scheduled first, so the test can see whether
        // saving the bedtime disturbs them.
        tab.insert(new AlarmEntity("Gym", 7, 30, "1", "ringtone/alarm1.mp3"));
        tab.insert(new AlarmEntity("Work", 8, 0, "1", "ringtone/alarm1.mp3"));
        for (AlarmEntity alarm : tab.getAll()) alarm.schedule(app);

        BedTimeActivity activity = open();
        activity.binding.swWakeUp.performClick();
        activity.binding.clSet.performClick();
        // A second screen opens over the saved pair and is confirmed again.
        open().binding.clSet.performClick();

        // Sorting makes the check independent of the order in which the shadow returns alarms.
        // Exactly four titles means both tab alarms survive and each bedtime alarm is scheduled
        // once.
        List<String> titles = new ArrayList<>();
        scheduled().keySet().forEach(alarm -> titles.add(alarm.getTitle()));
        Collections.sort(titles);
        assertEquals(Arrays.asList("Gym", app.getString(R.string.sleep_alarm), app.getString(R.string.wake_up_alarm), "Work"), titles);
    }

    @Test
    public void reopeningShowsTheSavedPair() {
        // Sound, snooze, volume and Monday are set on the sleep row only, and started and mission
        // on the wake row only, so the checks show which row each view is read from.
        BedtimeAlarm sleep = new BedtimeAlarm("", 23, 30, "My song", "/music/song.mp3");
        sleep.setMuted(true);
        sleep.setMonday(true);
        sleep.setTimeSnooze(10);
        sleep.setSoundValue(60);
        BedtimeAlarm wake = new BedtimeAlarm("", 6, 10, "My song", "/music/song.mp3");
        wake.setStarted(true);
        wake.setMission(3);
        // The sleep row is inserted first, so it comes back as the first row.
        dao.insert(sleep);
        dao.insert(wake);

        BedTimeActivity activity = open();

        BedTimeBinding binding = activity.binding;
        // The start thumb holds the bedtime and the end thumb the wake time; tvWakeUp shows the
        // bedtime text and tvNextWake the wake time.
        assertEquals(23 * 60 + 30, binding.picker.getStartTimeMinutes());
        assertEquals(6 * 60 + 10, binding.picker.getEndTimeMinutes());
        assertEquals("23:30", binding.tvWakeUp.getText().toString());
        assertEquals("06:10", binding.tvNextWake.getText().toString());
        // 23:30 to 06:10 crosses midnight: 30 minutes up to 00:00 plus 370 after it makes 400
        // minutes, shown as 6 hr 40 min.
        assertEquals("6 hr 40 min", binding.tvGoal.getText().toString());
        assertTrue(binding.monday.isChecked());
        assertFalse(binding.tuesday.isChecked());
        // The switch follows the wake row's started flag, and when it is on the mission row shows;
        // mission 3 is shown as memorize.
        assertTrue(binding.swWakeUp.isChecked());
        assertEquals(View.VISIBLE, binding.clMission.getVisibility());
        assertEquals(app.getString(R.string.memorize), binding.tvMissionName.getText().toString());
        assertEquals("My song", binding.tvSound.getText().toString());
        // A snooze of 10 reads "On, 10m", and a sound value of 60 sets the volume bar.
        assertEquals("On, 10m", binding.tvSnooze.getText().toString());
        assertEquals(60, binding.sbSound.getProgress());
    }

    @Test
    public void theGoalWarningShowsBelowEightHoursOfSleep() {
        BedTimeActivity activity = open();
        // The default 22:00 to 06:00 is exactly eight hours.
        assertEquals("8 hr 00 min", activity.binding.tvGoal.getText().toString());
        assertEquals(app.getString(R.string.this_schedule_meets_your_sleep_goals),
                activity.binding.tvGoalWarn.getText().toString());
        assertEquals(View.GONE, activity.binding.ivWarn.getVisibility());

        // Moving the bedtime an hour later leaves 23:00 to 06:00, seven hours, which is below
        // eight and brings up the warning icon and text.
        drag(activity.binding.picker, 22 * 60, 23 * 60);

        assertEquals("7 hr 00 min", activity.binding.tvGoal.getText().toString());
        assertEquals("23:00", activity.binding.tvWakeUp.getText().toString());
        assertEquals(app.getString(R.string.this_schedule_does_not_meet_your_sleep_goals),
                activity.binding.tvGoalWarn.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.ivWarn.getVisibility());
    }

    @Test
    public void soundAndSnoozeChoicesReachBothAlarms() {
        BedTimeActivity activity = open();
        activity.binding.clSound.performClick();
        // Lets the sound sheet's list lay out; without it findViewHolderForAdapterPosition returns
        // null.
        idle();
        // Position 2 is the third built-in ringtone, shown as "ringtone 3" and saved as
        // ringtone/alarm3.mp3 with the name "3".
        activity.soundDialog.binding.rcvRingtone.findViewHolderForAdapterPosition(2).itemView.performClick();
        activity.soundDialog.binding.clSet.performClick();
        activity.binding.clSnooze.performClick();
        activity.snoozeDialog.binding.clSnooze15.performClick();
        // Chooses 15 minutes, then ivAdd raises the repeat count from the default of 3 to 4.
        activity.snoozeDialog.binding.ivAdd.performClick();
        activity.snoozeDialog.binding.clSet.performClick();
        // Runs the work posted by the sheets before the labels are read.
        idle();

        assertEquals(app.getString(R.string.ringtone) + " 3", activity.binding.tvSound.getText().toString());
        assertEquals("On, 15m", activity.binding.tvSnooze.getText().toString());
        activity.binding.clSet.performClick();
        // Both rows receive the same sound and snooze settings.
        for (BedtimeAlarm alarm : savedPair()) {
            assertEquals("ringtone/alarm3.mp3", alarm.getRingtone());
            assertEquals("3", alarm.getRingtoneName());
            assertFalse(alarm.isMuted());
            assertEquals(15, alarm.getTimeSnooze());
            assertEquals(4, alarm.getRepeatSnooze());
        }
    }

    @Test
    public void sheetsClosedWithoutAChoiceLeaveBothAlarmsAsTheyWere() {
        BedTimeActivity activity = open();
        activity.binding.clSnooze.performClick();
        // 30 minutes is chosen, but the sheet is closed with ivGone, which drops the choice; the
        // sound sheet is then confirmed with nothing picked.
        activity.snoozeDialog.binding.clSnooze30.performClick();
        activity.snoozeDialog.binding.ivGone.performClick();
        activity.binding.clSound.performClick();
        activity.soundDialog.binding.clSet.performClick();
        idle();
        activity.binding.clSet.performClick();

        for (BedtimeAlarm alarm : savedPair()) {
            // These are the defaults: 5 minutes, 3 repeats and the first built-in ringtone.
            assertEquals(5, alarm.getTimeSnooze());
            assertEquals(3, alarm.getRepeatSnooze());
            assertEquals("ringtone/alarm1.mp3", alarm.getRingtone());
            assertEquals("1", alarm.getRingtoneName());
        }
    }

    @Test
    public void aPickedFileIsUsedOnlyWhenItExists() throws Exception {
        // The upload button only opens the file picker once audio read permission is granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        // A real file on disk, so the existence check passes for this path.
        File song = File.createTempFile("song", ".mp3");
        BedTimeActivity activity = open();
        ShadowActivity shadow = shadowOf(activity);
        activity.binding.clSound.performClick();
        idle();

        activity.soundDialog.binding.clUploadSound.performClick();
        // Feeds back a result as if the user chose a path that does not exist; the sheet keeps its
        // upload prompt and the first built-in sound stays selected.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("name_sound", "Gone").putExtra("path_sound", "/missing/gone.mp3"));
        assertEquals(app.getString(R.string.upload_your_audio),
                activity.soundDialog.binding.tvSoundUpload.getText().toString());
        assertTrue(activity.sounds.get(0).isSelected());

        activity.soundDialog.binding.clUploadSound.performClick();
        // The same again with the temp file's path, which is accepted and shown by its name.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("name_sound", "Song").putExtra("path_sound", song.getPath()));
        assertEquals("Song", activity.soundDialog.binding.tvSoundUpload.getText().toString());
        activity.soundDialog.binding.clSet.performClick();
        idle();

        assertEquals("Song", activity.binding.tvSound.getText().toString());
        activity.binding.clSet.performClick();
        // Both rows save the picked file's path and name, with muted set.
        for (BedtimeAlarm alarm : savedPair()) {
            assertTrue(alarm.isMuted());
            assertEquals(song.getPath(), alarm.getRingtone());
            assertEquals("Song", alarm.getRingtoneName());
        }
    }
}
