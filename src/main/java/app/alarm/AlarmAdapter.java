/*
 * Shows each AlarmEntity as a RecyclerView row through the generated ItemAlarmBinding, with its
 * time, its title with repeat days, an on/off switch and a delete icon. Taps on the row body and
 * on the delete icon are passed to OnAlarmActionListener. Flipping the switch is handled here: the
 * alarm is scheduled or cancelled, then saved through the alarm DAO. The list is stored by
 * reference, not copied.
 */
package app.alarm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.database.alarm.AlarmDatabase;

import java.util.List;

import app.ui.binding.ItemAlarmBinding;

public class AlarmAdapter extends RecyclerView.Adapter<AlarmAdapter.AlarmViewHolder> {

    private final Context context;

    /**
     * getItemCount and onBindViewHolder read the caller's list directly, so they see whatever it
     * holds at the time of the call.
     */
    private final List<AlarmEntity> alarms;
    OnAlarmActionListener listener;

    public AlarmAdapter(Context context, List<AlarmEntity> alarms, OnAlarmActionListener listener) {

        this.context = context;
        this.alarms = alarms;
        this.listener = listener;

    }

    private void onRowEdit(AlarmEntity alarm, View view) {
        listener.onEditAlarm(alarm);
    }

    /**
     * The adapter itself neither cancels the alarm nor removes it from the list here; it only
     * reports through onCancelAlarm.
     */
    private void onRowDelete(AlarmEntity alarm, View view) {
        listener.onCancelAlarm(alarm);

    }

    /**
     * schedule or cancel changes the started flag first, so the update call stores the same state
     * the switch now shows.
     */
    private void onAlarmToggled(AlarmEntity alarm, CompoundButton compoundButton, boolean isOn) {
        if (isOn) {
            alarm.schedule(this.context);
        } else {
            alarm.cancel(this.context);
        }

        AlarmDatabase.getInstance(this.context).alarmDao().update(alarm);
    }


    @Override
    public void onBindViewHolder(
            AlarmAdapter.AlarmViewHolder holder,
            int position
    ) {
        // The lambdas below capture this AlarmEntity, so each click acts on the alarm that was
        // bound at this point.
        AlarmEntity alarm = this.alarms.get(position);

        // Zero-padded text from the stored fields, e.g. hour 7 and minute 5 give "07:05".
        holder.binding.tvTime.setText(String.format("%02d:%02d", alarm.getHour(), alarm.getMinute()));
        if (alarm.isRecurring()) {
            // All seven days set shows the every_day string; otherwise the day list is shown, e.g.
            // Monday and Friday give "Title, Mon Fri " with its trailing space.
            if (alarm.isMonday() && alarm.isTuesday() && alarm.isWednesday() && alarm.isThursday() && alarm.isFriday() && alarm.isSaturday() && alarm.isSunday()) {
                holder.binding.tvRecurring.setText(alarm.getTitle() + ", " + context.getString(R.string.every_day));
            } else {
                holder.binding.tvRecurring.setText(alarm.getTitle() + ", " + alarm.getRepeatDaysText());
            }
        } else {
            holder.binding.tvRecurring.setText(alarm.getTitle());
        }


        boolean isOn = alarm.isStarted();
        // A recycled row still carries the previous alarm's listener
        holder.binding.swAlarm.setOnCheckedChangeListener(null);
        holder.binding.swAlarm.setChecked(isOn);

        holder.binding.clSleep.setOnClickListener(view -> onRowEdit(alarm, view));
        holder.binding.ivDelete.setOnClickListener(view -> onRowDelete(alarm, view));

        // The delete icon appears only for silent alarms.
        if (alarm.isSilent()) {
            holder.binding.ivDelete.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivDelete.setVisibility(View.GONE);
        }

        // Attached only after setChecked, so setting the initial state while binding does not
        // schedule or cancel anything.
        holder.binding.swAlarm.setOnCheckedChangeListener((compoundButton, isChecked) -> onAlarmToggled(alarm, compoundButton, isChecked));


    }

    @Override
    public int getItemCount() {
        return this.alarms.size();
    }


    @Override
    public AlarmAdapter.AlarmViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        ItemAlarmBinding binding = ItemAlarmBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new AlarmAdapter.AlarmViewHolder(binding);
    }

    public static class AlarmViewHolder extends RecyclerView.ViewHolder {
        ItemAlarmBinding binding;

        public AlarmViewHolder(ItemAlarmBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
