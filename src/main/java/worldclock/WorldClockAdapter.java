/*
 * Reads each saved TimeCityKey's name as a time zone id and derives the row's title, clock zone
 * and offset text from it. Deleting is left to the onDelete callback, so the adapter never changes
 * its list itself.
 */
package worldclock;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsadex.customalarm.timeclock.database.world_city.TimeCityKey;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.Consumer;

import app.ui.binding.WorldClockItemBinding;

/**
 * Rows of the saved cities: name, live time in the city's zone and its GMT offset.
 */
public class WorldClockAdapter extends RecyclerView.Adapter<WorldClockAdapter.ViewHolder> {
    private final List<TimeCityKey> cities;
    private final Consumer<TimeCityKey> onDelete;

    public WorldClockAdapter(List<TimeCityKey> cities, Consumer<TimeCityKey> onDelete) {
        this.cities = cities;
        this.onDelete = onDelete;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(WorldClockItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TimeCityKey city = cities.get(position);
        String zoneId = city.getNameCity();
        holder.binding.nameText.setText(cityName(zoneId));
        holder.binding.clock.setTimeZone(zoneId);
        // An id that TimeZone does not recognise falls back to GMT, giving "GMT+00:00".
        holder.binding.zoneText.setText(gmtOffset(TimeZone.getTimeZone(zoneId)));
        // The callback receives the bound TimeCityKey itself, carrying the id that the delete
        // matches on.
        holder.binding.deleteIcon.setOnClickListener(v -> onDelete.accept(city));
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    /**
     * "America/New_York" gives "New York".
     */
    private static String cityName(String zoneId) {
        return zoneId.substring(zoneId.lastIndexOf('/') + 1).replace('_', ' ');
    }

    private static String gmtOffset(TimeZone zone) {
        // The offset is taken at the current instant, so daylight saving is included; getOffset
        // gives milliseconds, and dividing by 60000 gives whole minutes.
        int minutes = zone.getOffset(System.currentTimeMillis()) / 60000;
        // The sign and the absolute minutes are split into hours and minutes: -210 gives
        // "GMT-03:30" and 330 gives "GMT+05:30".
        return String.format(Locale.US, "GMT%c%02d:%02d", minutes < 0 ? '-' : '+', Math.abs(minutes) / 60, Math.abs(minutes) % 60);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final WorldClockItemBinding binding;

        ViewHolder(WorldClockItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
