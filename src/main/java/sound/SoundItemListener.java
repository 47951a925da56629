/*
 * Callbacks from SoundAdapter rows: a row tap, or its play icon while playing or while idle.
 */
package sound;

public interface SoundItemListener {
    void onSoundSelected(SoundItem sound);

    void onPlaybackStopped(SoundItem sound);

    void onPlayRequested(SoundItem sound);
}
