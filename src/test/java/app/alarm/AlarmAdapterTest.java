/*
 * Robolectric tests for one alarm row of AlarmAdapter, built and bound through a real view holder
 * inside a themed parent. Each test sets up alarms through the Room DAO or as plain in-memory
 * entities, binds one position with bindRow, and then checks three things: the row's views, the
 * stored started flag, and the entries held by Robolectric's shadow AlarmManager. Cancel and edit
 * callbacks are recorded in the removed and edited lists, so a test can see which entity a tap
 * reported. closeDatabase runs after each test so the next one opens a fresh database.
 */
package app.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.database.alarm.AlarmDatabase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.alarm.dao.AlarmDao;

@RunWith(RobolectricTestRunner.class)
public class AlarmAdapterTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AlarmDao dao = AlarmDatabase.getInstance(app).alarmDao();
    /**
     * Filled by the adapter's cancel and edit callbacks in the order they fire; JUnit builds a new
     * test instance per test, so each test starts with empty lists.
     */
    private final List<AlarmEntity> removed = new ArrayList<>();
    private final List<AlarmEntity> edited = new ArrayList<>();

    @After
    public void closeDatabase() throws Exception {
        AlarmDatabase.getInstance(app).close();
        // Closing alone would leave the static singleton pointing at a closed database; nulling
        // the private instance field by reflection makes the next getInstance call build a new
        // one.
        Field instance = AlarmDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Creates a fresh adapter on every call, so two rows bound from the same list get separate
     * adapters, but both report into the shared removed and edited lists.
     */
    private AlarmAdapter.AlarmViewHolder bindRow(List<AlarmEntity> alarms, int position) {
        AlarmAdapter adapter = new AlarmAdapter(app, alarms, new OnAlarmActionListener() {
            @Override
            public void onCancelAlarm(AlarmEntity alarm) {
                removed.add(alarm);
            }

            @Override
            public void onEditAlarm(AlarmEntity alarm) {
                edited.add(alarm);
            }
        });
        // The parent is wrapped in AppTheme so inflation resolves the app's theme attributes
        // rather than those of the bare application context; view type 0 is the only one used
        // here.
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(app, R.style.AppTheme));
        AlarmAdapter.AlarmViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void switchSchedulesAndStoresOnThenCancelsAndStoresOff() {
        // The entity is read back from the DAO so it carries the generated id that the assertions
        // later look up.
        dao.insert(new AlarmEntity("Work", 7, 30, "1", "ringtone/alarm1.mp3"));
        List<AlarmEntity> alarms = dao.getAll();
        AlarmAdapter.AlarmViewHolder row = bindRow(alarms, 0);
        AlarmManager alarmManager = app.getSystemService(AlarmManager.class);
        assertFalse(row.binding.swAlarm.isChecked());

        // The first click must store the row as started and leave exactly one scheduled alarm; the
        // second click must undo both.
        row.binding.swAlarm.performClick();
        assertTrue(dao.getById(alarms.get(0).getAlarmId()).isStarted());
        assertEquals(1, shadowOf(alarmManager).getScheduledAlarms().size());

        row.binding.swAlarm.performClick();
        assertFalse(dao.getById(alarms.get(0).getAlarmId()).isStarted());
        assertEquals(0, shadowOf(alarmManager).getScheduledAlarms().size());
    }

    @Test
    public void bindingShowsStoredStateWithoutSchedulingAnything() {
        // An entity already marked started must show a checked switch from stored state alone,
        // with nothing scheduled; the time is zero-padded, so 6 and 5 become 06:05.
        AlarmEntity alarm = new AlarmEntity("Gym", 6, 5, "1", "ringtone/alarm1.mp3");
        alarm.setStarted(true);
        List<AlarmEntity> alarms = new ArrayList<>();
        alarms.add(alarm);

        AlarmAdapter.AlarmViewHolder row = bindRow(alarms, 0);

        assertTrue(row.binding.swAlarm.isChecked());
        assertEquals(0, shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().size());
        assertEquals("06:05", row.binding.tvTime.getText().toString());
    }

    @Test
    public void repeatTextNamesEveryDayOnlyWhenAllSevenAreSet() {
        // A one-off alarm shows only its title. A recurring one shows the title, a comma, then its
        // days, each day name followed by a space, as in "Run, Sat Sun ". Only all seven days
        // collapse to "Every day".
        AlarmEntity once = new AlarmEntity("Nap", 14, 0, "1", "ringtone/alarm1.mp3");
        AlarmEntity daily = new AlarmEntity("Wake", 7, 0, "1", "ringtone/alarm1.mp3");
        daily.setRecurring(true);
        daily.setMonday(true);
        daily.setTuesday(true);
        daily.setWednesday(true);
        daily.setThursday(true);
        daily.setFriday(true);
        daily.setSaturday(true);
        daily.setSunday(true);
        AlarmEntity weekend = new AlarmEntity("Run", 8, 0, "1", "ringtone/alarm1.mp3");
        weekend.setRecurring(true);
        weekend.setSaturday(true);
        weekend.setSunday(true);
        List<AlarmEntity> alarms = new ArrayList<>();
        alarms.add(once);
        alarms.add(daily);
        alarms.add(weekend);

        assertEquals("Nap", bindRow(alarms, 0).binding.tvRecurring.getText().toString());
        assertEquals("Wake, Every day", bindRow(alarms, 1).binding.tvRecurring.getText().toString());
        assertEquals("Run, Sat Sun ", bindRow(alarms, 2).binding.tvRecurring.getText().toString());
    }

    @Test
    public void deleteIconShowsOnlyAfterASwipeAndRowTapAsksToEdit() {
        // The row built with the silent flag set is expected to show ivDelete, while the other row
        // keeps it gone.
        AlarmEntity swiped = new AlarmEntity("Work", 7, 30, "1", "ringtone/alarm1.mp3");
        swiped.setSilent(true);
        AlarmEntity plain = new AlarmEntity("Home", 18, 0, "1", "ringtone/alarm1.mp3");
        List<AlarmEntity> alarms = new ArrayList<>();
        alarms.add(swiped);
        alarms.add(plain);

        AlarmAdapter.AlarmViewHolder swipedRow = bindRow(alarms, 0);
        AlarmAdapter.AlarmViewHolder plainRow = bindRow(alarms, 1);
        assertEquals(View.VISIBLE, swipedRow.binding.ivDelete.getVisibility());
        assertEquals(View.GONE, plainRow.binding.ivDelete.getVisibility());

        // Tapping the visible delete icon must report the swiped entity to onCancelAlarm, and
        // tapping the other row's clSleep area must report that entity to onEditAlarm.
        swipedRow.binding.ivDelete.performClick();
        plainRow.binding.clSleep.performClick();
        assertEquals(swiped, removed.get(0));
        assertEquals(plain, edited.get(0));
    }
}
