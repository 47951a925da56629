/*
 * Drives the intro pager in Robolectric. Three taps on the next label each move the pager one page
 * and start nothing. The label then reads the start string, and one more tap opens the permission
 * screen and finishes the intro.
 */
package com.norsadex.customalarm.timeclock.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.ui.permission.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Test
    public void nextGoesThroughThePagesThenStartOpensThePermissionScreen() {
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();

        // After tap n the current item must be n, for n from 1 to 3, and no activity may start
        // while pages remain.
        for (int page = 1; page < 4; page++) {
            activity.binding.tvNext.performClick();
            // Idling the main looper runs any work the click queued before the current item is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, activity.binding.vpIntro.getCurrentItem());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        assertEquals(activity.getString(R.string.start), activity.binding.tvNext.getText().toString());

        activity.binding.tvNext.performClick();

        // The fourth tap, with the label at start, is the one that leaves for PermissionActivity.
        assertEquals(PermissionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
