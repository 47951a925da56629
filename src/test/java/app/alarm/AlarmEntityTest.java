/*
 * Robolectric tests for AlarmEntity.schedule and cancel, checked through Robolectric's shadow
 * AlarmManager. Each expected trigger time is built from a current Calendar, truncated by
 * minuteStart to the start of its minute, and compared with the next scheduled alarm. Recurring
 * cases enable exactly one weekday through enableOnly and expect the alarm to fire two days ahead.
 */
package app.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;

import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.broadcastreceiver.AlarmBroadcastReceiver;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class AlarmEntityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarmManager = shadowOf(app.getSystemService(AlarmManager.class));

    /**
     * Zeroes seconds and milliseconds in place, so the caller's calendar is changed too; for
     * example 07:31:42.517 becomes 07:31:00.000.
     */
    static long minuteStart(Calendar calendar) {
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    @Test
    public void oneOffAlarmIsSetForItsNextTimeAndCancelRemovesIt() {
        Calendar soon = Calendar.getInstance();
        // Two minutes ahead keeps the time in the future. Near midnight the calendar rolls into
        // the next day, and the expected value follows it.
        soon.add(Calendar.MINUTE, 2);
        AlarmEntity alarm = new AlarmEntity("Soon", soon.get(Calendar.HOUR_OF_DAY), soon.get(Calendar.MINUTE), "Alarm 1", "ringtone/alarm1.mp3");
        alarm.setAlarmId(3);
        alarm.schedule(app);

        ScheduledAlarm scheduled = alarmManager.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, scheduled.type);
        assertEquals(minuteStart(soon), scheduled.triggerAtTime);
        assertTrue(alarm.isStarted());
        // The PendingIntent must target AlarmBroadcastReceiver and carry a serialized copy of the
        // entity inside a bundle extra; both keys come from string resources.
        Intent intent = shadowOf(scheduled.operation).getSavedIntent();
        assertEquals(AlarmBroadcastReceiver.class.getName(), intent.getComponent().getClassName());
        AlarmEntity carried = (AlarmEntity) intent.getBundleExtra(app.getString(R.string.bundle_alarm_obj))
                .getSerializable(app.getString(R.string.arg_alarm_obj));
        assertEquals("Soon", carried.getTitle());

        // A time already begun today goes to tomorrow, and the same id replaces the earlier alarm.
        Calendar now = Calendar.getInstance();
        alarm.setHour(now.get(Calendar.HOUR_OF_DAY));
        alarm.setMinute(now.get(Calendar.MINUTE));
        alarm.schedule(app);
        // now was read before scheduling, so its minute has already begun, and the expected
        // trigger is the same minute tomorrow.
        now.add(Calendar.DATE, 1);
        assertEquals(1, alarmManager.getScheduledAlarms().size());
        assertEquals(minuteStart(now), alarmManager.peekNextScheduledAlarm().triggerAtTime);

        alarm.cancel(app);
        assertTrue(alarmManager.getScheduledAlarms().isEmpty());
        assertFalse(alarm.isStarted());
    }

    @Test
    public void recurringAlarmWhoseTimeHasPassedGoesToTheNextEnabledDay() {
        Calendar now = Calendar.getInstance();
        // The alarm's time is the current minute, which has already begun, and only the weekday
        // two days out is enabled, so neither today nor tomorrow qualifies.
        AlarmEntity alarm = new AlarmEntity("Gym", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), "Alarm 2", "ringtone/alarm2.mp3");
        alarm.setAlarmId(4);
        alarm.setRecurring(true);
        Calendar due = (Calendar) now.clone();
        due.add(Calendar.DATE, 2);
        enableOnly(alarm, due);

        alarm.schedule(app);

        assertEquals(minuteStart(due), alarmManager.peekNextScheduledAlarm().triggerAtTime);
    }

    private static void enableOnly(AlarmEntity alarm, Calendar day) {
        // Sets exactly one day flag from DAY_OF_WEEK; Saturday is the only value left for the
        // default branch.
        switch (day.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY: alarm.setSunday(true); break;
            case Calendar.MONDAY: alarm.setMonday(true); break;
            case Calendar.TUESDAY: alarm.setTuesday(true); break;
            case Calendar.WEDNESDAY: alarm.setWednesday(true); break;
            case Calendar.THURSDAY: alarm.setThursday(true); break;
            case Calendar.FRIDAY: alarm.setFriday(true); break;
            default: alarm.setSaturday(true);
        }
    }

    @Test
    public void recurringAlarmWhoseTimeIsStillAheadIsNotSetForTodayWhenTodayIsNotOneOfItsDays() {
        TimeZone zone = TimeZone.getDefault();
        // A zone where it is now between 06:00 and 18:00, so that 23:00 is still ahead today.
        boolean utcMorning = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY) < 12;
        // UTC before noon plus six hours, or UTC from noon minus six hours, puts local time
        // between 06:00 and 18:00; for example 10:00 UTC gives 16:00 at GMT+06:00.
        TimeZone.setDefault(TimeZone.getTimeZone(utcMorning ? "GMT+06:00" : "GMT-06:00"));
        try {
            AlarmEntity alarm = new AlarmEntity("Late", 23, 0, "Alarm 2", "ringtone/alarm2.mp3");
            alarm.setRecurring(true);
            Calendar due = Calendar.getInstance();
            due.set(Calendar.HOUR_OF_DAY, 23);
            due.set(Calendar.MINUTE, 0);
            // Only the day two days ahead is enabled, so a 23:00 that is still ahead today must
            // not be chosen.
            due.add(Calendar.DATE, 2);
            enableOnly(alarm, due);

            alarm.schedule(app);

            assertEquals(minuteStart(due), alarmManager.peekNextScheduledAlarm().triggerAtTime);
        } finally {
            // The default zone is process-wide, so it is restored even when an assertion fails.
            TimeZone.setDefault(zone);
        }
    }
}
