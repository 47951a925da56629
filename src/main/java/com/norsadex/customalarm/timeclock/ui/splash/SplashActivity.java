/*
 * Runs the app's launch screen: it paints gradient text, clears the shared ad-unit lists, then
 * follows a chain of delayed, callback-driven steps that end in openLanguageScreen. Startup goes
 * from a network check, through optional consent (its outcome cached in prefs) and configureAds,
 * to fetchAdsConfig. The server response from fetchAdsConfig fills the static ConstantIdAds lists
 * and leads to the splash banner, then to either an app-open or an interstitial ad, picked by a
 * remote percentage. Remote Config is requested at the end of initData, and its callback writes
 * the static ConstantRemote flags that the ad loaders read when they run. Offline, failed and
 * empty branches fall through to openLanguageScreen, mostly after a fixed delay.
 */
package com.norsadex.customalarm.timeclock.ui.splash;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import adcallback.AdCallback;
import adcallback.NativeAdCallback;
import ads.AdErrorHolder;
import androidx.core.content.ContextCompat;
import base.BaseActivity;
import app.ui.binding.SplashActivityBinding;
import ads.AdHelper;
import consent.ConsentManager;
import com.ads.sapp.admob.AdManager;
import com.ads.sapp.admob.BannerAdManager;
import com.norsadex.customalarm.timeclock.MyApplication;
import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.ads.AdsModel;
import com.norsadex.customalarm.timeclock.ads.ApiService;
import com.norsadex.customalarm.timeclock.ads.ConstantIdAds;
import com.norsadex.customalarm.timeclock.ads.ConstantRemote;
import com.norsadex.customalarm.timeclock.ads.IsNetWork;
import com.norsadex.customalarm.timeclock.ui.language.LanguageStartActivity;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import interstitial.InterstitialCallback;
import interstitial.InterstitialManager;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import startup.AppInitHelper;
import util.Analytics;
import util.Prefs;
import util.PrefsHelper;

public class SplashActivity extends BaseActivity<SplashActivityBinding> {
    /**
     * Set only by requestConsent; onConsentResult dereferences it, so consent results must arrive
     * through that path.
     */
    ConsentManager consentManager;
    /**
     * Holds the app-open callback once loadOpenSplash creates it; nothing else in this class reads
     * it.
     */
    NativeAdCallback openSplashCallback;


    /**
     * Sets up the visuals first, then starts the ad startup chain and the Remote Config request;
     * the order of the last three calls matters, see below.
     */
    @Override
    public void initData() {
        // Hides the banner slot up front when offline; loadBannerSplash shows it again only when a
        // banner request is actually made.
        if (!IsNetWork.haveNetworkConnectionUMP(this)) {
            binding.rlBanner.setVisibility(View.GONE);
        }
        Analytics.logEvent(this, "splash_open");
        // post defers the shader until after layout, so getWidth and getHeight return the measured
        // size instead of 0; the gradient runs from the view's top-left to its bottom-right
        // corner.
        binding.tvApp.post(new Runnable() {
            @Override
            public void run() {
                // A null positions array spreads the two colors evenly, and CLAMP repeats the edge
                // colors past the view's bounds.
                Shader textShader = new LinearGradient(0, 0, binding.tvApp.getWidth(), binding.tvApp.getHeight(),
                        new int[]{
                                ContextCompat.getColor(getBaseContext(), R.color.text_gradient_1),
                                ContextCompat.getColor(getBaseContext(), R.color.text_gradient_2)
                        }, null, Shader.TileMode.CLAMP);
                // Setting a shader on the paint does not redraw the text by itself, hence the
                // invalidate that follows.
                binding.tvApp.getPaint().setShader(textShader);
                binding.tvApp.invalidate();
            }
        });
        // Same two-color gradient as the title, applied to the loading text once it has a size.
        binding.tvLoad.post(new Runnable() {
            @Override
            public void run() {
                LinearGradient gradient = new LinearGradient(0, 0, binding.tvLoad.getWidth(), binding.tvLoad.getHeight(), new int[]{
                        ContextCompat.getColor(getBaseContext(), R.color.text_gradient_1),
                        ContextCompat.getColor(getBaseContext(), R.color.text_gradient_2)}, null, Shader.TileMode.CLAMP);
                binding.tvLoad.getPaint().setShader(gradient);
                binding.tvLoad.invalidate();
            }
        });
        // Prefs must be ready before runStartupFlow reads the stored consent status.
        PrefsHelper.init(this);
        // App-open ads stay off for the whole splash; openLanguageScreen decides from open_resume
        // whether to turn them back on.
        AdManager.getInstance().disableAppOpen();
        AdManager.getInstance().setSplashActivity(SplashActivity.class);

        // Must run before runStartupFlow: fetchAdsConfig appends IDs with add, so lists left over
        // from an earlier launch in the same process would gather duplicates.
        resetAdIdLists();
        runStartupFlow();
        // Called after the startup chain has begun; the loaders read the ConstantRemote flags
        // whenever they run, so they see whatever values onRemoteConfigFetched has stored by then.
        setupRemoteConfig();
    }

