/*
 * Checks StopwatchTimer on a bare TextView, driven only by the main looper's clock, including
 * pause, resume, reset and a restart while it is running.
 */
package app.stopwatch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StopwatchTimerTest {

    @Test
    public void countsUpPausesResumesAndResets() {
        TextView display = new TextView(RuntimeEnvironment.getApplication());
        StopwatchTimer timer = new StopwatchTimer(display);

        timer.restart();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1234));
        // 1234 ms shows as 00:01,23, so the third field is hundredths of a second with the
        // remaining 4 ms dropped.
        assertEquals("00:01,23", display.getText().toString());

        timer.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        // While paused, 5000 ms of looper time pass without changing the display.
        assertEquals("00:01,23", display.getText().toString());

        timer.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(61000));
        // Resume counts on from 1234 ms, leaving out the paused time: 1234 + 61000 = 62234 ms
        // shows as 01:02,23, with 60 seconds rolling into the minutes field.
        assertEquals("01:02,23", display.getText().toString());

        timer.reset();
        assertEquals("00:00,00", display.getText().toString());
    }

    @Test
    public void restartWhileRunningLeavesOneTimerThatPauseStops() {
        TextView display = new TextView(RuntimeEnvironment.getApplication());
        StopwatchTimer timer = new StopwatchTimer(display);

        timer.restart();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // A second restart while running counts from zero again, so only the later 500 ms show.
        timer.restart();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        timer.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));

        // The display staying at 00:00,50 through 2000 ms after one pause shows that no updater
        // from the first restart is still writing to it.
        assertEquals("00:00,50", display.getText().toString());
    }
}
