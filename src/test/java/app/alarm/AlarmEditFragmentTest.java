/*
 * Robolectric tests that drive HomeActivity end to end. They open the add and edit bottom sheets,
 * pick repeat days, snooze and sound through the child dialogs, save, and then check the Room
 * tables, the alarm list, toasts and Robolectric's shadow AlarmManager. Each dialog is fetched
 * with ShadowDialog.getLatestDialog right after the click that shows it, and clicks are followed
 * by idle so queued main-looper tasks have run before any assertion. storedAlarmId seeds a
 * started, scheduled alarm before the activity starts, so the list shows it at position 0.
 * AlarmDatabaseReset runs after each test, so row ids start again at 1.
 */
package app.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.database.alarm.AlarmDatabase;
import com.norsadex.customalarm.timeclock.database.alarm.AlarmDatabaseReset;
import com.norsadex.customalarm.timeclock.database.alarm_bedtime.AlarmBedTimeDatabase;
import com.norsadex.customalarm.timeclock.ui.home.HomeActivity;
import com.norsadex.customalarm.timeclock.ui.home.bedtime.BedTimeActivity;
import com.norsadex.customalarm.timeclock.ui.home.sound.SoundActivity;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.alarm.bedtime.BedtimeAlarm;
import app.alarm.dao.AlarmDao;
import dialogs.AlarmAddDialog;
import dialogs.RepeatDialog;
import dialogs.SnoozeDialog;
import dialogs.SoundDialog;
import util.Prefs;