    /**
     * Picks one full-screen splash ad per run: the app-open ad when the rate roll passes,
     * otherwise the interstitial.
     */
    private void loadSplashAd() {
        if (isRateAllowed()) {
            loadOpenSplash();
        } else {
            loadInterSplash();
        }

    }

    private void loadBannerSplash() {
        // The banner is tried only when online, fetchAdsConfig has filled the splash banner list
        // and the remote banner_splash flag is on.
        if (IsNetWork.haveNetworkConnectionUMP(SplashActivity.this) && !ConstantIdAds.listIDAdsBannerSplash.isEmpty() && ConstantRemote.banner_splash) {
            binding.rlBanner.setVisibility(View.VISIBLE);
            // The full-screen ad is chosen only after the banner loader reports completion, so the
            // banner and the splash ad are not requested at the same time.
            AdCallback adCallback = new AdCallback() {
                @Override
                public void onComplete() {
                    super.onComplete();
                    if (isRateAllowed()) {
                        loadOpenSplash();
                    } else {
                        loadInterSplash();
                    }
                }
            };
            // The drive ID list is passed along with the banner IDs; 2000 goes to BannerAdManager
            // as given.
            BannerAdManager.getInstance().loadBanner(this, ConstantIdAds.listIDAdsBannerSplash, ConstantIdAds.listDriveID, adCallback, 2000);
        } else {
            binding.rlBanner.setVisibility(View.GONE);
            // Without a banner, AdHelper gets the drive IDs and the splash ad choice follows 1.5
            // seconds later on a main-looper Handler.
            AdHelper.getInstance().loadAd(SplashActivity.this, ConstantIdAds.listDriveID, true);
            new Handler(getMainLooper()).postDelayed(this::loadSplashAd, 1500);
        }
    }

    private void loadInterSplash() {
        // Gated like the banner: online, a non-empty interstitial ID list and the inter_splash
        // flag.
        if (IsNetWork.haveNetworkConnectionUMP(SplashActivity.this) && !ConstantIdAds.listIDAdsInterSplash.isEmpty() && ConstantRemote.inter_splash) {
            // Completion, load failure and show failure all move on to openLanguageScreen, so a
            // failed interstitial does not leave the user on the splash.
            InterstitialManager.getInstance().load(this, ConstantIdAds.listIDAdsInterSplash, 15000, 3500, new InterstitialCallback() {
                @Override
                public void onComplete() {
                    super.onComplete();
                    openLanguageScreen();
                }

                @Override
                public void onLoadFailed(AdErrorHolder adErrorHolder) {
                    super.onLoadFailed(adErrorHolder);
                    openLanguageScreen();
                }

                @Override
                public void onShowFailed(AdErrorHolder error) {
                    super.onShowFailed(error);
                    openLanguageScreen();
                }
            });
        } else {
            openLanguageScreen();
        }
    }

