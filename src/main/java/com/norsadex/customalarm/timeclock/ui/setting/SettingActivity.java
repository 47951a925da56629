/*
 * Shows the current language and routes each row's click: Language and About open their screens,
 * Rate shows a rating dialog, and Share sends a text link through the system chooser.
 */
package com.norsadex.customalarm.timeclock.ui.setting;

import android.content.Intent;

import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.ui.language.LanguageActivity;

import app.ui.binding.SettingActivityBinding;
import base.BaseActivity;
import dialog.RatingDialog;
import util.Prefs;

/**
 * Settings opened from every tab: language, rating, sharing and about.
 */
public class SettingActivity extends BaseActivity<SettingActivityBinding> {

    @Override
    public SettingActivityBinding createBinding() {
        return SettingActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Shows the saved language name, or the English label when none has been saved.
        binding.tvLangCurrent.setText(Prefs.getString(this, Prefs.KEY_LANGUAGE, getString(R.string.english)));
    }

    @Override
    public void bindListeners() {
        binding.ivBack.setOnClickListener(v -> closeScreen());
        binding.clLanguage.setOnClickListener(v -> openActivity(LanguageActivity.class, null));
        binding.clAbout.setOnClickListener(v -> openActivity(AboutActivity.class, null));
        binding.clRate.setOnClickListener(v -> new RatingDialog(this).show());
        binding.clShare.setOnClickListener(v -> shareApp());
    }

    private void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The link is the Google Play listing for this app's package name, so it follows the id of
        // the installed build.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        // The chooser lets the user pick which app receives the shared text.
        startActivity(Intent.createChooser(intent, getString(R.string.share_app)));
    }
}
