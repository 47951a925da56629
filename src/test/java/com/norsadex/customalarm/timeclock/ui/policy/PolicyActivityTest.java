/*
 * Checks the privacy-policy screen. With the default Robolectric network it shows the title, makes
 * the WebView visible, hides the offline layout and loads the policy URL resource. With no active
 * network those two views swap. Both the close icon and system back finish it.
 */
package com.norsadex.customalarm.timeclock.ui.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.norsadex.customalarm.timeclock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PolicyActivityTest {

    @Test
    public void loadsPolicyPageOnline() {
        PolicyActivity activity = Robolectric.buildActivity(PolicyActivity.class).setup().get();

        assertEquals(activity.getString(R.string.privacy_policy), activity.binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.webView.getVisibility());
        assertEquals(View.GONE, activity.binding.noInternetLayout.getVisibility());
        // The shadow WebView records the last URL passed to it, so this checks the requested
        // address with no network traffic.
        assertEquals(activity.getString(R.string.policy_url), shadowOf(activity.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void showsNoInternetViewOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Set before the activity is built, because the assertions that follow read the views
        // straight after setup.
        shadowOf(cm).setActiveNetworkInfo(null);

        PolicyActivity activity = Robolectric.buildActivity(PolicyActivity.class).setup().get();

        assertEquals(View.GONE, activity.binding.webView.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.noInternetLayout.getVisibility());
    }

    @Test
    public void closeAndBackFinish() {
        // Each path uses a fresh activity, since the first one is already finishing after the icon
        // tap.
        PolicyActivity activity = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        activity.binding.backIcon.performClick();
        assertTrue(activity.isFinishing());

        activity = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        // Back goes through the OnBackPressedDispatcher, so any callback the screen registered is
        // exercised, otherwise the default finish.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