    private void loadOpenSplash() {
        // Same three-part gate, using the open-ad list and the open_splash flag.
        if (IsNetWork.haveNetworkConnectionUMP(SplashActivity.this) && !ConstantIdAds.listIDAdsOpenSplash.isEmpty() && ConstantRemote.open_splash) {
            // Only onComplete is overridden, so leaving the splash after an app-open ad depends on
            // AdManager calling it.
            openSplashCallback = new NativeAdCallback() {

                @Override
                public void onComplete() {
                    super.onComplete();
                    openLanguageScreen();

                }
            };

            AdManager.getInstance().loadOpenAd(this, ConstantIdAds.listIDAdsOpenSplash, true, openSplashCallback);
        } else {
            openLanguageScreen();
        }
    }

    /**
     * Requests the per-placement ad unit IDs from the server and turns the answer into the static
     * ConstantIdAds lists before any splash ad is loaded.
     */
    private void fetchAdsConfig() {
        if (IsNetWork.haveNetworkConnectionUMP(SplashActivity.this)) {
            try {
                // enqueue is asynchronous: these callbacks run after initData has returned and
                // drive the rest of the splash.
                ApiService.apiService.callAdsSplash().enqueue(new Callback<List<AdsModel>>() {
                    @Override
                    public void onResponse(Call<List<AdsModel>> call, Response<List<AdsModel>> response) {
                        // A null body and an empty list are handled alike: the language screen
                        // opens after 3 seconds and no splash ad is loaded.
                        if (response.body() != null) {
                            if (!response.body().isEmpty()) {
                                for (AdsModel adModel : response.body()) {
                                    // Each entry's name selects the list its ads_id is appended
                                    // to; unknown names are skipped, and repeated names add more
                                    // IDs to one list, e.g. two open_splash entries give
                                    // listIDAdsOpenSplash two elements. A String switch throws on
                                    // a null name, so getName must be non-null.
                                    switch (adModel.getName()) {
                                        case "banner_all":
                                            ConstantIdAds.listIDAdsBanner.add(adModel.getAds_id());
                                            break;
                                        case "banner_splash":
                                            ConstantIdAds.listIDAdsBannerSplash.add(adModel.getAds_id());
                                            break;
                                        case "open_splash":
                                            ConstantIdAds.listIDAdsOpenSplash.add(adModel.getAds_id());
                                            break;
                                        case "inter_splash":
                                            ConstantIdAds.listIDAdsInterSplash.add(adModel.getAds_id());
                                            break;
                                        case "native_intro":
                                            ConstantIdAds.listIDAdsNativeIntro.add(adModel.getAds_id());
                                            break;
                                        case "native_intro_full":
                                            ConstantIdAds.listIDAdsNativeIntroFull.add(adModel.getAds_id());
                                            break;
                                        case "native_alarm":
                                            ConstantIdAds.listIDAdsNativeAlarm.add(adModel.getAds_id());
                                            break;
                                        case "native_language":
                                            ConstantIdAds.listIDAdsNativeLanguage.add(adModel.getAds_id());
                                            break;
                                        case "native_mission":
                                            ConstantIdAds.listIDAdsNativeMission.add(adModel.getAds_id());
                                            break;
                                        case "native_permission":
                                            ConstantIdAds.listIDAdsNativePermission.add(adModel.getAds_id());
                                            break;
                                        case "native_repeat":
                                            ConstantIdAds.listIDAdsNativeRepeat.add(adModel.getAds_id());
                                            break;
                                        case "native_sound":
                                            ConstantIdAds.listIDAdsNativeSound.add(adModel.getAds_id());
                                            break;
                                        case "native_stopwatch":
                                            ConstantIdAds.listIDAdsNativeStopWatch.add(adModel.getAds_id());
                                            break;
                                        case "native_test_mission":
                                            ConstantIdAds.listIDAdsNativeTestMission.add(adModel.getAds_id());
                                            break;
                                        case "native_timer":
                                            ConstantIdAds.listIDAdsNativeTimer.add(adModel.getAds_id());
                                            break;
                                        case "native_home":
                                            ConstantIdAds.listIDAdsNativeHome.add(adModel.getAds_id());
                                            break;
                                        case "inter_set_up":
                                            ConstantIdAds.listIDAdsInterSetUp.add(adModel.getAds_id());
                                            break;
                                        case "drive_id_test":
                                            ConstantIdAds.listDriveID.add(adModel.getAds_id());
                                            break;
                                        case "inter_intro":
                                            ConstantIdAds.listIDAdsInterIntro.add(adModel.getAds_id());
                                            break;
                                        case "collapse_banner":
                                            ConstantIdAds.listIDAdsBannerCollapsible.add(adModel.getAds_id());
                                            break;
                                    }
                                }
                                // Dumps every filled list under the call_api tag, in a different
                                // order from the switch above.
                                Log.e("call_api", "open_splash: " + ConstantIdAds.listIDAdsOpenSplash.toString());
                                Log.e("call_api", "inter_splash: " + ConstantIdAds.listIDAdsInterSplash.toString());
                                Log.e("call_api", "banner_splash: " + ConstantIdAds.listIDAdsBannerSplash.toString());
                                Log.e("call_api", "banner_all: " + ConstantIdAds.listIDAdsBanner.toString());
                                Log.e("call_api", "native_language: " + ConstantIdAds.listIDAdsNativeLanguage.toString());
                                Log.e("call_api", "native_intro: " + ConstantIdAds.listIDAdsNativeIntro.toString());
                                Log.e("call_api", "native_intro_full: " + ConstantIdAds.listIDAdsNativeIntroFull.toString());
                                Log.e("call_api", "inter_intro: " + ConstantIdAds.listIDAdsInterIntro.toString());
                                Log.e("call_api", "native_permission: " + ConstantIdAds.listIDAdsNativePermission.toString());
                                Log.e("call_api", "collapse_banner: " + ConstantIdAds.listIDAdsBannerCollapsible.toString());
                                Log.e("call_api", "inter_set_up: " + ConstantIdAds.listIDAdsInterSetUp.toString());
                                Log.e("call_api", "native_home: " + ConstantIdAds.listIDAdsNativeHome.toString());
                                Log.e("call_api", "native_mission: " + ConstantIdAds.listIDAdsNativeMission.toString());
                                Log.e("call_api", "native_alarm: " + ConstantIdAds.listIDAdsNativeAlarm.toString());
                                Log.e("call_api", "native_repeat: " + ConstantIdAds.listIDAdsNativeRepeat.toString());
                                Log.e("call_api", "native_sound: " + ConstantIdAds.listIDAdsNativeSound.toString());
                                Log.e("call_api", "native_test_mission: " + ConstantIdAds.listIDAdsNativeTestMission.toString());
                                Log.e("call_api", "native_stopwatch: " + ConstantIdAds.listIDAdsNativeStopWatch.toString());
                                Log.e("call_api", "native_timer: " + ConstantIdAds.listIDAdsNativeTimer.toString());
                                Log.e("call_api", "drive_id_test: " + ConstantIdAds.listDriveID.toString());
                                // Only a non-empty server response continues to the banner and the
                                // splash ads.
                                loadBannerSplash();
                            } else {
                                // A Handler built without a Looper binds to the calling thread's
                                // looper, here the main thread on which Retrofit delivers Android
                                // callbacks.
                                new Handler().postDelayed(this::onEmptyResponse, 3000);
                            }
                        } else {
                            new Handler().postDelayed(this::onEmptyResponse, 3000);
                        }
                    }

                    @Override
                    public void onFailure(Call<List<AdsModel>> call, Throwable t) {
                        // On a network or parse failure the splash still moves on to the language
                        // screen after 3 seconds.
                        Log.e("Orin", "error");
                        new Handler().postDelayed(this::onRetryFailed, 3000);
                    }

                    // Both helpers belong to the anonymous Callback so that the this:: references
                    // above resolve to them; each just leaves the splash.
                    private void onRetryFailed() {
                        openLanguageScreen();
                    }

                    private void onEmptyResponse() {
                        openLanguageScreen();
                    }
                });
            } catch (Exception ignored) {
                // Exceptions thrown while building or enqueueing the request are swallowed: the
                // banner slot is hidden and the splash ends after 3 seconds.
                binding.rlBanner.setVisibility(View.GONE);
                new Handler().postDelayed(this::openLanguageScreen, 3000);
            }
        } else {
            // Offline: same exit as the exception path, with no request sent.
            binding.rlBanner.setVisibility(View.GONE);
            new Handler().postDelayed(this::openLanguageScreen, 3000);
        }
    }


