package adapter;

import android.content.Context;

import java.util.List;

import model.LanguageModel;

/**
 * The first-run language picker's rows: the same rows as LanguageAdapter, with none selected at
 * first.
 */
public class LanguageStartAdapter extends LanguageAdapter {

    /**
     * Adds nothing to LanguageAdapter; the models passed in decide which row starts selected.
     */
    public LanguageStartAdapter(List<LanguageModel> languages, OnLanguageClickListener listener, Context context) {
        super(languages, listener, context);
    }
}