@RunWith(RobolectricTestRunner.class)
public class AlarmEditFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AlarmDao dao = AlarmDatabase.getInstance(app).alarmDao();
    /**
     * Wraps the application's AlarmManager so tests can read what was scheduled or cancelled.
     */
    private final ShadowAlarmManager alarmManager = shadowOf(app.getSystemService(AlarmManager.class));

    @After
    public void closeDatabases() throws Exception {
        AlarmDatabaseReset.reset(app);
    }

    /**
     * Runs every task queued on the main looper; dialogs shown and lists refreshed by a click are
     * only visible to the test after this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ActivityController<HomeActivity> home() {
        // setup drives the activity through create, start and resume before the looper is drained,
        // so the list and the bedtime card already reflect stored data when the test reads them.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        return controller;
    }

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private static View row(HomeActivity home, int position) {
        RecyclerView list = home.findViewById(R.id.rcvAlarm);
        // Works only for positions that are laid out, because findViewHolderForAdapterPosition
        // returns null for any other position.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static AlarmAddDialog openAddSheet(HomeActivity home) {
        home.findViewById(R.id.ivAdd).performClick();
        idle();
        // The cast holds only if the last dialog shown is the add sheet, so no other dialog may
        // open between the click and this call.
        return (AlarmAddDialog) ShadowDialog.getLatestDialog();
    }

    private static AlarmAddDialog openEditSheet(HomeActivity home) {
        // Tapping the clSleep area of row 0 opens the same AlarmAddDialog, filled from that row's
        // alarm and titled edit_alarm.
        row(home, 0).findViewById(R.id.clSleep).performClick();
        idle();
        return (AlarmAddDialog) ShadowDialog.getLatestDialog();
    }

    private int storedAlarmId() {
        // Seeds a started alarm at 06:30 with a 5-minute snooze, reads it back for its generated
        // id, and schedules it, so the shadow AlarmManager starts with one entry.
        AlarmEntity alarm = new AlarmEntity("Work", 6, 30, "1", "ringtone/alarm1.mp3");
        alarm.setStarted(true);
        alarm.setTimeSnooze(5);
        dao.insert(alarm);
        AlarmEntity stored = dao.getAll().get(0);
        stored.schedule(app);
        return stored.getAlarmId();
    }

    @Test
    public void addSheetStoresListsAndSchedulesTheNewAlarm() {
        HomeActivity home = home().get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvNoOtherAlarm).getVisibility());
        AlarmAddDialog sheet = openAddSheet(home);
        // The sheet's preselected hour and minute are captured here so they can be compared with
        // the stored row and with the trigger time.
        int hour = sheet.binding.numberHour.getValue();
        int minute = sheet.binding.numMinute.getValue();

        sheet.binding.clSet.performClick();
        idle();

        List<AlarmEntity> stored = dao.getAll();
        assertEquals(1, stored.size());
        assertEquals(hour, stored.get(0).getHour());
        assertEquals(minute, stored.get(0).getMinute());
        assertEquals(app.getString(R.string.alarm), stored.get(0).getTitle());
        assertTrue(stored.get(0).isStarted());
        assertFalse(sheet.isShowing());
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rcvAlarm)).getAdapter().getItemCount());
        assertEquals(View.GONE, home.findViewById(R.id.tvNoOtherAlarm).getVisibility());
        // The scheduled trigger, read back in the default zone, must fall on the picked hour and
        // minute and lie in the future.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarmManager.getNextScheduledAlarm().triggerAtTime);
        assertEquals(hour, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(minute, at.get(Calendar.MINUTE));
        assertTrue(at.getTimeInMillis() > System.currentTimeMillis());
    }

    @Test
    public void addSheetRefusesASecondAlarmAtTheSameTime() {
        HomeActivity home = home().get();
        AlarmAddDialog sheet = openAddSheet(home);
        // A row with the sheet's own hour and minute is inserted while the sheet is open, so
        // saving hits the duplicate-time check. The expected result is a toast, no new row, the
        // sheet still showing and nothing scheduled.
        dao.insert(new AlarmEntity("Old", sheet.binding.numberHour.getValue(),
                sheet.binding.numMinute.getValue(), "1", "ringtone/alarm1.mp3"));

        sheet.binding.clSet.performClick();
        idle();

        assertEquals(app.getString(R.string.alarm_exist), ShadowToast.getTextOfLatestToast());
        assertEquals(1, dao.getAll().size());
        assertTrue(sheet.isShowing());
        assertEquals(0, alarmManager.getScheduledAlarms().size());
    }

    @Test
    public void editSheetSavesRepeatDaysAndSnoozeAndReschedules() {
        int id = storedAlarmId();
        HomeActivity home = home().get();
        AlarmAddDialog sheet = openEditSheet(home);
        assertEquals(app.getString(R.string.edit_alarm), sheet.binding.tvTitle.getText().toString());

        sheet.binding.clRepeat.performClick();
        idle();
        RepeatDialog repeat = (RepeatDialog) ShadowDialog.getLatestDialog();
        // Monday and Friday are toggled on. ivTick1 is expected visible and ivTick2 invisible, and
        // the repeat line then reads "Mon Fri " with a space after each day.
        repeat.binding.clMonday.performClick();
        repeat.binding.clFriday.performClick();
        assertEquals(View.VISIBLE, repeat.binding.ivTick1.getVisibility());
        assertEquals(View.INVISIBLE, repeat.binding.ivTick2.getVisibility());
        repeat.binding.clSet.performClick();
        idle();
        assertEquals("Mon Fri ", sheet.binding.tvRepeat.getText().toString());

        sheet.binding.clSnooze.performClick();
        idle();
        SnoozeDialog snooze = (SnoozeDialog) ShadowDialog.getLatestDialog();
        // 15 minutes is picked and ivAdd is tapped once; the saved alarm must then hold a snooze
        // of 15 and a repeat count of 4.
        snooze.binding.clSnooze15.performClick();
        snooze.binding.ivAdd.performClick();
        snooze.binding.clSet.performClick();
        idle();

        sheet.binding.clSet.performClick();
        idle();

        AlarmEntity saved = dao.getById(id);
        assertTrue(saved.isRecurring());
        assertTrue(saved.isMonday() && saved.isFriday());
        assertFalse(saved.isTuesday() || saved.isSunday());
        assertEquals(15, saved.getTimeSnooze());
        assertEquals(4, saved.getRepeatSnooze());
        assertEquals(app.getString(R.string.update_alarm), ShadowToast.getTextOfLatestToast());
        // Rescheduling the edited alarm must still leave exactly one entry, and the row text must
        // refresh to "Work, Mon Fri ".
        assertEquals(1, alarmManager.getScheduledAlarms().size());
        assertEquals("Work, Mon Fri ",
                ((TextView) row(home, 0).findViewById(R.id.tvRecurring)).getText().toString());
    }

    @Test
    public void daysPickedBeforeTheRepeatSheetsBackAreSavedAsRepeating() {
        int id = storedAlarmId();
        HomeActivity home = home().get();
        AlarmAddDialog sheet = openEditSheet(home);
        sheet.binding.clRepeat.performClick();
        idle();
        RepeatDialog repeat = (RepeatDialog) ShadowDialog.getLatestDialog();
        repeat.binding.clMonday.performClick();
        // Leaving the repeat sheet with ivGone instead of clSet still hands Monday back to the
        // edit sheet, and saving must store the alarm as recurring.
        repeat.binding.ivGone.performClick();
        idle();
        assertEquals("Mon ", sheet.binding.tvRepeat.getText().toString());

        sheet.binding.clSet.performClick();
        idle();

        assertTrue(dao.getById(id).isRecurring());
        assertTrue(dao.getById(id).isMonday());
    }

    @Test
    public void cancellingTheEditSheetKeepsTheStoredAlarm() {
        int id = storedAlarmId();
        HomeActivity home = home().get();
        AlarmAddDialog sheet = openEditSheet(home);
        sheet.binding.clRepeat.performClick();
        idle();
        RepeatDialog repeat = (RepeatDialog) ShadowDialog.getLatestDialog();
        repeat.binding.clSunday.performClick();
        repeat.binding.clSet.performClick();
        idle();

        // ivGone closes the edit sheet without saving, so the Sunday picked in the repeat sheet
        // must not reach the stored alarm.
        sheet.binding.ivGone.performClick();
        idle();

        assertFalse(sheet.isShowing());
        assertFalse(dao.getById(id).isRecurring());
        assertFalse(dao.getById(id).isSunday());
    }

    @Test
    public void editAfterTheAddSheetWasClosedOutsideKeepsItsRepeatDays() {
        int id = storedAlarmId();
        HomeActivity home = home().get();
        // cancel closes the add sheet the way a tap outside does; a later edit must still save the
        // repeat day picked through its own repeat sheet.
        openAddSheet(home).cancel();
        idle();

        AlarmAddDialog sheet = openEditSheet(home);
        sheet.binding.clRepeat.performClick();
        idle();
        RepeatDialog repeat = (RepeatDialog) ShadowDialog.getLatestDialog();
        repeat.binding.clSunday.performClick();
        repeat.binding.clSet.performClick();
        idle();
        sheet.binding.clSet.performClick();
        idle();

        assertTrue(dao.getById(id).isRecurring());
        assertTrue(dao.getById(id).isSunday());
    }

    @Test
    public void aPickedDeviceSoundReachesOnlyTheSheetThatOpenedThePicker() {
        // The stored alarm's hour is twelve off the current one (09 gives 21, 15 gives 3), which
        // keeps it away from the current hour. It becomes id 1 and the add sheet's alarm becomes
        // id 2.
        dao.insert(new AlarmEntity("Work", (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 12) % 24, 0, "1", "ringtone/alarm1.mp3"));
        ActivityController<HomeActivity> controller = home();
        HomeActivity home = controller.get();
        AlarmAddDialog add = openAddSheet(home);
        add.binding.clSound.performClick();
        idle();
        ((SoundDialog) ShadowDialog.getLatestDialog()).binding.clUploadSound.performClick();
        // The upload option starts SoundActivity. The test then writes the two Prefs keys that
        // screen leaves behind, and the pause followed by resume plays the return from that
        // screen.
        assertEquals(SoundActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The picker keeps its choice as SoundActivity does when a file is tapped, then closes.
        Prefs.putString(app, "SOUND_PATH", "/music/Rooster.mp3");
        Prefs.putString(app, "SOUND_NAME", "Rooster.mp3");
        controller.pause().resume();
        add.binding.clSet.performClick();
        idle();

        // The second sheet's alarm comes back from another screen (a mission test) and is saved.
        AlarmAddDialog edit = openEditSheet(home);
        // The edit sheet also goes through a pause and resume while the picked sound is still in
        // Prefs. Id 1 must keep its bundled ringtone and stay unmuted, while id 2 must be muted
        // and hold the picked path.
        controller.pause().resume();
        edit.binding.clSet.performClick();
        idle();

        assertTrue(dao.getById(2).isMuted());
        assertEquals("/music/Rooster.mp3", dao.getById(2).getRingtone());
        assertFalse(dao.getById(1).isMuted());
        assertEquals("ringtone/alarm1.mp3", dao.getById(1).getRingtone());
    }

    @Test
    public void swipeLeftRevealsDeleteWhichRemovesAndCancelsTheAlarm() {
        storedAlarmId();
        HomeActivity home = home().get();
        RecyclerView list = home.findViewById(R.id.rcvAlarm);
        View item = row(home, 0);
        assertEquals(View.GONE, item.findViewById(R.id.ivDelete).getVisibility());

        // Builds a synthetic swipe: a down near the right edge, then ten moves at 16 ms steps,
        // each a tenth of the row width further left, then an up a full row width left of the
        // start.
        long t = SystemClock.uptimeMillis();
        float x = item.getRight() - 5;
        float y = item.getTop() + item.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE,
                    x - i * item.getWidth() / 10f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, x - item.getWidth(), y, 0));
        // Two seconds of looper time let the swipe settle before the delete icon is looked up
        // again on a fresh holder.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        View delete = row(home, 0).findViewById(R.id.ivDelete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        idle();

        // Deleting must remove the row from the table and the adapter, cancel the scheduled alarm,
        // show the delete toast, and bring back the empty-list text.
        assertEquals(0, dao.getAll().size());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, alarmManager.getScheduledAlarms().size());
        assertEquals(app.getString(R.string.delete_alarm), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvNoOtherAlarm).getVisibility());
    }

    @Test
    public void bedtimeCardShowsTheSavedScheduleAndOpensBedtime() {
        ActivityController<HomeActivity> controller = home();
        HomeActivity home = controller.get();
        // With no bedtime row stored, the card offers set_up, shows tvNoAlarm and hides the sleep
        // time.
        assertEquals(app.getString(R.string.set_up), text(home, R.id.btnSet));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvNoAlarm).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tvTimeSleep).getVisibility());

        BedtimeAlarm sleep = new BedtimeAlarm("1", 22, 5, "1", "ringtone/alarm1.mp3");
        sleep.setRecurring(true);
        sleep.setMonday(true);
        sleep.setTuesday(true);
        // A bedtime alarm at 22:05 on Monday and Tuesday is written straight to its own database;
        // the pause and resume make the card reload it.
        AlarmBedTimeDatabase.getInstance(app).getAlarmBedTimeDao().insert(sleep);
        controller.pause().resume();
        idle();

        assertEquals(app.getString(R.string.change), text(home, R.id.btnSet));
        assertEquals("22:05", text(home, R.id.tvTimeSleep));
        // The card shows the zero-padded time and the days after "Every", each day followed by a
        // space.
        assertEquals("Every Mon Tue ", text(home, R.id.tvRecurring));
        assertEquals(View.GONE, home.findViewById(R.id.tvNoAlarm).getVisibility());

        // Tapping the card's clSet area must start BedTimeActivity.
        home.findViewById(R.id.clSet).performClick();
        idle();
        assertEquals(BedTimeActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
