/*
 * Drives TimerFragment inside a real HomeActivity. NumberPickers set minutes and seconds, the
 * right button cycles Start, Stop and Continue, and the left one cancels. Time moves only when the
 * paused main looper is idled; setup sets the frame delay to zero so idling alone advances the
 * countdown. MediaPlayer creation is recorded through Robolectric shadows with a chosen media
 * duration. Tests can then check which raw resource played and whether it was released. Other
 * checks read notifications, vibration, toasts, the sound sheet dialog, and the Prefs keys for end
 * sound and vibration.
 */
package timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.ui.home.HomeActivity;
import com.shawnlin.numberpicker.NumberPicker;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import me.tankery.lib.circularseekbar.CircularSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

import dialog.TimerSoundDialog;
import util.Prefs;

@RunWith(RobolectricTestRunner.class)
public class TimerFragmentTest {

    /**
     * Kept so a test can destroy HomeActivity while a timer is running.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;
    /**
     * The timer fragment's root view. Every helper looks views up through it, so openTimerTab must
     * run first.
     */
    private View root;

    @Before
    public void framesKeepTheClock() {
        // Each frame moves the test clock on by the frame delay, which makes the next 1 ms tick due
        // at once; with a delay, idling runs a started countdown to its end.
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
    }

    /**
     * Advances the paused main looper, and with it the test clock, by the given time, running
     * every task due in that span. 0 runs only what is already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Opens the timer tab by clicking its bar item and idling. The last attached TimerFragment
     * found becomes root.
     */
    private void openTimerTab() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        home.findViewById(R.id.llTimer).performClick();
        idle(0);
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TimerFragment) root = fragment.requireView();
        }
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        root.findViewById(id).performClick();
        idle(0);
    }

    /**
     * Sets the minute and second pickers; for example 1 and 5 give a 65000 ms timer.
     */
    private void setTime(int minutes, int seconds) {
        ((NumberPicker) root.findViewById(R.id.numMinute)).setValue(minutes);
        ((NumberPicker) root.findViewById(R.id.numSecond)).setValue(seconds);
    }

    /**
     * Formats the wall-clock time durationMillis from now as HH:mm on a 24-hour clock, with
     * milliseconds dropped first. For 65000 at 10:59:30 it gives 11:00.
     */
    private static String endTime(long durationMillis) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.MILLISECOND, (int) durationMillis);
        return String.format(Locale.US, "%02d:%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
    }

    /**
     * Makes every MediaPlayer source report the given duration and collects each new player's
     * shadow in creation order. The provider and listener are static, so they hold for the rest of
     * the test.
     */
    private List<ShadowMediaPlayer> recordPlayers(int durationMillis) {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(durationMillis, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        return players;
    }

    @Test
    public void startStopContinueAndCancelKeepTheRemainingTime() {
        openTimerTab();
        click(R.id.rlRight);
        // Start with no time set shows a toast and leaves the button at Start.
        assertEquals("Set a time first", ShadowToast.getTextOfLatestToast());
        assertEquals("Start", text(R.id.tvRight));

        setTime(1, 5);
        // The end time is computed just before and just after the click, so a minute boundary
        // crossed in between still matches one of the two.
        String endBefore = endTime(65000);
        click(R.id.rlRight);
        String endAfter = endTime(65000);
        String shownEnd = text(R.id.tv_time_total);
        assertTrue(shownEnd, shownEnd.equals(endBefore) || shownEnd.equals(endAfter));
        assertEquals("Stop", text(R.id.tvRight));
        assertEquals(View.VISIBLE, root.findViewById(R.id.clSeekbarTime).getVisibility());
        // While running, the dial replaces the pickers: the seekbar block shows and the time
        // pickers are hidden.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.ln_time).getVisibility());

        // 20 s of looper time leaves 65 − 20 = 45 s, shown as 00:45.
        idle(20000);
        assertEquals("00:45", text(R.id.tv_time_countdown));
        click(R.id.rlRight);
        assertEquals("Continue", text(R.id.tvRight));
        // While stopped, 10 s pass and the display must stay at 00:45.
        idle(10000);
        assertEquals("00:45", text(R.id.tv_time_countdown));

        click(R.id.rlRight);
        // Continue resumes from 45 s, so 5 s more gives 00:40.
        idle(5000);
        assertEquals("00:40", text(R.id.tv_time_countdown));
        CircularSeekBar seekBar = root.findViewById(R.id.sbTime);
        assertEquals(65000f, seekBar.getMax(), 0f);
        // Progress counts elapsed run time, 20 s plus 5 s, so 25000 of a 65000 maximum; the pause
        // is not counted. The 2 ms tolerance leaves a tick of slack.
        assertEquals(25000f, seekBar.getProgress(), 2f);

        click(R.id.tvLeft);
        assertEquals("Start", text(R.id.tvRight));
        assertEquals(View.VISIBLE, root.findViewById(R.id.ln_time).getVisibility());
        // Cancel empties the dial and brings back the pickers.
        assertEquals(0f, seekBar.getProgress(), 0f);
        // Idling past the original 65 s checks that a cancelled timer posts no end notification
        // later.
        idle(70000);
        NotificationManager manager = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void aNewTimerAfterAPausedOneStartsFromAnEmptyDial() {
        openTimerTab();
        setTime(0, 3);
        click(R.id.rlRight);
        idle(1000);
        click(R.id.rlRight);
        click(R.id.rlRight);
        idle(3000);
        assertEquals("Start", text(R.id.tvRight));

        setTime(0, 10);
        click(R.id.rlRight);
        idle(1000);

        assertEquals(1000f, ((CircularSeekBar) root.findViewById(R.id.sbTime)).getProgress(), 2f);
    }

    @Test
    public void closingHomeStopsARunningTimer() {
        openTimerTab();
        setTime(0, 5);
        click(R.id.rlRight);
        idle(1000);

        // Destroying home with 4 s left, then idling 10 s, must not produce an end notification.
        controller.destroy();
        idle(10000);

        NotificationManager manager = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
    }

    /** Runs a 3-second timer to its end, with vibration and Ringtone 3 lasting soundMillis. */
    private List<ShadowMediaPlayer> runToTheEnd(int soundMillis) {
        Context app = RuntimeEnvironment.getApplication();
        // Both Prefs are written before the tab opens, so the fragment starts with vibration on
        // and the third raw sound chosen.
        Prefs.putBoolean(app, "TIMER_VIBRATION", true);
        Prefs.putInt(app, "TIMER_SOUND_END", R.raw.alarm3);
        List<ShadowMediaPlayer> players = recordPlayers(soundMillis);
        openTimerTab();
        setTime(0, 3);
        click(R.id.rlRight);
        // Exactly 3000 ms reaches the end of the 3 s countdown.
        idle(3000);
        return players;
    }

    @Test
    public void finishPlaysTheChosenSoundForFiveSecondsVibratesAndNotifies() {
        // A 10 s sound outlasts the alert, so the cut-off seen later comes from the five-second
        // limit and not from the sound ending.
        List<ShadowMediaPlayer> players = runToTheEnd(10000);
        assertEquals("Ringtone 3", text(R.id.tv_name_sound));

        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals(1, notifications.size());
        Notification notification = notifications.getNotification(0);
        assertEquals("Timer", notification.getChannelId());
        // The notification text carries the set duration, 00:03.
        assertEquals("Clock timer 00:03 end!", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        ShadowVibrator vibrator = shadowOf((Vibrator) home.getSystemService(Context.VIBRATOR_SERVICE));
        assertTrue(vibrator.isVibrating());
        // Exactly one player was created, for the chosen end sound, and it is playing.
        assertEquals(1, players.size());
        assertEquals(R.raw.alarm3, players.get(0).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertEquals("Start", text(R.id.tvRight));

        // Five more seconds end the alert: vibration stops and the only player reaches END,
        // meaning it was released.
        idle(5000);
        assertFalse(vibrator.isVibrating());
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }

    @Test
    public void aSoundShorterThanFiveSecondsEndsTheAlertWithoutAnError() {
        // A 100 ms sound ends on its own well inside the five seconds, and 500 ms of idling
        // confirms it is already released.
        List<ShadowMediaPlayer> players = runToTheEnd(100);
        idle(500);
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        // From here the released player checks its states as on a device.
        players.get(0).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // Idling past the five-second mark now runs the alert's end against the released player.
        // The test passes only if that end leaves vibration off and the button at Start.
        idle(5000);

        assertFalse(shadowOf((Vibrator) home.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        assertEquals("Start", text(R.id.tvRight));
    }

    @Test
    public void soundSheetPreviewsAndSavesOnlyOnItsSaveRow() {
        // Players are recorded before the tab opens, so the sheet's preview player is captured.
        List<ShadowMediaPlayer> players = recordPlayers(10000);
        openTimerTab();
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("No sound", text(R.id.tv_name_sound));

        click(R.id.rl_sound);
        TimerSoundDialog sheet = (TimerSoundDialog) ShadowDialog.getLatestDialog();
        TextView noSound = (TextView) sheet.binding.clNoneSound.getChildAt(0);
        assertEquals("No sound", noSound.getText().toString());
        assertEquals(View.VISIBLE, noSound.getVisibility());
        // A fresh sheet shows the default state: no sound ticked and vibration off.
        assertEquals(View.VISIBLE, sheet.binding.ivTick.getVisibility());
        assertFalse(sheet.binding.swVibration.isChecked());
        RecyclerView list = sheet.binding.rcvRingtone;
        // The ringtone list gets an exact 1080 px width and unbounded height so its rows are
        // created and clickable. Child 1 is the row that previews alarm2.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.getChildAt(1).performClick();
        // Tapping a row previews it at once through a new MediaPlayer and clears the tick on no
        // sound.
        assertEquals(R.raw.alarm2, players.get(0).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertEquals(View.INVISIBLE, sheet.binding.ivTick.getVisibility());
        sheet.binding.swVibration.performClick();
        // The save row must close the sheet, release the preview, and write both the sound and
        // vibration to Prefs.
        sheet.binding.clSet.performClick();
        idle(0);
        assertFalse(sheet.isShowing());
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertEquals(R.raw.alarm2, Prefs.getInt(app, "TIMER_SOUND_END", 0));
        assertTrue(Prefs.getBoolean(app, "TIMER_VIBRATION", false));
        assertEquals("Ringtone 2", text(R.id.tv_name_sound));

        // "No sound" then the close icon: nothing is saved.
        click(R.id.rl_sound);
        sheet = (TimerSoundDialog) ShadowDialog.getLatestDialog();
        // Reopened, the sheet reflects the saved state: a ringtone is chosen, so there is no tick,
        // and vibration is on.
        assertEquals(View.INVISIBLE, sheet.binding.ivTick.getVisibility());
        assertTrue(sheet.binding.swVibration.isChecked());
        sheet.binding.clNoneSound.performClick();
        assertEquals(View.VISIBLE, sheet.binding.ivTick.getVisibility());
        sheet.binding.ivGone.performClick();
        idle(0);
        // Closing with the icon leaves the earlier saved sound in Prefs and on the label.
        assertEquals(R.raw.alarm2, Prefs.getInt(app, "TIMER_SOUND_END", 0));
        assertEquals("Ringtone 2", text(R.id.tv_name_sound));

        // "No sound" then the save row.
        click(R.id.rl_sound);
        sheet = (TimerSoundDialog) ShadowDialog.getLatestDialog();
        sheet.binding.clNoneSound.performClick();
        sheet.binding.clSet.performClick();
        idle(0);
        // Saving no sound stores 0 for the end sound, and the label reads No sound again.
        assertEquals(0, Prefs.getInt(app, "TIMER_SOUND_END", 0));
        assertEquals("No sound", text(R.id.tv_name_sound));
    }
}
