/*
 * Exercises HomeActivity's tab bar and back handling. The tabs are fragments in the activity's
 * FragmentManager. visibleTab fails if more than one of them is not hidden. The tests switch
 * through all four tabs, checking that the chosen one is shown, that each is added only once and
 * that the selected tab is highlighted. They then check that back opens ExitDialog, where cancel
 * keeps the activity and quit finishes it.
 */
package com.norsadex.customalarm.timeclock.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.norsadex.customalarm.timeclock.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.alarm.AlarmEditFragment;
import app.stopwatch.StopwatchFragment;
import dialog.ExitDialog;
import timer.TimerFragment;
import worldclock.WorldClockFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private HomeActivity startHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The idle lets fragment transactions posted during setup commit before the tests inspect
        // the fragments.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private void tap(HomeActivity home, int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment visibleTab(HomeActivity home) {
        Fragment visible = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                // A second unhidden fragment fails with this message. With none, the method
                // returns null and the caller's instanceof check fails.
                assertEquals("only one tab may show", null, visible);
                visible = fragment;
            }
        }
        return visible;
    }

    @Test
    public void tabBarShowsTheChosenTabAndHidesTheOthers() {
        HomeActivity home = startHome();
        // The alarm tab is the one shown right after start.
        assertTrue(visibleTab(home) instanceof AlarmEditFragment);

        tap(home, R.id.llWorldClock);
        assertTrue(visibleTab(home) instanceof WorldClockFragment);
        tap(home, R.id.llStopWatch);
        assertTrue(visibleTab(home) instanceof StopwatchFragment);
        tap(home, R.id.llTimer);
        assertTrue(visibleTab(home) instanceof TimerFragment);

        tap(home, R.id.llAlarm);
        Fragment alarmTab = visibleTab(home);
        assertTrue(alarmTab instanceof AlarmEditFragment);
        List<Fragment> added = home.getSupportFragmentManager().getFragments();
        // After visiting all four tabs and returning to Alarm, the manager still holds four
        // fragments, so switching hides and shows them rather than adding new ones.
        assertEquals("each tab is added once", 4, added.size());
        // The selected tab's view carries a background and an unselected one has none.
        assertTrue(home.findViewById(R.id.llAlarm).getBackground() != null);
        assertEquals(null, home.findViewById(R.id.llTimer).getBackground());
    }

    @Test
    public void backAsksBeforeLeavingAndStayKeepsTheApp() {
        HomeActivity home = startHome();

        // Back goes through the OnBackPressedDispatcher, so it reaches whatever callback the
        // activity registered there.
        home.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitDialog);
        assertTrue(dialog.isShowing());

        ((ExitDialog) dialog).binding.btnCancelQuitApp.performClick();
        assertFalse(dialog.isShowing());
        // Cancel closes the dialog without finishing the activity.
        assertFalse(home.isFinishing());

        home.getOnBackPressedDispatcher().onBackPressed();
        // The second press is checked against the latest shown dialog, and quitting from it
        // finishes the activity.
        ExitDialog again = (ExitDialog) ShadowDialog.getLatestDialog();
        again.binding.btnQuitApp.performClick();
        assertTrue(home.isFinishing());
    }
}
