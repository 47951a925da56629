/*
 * Keeps two lists: zones, filled once in the constructor from the platform's time zone ids, and
 * shown, the subset the adapter reads. Only filter rebuilds shown and refreshes the adapter, which
 * keeps the two in step. The constructor ends by filtering with an empty query to fill shown
 * before the sheet appears, and each edit of the search box filters again.
 */
package worldclock;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.norsadex.customalarm.timeclock.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.Consumer;

import app.ui.binding.ChooseCityDialogBinding;

/**
 * Bottom sheet listing the Region/City time zones; the search box narrows the list and a tap hands
 * the zone id to the owner and closes the sheet.
 */
public class ChooseCityDialog extends BottomSheetDialog {
    public ChooseCityDialogBinding binding;
    private final List<String> zones = new ArrayList<>();
    private final List<String> shown = new ArrayList<>();
    private final CityAdapter adapter = new CityAdapter();
    private final Consumer<String> onCityChosen;

    public ChooseCityDialog(Context context, Consumer<String> onCityChosen) {
        super(context);
        this.onCityChosen = onCityChosen;
        binding = ChooseCityDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        for (String id : TimeZone.getAvailableIDs()) {
            // Keeps ids made of one of these nine regions, a slash and any name, e.g.
            // "Europe/Paris" or "America/Argentina/Buenos_Aires"; ids such as "UTC" or "Etc/GMT+1"
            // are dropped.
            if (id.matches("(Africa|America|Antarctica|Asia|Atlantic|Australia|Europe|Indian|Pacific)/.+")) {
                zones.add(id);
            }
        }
        binding.rcyNameCity.setAdapter(adapter);
        binding.ivGone.setOnClickListener(v -> dismiss());
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
        // An empty query matches every zone, since every string contains "".
        filter("");
    }

    private static String label(String zoneId) {
        return zoneId.replace('_', ' ');
    }

    private void filter(String query) {
        // Matching ignores case and surrounding spaces and compares against the label, so "new
        // york" finds "America/New_York" because its underscores become spaces first.
        String q = query.trim().toLowerCase(Locale.ROOT);
        shown.clear();
        for (String zone : zones) {
            if (label(zone).toLowerCase(Locale.ROOT).contains(q)) {
                shown.add(zone);
            }
        }
        adapter.notifyDataSetChanged();
        // The no-result text shows only when the query matches nothing.
        binding.tvNoResult.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void choose(String zoneId) {
        // The owner receives the raw zone id, underscores included, not the label shown in the
        // row.
        onCityChosen.accept(zoneId);
        dismiss();
    }

    private class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_city, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Each bind reads the current shown list, and the click captures this zone, so a
            // recycled row picks up its new zone on rebind.
            String zone = shown.get(position);
            ((TextView) holder.itemView).setText(label(zone));
            holder.itemView.setOnClickListener(v -> choose(zone));
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    }
}
