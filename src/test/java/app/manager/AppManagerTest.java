/*
 * Checks that the AppManager singleton passes saves and sync start and stop to whichever
 * AlarmScheduler is held in the static AlarmRegistry.alarmHandler field. Each test first installs
 * a recording handler that logs every call as a string in calls and keeps every scheduled record
 * in scheduled. It then clears the field afterwards.
 */
package app.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import alarm.AlarmRegistry;
import alarm.AlarmScheduler;
import model.Record;

@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {
    private final List<String> calls = new ArrayList<>();
    private final List<Record> scheduled = new ArrayList<>();

    @Before
    public void installHandler() {
        // The handler is a static shared by the whole process, so it is replaced before every test
        // to point at this instance's fresh lists.
        AlarmRegistry.alarmHandler = new AlarmScheduler() {
            @Override
            public void schedule(Record record, long id) {
                calls.add("schedule " + id + " at " + record.getTimestamp());
                scheduled.add(record);
            }

            @Override
            public void start() {
                calls.add("start");
            }

            @Override
            public void stop() {
                calls.add("stop");
            }
        };
    }

    @After
    public void removeHandler() {
        // Clearing the static keeps this test's recorder, and the lists it fills, from staying
        // installed for later test classes.
        AlarmRegistry.alarmHandler = null;
    }

    @Test
    public void saveStampsTheRecordAndHandsItToTheRegistryHandler() {
        Record record = new Record(7);
        // The two readings bracket the save, so the stamped timestamp must fall between them
        // whatever the clock reads.
        long before = System.currentTimeMillis();
        AppManager.getInstance().save(record);
        long after = System.currentTimeMillis();

        assertEquals(1, scheduled.size());
        assertSame(record, scheduled.get(0));
        assertTrue(record.getTimestamp() >= before && record.getTimestamp() <= after);
        // The log line shows the id the handler received is the record's own id, 7, and the
        // timestamp it saw is the one stamped on the record.
        assertEquals("schedule 7 at " + record.getTimestamp(), calls.get(0));

        // A null record must reach no handler method: the log still holds only the one entry from
        // the first save.
        AppManager.getInstance().save(null);
        assertEquals(1, calls.size());
    }

    @Test
    public void startAndStopSyncReachTheRegistryHandler() {
        AppManager.getInstance().startSync();
        AppManager.getInstance().stopSync();
        assertEquals(List.of("start", "stop"), calls);
    }
}
