/*
 * A memory mini-game that lets the user finish an alarm mission. Three of nine tiles are picked at
 * random and lit briefly, then hidden, and a countdown of about 30 seconds runs. Three distinct
 * taps on exactly those tiles close the screen with RESULT_OK. A wrong set marks the taps red and
 * offers a retry of the same tiles while the countdown keeps running, and expiry resets everything
 * for a new round. A native ad is loaded alongside and reloaded on a timer. All delayed work goes
 * through one Handler that onDestroy clears.
 */
package com.norsadex.customalarm.timeclock.ui.home.mission;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.ads.ConstantIdAds;
import com.norsadex.customalarm.timeclock.ads.ConstantRemote;
import com.norsadex.customalarm.timeclock.ads.IsNetWork;
import com.ads.sapp.admob.AdmobManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import app.ui.binding.MemorizeBinding;
import adcallback.NativeAdCallback;
import ads.AdHelper;
import base.BaseActivity;
import util.Analytics;

public class MemorizeActivity extends BaseActivity<MemorizeBinding> {
    /**
     * Three distinct tile numbers in 1..9, built by startRound; their order comes from HashSet
     * iteration and carries no meaning.
     */
    List<Integer> sequence;
    /**
     * Tiles tapped in the current attempt; it is cleared after a wrong third tap or when the
     * countdown expires.
     */
    List<View> pressedTiles = new ArrayList<>();
    List<View> tiles = new ArrayList<>();
    /**
     * Tiles still to be tapped, rebuilt by showSequence at each attempt; each correct tap removes
     * its tile.
     */
    List<View> expectedTiles = new ArrayList<>();
    boolean isCorrect = true;
    /**
     * True means the next Start tap begins a new round with a new sequence. False while a round's
     * countdown runs, so Start only retries the same sequence.
     */
    boolean canStart = true;
    /**
     * Seconds left in the round; startRound sets it to 30 and each countdown tick decrements it.
     */
    int countdown = 30;
    /**
     * Shared by the reveal delay, the countdown ticks and the ad reload.
     */
    Handler handler = new Handler();
    boolean isAddAlarm;
    boolean isSetUpSleep;
    Runnable reloadAdRunnable;

    private void onBackButtonClick(View v) {
        closeScreen();
    }

    /**
     * Dispatches on canStart to a new round or a retry; either way the Start label is hidden until
     * a wrong answer or expiry shows it again.
     */
    private void onStartClick(View v) {
        if (canStart) {
            if (isAddAlarm) Analytics.logEvent(this, "alarm_add_mission_memorize_start_click");
            else if (isSetUpSleep)
                Analytics.logEvent(this, "alarm_set_up_mission_memorize_start_click");
            else Analytics.logEvent(this, "alarm_edit_mission_memorize_start_click");
            startRound();
        } else {
            showSequence(false);
        }
        binding.startText.setVisibility(View.INVISIBLE);
    }

    @Override
    public void bindListeners() {
        binding.backIcon.setOnClickListener(this::onBackButtonClick);
        binding.dot1.setOnClickListener(this::onTileClick);
        binding.dot2.setOnClickListener(this::onTileClick);
        binding.dot3.setOnClickListener(this::onTileClick);
        binding.dot4.setOnClickListener(this::onTileClick);
        binding.dot5.setOnClickListener(this::onTileClick);
        binding.dot6.setOnClickListener(this::onTileClick);
        binding.dot7.setOnClickListener(this::onTileClick);
        binding.dot8.setOnClickListener(this::onTileClick);
        binding.dot9.setOnClickListener(this::onTileClick);
        binding.startText.setOnClickListener(this::onStartClick);
    }

    @Override
    public void initData() {
        loadNativeAd();
        // The default of true means the set-up branch below is taken only when the caller passes
        // IS_ADD_ALARM as false.
        isAddAlarm = getIntent().getBooleanExtra("IS_ADD_ALARM", true);
        isSetUpSleep = getIntent().getBooleanExtra("IS_SET_UP_SLEEP", false);
        if (isAddAlarm) Analytics.logEvent(this, "alarm_add_mission_memorize_view");
        else if (isSetUpSleep)
            Analytics.logEvent(this, "alarm_set_up_mission_memorize_view");
        else Analytics.logEvent(this, "alarm_edit_mission_memorize_view");
        // Leaves every tile disabled, so nothing can be tapped until Start is pressed.
        resetTileBackgrounds();

        // The tile for number n sits at index n-1, which showSequence relies on.
        tiles.add(binding.dot1);
        tiles.add(binding.dot2);
        tiles.add(binding.dot3);
        tiles.add(binding.dot4);
        tiles.add(binding.dot5);
        tiles.add(binding.dot6);
        tiles.add(binding.dot7);
        tiles.add(binding.dot8);
        tiles.add(binding.dot9);
    }