    @Override
    public SplashActivityBinding createBinding() {
        // Supplies BaseActivity with the inflated splash layout that the binding fields in
        // initData come from.
        return SplashActivityBinding.inflate(getLayoutInflater());
    }

    /**
     * Empty on purpose-free terms: the splash does nothing extra when resumed.
     */
    @Override
    public void onResumeHook() {
    }

    /**
     * Empty; the splash starts its ads from its own chain rather than from this hook.
     */
    @Override
    public void onAdsReadyHook() {
    }

    /**
     * Reset tất cả danh sách Ad IDs
     */
    private void resetAdIdLists() {
        // Each list is replaced by a new ArrayList rather than cleared, so code still holding an
        // earlier list keeps its old contents.
        ConstantIdAds.listIDAdsOpenSplash = new ArrayList<>();
        ConstantIdAds.listIDAdsBannerSplash = new ArrayList<>();
        ConstantIdAds.listIDAdsInterSplash = new ArrayList<>();
        ConstantIdAds.listIDAdsBanner = new ArrayList<>();
        ConstantIdAds.listIDAdsNativeIntro = new ArrayList<>();
        ConstantIdAds.listIDAdsNativeIntroFull = new ArrayList<>();
        ConstantIdAds.listIDAdsNativeLanguage = new ArrayList<>();
        ConstantIdAds.listIDAdsInterIntro = new ArrayList<>();
        ConstantIdAds.listIDAdsNativePermission = new ArrayList<>();
        ConstantIdAds.listIDAdsBannerCollapsible = new ArrayList<>();
        ConstantIdAds.listIDAdsInterSetUp = new ArrayList<>();
        ConstantIdAds.listIDAdsNativeHome = new ArrayList<>();
        ConstantIdAds.listIDAdsNativeMission = new ArrayList<>();
        ConstantIdAds.listIDAdsNativeAlarm = new ArrayList<>();
        ConstantIdAds.listIDAdsNativeRepeat = new ArrayList<>();
        ConstantIdAds.listIDAdsNativeSound = new ArrayList<>();
        ConstantIdAds.listIDAdsNativeTestMission = new ArrayList<>();
        ConstantIdAds.listIDAdsNativeStopWatch = new ArrayList<>();
        ConstantIdAds.listIDAdsNativeTimer = new ArrayList<>();
        ConstantIdAds.listDriveID = new ArrayList<>();
    }

