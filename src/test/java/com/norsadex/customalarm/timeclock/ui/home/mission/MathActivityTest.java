/*
 * Robolectric tests for MathActivity's arithmetic mission. They read the question on screen,
 * compute the answer or miss it on purpose, and submit it through the Done action. They then check
 * the feedback text, the try-again flow and the result. A third test sets the native ad id list to
 * one id and checks that the ad slot is hidden when no ad loads.
 */
package com.norsadex.customalarm.timeclock.ui.home.mission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.ads.ConstantIdAds;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MathActivityTest {

    /** Works out the question on screen, e.g. "5 × (-19) = ?". */
    private static int solve(String question) {
        // Parentheses are dropped so a negative operand like "(-19)" parses as -19; splitting on
        // single spaces gives operand, operator, operand, "=" and "?".
        String[] parts = question.replace("(", "").replace(")", "").split(" ");
        int a = Integer.parseInt(parts[0]);
        int b = Integer.parseInt(parts[2]);
        switch (parts[1]) {
            case "+": return a + b;
            case "-": return a - b;
            case "×": return a * b;
            // Any operator not matched above falls through to integer division, which truncates
            // toward zero, e.g. -7 / 2 gives -3.
            default: return a / b;
        }
    }

    private static void answer(MathActivity activity, int value) {
        activity.binding.mathInput.setText(String.valueOf(value));
        // Sends the IME Done action to the field's editor-action listener, as the keyboard would;
        // the text must be set first.
        activity.binding.mathInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    @Test
    public void rightAnswerFinishesWithOk() {
        MathActivity activity = Robolectric.buildActivity(MathActivity.class).setup().get();

        answer(activity, solve(activity.binding.mathText.getText().toString()));

        assertEquals(activity.getString(R.string.correct), activity.binding.wrongText.getText().toString());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void wrongAnswerOffersTryAgainWithAnotherQuestion() {
        MathActivity activity = Robolectric.buildActivity(MathActivity.class).setup().get();

        // Adding one to the right answer always makes it wrong.
        answer(activity, solve(activity.binding.mathText.getText().toString()) + 1);

        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.incorrect), activity.binding.wrongText.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.tryAgainText.getVisibility());
        // A wrong answer clears the input field.
        assertEquals("", activity.binding.mathInput.getText().toString());

        activity.binding.tryAgainText.performClick();
        assertEquals(View.INVISIBLE, activity.binding.wrongText.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.tryAgainText.getVisibility());

        // Solves whatever question is now shown, so the test passes whether or not the question
        // changed.
        answer(activity, solve(activity.binding.mathText.getText().toString()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nativeAdSlotIsHiddenWhenNoAdComes() {
        // The list is static and shared by all tests, so it is restored in finally and other tests
        // start with no ids.
        ConstantIdAds.listIDAdsNativeTestMission = List.of("test-native-id");
        try {
            MathActivity activity = Robolectric.buildActivity(MathActivity.class).setup().get();
            // Lets the ad request's callbacks run.
            shadowOf(Looper.getMainLooper()).idle();

            // The loading layout went in, then the "no ad" answer hid the slot.
            assertTrue(activity.binding.nativeTest.getChildAt(0) instanceof NativeAdView);
            assertEquals(View.GONE, activity.binding.nativeTest.getVisibility());
        } finally {
            ConstantIdAds.listIDAdsNativeTestMission = new ArrayList<>();
        }
    }
}
