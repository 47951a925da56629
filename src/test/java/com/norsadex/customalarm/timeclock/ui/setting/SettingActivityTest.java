/*
 * Drives the settings screen and the in-app language changer. One test taps each row and reads the
 * intents Robolectric records. The language and About rows open their activities, and share wraps
 * a text intent ending in the package name in a chooser. Rate shows RatingDialog: its rate button
 * starts a view intent, while not-now only closes it. The other test lays out the language list,
 * picks German, and checks that the code, name and configuration locale change. HomeActivity must
 * then open with German text in its alarm tab.
 */
package com.norsadex.customalarm.timeclock.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norsadex.customalarm.timeclock.R;

import com.norsadex.customalarm.timeclock.ui.home.HomeActivity;
import com.norsadex.customalarm.timeclock.ui.language.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.alarm.AlarmEditFragment;
import dialog.RatingDialog;
import util.DialogPreparer;
import util.Prefs;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void rowsOpenLanguageAboutShareAndRating() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // A fresh Robolectric app with no stored choice must show English as the current language.
        assertEquals("English", activity.binding.tvLangCurrent.getText().toString());

        activity.binding.clLanguage.performClick();
        assertEquals(LanguageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.clAbout.performClick();
        assertEquals(AboutActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.clShare.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent as its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(activity.getPackageName()));

        activity.binding.clRate.performClick();
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.binding.btnRateUs.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        // Rate us must also dismiss the dialog after starting the view intent.
        assertTrue(!dialog.isShowing());

        activity.binding.clRate.performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        ((RatingDialog) second).binding.btnNotNow.performClick();
        assertTrue(!second.isShowing());
        // Each getNextStartedActivity call consumes one intent. Null here therefore means not-now
        // started nothing after the rate intent was read.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        activity.binding.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void languageChangeIsStoredAppliedAndReturnsHome() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // The list is a RecyclerView, which binds rows only after measure and layout. Giving it a
        // 1080 by 2000 box lets findViewHolderForAdapterPosition return a holder for position 3.
        activity.binding.languageList.measure(0, 0);
        activity.binding.languageList.layout(0, 0, 1080, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        // The rows are English, China, French, German, ... with the device language (en) first.
        activity.binding.languageList.findViewHolderForAdapterPosition(3).itemView.performClick();
        activity.binding.doneButton.performClick();

        assertEquals("de", DialogPreparer.getLanguageCode(activity));
        assertEquals("German", Prefs.getString(activity, Prefs.KEY_LANGUAGE, null));
        // Reads this activity's own resources, so the new locale must be applied to it and not
        // only stored.
        assertEquals("de", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertNotNull(home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Home is built from the recorded intent, and the looper is idled so its fragments are
        // attached before they are searched.
        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment tab : homeActivity.getSupportFragmentManager().getFragments()) {
            if (tab instanceof AlarmEditFragment) {
                // "Wecker" is the German alarm title, so the alarm tab must render in the stored
                // language.
                assertEquals("Wecker", ((TextView) tab.requireView().findViewById(R.id.tvTitle)).getText().toString());
                return;
            }
        }
        // Reached only when no attached fragment is an AlarmEditFragment.
        throw new AssertionError("no alarm tab");
    }
}