    /**
     * Picks the open ad with the remote-configured percentage; defaults to true when the rate can't be read
     */
    private boolean isRateAllowed() {
        try {
            // rate is the first element of the remote list parsed as an int; a missing or empty
            // list or non-numeric text throws and lands in the catch, which picks the open ad.
            int rate = Integer.parseInt(ConstantRemote.rate_aoa_inter_splash.get(0));
            Random random = new Random();
            // nextInt(99) yields 0..98, so randomNumber is 1..99; with rate 30, the values 1..30
            // pass, which is 30 of 99 outcomes; rate 0 never passes and any rate of 99 or more
            // always does.
            int randomNumber = random.nextInt(99) + 1;
            return randomNumber <= rate;
        } catch (Exception ignored) {
            return true;
        }
    }

    /**
     * Consent + Ads + Flow
     */
    private void runStartupFlow() {
        // Startup needs a connection; offline, ads are never configured and the language screen
        // opens after 3 seconds.
        if (IsNetWork.haveNetworkConnection(SplashActivity.this)) {
            boolean showUmp = ConstantRemote.show_ump;
            // With consent required, the stored status decides: 0 shows the consent flow, 1
            // configures ads and fetches IDs, 2 skips ads. onConsentResult stores 1 or 2, so the
            // consent flow runs only until a result has been saved.
            if (showUmp) {
                int umpStatus = PrefsHelper.getInt(Prefs.KEY_UMP_STATUS, 0);
                switch (umpStatus) {
                    case 0: // Chưa xử lý
                        requestConsent();
                        break;
                    case 1: // đã đồng ý consent
                        ((MyApplication) getApplication()).configureAds();
                        // fetchAdsConfig starts 1.5 seconds after configureAds returns, on the
                        // main looper.
                        new Handler().postDelayed(this::fetchAdsConfig, 1500);
                        break;
                    case 2: // chưa đồng ý consent
                        new Handler().postDelayed(this::openLanguageScreen, 3000);
                        break;
                }
            } else {
                ((MyApplication) getApplication()).configureAds();
                // With show_ump off, ads are configured without consent and the same delayed fetch
                // follows.
                new Handler().postDelayed(this::fetchAdsConfig, 1500);
            }
        } else {
            new Handler().postDelayed(this::openLanguageScreen, 3000);
        }
    }