    /**
     * Used both by the back icon and by a correct answer, so both paths log the back_click event
     * and return RESULT_OK.
     */
    @Override
    public void closeScreen() {
        if (isAddAlarm) Analytics.logEvent(this, "alarm_add_mission_memorize_back_click");
        else if (isSetUpSleep) Analytics.logEvent(this, "alarm_set_up_mission_memorize_back_click");
        else Analytics.logEvent(this, "alarm_edit_mission_memorize_back_click");
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public MemorizeBinding createBinding() {
        return MemorizeBinding.inflate(getLayoutInflater());
    }

    private void resetTileBackgrounds() {
        setTileStyle(binding.dot1, R.drawable.bg_memorize_unselect, false);
        setTileStyle(binding.dot2, R.drawable.bg_memorize_unselect, false);
        setTileStyle(binding.dot3, R.drawable.bg_memorize_unselect, false);
        setTileStyle(binding.dot4, R.drawable.bg_memorize_unselect, false);
        setTileStyle(binding.dot5, R.drawable.bg_memorize_unselect, false);
        setTileStyle(binding.dot6, R.drawable.bg_memorize_unselect, false);
        setTileStyle(binding.dot7, R.drawable.bg_memorize_unselect, false);
        setTileStyle(binding.dot8, R.drawable.bg_memorize_unselect, false);
        setTileStyle(binding.dot9, R.drawable.bg_memorize_unselect, false);
    }

    /**
     * Starts an attempt at the current sequence. With reveal set it shows the three tiles,
     * hides them after a short delay and starts the 30 second countdown; otherwise it only
     * re-enables the tiles.
     */
    private void showSequence(boolean reveal) {
        isCorrect = true;
        expectedTiles.clear();

        // Collects tiles in board order regardless of sequence order; for example, sequence [7, 2,
        // 5] yields dot2, dot5, dot7.
        for (int i = 1; i <= 9; i++) {
            if (sequence.contains(i)) expectedTiles.add(tiles.get(i - 1));
        }

        if (reveal) {
            // A value of 10..19 tenths gives a reveal of 1000 to 1900 ms; for example, nextInt
            // returning 4 gives 14 and a 1400 ms delay.
            int revealTenths = new Random().nextInt(10) + 10;
            // Indexes 0 to 2 always exist because startRound always produces exactly three
            // distinct numbers within 1..9.
            expectedTiles.get(0).setBackgroundResource(R.drawable.bg_memorize_select);
            expectedTiles.get(1).setBackgroundResource(R.drawable.bg_memorize_select);
            expectedTiles.get(2).setBackgroundResource(R.drawable.bg_memorize_select);

            // Show the chosen tiles briefly, then hide them and start the countdown
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.timeText.setVisibility(View.VISIBLE);

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The first tick comes 1 s after the tiles hide and shows 29s. The
                            // thirtieth tick brings countdown to 0 and runs the reset, so the user
                            // gets about 30 seconds.
                            if (--countdown > 0) {
                                handler.postDelayed(this, 1000);
                                binding.timeText.setText(countdown + "s");
                            } else {
                                // Expiry lets the next Start pick a new sequence;
                                // resetTileBackgrounds also disables the tiles until then.
                                canStart = true;
                                pressedTiles.clear();
                                binding.timeText.setText("30s");
                                binding.timeText.setVisibility(View.INVISIBLE);
                                binding.startText.setVisibility(View.VISIBLE);
                                binding.startText.setText(R.string.start);
                                resetTileBackgrounds();
                            }
                        }
                    }, 1000);

