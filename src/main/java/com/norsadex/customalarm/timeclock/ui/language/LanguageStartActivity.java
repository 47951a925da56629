/*
 * Shows eight languages and a native ad slot that reloads on a timer. Tapping a row records its
 * code and name and asks for a new ad. Continue requires a selection, then saves it through
 * DialogPreparer and Prefs, opens IntroActivity and finishes the task's activities. Ad state is
 * shared with NativeAdLoadCallback: refreshNativeAd clears adLoadAllowed, shows a loading layout
 * and requests on a background thread. The callback then shows the ad on the UI thread, schedules
 * reloadRunnable after the remote interval and sets adLoadAllowed again, and onDestroy removes any
 * pending reload.
 */
package com.norsadex.customalarm.timeclock.ui.language;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ads.sapp.admob.AdmobManager;
import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.ads.ConstantIdAds;
import com.norsadex.customalarm.timeclock.ads.ConstantRemote;
import com.norsadex.customalarm.timeclock.ads.IsNetWork;
import com.norsadex.customalarm.timeclock.ui.intro.IntroActivity;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

import util.Analytics;
import util.DialogPreparer;
import util.OpenCounter;
import util.Prefs;

import adapter.LanguageStartAdapter;
import base.BaseActivity;
import model.LanguageModel;
import app.ui.binding.LanguageStartBinding;

public class LanguageStartActivity extends BaseActivity<LanguageStartBinding> {

    List<LanguageModel> languageItems;
    String selectedLanguageCode;
    String selectedLanguageName;

    /**
     * Created with the no-argument constructor during activity construction on the main thread, so
     * it uses the main looper and reloadRunnable runs on the UI thread.
     */
    Handler reloadHandler = new Handler();
    Runnable reloadRunnable;
    /**
     * False from the start of a request until NativeAdLoadCallback shows an ad, so taps made
     * during a load do not start another. Only a successful load sets it back to true.
     */
    boolean adLoadAllowed = true;

    private void loadLanguages() {
        languageItems = new ArrayList<>();
        languageItems.add(new LanguageModel("China", "zh", false));
        languageItems.add(new LanguageModel("French", "fr", false));
        languageItems.add(new LanguageModel("German", "de", false));
        languageItems.add(new LanguageModel("Hindi", "hi", false));
        languageItems.add(new LanguageModel("Indonesia", "in", false));
        languageItems.add(new LanguageModel("Portuguese", "pt", false));
        languageItems.add(new LanguageModel("Spanish", "es", false));
        languageItems.add(new LanguageModel("English", "en", false));
        // Move English to the top of the list
        if (OpenCounter.getCount(this) != 1) {
            for (int i = 0; i < languageItems.size(); i++) {
                if (languageItems.get(i).getCode().equals("en")) {
                    languageItems.add(0, languageItems.get(i));
                    languageItems.remove(i + 1);
                }
            }
        }
    }

    private void onContinueClick(View view) {
        Analytics.logEvent(this, "language_fo_save_click");

        // selectedLanguageCode stays null until a row is picked, because initData does not
        // preset it here.
        if (selectedLanguageCode == null || selectedLanguageCode.isEmpty()) {
            Toast.makeText(this, R.string.please_select_a_language, Toast.LENGTH_SHORT).show();
            return;
        }

        DialogPreparer.setLanguageCode(getBaseContext(), selectedLanguageCode);
        Prefs.putString(this, Prefs.KEY_LANGUAGE, selectedLanguageName);
        openActivity(IntroActivity.class, null);
        finishAffinity();
    }

    private void onLanguageSelected(LanguageModel language) {
        selectedLanguageCode = language.getCode();
        selectedLanguageName = language.getName();

        // Each row tap asks for a new ad; the call returns at once while a load is still in
        // flight.
        refreshNativeAd();
    }

    private void loadNativeAd() {
        AdmobManager.getInstance().requestNativeAd(this, ConstantIdAds.listIDAdsNativeLanguage, new NativeAdLoadCallback(this));
    }

    @Override
    public void bindListeners() {
        binding.goneIcon.setOnClickListener(this::onContinueClick);
    }


    @Override
    public void initData() {
        // Runs before the list is built because it needs only the binding, not languageItems.
        refreshNativeAd();

        Analytics.logEvent(this, "language_fo_open");

        loadLanguages();

        binding.title.setText(getString(R.string.language));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        LanguageStartAdapter languageAdapter = new LanguageStartAdapter(languageItems, this::onLanguageSelected, this);
        binding.languageList.setLayoutManager(linearLayoutManager);
        binding.languageList.setAdapter(languageAdapter);
    }

    @Override
    public void closeScreen() {
        finishAffinity();
    }

    @Override
    public LanguageStartBinding createBinding() {
        return LanguageStartBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes a reload still queued by showAd so it does not fire after the activity is gone.
        reloadHandler.removeCallbacks(reloadRunnable);
    }

    public void refreshNativeAd() {
        if (!adLoadAllowed) return;

        try {
            // With no connection, an empty ID list or the remote flag off, the slot is hidden and
            // adLoadAllowed stays true, so a later row tap checks again.
            if (!IsNetWork.haveNetworkConnectionUMP(this) || ConstantIdAds.listIDAdsNativeLanguage.size() == 0 || !ConstantRemote.native_language) {
                binding.nativeLanguage.setVisibility(View.GONE);
                return;
            }

            adLoadAllowed = false;
            // Drops any reload queued by an earlier success before the runnable is replaced, so
            // the old instance cannot also fire.
            reloadHandler.removeCallbacks(reloadRunnable);
            // Posted after a successful load to reload the ad periodically
            reloadRunnable = new Runnable() {
                @Override
                public void run() {
                    refreshNativeAd();
                }
            };

            // A loading placeholder fills the slot, then the request is issued from a new
            // background thread, and NativeAdLoadCallback moves the results back to the UI thread.
            NativeAdView loadingNativeAdView = (NativeAdView) LayoutInflater.from(this).inflate(R.layout.layout_native_load_large_cta_above, null);
            binding.nativeLanguage.removeAllViews();
            binding.nativeLanguage.addView(loadingNativeAdView);
            binding.nativeLanguage.setVisibility(View.VISIBLE);

            (new Thread(this::loadNativeAd)).start();
        } catch (Exception e) {
            e.printStackTrace();

            // Any exception while preparing the load hides the slot.
            binding.nativeLanguage.setVisibility(View.GONE);
        }
    }
}
