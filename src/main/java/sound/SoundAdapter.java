/*
 * Binds each SoundItem to a row and passes taps to a SoundItemListener without changing any item
 * itself. The selected and playing flags only decide which icons show, so the listener must update
 * those flags and notify the adapter for the icons to change. Rows are inflated with the context
 * given to the constructor rather than the parent's.
 */
package sound;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsadex.customalarm.timeclock.R;

import java.util.List;

import app.ui.binding.SoundDeviceItemBinding;

/**
 * Rows of device sounds: tapping a row picks it, its play icon starts or stops the preview. Holds
 * the activity's own list, so the activity notifies after changing it.
 */
public class SoundAdapter extends RecyclerView.Adapter<SoundAdapter.SoundViewHolder> {

    Context context;

    /**
     * The caller's own list object; each bind and each item count read it as it is at that moment.
     */
    List<SoundItem> sounds;

    SoundItemListener listener;

    public SoundAdapter(Context context, List<SoundItem> sounds, SoundItemListener listener) {
        this.context = context;
        this.sounds = sounds;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull SoundViewHolder holder, int position) {
        SoundItem sound = sounds.get(position);
        holder.binding.fontText.setText(sound.getName());
        // Icons follow the item's flags at bind time; a row bound while playing is true shows the
        // stop icon.
        holder.binding.soundIcon.setImageResource(sound.isSelected() ? R.drawable.sound_select : R.drawable.sound_unselect);
        holder.binding.playIcon.setImageResource(sound.isPlaying() ? R.drawable.ic_stop : R.drawable.ic_play);
        // isPlaying is read when the icon is tapped, not when the row was bound, so the reported
        // action follows the item's current flag even if the row has not been rebound since it
        // changed.
        holder.binding.playIcon.setOnClickListener(v -> {
            if (sound.isPlaying()) {
                listener.onPlaybackStopped(sound);
            } else {
                listener.onPlayRequested(sound);
            }
        });
        holder.binding.getRoot().setOnClickListener(v -> listener.onSoundSelected(sound));
    }

    @NonNull
    @Override
    public SoundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SoundDeviceItemBinding binding = SoundDeviceItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new SoundViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return sounds.size();
    }

    public static class SoundViewHolder extends RecyclerView.ViewHolder {
        SoundDeviceItemBinding binding;

        public SoundViewHolder(SoundDeviceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
