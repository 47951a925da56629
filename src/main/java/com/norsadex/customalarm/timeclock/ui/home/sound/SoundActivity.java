/*
 * Lists the device's audio files in a RecyclerView, lets the user preview one at a time, and
 * returns the chosen sound's name and path to the caller. initData asks for the media-audio or
 * storage permission, loads the banner ad, fills the shared sounds list, marks the stored
 * SOUND_PATH as selected and builds the adapter with a listener. onResume reloads the same list in
 * place and refreshes the adapter. The play, stop, completion and error paths all reset the
 * playing flags on that list before notifying the adapter. Selecting a sound saves it to Prefs and
 * finishes with RESULT_OK.
 */
package com.norsadex.customalarm.timeclock.ui.home.sound;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ads.sapp.admob.AdManager;
import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.ads.ConstantIdAds;
import com.norsadex.customalarm.timeclock.ads.ConstantRemote;
import com.norsadex.customalarm.timeclock.ads.IsNetWork;

import app.ui.binding.SoundActivityBinding;
import base.BaseActivity;
import util.PermissionHelper;
import util.Prefs;
import sound.SoundAdapter;
import sound.SoundItem;
import sound.SoundItemListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SoundActivity extends BaseActivity<SoundActivityBinding> {
    /**
     * The single preview player: playSound releases the previous instance before creating a new
     * one, so only one preview plays at a time. onPlaybackStopped and onDestroy release it and set
     * it to null.
     */
    MediaPlayer mediaPlayer;
    /**
     * Cleared and refilled in place, never reassigned, so this same object is the one handed to
     * the adapter.
     */
    List<SoundItem> sounds = new ArrayList<>();
    /**
     * Stays null until initData builds it, which is why onResume checks it before notifying.
     */
    SoundAdapter adapter = null;
    SoundItemListener soundListener;

    /**
     * Returns an empty list without permission, so the screen shows the no-sound view. Otherwise
     * each row of the external audio collection becomes a SoundItem built from its display name
     * and file path. Rows keep the provider's order because no sort order is passed.
     */
    private List<SoundItem> loadDeviceSounds() {
        List<SoundItem> soundItems = new ArrayList<>();

        if (!PermissionHelper.hasStoragePermission(this)) {
            return soundItems;
        }

        Uri collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

        String[] projection = {
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DISPLAY_NAME
        };

        ContentResolver contentResolver = getContentResolver();
        Cursor cursor = contentResolver.query(collection, projection, null, null, null);

        // A null cursor leaves the list empty.
        if (cursor != null) {
            int pathColumn = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
            int nameColumn = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME);

            while (cursor.moveToNext()) {
                String path = cursor.getString(pathColumn);
                String name = cursor.getString(nameColumn);
                soundItems.add(new SoundItem(name, path));
            }
            cursor.close();
        }
        return soundItems;
    }

    private void onBackClicked(View view) {
        closeScreen();
    }

    /**
     * Clears the container before adding a fresh placeholder, so repeated calls never stack
     * banners. The ad load is then handed to AdManager.
     */
    private void showBanner() {
        binding.rlBanner.setVisibility(View.VISIBLE);
        binding.rlBanner.removeAllViews();
        RelativeLayout placeholder = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_banner_control, null, false);
        binding.rlBanner.addView(placeholder);
        AdManager.getInstance().loadBanner(this, ConstantIdAds.listIDAdsBanner);
    }
    private void showBannerOnUiThread() {
        runOnUiThread(() -> {
            showBanner();
        });
    }
    private void loadBannerAd() {

        // The banner shows only with a network connection, at least one banner id and the remote
        // flag on; otherwise its container is hidden.
        if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.listIDAdsBanner.size() != 0 && ConstantRemote.banner_all) {
            // The thread's only job is to post showBanner back to the UI thread.
            new Thread(this::showBannerOnUiThread).start();
        } else {
            binding.rlBanner.setVisibility(View.GONE);
        }

    }
    /**
     * prepare is synchronous, so an unreadable path throws IOException here. In that case every
     * playing flag is cleared, the list refreshes and a toast reports the failure. On normal
     * completion the listener clears all flags the same way.
     */
    private void playSound(String path) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    for (SoundItem item : sounds) {
                        item.setPlaying(false);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            for (SoundItem item : sounds) item.setPlaying(false);
            adapter.notifyDataSetChanged();
            Toast.makeText(getBaseContext(), R.string.play_sound_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void bindListeners() {
        binding.ivBack.setOnClickListener(v -> {
            onBackClicked(v);
        });
    }

    @Override
    public void initData() {
        if (!PermissionHelper.hasStoragePermission(this)) {
            // Android 13 and later use READ_MEDIA_AUDIO; older versions ask for read and write
            // external storage. The request is asynchronous, so the load below can still find no
            // permission until onResume reloads.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_AUDIO}, 1);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, 1);
            }
        }

        loadBannerAd();

        sounds.clear();
        sounds.addAll(loadDeviceSounds());
        if (sounds.size() == 0) {
            binding.lnNoSound.setVisibility(View.VISIBLE);
        } else {
            binding.lnNoSound.setVisibility(View.GONE);
        }
        for (SoundItem item : sounds) {
            // For example, if Prefs holds "/music/a.mp3", only the item with exactly that path is
            // marked selected.
            item.setSelected(item.getPath().equals(Prefs.getString(this, "SOUND_PATH", "")));
            item.setPlaying(false);
        }

        soundListener = new SoundItemListener() {
            @Override
            public void onSoundSelected(SoundItem sound) {

                // Both path and name are stored, so the choice persists, and the same values go
                // back to the caller as extras.
                Prefs.putString(getBaseContext(), "SOUND_PATH", sound.getPath());
                Prefs.putString(getBaseContext(), "SOUND_NAME", sound.getName());

                Intent intent = new Intent();
                intent.putExtra("name_sound", sound.getName());
                intent.putExtra("path_sound", sound.getPath());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onPlaybackStopped(SoundItem sound) {
                // Nulling the player afterwards keeps playSound from releasing it a second time.
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                for (SoundItem s : sounds) s.setPlaying(false);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPlayRequested(SoundItem sound) {
                // For example, requesting item B marks B as playing and every other item,
                // including one that was playing, as not playing. The new playback then starts.
                for (SoundItem s : sounds) {
                    s.setPlaying(sound.getPath().equals(s.getPath()));
                }
                adapter.notifyDataSetChanged();
                playSound(sound.getPath());
            }
        };

        adapter = new SoundAdapter(this, sounds, soundListener);
        binding.rcvSound.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvSound.setAdapter(adapter);
    }

    @Override
    public void closeScreen() {
        // Back also reports RESULT_OK, but with no data intent, unlike a selection.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public SoundActivityBinding createBinding() {
        return SoundActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing here stops any preview that is still playing when the screen is destroyed.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up files added, or permission granted, while the screen
        // was away.
        sounds.clear();
        sounds.addAll(loadDeviceSounds());
        if (sounds.size() == 0) {
            binding.lnNoSound.setVisibility(View.VISIBLE);
        } else {
            binding.lnNoSound.setVisibility(View.GONE);
        }
        // The fresh items show the stored choice, as in initData.
        for (SoundItem item : sounds) {
            item.setSelected(item.getPath().equals(Prefs.getString(this, "SOUND_PATH", "")));
        }
        // The adapter is null if onResume runs before initData has created it.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
