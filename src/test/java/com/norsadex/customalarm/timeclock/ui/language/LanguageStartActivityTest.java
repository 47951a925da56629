/*
 * Exercises the first-run language picker. A row is found by its visible language name and tapped,
 * and the continue icon then stores both the language code and the display name, starts the intro
 * and finishes. The recorded intent is used to build a real IntroActivity, so a translated next
 * label shows the choice reached the next screen. Without a pick, continue only shows a toast and
 * starts nothing.
 */
package com.norsadex.customalarm.timeclock.ui.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.ui.intro.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import util.DialogPreparer;
import util.Prefs;

@RunWith(RobolectricTestRunner.class)
public class LanguageStartActivityTest {

    /**
     * Builds and sets up the picker, then idles the main looper so the list rows exist before a
     * test searches them.
     */
    private static LanguageStartActivity start() {
        LanguageStartActivity activity = Robolectric.buildActivity(LanguageStartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Scans only the children currently attached to the list. A name with no matching row fails
     * the test with that name in the message.
     */
    private static void tapRow(LanguageStartActivity activity, String name) {
        for (int i = 0; i < activity.binding.languageList.getChildCount(); i++) {
            View row = activity.binding.languageList.getChildAt(i);
            // contentEquals compares against the CharSequence directly, with no conversion of the
            // shown text to a String.
            if (name.contentEquals(((TextView) row.findViewById(R.id.tvLanguage)).getText())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void aPickedLanguageIsStoredAndTheIntroOpens() {
        LanguageStartActivity activity = start();

        tapRow(activity, "French");
        activity.binding.goneIcon.performClick();

        // Both the code and the display name must be stored; they live in separate places.
        assertEquals("fr", DialogPreparer.getLanguageCode(activity));
        assertEquals("French", Prefs.getString(activity, Prefs.KEY_LANGUAGE, null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The intro is built from the started intent, so a French label shows the stored language
        // is applied when the next screen starts.
        assertEquals("Suivant", introNextText(next));
    }

    /**
     * Launches IntroActivity with the given intent and returns its next label text in whatever
     * locale that activity ends up using.
     */
    private static String introNextText(Intent intent) {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, intent).setup().get();
        return intro.binding.tvNext.getText().toString();
    }

    @Test
    public void indonesianShowsItsTextsToo() {
        LanguageStartActivity activity = start();

        tapRow(activity, "Indonesia");
        activity.binding.goneIcon.performClick();

        assertEquals("Berikutnya", introNextText(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void continueWithoutAPickAsksForOne() {
        LanguageStartActivity activity = start();

        activity.binding.goneIcon.performClick();

        // The toast is compared with the resource string, so the check holds under any default
        // locale.
        assertEquals(activity.getString(R.string.please_select_a_language), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
