/*
 * Tests RingActivity, the screen opened for a ringing alarm. It covers snooze and when it is
 * offered, dismiss of a snoozed one-off alarm, a bedtime alarm and a recurring alarm, and the math
 * mission. Alarms are saved as id 1 and reach the activity in the same nested Bundle intent that
 * AlarmService takes. Results are read from the DAO, ShadowAlarmManager, Prefs keys ending in the
 * alarm id, and the record of stopped services. Both databases are reset after each test.
 */
package com.norsadex.customalarm.timeclock.ui.home.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.database.alarm.AlarmDatabase;
import com.norsadex.customalarm.timeclock.database.alarm.AlarmDatabaseReset;
import com.norsadex.customalarm.timeclock.database.alarm_bedtime.AlarmBedTimeDatabase;
import com.norsadex.customalarm.timeclock.service.AlarmService;

import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import app.alarm.AlarmEntity;
import app.alarm.bedtime.BedtimeAlarm;
import app.alarm.bedtime.BedtimeAlarmDao;
import app.alarm.dao.AlarmDao;
import util.Prefs;

@RunWith(RobolectricTestRunner.class)
public class RingActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so these fields are built from that test's
     * application.
     */
    private final AlarmDao dao = AlarmDatabase.getInstance(app).alarmDao();
    private final ShadowAlarmManager alarmManager = shadowOf(app.getSystemService(AlarmManager.class));

    @After
    public void closeDatabase() throws Exception {
        AlarmDatabaseReset.reset(app);
    }

    /** Saves a switched-on alarm and returns it as read back, id 1. */
    private AlarmEntity saved(int hour, int minute, boolean recurring, int mission) {
        AlarmEntity alarm = new AlarmEntity("Work", hour, minute, "Alarm 1", "ringtone/alarm1.mp3");
        alarm.setStarted(true);
        // One flag sets all seven days, so a recurring alarm rings every day and a one-off has no
        // days.
        alarm.setRecurring(recurring);
        alarm.setMonday(recurring);
        alarm.setTuesday(recurring);
        alarm.setWednesday(recurring);
        alarm.setThursday(recurring);
        alarm.setFriday(recurring);
        alarm.setSaturday(recurring);
        alarm.setSunday(recurring);
        alarm.setMission(mission);
        dao.insert(alarm);
        // Reading back id 1 relies on the table being empty when the test starts, which the reset
        // after each test provides.
        return dao.getById(1);
    }

    private RingActivity ring(AlarmEntity alarm) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(app.getString(R.string.arg_alarm_obj), alarm);
        Intent intent = new Intent(app, RingActivity.class).putExtra(app.getString(R.string.bundle_alarm_obj), bundle);
        return Robolectric.buildActivity(RingActivity.class, intent).setup().get();
    }

    private void assertServiceStopped() {
        // Reading the stopped service removes it from the record, so each check matches one stop.
        assertEquals(AlarmService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void snoozeStopsTheSoundAndSetsTheAlarmSnoozeMinutesAheadKeepingItsOwnTime() {
        RingActivity activity = ring(saved(7, 30, false, 0));
        assertEquals("07:30", activity.binding.tvTime.getText().toString());
        assertEquals("Work", activity.binding.textView.getText().toString());

        long before = System.currentTimeMillis();
        activity.binding.btnSnooze.performClick();
        long after = System.currentTimeMillis();

        assertServiceStopped();
        long due = alarmManager.peekNextScheduledAlarm().triggerAtTime;
        // For a click at 07:30 the alarm is due about five minutes ahead: later than before + 4
        // min and no later than after + 5 min.
        assertTrue(due > before + 4 * 60_000 && due <= after + 5 * 60_000);
        // The snooze keys keep the alarm's own 07:30 and count one repeat, while its stored minute
        // stays 30.
        assertEquals(7, Prefs.getInt(app, "ID_SNOOZE_HOUR1", -1));
        assertEquals(30, Prefs.getInt(app, "ID_SNOOZE_MINUTE1", -1));
        assertEquals(1, Prefs.getInt(app, "ID_SNOOZE_REPEAT1", 0));
        assertEquals(30, dao.getById(1).getMinute());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void snoozeIsOfferedOnlyWhileItIsOnAndItsRepeatsAreNotUsedUp() {
        AlarmEntity alarm = saved(7, 30, false, 0);
        Prefs.putInt(app, "ID_SNOOZE_REPEAT1", 3);
        // With three repeats used the button is hidden, and with two it shows. A snooze time of 0
        // hides it whatever the count.
        assertEquals(View.GONE, ring(alarm).binding.btnSnooze.getVisibility());

        Prefs.putInt(app, "ID_SNOOZE_REPEAT1", 2);
        assertEquals(View.VISIBLE, ring(alarm).binding.btnSnooze.getVisibility());

        alarm.setTimeSnooze(0);
        assertEquals(View.GONE, ring(alarm).binding.btnSnooze.getVisibility());
    }

    @Test
    public void dismissOfASnoozedOneOffAlarmSwitchesItOffAtItsOwnTime() {
        AlarmEntity alarm = saved(7, 30, false, 0);
        // The alarm is scheduled first, so the empty alarm list at the end shows that dismiss
        // cancels it.
        alarm.schedule(app);
        Prefs.putInt(app, "ID_SNOOZE1", 1);
        Prefs.putInt(app, "ID_SNOOZE_HOUR1", 7);
        Prefs.putInt(app, "ID_SNOOZE_MINUTE1", 30);
        Prefs.putInt(app, "ID_SNOOZE_REPEAT1", 2);
        // The ringing copy carries the snoozed 07:40. Only the object is changed, not the stored
        // row.
        alarm.setMinute(40);
        RingActivity activity = ring(alarm);

        activity.binding.btnDismiss.performClick();

        assertServiceStopped();
        AlarmEntity stored = dao.getById(1);
        assertFalse(stored.isStarted());
        // Dismiss switches the row off at its own 07:30, taken from the snooze keys, and clears
        // the snooze id and repeat count.
        assertEquals(30, stored.getMinute());
        assertTrue(alarmManager.getScheduledAlarms().isEmpty());
        assertEquals(-1, Prefs.getInt(app, "ID_SNOOZE1", -1));
        assertEquals(0, Prefs.getInt(app, "ID_SNOOZE_REPEAT1", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dismissOfAOneOffBedtimeAlarmFinishesItInTheBedtimeTableOnly() {
        saved(7, 30, false, 0);
        BedtimeAlarmDao bedtime = AlarmBedTimeDatabase.getInstance(app).getAlarmBedTimeDao();
        BedtimeAlarm sleep = new BedtimeAlarm("Sleep alarm", 22, 0, "Alarm 1", "ringtone/alarm1.mp3");
        sleep.setStarted(true);
        bedtime.insert(sleep);

        // The bedtime alarm is read back from its own table and dismissed there.
        ring(bedtime.getAll().get(0)).binding.btnDismiss.performClick();

        assertFalse(bedtime.getAll().get(0).isStarted());
        AlarmEntity tab = dao.getById(1);
        // The alarm-table row saved first keeps its title, hour and started flag.
        assertEquals("Work", tab.getTitle());
        assertEquals(7, tab.getHour());
        assertTrue(tab.isStarted());
    }

    @Test
    public void dismissOfARecurringAlarmSetsItForItsNextDay() {
        Calendar now = Calendar.getInstance();
        // The alarm is set for the current hour and minute on every day of the week.
        AlarmEntity alarm = saved(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true, 0);

        ring(alarm).binding.btnDismiss.performClick();

        assertServiceStopped();
        // The next trigger is the same minute tomorrow at second zero. For a run at 14:23:45.678
        // it is 14:23:00.000 the next day.
        now.add(Calendar.DATE, 1);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);
        assertEquals(now.getTimeInMillis(), alarmManager.peekNextScheduledAlarm().triggerAtTime);
        // A recurring alarm stays switched on after dismiss.
        assertTrue(dao.getById(1).isStarted());
    }

    @Test
    public void alarmWithAMathMissionIsDismissedOnlyByTheRightAnswer() {
        RingActivity activity = ring(saved(7, 30, false, 2));
        // Mission 2 hides the dismiss button until the mission is solved.
        assertEquals(View.GONE, activity.binding.btnDismiss.getVisibility());

        activity.binding.btnMission.performClick();
        assertEquals(View.VISIBLE, activity.binding.clMath.getVisibility());
        // The question is read as three space-separated tokens with the numbers at 0 and 2. For
        // example, 12 + 7 gives an answer of 19.
        String[] question = activity.binding.tvMath.getText().toString().split(" ");
        int answer = Integer.parseInt(question[0]) + Integer.parseInt(question[2]);

        activity.binding.edtMath.setText(String.valueOf(answer + 1));
        activity.binding.edtMath.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // A wrong answer shows tvWrong, and nothing is stopped or finished.
        assertEquals(View.VISIBLE, activity.binding.tvWrong.getVisibility());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(app).getNextStoppedService());

        activity.binding.edtMath.setText(String.valueOf(answer));
        activity.binding.edtMath.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The right answer stops the service, switches the alarm off and finishes the activity.
        assertServiceStopped();
        assertFalse(dao.getById(1).isStarted());
        assertTrue(activity.isFinishing());
    }
}