    /**
     * Init Consent Manager + request consent
     */
    private void requestConsent() {
        // Kept in the field because onConsentResult later reads canRequestAds from it.
        consentManager = ConsentManager.getInstance(getApplicationContext());
        consentManager.setDebug(false);
        // gather hands its outcome to onConsentResult as a single granted flag.
        consentManager.gather(this, this::onConsentResult);
    }

    /**
     * Xử lý kết quả Consent
     */
    private void onConsentResult(boolean consentGranted) {
        // Ads are configured only when consent was granted and the manager also allows requests.
        if (consentGranted && consentManager.canRequestAds()) {
            ((MyApplication) getApplication()).configureAds();
        }

        // The stored status follows isConsentAvailable, not consentGranted; runStartupFlow reads
        // it on the next launch to skip the consent flow.
        if (ConsentManager.isConsentAvailable(SplashActivity.this)) {
            PrefsHelper.putInt(Prefs.KEY_UMP_STATUS, 1);
        } else {
            PrefsHelper.putInt(Prefs.KEY_UMP_STATUS, 2);
        }
        // Both checks must pass to fetch ad IDs; otherwise the splash leaves after 1.5 seconds
        // with no ads loaded.
        if (ConsentManager.isConsentAvailable(SplashActivity.this) && consentManager.canRequestAds()) {
            fetchAdsConfig();
        } else {
            new Handler().postDelayed(this::openLanguageScreen, 1500);
        }
    }

    /**
     * Init AppInit + Remote Config
     */
    private void setupRemoteConfig() {
        AppInitHelper.init(this);
        // The lambda passes the finished fetch task on to the static handler below.
        ConstantRemote.initRemoteConfig(task -> onRemoteConfigFetched(task));
    }

