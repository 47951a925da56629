/*
 * Robolectric tests for the Room AlarmDao, run against the app's own AlarmDatabase. One test
 * writes an alarm with every field set and reads it back; the other covers update, lookup by time
 * and by id, and delete. AlarmDatabaseReset runs after each test, so the first insert gets id 1,
 * and the id lookups below rely on that.
 */
package app.alarm.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norsadex.customalarm.timeclock.database.alarm.AlarmDatabase;
import com.norsadex.customalarm.timeclock.database.alarm.AlarmDatabaseReset;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.alarm.AlarmEntity;

@RunWith(RobolectricTestRunner.class)
public class AlarmDaoTest {

    private final AlarmDao dao =
            AlarmDatabase.getInstance(RuntimeEnvironment.getApplication()).alarmDao();

    @After
    public void closeDatabase() throws Exception {
        AlarmDatabaseReset.reset(RuntimeEnvironment.getApplication());
    }

    @Test
    public void insertedAlarmReadsBackWithEveryField() {
        // The constructor takes title, hour, minute, ringtone name, then ringtone path, as the
        // read-back asserts show: "My song" is the name and "/music/song.mp3" is the path.
        AlarmEntity alarm = new AlarmEntity("Work", 7, 45, "My song", "/music/song.mp3");
        alarm.setStarted(true);
        alarm.setRecurring(true);
        // Four of the seven days are set, so the days asserted false show that each day flag is
        // read back independently.
        alarm.setMonday(true);
        alarm.setWednesday(true);
        alarm.setFriday(true);
        alarm.setSunday(true);
        alarm.setMuted(true);
        alarm.setVibrate(true);
        alarm.setTimeSnooze(10);
        alarm.setRepeatSnooze(4);
        alarm.setMission(2);
        alarm.setSoundValue(60);
        alarm.setSilent(true);
        alarm.setAutoDismiss(true);
        dao.insert(alarm);

        List<AlarmEntity> all = dao.getAll();
        assertEquals(1, all.size());
        AlarmEntity read = all.get(0);
        assertEquals(1, read.getAlarmId());
        assertEquals(7, read.getHour());
        assertEquals(45, read.getMinute());
        assertTrue(read.isStarted());
        assertTrue(read.isRecurring());
        assertTrue(read.isMonday());
        assertFalse(read.isTuesday());
        assertTrue(read.isWednesday());
        assertFalse(read.isThursday());
        assertTrue(read.isFriday());
        assertFalse(read.isSaturday());
        assertTrue(read.isSunday());
        assertEquals("Work", read.getTitle());
        assertTrue(read.isMuted());
        assertEquals("/music/song.mp3", read.getRingtone());
        assertEquals("My song", read.getRingtoneName());
        assertTrue(read.isVibrate());
        assertEquals(10, read.getTimeSnooze());
        assertEquals(4, read.getRepeatSnooze());
        assertEquals(2, read.getMission());
        assertEquals(60, read.getSoundValue());
        assertTrue(read.isSilent());
        assertTrue(read.isAutoDismiss());
    }

    @Test
    public void updateFindByTimeAndDeleteWorkOnTheRowWithThatId() {
        // A null ringtone name and path are accepted and come back as null.
        dao.insert(new AlarmEntity("First", 6, 30, null, null));
        dao.insert(new AlarmEntity("Second", 8, 0, "Alarm 2", "ringtone/alarm2.mp3"));

        AlarmEntity first = dao.getById(1);
        assertEquals("First", first.getTitle());
        assertNull(first.getRingtone());
        first.setMinute(0);
        first.setHour(8);
        first.setTitle(null);
        // update matches the row by the id that was read back. After First moves to 08:00, both
        // rows share that time and 06:30 has none, and the null title is stored as null.
        dao.update(first);

        assertEquals(2, dao.getByHourAndMinute(8, 0).size());
        assertTrue(dao.getByHourAndMinute(6, 30).isEmpty());
        assertNull(dao.getById(1).getTitle());
        assertEquals("Second", dao.getById(2).getTitle());

        // After deleteById, getById returns null rather than throwing, and only Second remains.
        dao.deleteById(1);
        assertNull(dao.getById(1));
        assertEquals(1, dao.getAll().size());
    }
}
