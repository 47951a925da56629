/*
 * Lists eight fixed languages with the device's current language moved to the top, and lets the
 * user pick one through LanguageAdapter. initData presets the selection from the device locale and
 * the stored name, so Continue works without a tap. The adapter highlights the code stored by
 * DialogPreparer. Continue saves the code through DialogPreparer and the name in Prefs, opens
 * HomeActivity and finishes this activity together with those below it in the task, while Back
 * only finishes this screen.
 */
package com.norsadex.customalarm.timeclock.ui.language;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.ui.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import adapter.LanguageAdapter;

import base.BaseActivity;
import model.LanguageModel;
import util.DialogPreparer;
import util.Prefs;
import app.ui.binding.ActivityLanguageBinding;

public class LanguageActivity extends BaseActivity<ActivityLanguageBinding> {
    List<LanguageModel> languageItems;
    String selectedLanguageCode;
    String selectedLanguageName;

    private void loadLanguages() {
        languageItems = new ArrayList<>();
        String currentLanguageCode = Locale.getDefault().getLanguage();
        languageItems.add(new LanguageModel("English", "en", false));
        languageItems.add(new LanguageModel("China", "zh", false));
        languageItems.add(new LanguageModel("French", "fr", false));
        languageItems.add(new LanguageModel("German", "de", false));
        languageItems.add(new LanguageModel("Hindi", "hi", false));
        languageItems.add(new LanguageModel("Indonesia", "in", false));
        languageItems.add(new LanguageModel("Portuguese", "pt", false));
        languageItems.add(new LanguageModel("Spanish", "es", false));
        // Move the device language to the top of the list
        for (int i = 0; i < languageItems.size(); i++) {
            if (languageItems.get(i).getCode().equals(currentLanguageCode)) {
                // add(0, item) shifts the match to index i + 1, and remove(i + 1) drops that
                // duplicate. For example, device "fr" at index 2 gives French, English, China,
                // German, and so on. If the locale matches none of the eight codes, the order
                // stays as written.
                languageItems.add(0, languageItems.get(i));
                languageItems.remove(i + 1);
            }
        }
    }

    private void onContinueClick(View view) {
        DialogPreparer.setLanguageCode(getBaseContext(), selectedLanguageCode);
        Prefs.putString(this, Prefs.KEY_LANGUAGE, selectedLanguageName);
        openActivity(HomeActivity.class, null);
        finishAffinity();
    }

    private void onBackClick(View view) {
        closeScreen();
    }

    /**
     * Called by the adapter on a row tap; it only records the choice, and nothing is saved until
     * Continue.
     */
    private void onLanguageSelected(LanguageModel language) {
        selectedLanguageCode = language.getCode();
        selectedLanguageName = language.getName();
    }

    @Override
    public void bindListeners() {
        binding.doneButton.setOnClickListener(this::onContinueClick);
        binding.backButton.setOnClickListener(this::onBackClick);
    }


    @Override
    public void initData() {
        loadLanguages();

        // Preset from the device locale rather than from DialogPreparer, so it can differ from the
        // code highlighted by the adapter below.
        selectedLanguageCode = Locale.getDefault().getLanguage();
        // Falls back to the English string resource when no name is stored.
        selectedLanguageName = Prefs.getString(this, Prefs.KEY_LANGUAGE, getString(R.string.english));
        binding.doneButton.setVisibility(View.VISIBLE);
        binding.title.setText(getString(R.string.language));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        LanguageAdapter languageAdapter = new LanguageAdapter(languageItems, this::onLanguageSelected, this);
        languageAdapter.setSelectedLanguageCode(DialogPreparer.getLanguageCode(getBaseContext()));
        binding.languageList.setLayoutManager(linearLayoutManager);
        binding.languageList.setAdapter(languageAdapter);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public ActivityLanguageBinding createBinding() {
        return ActivityLanguageBinding.inflate(getLayoutInflater());
    }
}