    /**
     * Xử lý khi Remote Config fetch xong
     */
    private static void onRemoteConfigFetched(Task task) {
        // Only a successful task updates the flags; on failure each ConstantRemote field keeps the
        // value it already had, and that is what the ad loaders then read.
        if (task.isSuccessful()) {

            ConstantRemote.open_splash = ConstantRemote.getRemoteConfigBoolean("open_splash");
            ConstantRemote.banner_splash = ConstantRemote.getRemoteConfigBoolean("banner_splash");
            ConstantRemote.inter_splash = ConstantRemote.getRemoteConfigBoolean("inter_splash");
            ConstantRemote.open_resume = ConstantRemote.getRemoteConfigBoolean("open_resume");
            ConstantRemote.banner_all = ConstantRemote.getRemoteConfigBoolean("banner_all");
            ConstantRemote.native_language = ConstantRemote.getRemoteConfigBoolean("native_language");
            ConstantRemote.native_intro = ConstantRemote.getRemoteConfigBoolean("native_intro");
            ConstantRemote.native_intro_full = ConstantRemote.getRemoteConfigBoolean("native_intro_full");
            ConstantRemote.inter_intro = ConstantRemote.getRemoteConfigBoolean("inter_intro");
            ConstantRemote.native_permission = ConstantRemote.getRemoteConfigBoolean("native_permission");
            ConstantRemote.collapse_banner = ConstantRemote.getRemoteConfigBoolean("collapse_banner");
            ConstantRemote.inter_set_up = ConstantRemote.getRemoteConfigBoolean("inter_set_up");
            ConstantRemote.native_home = ConstantRemote.getRemoteConfigBoolean("native_home");
            ConstantRemote.native_test_mission = ConstantRemote.getRemoteConfigBoolean("native_test_mission");
            ConstantRemote.native_alarm = ConstantRemote.getRemoteConfigBoolean("native_alarm");
            ConstantRemote.native_repeat = ConstantRemote.getRemoteConfigBoolean("native_repeat");
            ConstantRemote.native_sound = ConstantRemote.getRemoteConfigBoolean("native_sound");
            ConstantRemote.native_mission = ConstantRemote.getRemoteConfigBoolean("native_mission");
            ConstantRemote.native_stopwatch = ConstantRemote.getRemoteConfigBoolean("native_stopwatch");
            ConstantRemote.native_timer = ConstantRemote.getRemoteConfigBoolean("native_timer");
            // Kept as a list; isRateAllowed uses only its first element, parsed as a whole number.
            ConstantRemote.rate_aoa_inter_splash = ConstantRemote.getRemoteConfigList("rate_aoa_inter_splash");
            ConstantRemote.interval_between_interstitial = ConstantRemote.getRemoteConfigLong("interval_between_interstitial");
            ConstantRemote.collap_reload_interval = ConstantRemote.getRemoteConfigLong("collap_reload_interval");
            ConstantRemote.interval_reload_native = ConstantRemote.getRemoteConfigLong("interval_reload_native");
            ConstantRemote.interstitial_from_start = ConstantRemote.getRemoteConfigLong("interstitial_from_start");
            // Records the wall-clock time in milliseconds at which these values were applied.
            ConstantRemote.interstitial_from_start_old = System.currentTimeMillis();
            // Logs every applied value under the call_api tag.
            Log.e("call_api", "open_splash: " + ConstantRemote.open_splash);
            Log.e("call_api", "banner_splash: " + ConstantRemote.banner_splash);
            Log.e("call_api", "inter_splash: " + ConstantRemote.inter_splash);
            Log.e("call_api", "open_resume: " + ConstantRemote.open_resume);
            Log.e("call_api", "banner_all: " + ConstantRemote.banner_all);
            Log.e("call_api", "native_language: " + ConstantRemote.native_language);
            Log.e("call_api", "native_intro: " + ConstantRemote.native_intro);
            Log.e("call_api", "native_intro_full: " + ConstantRemote.native_intro_full);
            Log.e("call_api", "inter_intro: " + ConstantRemote.inter_intro);
            Log.e("call_api", "native_permission: " + ConstantRemote.native_permission);
            Log.e("call_api", "collapse_banner: " + ConstantRemote.collapse_banner);
            Log.e("call_api", "inter_set_up: " + ConstantRemote.inter_set_up);
            Log.e("call_api", "native_home: " + ConstantRemote.native_home);
            Log.e("call_api", "native_test_mission: " + ConstantRemote.native_test_mission);
            Log.e("call_api", "native_alarm: " + ConstantRemote.native_alarm);
            Log.e("call_api", "native_repeat: " + ConstantRemote.native_repeat);
            Log.e("call_api", "native_sound: " + ConstantRemote.native_sound);
            Log.e("call_api", "native_mission: " + ConstantRemote.native_mission);
            Log.e("call_api", "native_stopwatch: " + ConstantRemote.native_stopwatch);
            Log.e("call_api", "native_timer: " + ConstantRemote.native_timer);
            Log.e("call_api", "interval_between_interstitial: " + ConstantRemote.interval_between_interstitial);
            Log.e("call_api", "collap_reload_interval: " + ConstantRemote.collap_reload_interval);
            Log.e("call_api", "interval_reload_native: " + ConstantRemote.interval_reload_native);
            Log.e("call_api", "interstitial_from_start: " + ConstantRemote.interstitial_from_start);
            Log.e("call_api", "rate_aoa_inter_splash: " + ConstantRemote.rate_aoa_inter_splash);
        }
    }

    public void openLanguageScreen() {
        // The splash branches leave through here: app-open ads are re-enabled only when
        // open_resume is true, the language screen starts, and finishAffinity closes this activity
        // together with any below it in the same task.
        if (ConstantRemote.open_resume) {
            AdManager.getInstance().enableAppOpen();
        } else {
            AdManager.getInstance().disableAppOpen();
        }
        openActivity(LanguageStartActivity.class, null);
        finishAffinity();
    }
}
