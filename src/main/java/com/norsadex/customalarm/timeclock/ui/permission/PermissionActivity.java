/*
 * Shows the onboarding permission screen, with switches for notifications, storage and overlay
 * plus a native ad row. Switch clicks request runtime permissions or open system settings.
 * onRequestPermissionsResult and onResume then sync each switch with the real permission state,
 * and repeated permanent denials open a PermissionDialog that leads to app settings. Denial counts
 * persist through Prefs, so the dialog threshold survives restarts. The ad row cycles through
 * refreshNativeAd, a background request and NativeAdListener, which posts reloadRunnable on
 * handler; onDestroy removes that callback.
 */
package com.norsadex.customalarm.timeclock.ui.permission;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.ads.sapp.admob.AdManager;
import com.ads.sapp.admob.AdmobManager;
import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.ads.ConstantIdAds;
import com.norsadex.customalarm.timeclock.ads.ConstantRemote;
import com.norsadex.customalarm.timeclock.ads.IsNetWork;
import com.norsadex.customalarm.timeclock.ui.home.HomeActivity;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ui.binding.PermissionBinding;

import ads.AdHelper;

import base.BaseActivity;

import util.Analytics;
import util.DialogPreparer;
import util.PermissionHelper;
import util.Prefs;

import dialog.PermissionDialog;

public class PermissionActivity extends BaseActivity<PermissionBinding> {