                    // Tiles become tappable only once the lit tiles are hidden, so they cannot be
                    // tapped during the reveal.
                    setTileStyle(binding.dot1, R.drawable.bg_memorize_unselect, true);
                    setTileStyle(binding.dot2, R.drawable.bg_memorize_unselect, true);
                    setTileStyle(binding.dot3, R.drawable.bg_memorize_unselect, true);
                    setTileStyle(binding.dot4, R.drawable.bg_memorize_unselect, true);
                    setTileStyle(binding.dot5, R.drawable.bg_memorize_unselect, true);
                    setTileStyle(binding.dot6, R.drawable.bg_memorize_unselect, true);
                    setTileStyle(binding.dot7, R.drawable.bg_memorize_unselect, true);
                    setTileStyle(binding.dot8, R.drawable.bg_memorize_unselect, true);
                    setTileStyle(binding.dot9, R.drawable.bg_memorize_unselect, true);
                }
            }, revealTenths * 100);
        } else {
            // Retry path: there is no reveal and no new countdown, and countdown is not reset, so
            // the round's original timer keeps running.
            setTileStyle(binding.dot1, R.drawable.bg_memorize_unselect, true);
            setTileStyle(binding.dot2, R.drawable.bg_memorize_unselect, true);
            setTileStyle(binding.dot3, R.drawable.bg_memorize_unselect, true);
            setTileStyle(binding.dot4, R.drawable.bg_memorize_unselect, true);
            setTileStyle(binding.dot5, R.drawable.bg_memorize_unselect, true);
            setTileStyle(binding.dot6, R.drawable.bg_memorize_unselect, true);
            setTileStyle(binding.dot7, R.drawable.bg_memorize_unselect, true);
            setTileStyle(binding.dot8, R.drawable.bg_memorize_unselect, true);
            setTileStyle(binding.dot9, R.drawable.bg_memorize_unselect, true);
        }
    }

    private void onTileClick(View view) {
        // Disabling the tapped tile means each tile counts once per attempt, so three taps are
        // always three different tiles.
        setTileStyle(view, R.drawable.bg_memorize_select, false);
        pressedTiles.add(view);

        // Tap order does not matter; only membership in the expected set is checked.
        if (expectedTiles.contains(view)) {
            expectedTiles.remove(view);
        } else {
            isCorrect = false;
        }

        // Three distinct taps that all fell in the three-tile expected set means an exact match,
        // which is what isCorrect records.
        if (pressedTiles.size() == 3) {
            disableTiles();

            if (isCorrect) {
                closeScreen();
            } else {
                // canStart is still false here, so Start reruns showSequence(false) on the same
                // sequence unless the countdown expires first.
                binding.startText.setVisibility(View.VISIBLE);
                binding.startText.setText(R.string.try_again);
                pressedTiles.get(0).setBackgroundResource(R.drawable.bg_memorize_wrong);
                pressedTiles.get(1).setBackgroundResource(R.drawable.bg_memorize_wrong);
                pressedTiles.get(2).setBackgroundResource(R.drawable.bg_memorize_wrong);
                pressedTiles.clear();
            }
        }
    }

    /**
     * Sets the background and clickability together; callers pass false to lock a tile, true to
     * open it for tapping.
     */
    private void setTileStyle(View view, int drawableRes, boolean enabled) {
        view.setBackgroundResource(drawableRes);
        view.setEnabled(enabled);
    }

    /**
     * Repeats draws until three distinct values exist, because duplicates from nextInt(9) + 1 are
     * absorbed by the set.
     */
    private void startRound() {
        countdown = 30;
        Random random = new Random();
        Set<Integer> uniqueSet = new HashSet<>();

        while (uniqueSet.size() < 3) {
            uniqueSet.add(random.nextInt(9) + 1);
        }

        sequence = new ArrayList<>(uniqueSet);
        // onStartClick calls this only when canStart is true, so the reveal always runs; the flag
        // is then cleared to mark the round as running.
        showSequence(canStart);
        canStart = false;
    }

    /**
     * Only blocks taps and keeps backgrounds, so the selected or wrong colours stay visible.
     */
    private void disableTiles() {
        binding.dot1.setEnabled(false);
        binding.dot2.setEnabled(false);
        binding.dot3.setEnabled(false);
        binding.dot4.setEnabled(false);
        binding.dot5.setEnabled(false);
        binding.dot6.setEnabled(false);
        binding.dot7.setEnabled(false);
        binding.dot8.setEnabled(false);
        binding.dot9.setEnabled(false);
    }

    @Override
    protected void onDestroy() {
        // Drops a pending ad reload and the round's reveal and countdown, so none runs after the
        // screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Shows the ad container only when the network check, a non-empty ad ID list, the remote
     * switch and AdHelper's canShowAds check all pass; otherwise it is hidden.
     */
    public void loadNativeAd() {
        try {
            if (IsNetWork.haveNetworkConnectionUMP(MemorizeActivity.this)&& ConstantIdAds.listIDAdsNativeTestMission.size() != 0 && ConstantRemote.native_test_mission && AdHelper.getInstance().canShowAds(MemorizeActivity.this)) {
                // The runnable is rebuilt on every load, so a later reload posts the newest
                // instance through the shared handler.
                reloadAdRunnable = new Runnable() {
                    @Override
                    public void run() {
                        loadNativeAd();
                    }
                };
                // A loading layout fills the container until the callback replaces it with the ad
                // or hides it.
                NativeAdView nativeAdLoadSmall = (NativeAdView) LayoutInflater.from(MemorizeActivity.this).inflate(R.layout.layout_native_load_small_cta_above, null);
                binding.nativeTest.removeAllViews();
                binding.nativeTest.addView(nativeAdLoadSmall);
                binding.nativeTest.setVisibility(View.VISIBLE);
                AdmobManager.getInstance().requestNativeAd(MemorizeActivity.this, ConstantIdAds.listIDAdsNativeTestMission, new NativeAdCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        binding.nativeTest.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // A load that ends after the screen has gone starts no new reload cycle.
                        if (isFinishing() || isDestroyed()) return;
                        NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(getBaseContext()).inflate(R.layout.layout_native_show_small_cta_above, null);
                        binding.nativeTest.removeAllViews();
                        binding.nativeTest.addView(nativeAdView);
                        AdmobManager.getInstance().populateNativeAdView(nativeAd, nativeAdView);
                        AdHelper.getInstance().tagAdView(nativeAdView, "OT");
                        // Each successful load schedules the next one, giving a repeating refresh.
                        // The interval is in seconds and multiplying by 1000L makes the delay a
                        // long millisecond value; for example, 30 gives 30000 ms.
                        handler.postDelayed(reloadAdRunnable, ConstantRemote.interval_reload_native * 1000L);
                    }
                });
            } else {
                binding.nativeTest.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception during the request hides the container rather than leaving the loading
            // layout shown.
            e.printStackTrace();
            binding.nativeTest.setVisibility(View.GONE);
        }
    }
}
