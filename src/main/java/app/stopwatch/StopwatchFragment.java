/*
 * Runs the stopwatch screen as a three-state machine (reset, running, paused) that drives a
 * StopwatchTimer and sets two buttons whose labels and actions follow the state. Lap times are
 * read from the time text, kept newest first in a list shared with LapAdapter, and cleared on
 * reset. initData builds the timer and adapter before the first updateButtons call, which needs
 * the adapter. A native ad is loaded into its container and, once shown, reloaded on a repeating
 * delay through the handler until the fragment is destroyed.
 */
package app.stopwatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ads.sapp.admob.AdmobManager;
import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.ads.ConstantIdAds;
import com.norsadex.customalarm.timeclock.ads.ConstantRemote;
import com.norsadex.customalarm.timeclock.ads.IsNetWork;
import com.norsadex.customalarm.timeclock.ui.home.HomeActivity;
import com.norsadex.customalarm.timeclock.ui.setting.SettingActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

import ads.AdHelper;
import util.Analytics;
import base.BaseFragment;
import adcallback.NativeAdCallback;
import app.ui.binding.FragmentStopWatchBinding;

public class StopwatchFragment extends BaseFragment<FragmentStopWatchBinding> {
    private Activity activity;
    private Context context;
    StopwatchTimer stopwatchTimer;
    /**
     * Only the click handlers change this, and each change is followed by updateButtons so the
     * buttons match the state.
     */
    private int state = 1; // 1: Reset, 2: Running, 3: Paused
    LapAdapter lapAdapter;
    List<String> laps = new ArrayList<>();
    Handler handler = new Handler();
    /**
     * Set by loadNativeAd and posted after each shown ad, so each reload schedules the next one.
     */
    Runnable adReloadTask;

