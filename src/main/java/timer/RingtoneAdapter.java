/*
 * Adapter over a list the caller owns, so the selection changes made on a tap are visible in that
 * list. Rows are looked up by view id on a plain inflated layout rather than through a binding.
 * The listener is called last, after the flags are stored and the rows are redrawn, so it sees the
 * new selection already in place.
 */
package timer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsadex.customalarm.timeclock.R;

import java.util.List;

/**
 * Lists the caller's own ringtones; a tapped row becomes the only selected one and is passed on
 * to the listener.
 */
public class RingtoneAdapter extends RecyclerView.Adapter<RingtoneAdapter.RingtoneViewHolder> {

    public interface OnRingtoneClickListener {
        void onRingtoneClick(Ringtone ringtone);
    }

    Context context;

    List<Ringtone> ringtones;

    OnRingtoneClickListener listener;

    public RingtoneAdapter(Context context, List<Ringtone> ringtones, OnRingtoneClickListener listener) {
        this.context = context;
        this.ringtones = ringtones;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RingtoneViewHolder holder, int position) {
        Ringtone ringtone = ringtones.get(position);
        holder.tvName.setText(ringtone.getName());
        holder.ivTick.setImageResource(ringtone.isSelected() ? R.drawable.snooze_select : R.drawable.snooze_unselect);
        holder.itemView.setOnClickListener(v -> {
            // All flags are cleared first so exactly one item ends up selected, even if several
            // were selected before.
            for (Ringtone item : ringtones) {
                item.setSelected(false);
            }
            ringtone.setSelected(true);
            // Every row is rebound because the position of the previously ticked row is not
            // tracked.
            notifyDataSetChanged();
            // The listener gets the same object that is now marked selected in the list.
            listener.onRingtoneClick(ringtone);
        });
    }

    @NonNull
    @Override
    public RingtoneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ringtone, parent, false);
        return new RingtoneViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return ringtones.size();
    }

    public static class RingtoneViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivTick;

        public RingtoneViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            ivTick = view.findViewById(R.id.ivTick);
        }
    }
}
