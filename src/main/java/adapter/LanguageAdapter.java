/*
 * Shows a list of language rows in a RecyclerView and keeps at most one row marked as selected.
 * The selected flag lives on the LanguageModel objects in the list the caller passed in, since the
 * adapter stores that list itself. setSelectedLanguageCode rewrites every row's flag and redraws
 * all rows, and onBindViewHolder reads the flag to pick each row's background colour. A tap
 * updates the flags first and only then calls the listener, so the listener sees the new
 * selection.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norsadex.customalarm.timeclock.R;

import java.util.List;

import model.LanguageModel;

/**
 * Language rows; a tap marks that row as the only selected one and reports it to the listener.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {

    public interface OnLanguageClickListener {
        void onLanguageClick(LanguageModel language);
    }

    private final List<LanguageModel> languages;
    private final OnLanguageClickListener listener;
    private final Context context;

    public LanguageAdapter(List<LanguageModel> languages, OnLanguageClickListener listener, Context context) {
        this.languages = languages;
        this.listener = listener;
        this.context = context;
    }

    /**
     * Each row's flag becomes whether its code equals the given one. A code that matches no row
     * clears every flag, and two rows sharing a code would both be selected. Each row's getCode()
     * must be non-null, because equals is called on it.
     */
    public void setSelectedLanguageCode(String code) {
        for (LanguageModel language : languages) {
            language.setSelected(language.getCode().equals(code));
        }
        // Any row may have gained or lost its flag, so the whole list is redrawn rather than
        // single items.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LanguageModel language = languages.get(position);
        holder.name.setText(language.getName());
        holder.itemView.setBackgroundColor(ContextCompat.getColor(context,
                language.isSelected() ? R.color.language_select : R.color.language_unselect));
        // The lambda captures this row's model, so a recycled holder gets a new handler bound to
        // its new row on each bind.
        holder.itemView.setOnClickListener(v -> {
            setSelectedLanguageCode(language.getCode());
            listener.onLanguageClick(language);
        });
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvLanguage);
        }
    }
}
