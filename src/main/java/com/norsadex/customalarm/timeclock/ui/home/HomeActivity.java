/*
 * Hosts four tab fragments (alarm, world clock, stopwatch, timer) in one container above a bottom
 * bar and a banner area that reloads on a timer. Each fragment is created once: switchFragment
 * shows the chosen one and hides the others, and selectTab styles the matching tab. For the
 * banner, initData runs loadBannerAsync on a single-thread executor, which posts a show or hide to
 * the UI thread. Showing loads through InterstitialManager and starts a CountDownTimer of
 * collap_reload_interval seconds. When that timer ends or a tab is clicked, bannerLoadPending lets
 * one reload through showBanner; onPause cancels the timer and onResume restarts it with the
 * remaining time.
 */
package com.norsadex.customalarm.timeclock.ui.home;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.ads.ConstantIdAds;
import com.norsadex.customalarm.timeclock.ads.ConstantRemote;
import com.norsadex.customalarm.timeclock.ads.IsNetWork;

import app.alarm.AlarmEditFragment;
import app.stopwatch.StopwatchFragment;
import app.ui.binding.ActivityHomeBinding;
import base.BaseActivity;
import timer.TimerFragment;
import worldclock.WorldClockFragment;
import dialog.ExitDialog;
import dialog.ExitDialogListener;
import util.Analytics;
import util.PermissionHelper;
import interstitial.InterstitialManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HomeActivity extends BaseActivity<ActivityHomeBinding> {

    /**
     * Tab index 1 to 4 for alarm, world clock, stopwatch and timer; set from the STATE_HOME extra
     * and by selectTab.
     */
    private int currentTab = 1;
    /**
     * Each fragment is created once with the activity and reused, so switching tabs keeps its
     * state.
     */
    private final AlarmEditFragment alarmFragment = new AlarmEditFragment();
    private final WorldClockFragment worldClockFragment = new WorldClockFragment();
    private final StopwatchFragment stopWatchFragment = new StopwatchFragment();
    private final TimerFragment timerFragment = new TimerFragment();
    /**
     * Time left on the reload countdown, updated each tick so onResume can continue from it;
     * cancelBannerTimer resets it to the full interval.
     */
    private long remainingMillis;

    private CountDownTimer autoReloadTimer;
    private ExecutorService executor;
    private boolean reloadEnabled = true;
    /**
     * Set when onPause cancels a running timer, so that onResume knows to start it again.
     */
    private boolean pausedDuringReload = false;
    /**
     * Stays false until the first onResume, so the first resume does not restart a timer.
     */
    private boolean wasResumed = false;
    /**
     * True once a banner load or hide has happened since the last reload; reloadBanner and the
     * timer's onFinish clear it before calling showBanner, so each load allows only one reload.
     */
    private boolean bannerLoadPending = true;

    /**
     * Registered as a field so registration happens before the activity starts; an OK result
     * triggers a banner reload.
     */
    public ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onActivityResult
    );

    /**
     * Each tab click first tries a banner reload, logs the event, then swaps the fragment and the
     * highlight.
     */
    private void onAlarmClick(View view) {
        reloadBanner();
        Analytics.logEvent(this, "home_alarm_click");
        switchFragment(alarmFragment);
        selectTab(1);
    }

    private void onWorldClockClick(View view) {
        reloadBanner();
        Analytics.logEvent(this, "home_world_clock_click");
        switchFragment(worldClockFragment);
        selectTab(2);
    }

    private void onStopWatchClick(View view) {
        reloadBanner();
        Analytics.logEvent(this, "home_stop_watch_click");
        switchFragment(stopWatchFragment);
        selectTab(3);
    }

    private void onTimerClick(View view) {
        reloadBanner();
        Analytics.logEvent(this, "home_timer_click");
        switchFragment(timerFragment);
        selectTab(4);
    }

    private void showExitDialog() {
        ExitDialog exitDialog = new ExitDialog(this, true);
        exitDialog.setListener(new ExitDialogListener() {
            @Override
            public void onConfirm() {
                exitDialog.dismiss();
                // finishAffinity closes this activity and those below it in the same task.
                finishAffinity();
            }

            @Override
            public void cancel() {
                exitDialog.dismiss();
            }
        });
        // A failure to show the dialog is printed instead of thrown.
        try {
            exitDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the executor thread and only checks conditions, posting all view work to the UI
     * thread. A banner needs a network connection, a non-empty ID list and the collapse_banner
     * flag.
     */
    private void loadBannerAsync() {
        if (IsNetWork.haveNetworkConnection(this)
                && !ConstantIdAds.listIDAdsBannerCollapsible.isEmpty()
                && ConstantRemote.collapse_banner) {
            runOnUiThread(this::showCollapsibleBanner);
        } else {
            runOnUiThread(this::hideBanner);
        }
    }

    private void showCollapsibleBanner() {
        InterstitialManager.getInstance().loadBanner(
                this,
                ConstantIdAds.listIDAdsBannerCollapsible,
                "bottom"
        );
        bannerLoadPending = true;
        // The interval is in seconds, e.g. 30 becomes 30000 ms.
        startBannerTimer(ConstantRemote.collap_reload_interval * 1000L);
        binding.rlBanner.setVisibility(View.VISIBLE);
        // Runs on the UI thread after the executor task has posted it; shutting down lets that
        // single worker thread end and accepts no further tasks.
        executor.shutdown();
    }

    private void hideBanner() {
        // Set back to true so a later tab click or timer end may reload again.
        bannerLoadPending = true;
        binding.rlBanner.setVisibility(View.GONE);
        binding.rlBanner.removeAllViews();
    }


    private void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            reloadBanner();
        }
    }

    /**
     * Same checks as loadBannerAsync, but run directly on the UI thread; unlike hideBanner, the
     * else branch hides the container without removing its views.
     */
    private void refreshBanner() {
        if (IsNetWork.haveNetworkConnection(this)
                && !ConstantIdAds.listIDAdsBannerCollapsible.isEmpty()
                && ConstantRemote.collapse_banner) {
            InterstitialManager.getInstance().loadBanner(
                    this,
                    ConstantIdAds.listIDAdsBannerCollapsible,
                    "bottom"
            );
            binding.rlBanner.setVisibility(View.VISIBLE);
            bannerLoadPending = true;
            startBannerTimer(ConstantRemote.collap_reload_interval * 1000L);
        } else {
            binding.rlBanner.setVisibility(View.GONE);
            bannerLoadPending = true;
        }
    }

    private void postRefreshBanner() {
        // Called from the worker thread started in showBanner; the refresh itself must run on the
        // UI thread.
        runOnUiThread(this::refreshBanner);
    }

    /**
     * Cancelling first resets the countdown to the full interval. For example, with two quick tab
     * clicks, the first clears bannerLoadPending and posts a refresh; if the second comes before
     * refreshBanner sets the flag back to true, it only resets the timer.
     */
    private void reloadBanner() {
        cancelBannerTimer();

        if (bannerLoadPending) {
            bannerLoadPending = false; // đánh dấu đã hiển thị lại quảng cáo
            showBanner();
        }
    }

    /**
     * Used only by initData to add the starting tab's cached fragment, which switchFragment then
     * shows and hides with the others.
     */
    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frContentHome, fragment)
                .commit();
    }

    /**
     * Puts all four tabs into the unselected style; selectTab then styles one of them.
     */
    private void resetTabHighlights() {
        binding.llAlarm.setBackgroundResource(0);
        binding.llStopWatch.setBackgroundResource(0);
        binding.llTimer.setBackgroundResource(0);
        binding.llWorldClock.setBackgroundResource(0);

        binding.ivAlarm.setImageResource(R.drawable.alarm_unselect);
        binding.ivWorldClock.setImageResource(R.drawable.world_clock_unselect);
        binding.ivStopWatch.setImageResource(R.drawable.stop_watch_unselect);
        binding.ivTimer.setImageResource(R.drawable.timer_unselect);

        binding.tvAlarm.setTextColor(ContextCompat.getColor(this, R.color.white));
        binding.tvStopWatch.setTextColor(ContextCompat.getColor(this, R.color.white));
        binding.tvWorldClock.setTextColor(ContextCompat.getColor(this, R.color.white));
        binding.tvTimer.setTextColor(ContextCompat.getColor(this, R.color.white));
    }

    private void cancelBannerTimer() {
        if (autoReloadTimer != null) autoReloadTimer.cancel();
        remainingMillis = ConstantRemote.collap_reload_interval * 1000L; // reset timer
    }


    private void selectTab(int tabIndex) {
        resetTabHighlights();
        currentTab = tabIndex;

        switch (tabIndex) {
            case 2:
                binding.tvWorldClock.setTextColor(ContextCompat.getColor(this, R.color.black));
                binding.llWorldClock.setBackgroundResource(R.drawable.bg_item_bottom_select);
                binding.ivWorldClock.setImageResource(R.drawable.world_clock_select);
                break;

            case 3:
                binding.tvStopWatch.setTextColor(ContextCompat.getColor(this, R.color.black));
                binding.llStopWatch.setBackgroundResource(R.drawable.bg_item_bottom_select);
                binding.ivStopWatch.setImageResource(R.drawable.stop_watch_select);
                break;

            case 4:
                binding.tvTimer.setTextColor(ContextCompat.getColor(this, R.color.black));
                binding.llTimer.setBackgroundResource(R.drawable.bg_item_bottom_select);
                binding.ivTimer.setImageResource(R.drawable.timer_select);
                break;

            // Tab 1 and any unknown value highlight the alarm tab.
            default:
                binding.tvAlarm.setTextColor(ContextCompat.getColor(this, R.color.black));
                binding.llAlarm.setBackgroundResource(R.drawable.bg_item_bottom_select);
                binding.ivAlarm.setImageResource(R.drawable.alarm_select);
                break;
        }
    }

    /**
     * An interval of zero or less turns auto reload off. Any earlier timer is cancelled so only
     * one runs. Ticks arrive once per second, and the timer starts only under the same conditions
     * needed to show a banner.
     */
    private void startBannerTimer(long intervalMillis) {
        if (ConstantRemote.collap_reload_interval <= 0) return;

        if (autoReloadTimer != null) {
            autoReloadTimer.cancel();
            autoReloadTimer = null;
        }

        if (!IsNetWork.haveNetworkConnection(this)
                || ConstantIdAds.listIDAdsBannerCollapsible.isEmpty()
                || !ConstantRemote.collapse_banner) {
            return;
        }

        autoReloadTimer = new CountDownTimer(intervalMillis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                // A cancelled CountDownTimer never calls onFinish, so losing the network stops
                // reloads until the next tab click or OK result.
                if (!IsNetWork.haveNetworkConnection(HomeActivity.this)) cancel();
            }

            @Override
            public void onFinish() {
                if (bannerLoadPending) {
                    bannerLoadPending = false; // đánh dấu đã hiển thị lại quảng cáo
                    showBanner();
                }
            }
        }.start();

    }

    /**
     * Only one fragment stays visible: a fragment already added is shown, a new one is added, and
     * every other added fragment is hidden in the same transaction. commit runs the transaction
     * later, not immediately.
     */
    private void switchFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (fragment.isAdded()) {
            transaction.show(fragment);

            // Refresh methods are called only when a fragment is shown again, because a fragment
            // added just now has no view yet.
            if (fragment == alarmFragment)    alarmFragment.refreshAlarms();
            if (fragment == stopWatchFragment) stopWatchFragment.refreshView();
            if (fragment == timerFragment)    timerFragment.refreshView();

        } else {
            transaction.add(R.id.frContentHome, fragment);
        }

        if (alarmFragment.isAdded() && fragment != alarmFragment) {
            transaction.hide(alarmFragment);
        }
        if (worldClockFragment.isAdded() && fragment != worldClockFragment) {
            transaction.hide(worldClockFragment);
        }
        if (stopWatchFragment.isAdded() && fragment != stopWatchFragment) {
            transaction.hide(stopWatchFragment);
        }
        if (timerFragment.isAdded() && fragment != timerFragment) {
            transaction.hide(timerFragment);
        }

        transaction.commit();
    }

    @Override
    public ActivityHomeBinding createBinding() {
        return ActivityHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void bindListeners() {
        binding.llAlarm.setOnClickListener(this::onAlarmClick);
        binding.llWorldClock.setOnClickListener(this::onWorldClockClick);
        binding.llStopWatch.setOnClickListener(this::onStopWatchClick);
        binding.llTimer.setOnClickListener(this::onTimerClick);
    }

    public void showBanner() {
        // Clears the old banner and puts in the placeholder layout before the refresh loads a new
        // one.
        binding.rlBanner.removeAllViews();
        RelativeLayout placeholder = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_banner_control, null, false);
        binding.rlBanner.addView(placeholder);
        // The thread only posts refreshBanner back to the UI thread, so the refresh runs after the
        // current UI work.
        new Thread(this::postRefreshBanner).start();
    }

    @Override
    public void initData() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions make no
        // request.
        if (!PermissionHelper.hasNotificationPermission(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
            }
        }
        // bannerLoadPending starts true, so the first init starts a load; clearing it keeps a tab
        // click from also reloading while this first load is pending.
        if (bannerLoadPending) {
            bannerLoadPending = false;
            remainingMillis = ConstantRemote.collap_reload_interval * 1000L;
            executor = Executors.newSingleThreadExecutor();
            executor.execute(this::loadBannerAsync);
        }
        Analytics.logEvent(this, "home_view");
        // Defaults to tab 1; an unknown value shows the alarm fragment, and selectTab's default
        // highlights the alarm tab.
        int state = getIntent().getIntExtra("STATE_HOME", 1);
        currentTab = state;
        if (state == 2) {
            showFragment(worldClockFragment);
        } else if (state == 3) {
            showFragment(stopWatchFragment);
        } else if (state == 4) {
            showFragment(timerFragment);
        } else {
            showFragment(alarmFragment);
        }
        selectTab(currentTab);
    }

    @Override
    public void closeScreen() {
        showExitDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Shuts the executor down here if showCollapsibleBanner never ran.
        if (executor != null && !executor.isShutdown()) executor.shutdown();
        if (autoReloadTimer != null) {
            autoReloadTimer.cancel();
            autoReloadTimer = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // remainingMillis keeps the last tick, so a 30 s countdown paused after 12 s restarts in
        // onResume with about 18 s.
        if (reloadEnabled) {
            Log.e("sdklfl0","1");
            if (autoReloadTimer != null) {
                autoReloadTimer.cancel();
                autoReloadTimer = null;
                pausedDuringReload = true;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts only a countdown that onPause actually cancelled, and never on the first
        // resume.
        if (wasResumed && reloadEnabled && pausedDuringReload) {
            startBannerTimer(remainingMillis);
            pausedDuringReload = false;
        }
        if (!wasResumed) {
            wasResumed = true;
        }
    }
}
