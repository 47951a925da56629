/*
 * Checks the About screen. It shows the version label, its privacy row starts PolicyActivity, and
 * both the close icon and system back finish it.
 */
package com.norsadex.customalarm.timeclock.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.norsadex.customalarm.timeclock.ui.policy.PolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void privacyLinkOpensPolicyScreen() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The expected text is a literal, so this assertion has to change whenever the shown
        // version label does.
        assertEquals("Version 1.0.2", activity.binding.ver.getText().toString());

        activity.binding.clPrivacy.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void closeAndBackFinish() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        activity.binding.ivGone.performClick();
        assertTrue(activity.isFinishing());

        // A fresh activity is built because the first is already finishing after the icon tap.
        activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
