/*
 * Counts elapsed time upward by running a CountDownTimer over Long.MAX_VALUE milliseconds and
 * taking elapsed time as the total minus the time left, written to a TextView on every tick. pause
 * cancels the timer while elapsedMillis keeps the last tick's value. resume builds a new timer
 * whose ticks add that value as a base, and reset or restart clear the count. If a timer ever
 * finishes, onFinish starts a fresh one from the elapsed time.
 */
package app.stopwatch;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

public class StopwatchTimer {

    private CountDownTimer timer;
    private long totalMillis = Long.MAX_VALUE;
    private long elapsedMillis = 0;
    private final TextView display;

    public StopwatchTimer(TextView display) {
        this.display = display;
        createTimer();
    }

    private void createTimer() {
        timer = new CountDownTimer(totalMillis, 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                elapsedMillis = totalMillis - millisUntilFinished;
                display.setText(formatTime(elapsedMillis));
            }

            @Override
            public void onFinish() {
                totalMillis = Long.MAX_VALUE;
                startTimer(elapsedMillis);
            }
        };
    }

    private String formatTime(long ms) {
        long hours = TimeUnit.MILLISECONDS.toHours(ms);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(ms) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(ms) % 60;
        // Worked example: 3,723,456 ms gives 1 h, 2 min, 3 s and 45 hundredths, shown as
        // 01:02:03,45; under an hour, 83,456 ms shows as 01:23,45.
        long hundredths = ms % 1000 / 10;

        if (hours > 0) {
            return String.format("%02d:%02d:%02d,%02d", hours, minutes, seconds, hundredths);
        } else {
            return String.format("%02d:%02d,%02d", minutes, seconds, hundredths);
        }
    }

    private void startTimer(long base) {
        timer = new CountDownTimer(totalMillis, 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                // base + totalMillis wraps past the long range when base is positive, but
                // subtracting millisUntilFinished wraps it back, leaving base plus the time this
                // timer has run.
                display.setText(formatTime(base + totalMillis - millisUntilFinished));
                elapsedMillis = base + totalMillis - millisUntilFinished;
            }

            @Override
            public void onFinish() {
                totalMillis = Long.MAX_VALUE;
                startTimer(elapsedMillis);
            }
        };
        timer.start();
    }

    public void pause() {
        timer.cancel();
    }

    public void reset() {
        timer.cancel();
        totalMillis = Long.MAX_VALUE;
        elapsedMillis = 0;
        display.setText(formatTime(elapsedMillis));
    }

    public void resume() {
        startTimer(elapsedMillis);
    }

    public void restart() {
        // Starts from zero with no base; only resume carries earlier time forward. A running timer
        // is cancelled first, so only one writes the display.
        timer.cancel();
        createTimer();
        timer.start();
    }

}