    /**
     * The reset branch also empties the lap list and refreshes the adapter, so calling this in
     * state 1 discards laps, and lapAdapter must exist before the first call.
     */
    private void updateButtons() {
        switch (state) {
            case 2:
                binding.tvLeft.setAlpha(1f);
                binding.tvLeft.setText(R.string.lap);
                binding.tvLeft.setEnabled(true);
                binding.tvRight.setBackgroundResource(R.drawable.bg_stop);
                binding.tvRight.setText(R.string.stop);
                binding.tvRight.setTextColor(Color.WHITE);
                break;
            case 3:
                binding.tvLeft.setAlpha(1f);
                binding.tvLeft.setText(R.string.reset);
                binding.tvLeft.setEnabled(true);
                binding.tvRight.setBackgroundResource(R.drawable.bg_start);
                binding.tvRight.setText(R.string.start);
                binding.tvRight.setTextColor(Color.BLACK);
                break;
            default: // Reset
                binding.tvLeft.setAlpha(0.5f);
                binding.tvRight.setText(R.string.start);
                binding.tvLeft.setText(R.string.lap);
                binding.tvLeft.setEnabled(false);
                laps.clear();
                lapAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Called by HomeActivity when this tab is shown again.
     */
    public void refreshView() {
        updateButtons();
    }

    @Override
    public void setListeners() {
        binding.viewx.setOnClickListener(StopwatchFragment::enableClickable);
        binding.ivSetting.setOnClickListener(this::openSettings);
        binding.tvLeft.setOnClickListener(this::onLapOrResetClick);
        binding.tvRight.setOnClickListener(this::onStartStopClick);
    }

    private static void enableClickable(View view) {
        view.setClickable(true);
        view.setFocusable(false);
    }

    private void openSettings(View view) {
        launchIntent(new Intent(requireContext(), SettingActivity.class));
    }


    private void onLapOrResetClick(View view) {
        if (state == 2) {
            Analytics.logEvent(requireContext(), "stop_watch_lap_click");
            // Copies the text currently on screen, not a value from the timer, and inserts it at
            // the top so the newest lap comes first.
            laps.add(0, binding.tvTimeWatch.getText().toString());
            lapAdapter.notifyDataSetChanged();
        } else if (state == 3) {
            // Only a paused stopwatch can be reset. In the reset state the left button is
            // disabled, and this handler ignores state 1.
            state = 1;
            Analytics.logEvent(requireContext(), "stop_watch_reset_click");
            stopwatchTimer.reset();
            updateButtons();
        }
    }

    private void onStartStopClick(View view) {
        // Start from reset begins at zero through restart. Start from paused uses resume, which
        // continues from the elapsed time kept when pause cancelled the timer.
        if (state == 1) {
            Analytics.logEvent(requireContext(), "stop_watch_start_click");
            state = 2;
            stopwatchTimer.restart();
        } else if (state == 2) {
            Analytics.logEvent(requireContext(), "stop_watch_stop_click");
            state = 3;
            stopwatchTimer.pause();
        } else if (state == 3) {
            Analytics.logEvent(requireContext(), "stop_watch_start_click");
            state = 2;
            stopwatchTimer.resume();
        }
        updateButtons();
    }

    @Override
    public void initData() {
        loadNativeAd();
        Analytics.logEvent(requireContext(), "stop_watch_view");
        // The timer writes directly to this text view, which lap clicks later read.
        stopwatchTimer = new StopwatchTimer(binding.tvTimeWatch);
        // The fragment's own list is handed over, so later add and clear calls on laps appear
        // after notifyDataSetChanged.
        lapAdapter =  new LapAdapter(requireContext(), laps);
        binding.rcvLap.setAdapter(lapAdapter);
        updateButtons();
    }

    @Override
    public FragmentStopWatchBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentStopWatchBinding.inflate(getLayoutInflater());
    }

    public void launchIntent(Intent intent) {
        // Launches only when the host is HomeActivity; from any other host the intent is dropped
        // without error.
        if (getContext() instanceof HomeActivity) {
            ((HomeActivity) getContext()).activityLauncher.launch(intent);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // activity stays null otherwise, and onNativeAdLoaded then discards every loaded ad.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending ad reload so it cannot run after the fragment is destroyed, and stops
        // a running stopwatch, whose ticks would go on writing the released display.
        handler.removeCallbacks(adReloadTask);
        stopwatchTimer.pause();
    }

    public void loadNativeAd() {
        try {
            // If any of these checks hides the container, this call sets no adReloadTask and
            // schedules no reload.
            if (!IsNetWork.haveNetworkConnectionUMP(context)
                    || ConstantIdAds.listIDAdsNativeStopWatch.isEmpty()
                    || !ConstantRemote.native_stopwatch || !AdHelper.getInstance().canShowAds(context)) {
                binding.nativeStopWatch.setVisibility(View.GONE);
                return;
            }
            adReloadTask = this::reloadNativeAd;
            // The loading layout fills the container while the request runs and is replaced once
            // an ad arrives.
            NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.layout_native_load_small_bar, null);
            binding.nativeStopWatch.removeAllViews();
            binding.nativeStopWatch.addView(adView);
            binding.nativeStopWatch.setVisibility(View.VISIBLE);

            AdmobManager.getInstance().requestNativeAd(context, ConstantIdAds.listIDAdsNativeStopWatch, new NativeAdCallback() {

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // A failed request schedules no reload, so ads stop until loadNativeAd runs
                    // again.
                    binding.nativeStopWatch.setVisibility(View.GONE);
                }

                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    // The host may be gone or the view released by the time the ad arrives. In
                    // that case the ad is not shown and no reload is scheduled.
                    if (activity == null || activity.isFinishing() || activity.isDestroyed() || binding == null) {
                        return;
                    }

                    NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.layout_native_show_small_bar, null);
                    binding.nativeStopWatch.removeAllViews();
                    binding.nativeStopWatch.addView(adView);
                    AdmobManager.getInstance().populateNativeAdView(nativeAd, adView);
                    AdHelper.getInstance().tagAdView(adView, "OT");

                    // interval_reload_native counts seconds: with 30, the next load starts 30000
                    // ms later, and the 1000L factor keeps the product in long arithmetic.
                    handler.postDelayed(adReloadTask, ConstantRemote.interval_reload_native * 1000L);
                }
            });

        } catch (Exception e) {
            // Any exception while setting up the ad hides the container instead of breaking the
            // screen.
            e.printStackTrace();
            binding.nativeStopWatch.setVisibility(View.GONE);
        }
    }

    private void reloadNativeAd() {
        loadNativeAd();
    }
}
