/*
 * Shows stopwatch lap times in a RecyclerView, one row per string in the list it was given, using
 * the view-binding layout for each row. The constructor keeps the caller's list itself rather than
 * a copy, so the owner changes that list and then calls a notify method to refresh the rows.
 */
package app.stopwatch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsadex.customalarm.timeclock.R;

import java.util.List;

import app.ui.binding.ItemLoopWatchBinding;

public class LapAdapter extends RecyclerView.Adapter<LapAdapter.LapViewHolder> {

    Context context;

    List<String> laps;

    public LapAdapter(Context context, List<String> laps) {
        this.context = context;
        this.laps = laps;
    }

    @Override
    public void onBindViewHolder(@NonNull LapViewHolder holder, int position) {
        String lap = laps.get(position);
        // Lap numbers count down from the list size, so with the newest lap stored at position 0
        // and three laps, position 0 reads lap 3 and position 2 reads lap 1.
        holder.binding.tvLap.setText(context.getString(R.string.lap) + " " + (laps.size() - position));
        holder.binding.tvTime.setText(lap);
    }

    @NonNull
    @Override
    public LapViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLoopWatchBinding binding = ItemLoopWatchBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new LapViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return laps.size();
    }

    public static class LapViewHolder extends RecyclerView.ViewHolder{
        ItemLoopWatchBinding binding;
        public LapViewHolder(ItemLoopWatchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }


}
