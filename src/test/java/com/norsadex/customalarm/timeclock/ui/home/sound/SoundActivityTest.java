/*
 * Robolectric tests for SoundActivity, which lists audio files from a content query, lets the user
 * preview and pick one, and returns the pick. A fake provider registered under the "media"
 * authority answers every query from the static ROWS list, so each test fills ROWS before building
 * the activity. Tests grant or withhold READ_MEDIA_AUDIO to control whether the list loads. They
 * use ShadowMediaPlayer to give a path a duration or make it fail.
 */
package com.norsadex.customalarm.timeclock.ui.home.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsadex.customalarm.timeclock.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import util.Prefs;

@RunWith(RobolectricTestRunner.class)
public class SoundActivityTest {

    /**
     * Static because Robolectric creates the provider itself, so the test and the provider meet
     * only through this list.
     */
    static final List<String[]> ROWS = new ArrayList<>();

    /** Answers MediaStore audio queries with ROWS as (path, name). */
    public static class AudioStore extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns come from the caller's projection, so each row needs one value per projected
            // column, in that order; MatrixCursor.addRow throws when the lengths differ. The
            // selection, its arguments and the sort order are ignored.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : ROWS) cursor.addRow(row);
            return cursor;
        }

        /**
         * Returning true lets Robolectric finish setting up the provider.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        // Clears rows left by the previous test before the provider is registered again.
        ROWS.clear();
        // "media" is the MediaStore authority, so the activity's audio queries resolve to
        // AudioStore.
        Robolectric.setupContentProvider(AudioStore.class, "media");
    }

    private void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
    }

    private View row(SoundActivity activity, int position) {
        // The RecyclerView must already be laid out; otherwise there is no holder and itemView
        // throws NullPointerException.
        return activity.binding.rcvSound.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsDeviceAudioAndReturnsThePick() {
        ROWS.add(new String[]{"/sdcard/Music/morning.mp3", "morning.mp3"});
        ROWS.add(new String[]{"/sdcard/Music/birds.mp3", "birds.mp3"});
        grant();
        SoundActivity activity = Robolectric.buildActivity(SoundActivity.class).setup().get();

        RecyclerView list = activity.binding.rcvSound;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.binding.lnNoSound.getVisibility());

        // One click stores the pick in Prefs and returns it to the caller.
        row(activity, 1).performClick();

        assertEquals("/sdcard/Music/birds.mp3", Prefs.getString(activity, "SOUND_PATH", ""));
        assertEquals("birds.mp3", Prefs.getString(activity, "SOUND_NAME", ""));
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The pick comes back in the name_sound and path_sound extras.
        assertEquals("birds.mp3", result.getStringExtra("name_sound"));
        assertEquals("/sdcard/Music/birds.mp3", result.getStringExtra("path_sound"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theStoredChoiceIsShownSelected() {
        ROWS.add(new String[]{"/sdcard/Music/morning.mp3", "morning.mp3"});
        ROWS.add(new String[]{"/sdcard/Music/birds.mp3", "birds.mp3"});
        // Selection is matched by the stored path, so birds.mp3, the second row, is marked.
        Prefs.putString(RuntimeEnvironment.getApplication(), "SOUND_PATH", "/sdcard/Music/birds.mp3");
        grant();
        SoundActivity activity = Robolectric.buildActivity(SoundActivity.class).setup().get();

        assertFalse(activity.sounds.get(0).isSelected());
        assertTrue(activity.sounds.get(1).isSelected());
    }

    @Test
    public void showsNoSoundViewAndBackReturnsNoPick() {
        grant();
        SoundActivity activity = Robolectric.buildActivity(SoundActivity.class).setup().get();

        // With no rows, the empty view shows in place of the list.
        assertEquals(View.VISIBLE, activity.binding.lnNoSound.getVisibility());

        activity.binding.ivBack.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Back also reports RESULT_OK, but with no data, so only the null intent shows that
        // nothing was picked.
        assertNull(shadowOf(activity).getResultIntent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void asksForAudioPermissionAndListsOnReturn() {
        ROWS.add(new String[]{"/sdcard/Music/morning.mp3", "morning.mp3"});
        ActivityController<SoundActivity> controller = Robolectric.buildActivity(SoundActivity.class).setup();
        SoundActivity activity = controller.get();

        // Without the permission, the activity requests it and shows the empty view.
        assertEquals(Manifest.permission.READ_MEDIA_AUDIO,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(View.VISIBLE, activity.binding.lnNoSound.getVisibility());

        grant();
        // Pausing and resuming after the grant reloads the list, and the single row now shows.
        controller.pause().resume();
        assertEquals(1, activity.binding.rcvSound.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.binding.lnNoSound.getVisibility());
    }

    @Test
    public void previewStartsStopsAndEnds() {
        String path = "/sdcard/Music/morning.mp3";
        ROWS.add(new String[]{path, "morning.mp3"});
        // Gives the path a 1000 ms duration and no preparation delay, so play starts at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        grant();
        SoundActivity activity = Robolectric.buildActivity(SoundActivity.class).setup().get();
        View play = row(activity, 0).findViewById(R.id.ivPlay);

        play.performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.mediaPlayer).getState());
        assertTrue(activity.sounds.get(0).isPlaying());

        // A second click on the same row stops playback and releases the player, leaving the field
        // null.
        play.performClick();
        assertNull(activity.mediaPlayer);
        assertFalse(activity.sounds.get(0).isPlaying());

        play.performClick();
        // Idling for 2 seconds runs past the 1 second duration, so completion clears the playing
        // flag.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertFalse(activity.sounds.get(0).isPlaying());
    }

    @Test
    public void unreadableFileShowsFailureToast() {
        String path = "/sdcard/Music/broken.mp3";
        ROWS.add(new String[]{path, "broken.mp3"});
        // Setting this path as the data source throws IOException, which the activity reports with
        // a failure toast.
        ShadowMediaPlayer.addException(DataSource.toDataSource(path), new IOException("unreadable"));
        grant();
        SoundActivity activity = Robolectric.buildActivity(SoundActivity.class).setup().get();

        row(activity, 0).findViewById(R.id.ivPlay).performClick();

        assertEquals(activity.getString(R.string.play_sound_failed), ShadowToast.getTextOfLatestToast());
    }
}
