/*
 * Robolectric tests for MemorizeActivity's tile mission. Pressing Start highlights three of nine
 * tiles; after 1.9 seconds of looper time they are hidden and can be tapped. Tapping all three
 * finishes with RESULT_OK. A wrong tile fails the round and turns Start into Try again, and a
 * round left idle for 31 seconds resets to Start.
 */
package com.norsadex.customalarm.timeclock.ui.home.mission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.norsadex.customalarm.timeclock.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MemorizeActivityTest {

    private static List<View> tiles(MemorizeActivity activity) {
        // The order is fixed, so notShown returns the same tile for a given set of shown tiles.
        return List.of(activity.binding.dot1, activity.binding.dot2, activity.binding.dot3,
                activity.binding.dot4, activity.binding.dot5, activity.binding.dot6,
                activity.binding.dot7, activity.binding.dot8, activity.binding.dot9);
    }

    private static boolean has(View tile, int drawable) {
        // Checks which drawable resource the background was created from, since tile states differ
        // only by background.
        return shadowOf(tile.getBackground()).getCreatedFromResId() == drawable;
    }

    /** Presses Start and returns the tiles it shows, once they are hidden and can be tapped. */
    private static List<View> startRound(MemorizeActivity activity) {
        activity.binding.startText.performClick();
        List<View> shown = new ArrayList<>();
        for (View tile : tiles(activity)) {
            // Read straight after the click and before idling, while the chosen tiles still show
            // the selected background.
            if (has(tile, R.drawable.bg_memorize_select)) shown.add(tile);
        }
        // Advances the paused main looper 1900 ms so the show phase ends and the tiles accept
        // taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        return shown;
    }

    private static View notShown(MemorizeActivity activity, List<View> shown) {
        for (View tile : tiles(activity)) {
            if (!shown.contains(tile)) return tile;
        }
        // Only reached if every tile was shown.
        throw new AssertionError();
    }

    @Test
    public void tappingTheShownTilesFinishesWithOk() {
        MemorizeActivity activity = Robolectric.buildActivity(MemorizeActivity.class).setup().get();

        List<View> shown = startRound(activity);
        assertEquals(3, shown.size());
        assertTrue(shown.get(0).isEnabled());
        for (View tile : shown) tile.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aWrongTileFailsAndTryAgainRetriesTheSameTiles() {
        MemorizeActivity activity = Robolectric.buildActivity(MemorizeActivity.class).setup().get();
        List<View> shown = startRound(activity);

        View wrong = notShown(activity, shown);
        // The wrong tap comes first; the two correct taps after it do not finish the round.
        wrong.performClick();
        shown.get(0).performClick();
        shown.get(1).performClick();

        assertFalse(activity.isFinishing());
        assertTrue(has(wrong, R.drawable.bg_memorize_wrong));
        assertEquals(activity.getString(R.string.try_again), activity.binding.startText.getText().toString());

        // Try again brings back the same tiles with the third one unselected; taps made straight
        // away finish the round, without the wait that startRound uses.
        activity.binding.startText.performClick();
        assertTrue(has(shown.get(2), R.drawable.bg_memorize_unselect));
        for (View tile : shown) tile.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void afterTimeoutTheNewRoundNeedsThreeFreshTaps() {
        MemorizeActivity activity = Robolectric.buildActivity(MemorizeActivity.class).setup().get();
        startRound(activity).get(0).performClick();
        // 31 seconds of looper time passes the round's limit; the screen returns to Start and the
        // tiles are disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(activity.getString(R.string.start), activity.binding.startText.getText().toString());
        assertFalse(activity.binding.dot1.isEnabled());

        List<View> shown = startRound(activity);
        // The tap made before the timeout does not carry over, so two taps in the new round are
        // not enough.
        shown.get(0).performClick();
        shown.get(1).performClick();
        assertFalse(activity.isFinishing());
        shown.get(2).performClick();
        assertTrue(activity.isFinishing());
    }
}