    /**
     * Holds the most recently built dialog so that onResume and the cancel button can dismiss it.
     * It stays null until the first denial-triggered dialog.
     */
    PermissionDialog permissionDialog;
    /**
     * Counts storage denials made when no rationale could be shown; it is loaded from and saved to
     * the Prefs key STORAGE.
     */
    private int storageDenyCount = 0;
    /**
     * Same as storageDenyCount, but for notifications, under the Prefs key NOTIFICATION.
     */
    private int notificationDenyCount = 0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending ad reload, so refreshNativeAd does not run against this screen after it
        // is destroyed.
        handler.removeCallbacks(reloadRunnable);
    }

    /**
     * Assigned in refreshNativeAd and posted by NativeAdListener after each shown ad. It points
     * back to refreshNativeAd, which closes the reload loop.
     */
    Runnable reloadRunnable;
    /**
     * Built during construction on the main thread, so it binds to the main looper and reloads run
     * on the UI thread.
     */
    Handler handler = new Handler();
    public void refreshNativeAd() {
        try {
            // All four conditions must hold: a network connection, at least one ad unit ID, the
            // remote native_permission flag, and AdHelper allowing ads. Otherwise the row is
            // hidden.
            if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.listIDAdsNativePermission.size() != 0 && ConstantRemote.native_permission && AdHelper.getInstance().canShowAds(this)) {
                reloadRunnable = this::refreshNativeAd;
                // A loading placeholder fills the row until NativeAdListener swaps in the real ad.
                NativeAdView loadingView = (NativeAdView) LayoutInflater.from(PermissionActivity.this)
                        .inflate(R.layout.layout_native_load_large_cta_above, null);
                binding.permissionRow.removeAllViews();
                binding.permissionRow.addView(loadingView);
                binding.permissionRow.setVisibility(View.VISIBLE);
                // The request runs off the UI thread; NativeAdListener posts its results back to
                // the UI thread.
                new Thread(this::requestNativeAd).start();
            } else {
                binding.permissionRow.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure during setup leaves the row hidden rather than showing a placeholder
            // that never fills.
            binding.permissionRow.setVisibility(View.GONE);
        }
    }


    private void requestNativeAd() {
        AdmobManager.getInstance().requestNativeAd(this, ConstantIdAds.listIDAdsNativePermission, new NativeAdListener(this));
    }


    @Override
    public PermissionBinding createBinding() {
        return PermissionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void bindListeners() {
        binding.continueText.setOnClickListener(this::onContinueClick);
        binding.overlaySwitch.setOnClickListener(this::onOverlayPermissionClick);
        binding.notificationSwitch.setOnClickListener(this::onNotificationPermissionClick);
        binding.storageSwitch.setOnClickListener(this::onStoragePermissionClick);
    }

    @Override
    public void initData() {
        refreshNativeAd();
        Analytics.logEvent(this,"permission_open");
        // The counters are restored here, so a denial from an earlier session still counts toward
        // the dialog threshold.
        storageDenyCount = Prefs.getInt(this, "STORAGE", 0);
        notificationDenyCount = Prefs.getInt(this, "NOTIFICATION", 0);
    }

    @Override
    public void closeScreen() {
        // Finishes this activity and every activity below it in the same task.
        finishAffinity();
    }

    private void onContinueClick(View view) {
        Analytics.logEvent(PermissionActivity.this, "permission_continue_click");
        // HomeActivity is started before finishAffinity so the task keeps a screen, and pressing
        // back from Home cannot return here.
        openActivity(HomeActivity.class, null);
        finishAffinity();
    }

    private void onOverlayPermissionClick(View view) {
        // The overlay permission check exists only from API 23, so below that the click does
        // nothing. When the permission is already granted nothing happens either, because the
        // switch is then locked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    // Called just before a system screen opens. The same call precedes every
                    // settings screen opened from this activity.
                    AdManager.getInstance().skipNextResumeAd(PermissionActivity.class);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("PermissionError", "Error opening settings: " + e.getMessage());
                }
            }
        }
    }

    private void onNotificationPermissionClick(View view) {
        Analytics.logEvent(PermissionActivity.this,"permission_allow_click");
        // Below API 33 no request is made when the permission is missing, so the click only logs
        // the event.
        if (!PermissionHelper.hasNotificationPermission(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 130);
            }
        }
    }

    private void onStoragePermissionClick(View view) {
        Analytics.logEvent(PermissionActivity.this, "permission_allow_click");
        if (!PermissionHelper.hasStoragePermission(this)) {
            // From API 33 audio access is requested with READ_MEDIA_AUDIO, and below that with
            // READ_EXTERNAL_STORAGE. Both use request code 120, which onRequestPermissionsResult
            // checks.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_AUDIO}, 120);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 120);
            }
        }
    }

    // A granted switch consumes touches so it cannot be toggled off.
    private static boolean notificationSwitchTouchGranted(View view, MotionEvent event) {
        return true;
    }

    /**
     * Returning false lets the switch handle the touch normally, so an ungranted switch can be
     * tapped and its click listener fires.
     */
    private static boolean notificationSwitchTouchDenied(View view, MotionEvent event) {
        return false;
    }

    private static boolean overlaySwitchTouchGranted(View view, MotionEvent event) {
        return true;
    }

    private static boolean overlaySwitchTouchDenied(View view, MotionEvent event) {
        return false;
    }

    private static boolean storageSwitchTouchGranted(View view, MotionEvent event) {
        return true;
    }

    private static boolean storageSwitchTouchDenied(View view, MotionEvent event) {
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 120) {
            // An empty grantResults matches neither branch and changes nothing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                refreshStorageSwitch();
            }
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                refreshStorageSwitch();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Counts denials without rationale; from the second on, the settings dialog is offered.
                    // Only the permission that was requested is checked.
                    if (!shouldShowRequestPermissionRationale(permissions[0])) {
                        // For example, a count loaded as 0 becomes 1 on the first permanent
                        // denial, with no dialog. The next denial makes it 2, and
                        // showPermissionDialog(2) opens the storage text.
                        storageDenyCount++;
                        AdManager.getInstance().skipNextResumeAd(PermissionActivity.class);
                        Prefs.putInt(this, "STORAGE", storageDenyCount);
                        if (storageDenyCount > 1) {
                            showPermissionDialog(2);
                        }
                    }
                }
            }
        }
        if (requestCode == 130) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                refreshNotificationSwitch();
            }
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                refreshNotificationSwitch();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // shouldShowRequestPermissionRationale returns false once the user has
                    // declined to be asked again, which is the case this counter tracks.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                        notificationDenyCount++;
                        AdManager.getInstance().skipNextResumeAd(PermissionActivity.class);
                        Prefs.putInt(this, "NOTIFICATION", notificationDenyCount);
                        if (notificationDenyCount > 1) {
                            // Kind 1 selects the notification text; kinds 1 and 2 both lead to the
                            // app details settings page.
                            showPermissionDialog(1);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A dialog left open while the user visited settings is closed on return.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
        // All switches are re-read on every resume, because permissions may change in system
        // settings while this screen is hidden.
        refreshNotificationSwitch();
        refreshStorageSwitch();
        refreshOverlaySwitch();
    }

    private void showPermissionDialog(int dialogKind) {
        // Each call builds a fresh dialog and stores it in permissionDialog for later dismissal.
        permissionDialog = new PermissionDialog(this, false);
        DialogPreparer.prepare(this);
        // Taps outside the dialog do not close it.
        permissionDialog.setCanceledOnTouchOutside(false);
        // Kind 1 is notifications, kind 2 is storage, and any other value shows the overlay text.
        if (dialogKind == 1) {
            permissionDialog.binding.tvContent.setText(R.string.content_dialog_per_noti);
        } else if (dialogKind == 2) {
            permissionDialog.binding.tvContent.setText(R.string.content_dialog_per_storage);
        } else {
            permissionDialog.binding.tvContent.setText(R.string.content_dialog_per_overlay);
        }
        permissionDialog.binding.tvStay.setOnClickListener(this::onDialogCancelClick);
        permissionDialog.binding.tvAgree.setOnClickListener(v -> {
            onDialogSettingsClick(dialogKind, v);
        });
        permissionDialog.show();
    }

    private void onDialogCancelClick(View view) {
        permissionDialog.dismiss();
    }

    private void onDialogSettingsClick(int dialogKind, View view) {
        AdManager.getInstance().skipNextResumeAd(PermissionActivity.class);
        permissionDialog.dismiss();
        // Runtime permissions are turned back on from the app details page. Overlay has its own
        // settings screen, which exists only from API 23.
        if (dialogKind == 1 || dialogKind == 2) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("PermissionError", "Error opening settings: " + e.getMessage());
                }
            }
        }
    }

    private void refreshNotificationSwitch() {
        if (PermissionHelper.hasNotificationPermission(this)) {
            binding.notificationSwitch.setChecked(true);
            // Installs the consuming touch listener, so a granted switch stays checked.
            binding.notificationSwitch.setOnTouchListener(PermissionActivity::notificationSwitchTouchGranted);
        } else {
            binding.notificationSwitch.setChecked(false);
            binding.notificationSwitch.setOnTouchListener(PermissionActivity::notificationSwitchTouchDenied);
        }
    }

    private void refreshOverlaySwitch() {
        // Below API 23 the overlay switch keeps whatever state the layout gave it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                binding.overlaySwitch.setChecked(true);
                binding.overlaySwitch.setOnTouchListener(PermissionActivity::overlaySwitchTouchGranted);
            } else {
                binding.overlaySwitch.setChecked(false);
                binding.overlaySwitch.setOnTouchListener(PermissionActivity::overlaySwitchTouchDenied);
            }
        }
    }

    private void refreshStorageSwitch() {
        if (PermissionHelper.hasStoragePermission(this)) {
            binding.storageSwitch.setChecked(true);
            binding.storageSwitch.setOnTouchListener(PermissionActivity::storageSwitchTouchGranted);
        } else {
            binding.storageSwitch.setChecked(false);
            binding.storageSwitch.setOnTouchListener(PermissionActivity::storageSwitchTouchDenied);
        }
    }
}
