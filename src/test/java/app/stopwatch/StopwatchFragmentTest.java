/*
 * Drives the stopwatch tab of HomeActivity, advancing the main looper's clock by exact amounts so
 * that elapsed times shown on screen are predictable. The helper tab clicks a tab-bar view and
 * finds the fragment of the wanted type among those added. The helper text reads a TextView, and
 * lapRow binds a detached row from the lap list's adapter to read one position. The tests cover
 * start, lap, stop and reset through the two buttons, halting on destroy, and the settings icons.
 */
package app.stopwatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.ui.home.HomeActivity;
import com.norsadex.customalarm.timeclock.ui.setting.SettingActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import timer.TimerFragment;

@RunWith(RobolectricTestRunner.class)
public class StopwatchFragmentTest {

    private static void idle(long millis) {
        // Moves the paused main-looper clock on by millis and runs every task that falls due in
        // that span. Zero runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static <T extends Fragment> T tab(HomeActivity home, int tabId, Class<T> type) {
        home.findViewById(tabId).performClick();
        // The click's fragment change is posted, so the looper must run before the manager's
        // fragment list shows the tab. If no added fragment matches, the AssertionError names the
        // missing type.
        idle(0);
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String lapRow(RecyclerView laps, int position, int id) {
        RecyclerView.Adapter adapter = laps.getAdapter();
        // A fresh holder of view type 0 is bound to the position, so a row can be read without the
        // RecyclerView having laid out its children.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(laps, 0);
        adapter.bindViewHolder(holder, position);
        return text(holder.itemView, id);
    }

    @Before
    public void framesKeepTheClock() {
        // Each frame moves the test clock on by the frame delay, which makes the next 1 ms tick due
        // at once; with a delay, idling never ends while a stopwatch runs.
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
    }

    @Test
    public void startLapStopResetThroughTheButtons() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View root = tab(home, R.id.llStopWatch, StopwatchFragment.class).requireView();
        View left = root.findViewById(R.id.tvLeft);
        View right = root.findViewById(R.id.tvRight);
        RecyclerView laps = root.findViewById(R.id.rcvLap);
        // Before any start the left button, labelled Lap or Reset, is disabled.
        assertFalse(left.isEnabled());

        right.performClick();
        assertEquals("Stop", text(root, R.id.tvRight));
        idle(1500);
        // Laps are taken at 1500 ms and at 1500 + 1000 = 2500 ms of running time.
        left.performClick();
        idle(1000);
        left.performClick();
        assertEquals(2, laps.getAdapter().getItemCount());
        // The newest lap sits at position 0. Rows show total elapsed time in mm:ss,cc form, not
        // the split: the second lap reads 00:02,50, not 00:01,00.
        assertEquals("Lap 2", lapRow(laps, 0, R.id.tvLap));
        assertEquals("00:02,50", lapRow(laps, 0, R.id.tvTime));
        assertEquals("00:01,50", lapRow(laps, 1, R.id.tvTime));

        // Another tab and back: the fragment keeps running and shows its own state again.
        tab(home, R.id.llTimer, TimerFragment.class);
        // The stopwatch keeps counting while another tab is shown: 2500 + 500 = 3000 ms reads
        // 00:03,00 on return.
        idle(500);
        tab(home, R.id.llStopWatch, StopwatchFragment.class);
        assertEquals("Lap", text(root, R.id.tvLeft));
        assertEquals("Stop", text(root, R.id.tvRight));
        assertEquals("00:03,00", text(root, R.id.tvTimeWatch));

        // Stop at 3000 ms; the display must not move during the next 2000 ms, and the buttons
        // switch to Reset and Start.
        right.performClick();
        idle(2000);
        assertEquals("00:03,00", text(root, R.id.tvTimeWatch));
        assertEquals("Reset", text(root, R.id.tvLeft));
        assertEquals("Start", text(root, R.id.tvRight));

        // Start resumes from 3000 ms rather than from zero, so 1000 ms more reads 00:04,00.
        right.performClick();
        idle(1000);
        assertEquals("00:04,00", text(root, R.id.tvTimeWatch));
        // Stop then Reset clears the time and every lap, and returns the left button to a disabled
        // Lap.
        right.performClick();
        left.performClick();
        assertEquals("00:00,00", text(root, R.id.tvTimeWatch));
        assertEquals(0, laps.getAdapter().getItemCount());
        assertFalse(left.isEnabled());
        assertEquals("Lap", text(root, R.id.tvLeft));
    }

    @Test
    public void closingHomeStopsARunningStopwatch() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        View root = tab(controller.get(), R.id.llStopWatch, StopwatchFragment.class).requireView();
        root.findViewById(R.id.tvRight).performClick();
        idle(1000);

        // After the activity is destroyed, the fragment's view is still held here. The text it
        // shows must stay the same over a further second.
        controller.destroy();
        String shown = text(root, R.id.tvTimeWatch);
        idle(1000);

        assertEquals(shown, text(root, R.id.tvTimeWatch));
    }

    @Test
    public void settingsIconsOfBothTabsOpenSettings() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tab(home, R.id.llStopWatch, StopwatchFragment.class).requireView().findViewById(R.id.ivSetting).performClick();
        // Both icons start SettingActivity through startActivityForResult, so the intent is taken
        // from the started-for-result record.
        Intent fromStopwatch = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(SettingActivity.class.getName(), fromStopwatch.getComponent().getClassName());

        tab(home, R.id.llTimer, TimerFragment.class).requireView().findViewById(R.id.ivSetting).performClick();
        Intent fromTimer = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(SettingActivity.class.getName(), fromTimer.getComponent().getClassName());
    }
}
