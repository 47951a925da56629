/*
 * Exercises AlarmService with fake sound and real Room databases, which are reset after each test.
 * One test fires an AlarmEntity through ShadowAlarmManager and then builds the service from the
 * intent it started, to check its foreground notification and looping player. The other tests
 * start the same service instance twice to see how a second alarm replaces the ringing one, both
 * for a snoozed alarm and for an alarm from the bedtime table. The private mediaPlayer field is
 * read by reflection.
 */
package com.norsadex.customalarm.timeclock.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.database.alarm.AlarmDatabase;
import com.norsadex.customalarm.timeclock.database.alarm.AlarmDatabaseReset;
import com.norsadex.customalarm.timeclock.database.alarm_bedtime.AlarmBedTimeDatabase;
import com.norsadex.customalarm.timeclock.ui.home.alarm.RingActivity;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.alarm.AlarmEntity;
import app.alarm.bedtime.BedtimeAlarm;
import app.alarm.bedtime.BedtimeAlarmDao;
import util.Prefs;

@RunWith(RobolectricTestRunner.class)
public class AlarmServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void everySoundPlays() {
        // Every data source is given media info of 1000 ms duration and no preparation delay, so
        // whatever path or asset the service picks can be prepared and started.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void closeDatabase() throws Exception {
        AlarmDatabaseReset.reset(app);
    }

    private static MediaPlayer player(AlarmService service) throws Exception {
        // Throws NoSuchFieldException if the field is renamed, which fails the test rather than
        // silently reading nothing.
        Field field = AlarmService.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(service);
    }

    /**
     * The alarm travels serialized in a Bundle under arg_alarm_obj, and that Bundle sits in the
     * intent under bundle_alarm_obj.
     */
    private Intent ringIntent(AlarmEntity alarm) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(app.getString(R.string.arg_alarm_obj), alarm);
        return new Intent(app, AlarmService.class).putExtra(app.getString(R.string.bundle_alarm_obj), bundle);
    }

    @Test
    public void firedAlarmStartsTheServiceWhichPostsItsNotificationAndPlaysTheAsset() throws Exception {
        AlarmEntity alarm = new AlarmEntity("Wake up", 7, 0, "Alarm 3", "ringtone/alarm3.mp3");
        alarm.setAlarmId(5);
        alarm.schedule(app);
        ShadowAlarmManager alarmManager = shadowOf(app.getSystemService(AlarmManager.class));
        // Firing the next scheduled alarm sends its PendingIntent, and the idle runs what that
        // posts until a service start is recorded.
        alarmManager.fireAlarm(alarmManager.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AlarmService.class.getName(), started.getComponent().getClassName());
        // Robolectric only records the start intent, so the service is created here by hand with
        // that same intent and start id 1.
        AlarmService service = Robolectric.buildService(AlarmService.class, started).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("ALARM_SERVICE_CHANNEL", notification.getChannelId());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("ALARM_SERVICE_CHANNEL"));
        assertEquals("Alarm", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Wake up", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The full-screen intent of the foreground notification must open RingActivity.
        Intent ring = shadowOf(notification.fullScreenIntent).getSavedIntent();
        assertEquals(RingActivity.class.getName(), ring.getComponent().getClassName());
        MediaPlayer player = player(service);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        assertTrue(player.isLooping());
    }

    @Test
    public void nextAlarmFinishesTheRingingOneAndAMissingDeviceFileFallsBackToTheAsset() throws Exception {
        AlarmEntity first = new AlarmEntity("First", 6, 0, "Alarm 1", "ringtone/alarm1.mp3");
        // Inserted as the table's first row, the alarm reads back with id 1.
        first.setStarted(true);
        AlarmDatabase.getInstance(app).alarmDao().insert(first);
        first = AlarmDatabase.getInstance(app).alarmDao().getById(1);
        // The ringing copy was snoozed from 06:00 to 06:05.
        Prefs.putInt(app, "ID_SNOOZE_HOUR1", 6);
        Prefs.putInt(app, "ID_SNOOZE_MINUTE1", 0);
        first.setMinute(5);
        // The second alarm's sound path does not exist on the device.
        AlarmEntity second = new AlarmEntity("Second", 6, 5, "my.mp3", "/missing/my.mp3");
        second.setAlarmId(2);
        second.setMuted(true);

        ServiceController<AlarmService> controller = Robolectric.buildService(AlarmService.class, ringIntent(first)).create().startCommand(0, 1);
        // The second start reaches the same service instance through withIntent, with start id 2.
        controller.withIntent(ringIntent(second)).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();

        // The first alarm's row ends up switched off with its minute back at 0, taken from the
        // snooze keys rather than the 5 on the ringing copy.
        AlarmEntity stored = AlarmDatabase.getInstance(app).alarmDao().getById(1);
        assertFalse(stored.isStarted());
        assertEquals(0, stored.getMinute());
        ShadowMediaPlayer player = shadowOf(player(controller.get()));
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        // The player is started, but not from the missing path, so the asset was used instead.
        assertNotEquals(DataSource.toDataSource(app, Uri.parse("/missing/my.mp3")), player.getDataSource());
        assertEquals("Second", shadowOf(controller.get()).getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void aRingingBedtimeAlarmIsFinishedInTheBedtimeTable() {
        AlarmEntity gym = new AlarmEntity("Gym", 7, 30, "Alarm 1", "ringtone/alarm1.mp3");
        gym.setStarted(true);
        AlarmDatabase.getInstance(app).alarmDao().insert(gym);
        BedtimeAlarmDao bedtime = AlarmBedTimeDatabase.getInstance(app).getAlarmBedTimeDao();
        // BedtimeAlarm is passed below where an AlarmEntity is expected, so it travels in the same
        // intent shape.
        BedtimeAlarm sleep = new BedtimeAlarm("Sleep alarm", 22, 0, "Alarm 1", "ringtone/alarm1.mp3");
        sleep.setStarted(true);
        bedtime.insert(sleep);
        AlarmEntity next = new AlarmEntity("Next", 22, 1, "Alarm 2", "ringtone/alarm2.mp3");
        next.setAlarmId(2);

        Robolectric.buildService(AlarmService.class, ringIntent(bedtime.getAll().get(0))).create().startCommand(0, 1)
                .withIntent(ringIntent(next)).startCommand(0, 2);

        // Replacing the ringing bedtime alarm switches off the bedtime row, while the alarm-table
        // row keeps its title and stays started.
        assertFalse(bedtime.getAll().get(0).isStarted());
        AlarmEntity stored = AlarmDatabase.getInstance(app).alarmDao().getById(1);
        assertEquals("Gym", stored.getTitle());
        assertTrue(stored.isStarted());
    }
}
