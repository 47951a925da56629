/*
 * Runs a shake mission. Accelerometer readings are counted as shakes, two on-screen counters are
 * updated, and the screen finishes with RESULT_OK after five counted shakes, on back, or when no
 * accelerometer exists. Intent extras pick which family of analytics events is logged when the
 * screen opens and closes. Alongside this, a native ad slot is filled when network, ad IDs, a
 * remote flag and AdHelper all allow it, and it reloads itself on a handler timer until onDestroy
 * removes the pending task. The sensor listener is registered in initData and onResume and removed
 * in onPause.
 */
package com.norsadex.customalarm.timeclock.ui.home.mission;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import app.ui.binding.ActivityExerciseBinding;

import ads.AdHelper;
import base.BaseActivity;
import util.Analytics;
import adcallback.NativeAdCallback;

import com.ads.sapp.admob.AdmobManager;
import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.ads.ConstantIdAds;
import com.norsadex.customalarm.timeclock.ads.ConstantRemote;
import com.norsadex.customalarm.timeclock.ads.IsNetWork;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class ExerciseActivity extends BaseActivity<ActivityExerciseBinding> implements  SensorEventListener{
    private SensorManager sensorManager;
    private Sensor accelerometer;
    /**
     * Wall-clock time in milliseconds of the last counted shake; starting at 0 lets the first
     * strong reading always pass the 500 ms gap.
     */
    private long lastShakeTime = 0;
    /**
     * Counted shakes; the remaining label shows 5 minus this, and reaching 5 closes the screen.
     */
    private int shakeCount = 0;
    /**
     * Rebuilt by each ad load that passes its checks; onDestroy removes whichever instance was
     * assigned last.
     */
    Runnable reloadAdRunnable;
    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * delayed ad reloads run on the main looper.
     */
    Handler handler = new Handler();
    boolean isAddAlarm, isSetUpSleep;
    @Override
    public void bindListeners() {
        binding.ivBack.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View v) {
        closeScreen();

    }


    @Override
    public void initData() {
        loadNativeAd();
        // Defaults to true, so with no extras the add-alarm events are logged; isSetUpSleep only
        // matters when IS_ADD_ALARM is passed as false, and both false means the edit events.
        isAddAlarm = getIntent().getBooleanExtra("IS_ADD_ALARM", true);
        isSetUpSleep = getIntent().getBooleanExtra("IS_SET_UP_SLEEP", false);
        if (isAddAlarm) {
            Analytics.logEvent(ExerciseActivity.this,"alarm_add_mission_exercise_view");
        } else if (isSetUpSleep) {
            Analytics.logEvent(ExerciseActivity.this,"alarm_set_up_mission_exercise_view");
        } else {
            Analytics.logEvent(ExerciseActivity.this,"alarm_edit_mission_exercise_view");
        }
        // Each label is the string resource followed directly by the number, so on open it shows 0
        // shaken and 5 remaining.
        binding.numberShake.setText( getString(R.string.number_of_shakes)+shakeCount);
        binding.numberRemaining.setText( getString(R.string.number_of_shakes_remaining)+(5 - shakeCount));
        // With no SensorManager or no accelerometer, the screen shows a toast and leaves through
        // closeScreen, which still returns RESULT_OK.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (accelerometer != null) {
                // This covers the first start; onResume registers again on every later return to
                // the foreground.
                sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
            } else {
                // Accelerometer not available on device
                Toast.makeText(getBaseContext(), R.string.this_device_have_no_sensor_to_use_this_function, Toast.LENGTH_SHORT).show();
                closeScreen();
            }
        }else {
            Toast.makeText(getBaseContext(), R.string.this_device_have_no_sensor_to_use_this_function, Toast.LENGTH_SHORT).show();
            closeScreen();
        }

    }

    @Override
    public void closeScreen() {
        if (isAddAlarm) {
            Analytics.logEvent(ExerciseActivity.this,"alarm_add_mission_exercise_back_click");
        } else if (isSetUpSleep) {
            Analytics.logEvent(ExerciseActivity.this,"alarm_set_up_mission_exercise_back_click");
        } else {
            Analytics.logEvent(ExerciseActivity.this,"alarm_edit_mission_exercise_back_click");
        }

        // Every exit path, whether back, a missing sensor or the fifth shake, reports RESULT_OK
        // and logs the back_click event for the current mode.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public ActivityExerciseBinding createBinding() {
        return ActivityExerciseBinding.inflate(getLayoutInflater());
    }
    /**
     * Shows a loading placeholder, requests a native ad, swaps in the filled layout on success and
     * schedules the next call; each reload re-runs all four checks, so the cycle stops once any
     * check fails.
     */
    public void loadNativeAd() {
        try {
            if (IsNetWork.haveNetworkConnectionUMP(this) && !ConstantIdAds.listIDAdsNativeTestMission.isEmpty()
                    && ConstantRemote.native_test_mission && AdHelper.getInstance().canShowAds(this)) {
                reloadAdRunnable = new Runnable() {
                    @Override
                    public void run() {
                        loadNativeAd();
                    }
                };
                NativeAdView adViewLoad = (NativeAdView) LayoutInflater.from(this).inflate(R.layout.layout_native_load_small_cta_above, null);
                binding.nativeTestMission.removeAllViews();
                binding.nativeTestMission.addView(adViewLoad);
                binding.nativeTestMission.setVisibility(View.VISIBLE);
                AdmobManager.getInstance().requestNativeAd(this, ConstantIdAds.listIDAdsNativeTestMission, new NativeAdCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        binding.nativeTestMission.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // A load that ends after the screen has gone starts no new reload cycle.
                        if (isFinishing() || isDestroyed()) return;
                        NativeAdView adViewShow = (NativeAdView) LayoutInflater.from(ExerciseActivity.this.getBaseContext()).inflate(R.layout.layout_native_show_small_cta_above, null);
                        binding.nativeTestMission.removeAllViews();
                        binding.nativeTestMission.addView(adViewShow);
                        AdmobManager.getInstance().populateNativeAdView(nativeAd, adViewShow);
                        AdHelper.getInstance().tagAdView(adViewShow, "OT");
                        // The interval is in seconds and becomes milliseconds, e.g. 30 gives a
                        // 30000 ms delay before loadNativeAd runs again.
                        handler.postDelayed(reloadAdRunnable, ConstantRemote.interval_reload_native * 1000L);
                    }
                });
            } else {
                binding.nativeTestMission.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.nativeTestMission.setVisibility(View.GONE);
        }
    }
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            // Magnitude of acceleration minus standard gravity
            float acceleration = (float) Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH;

            // Check for shakes based on acceleration magnitude
            if (acceleration > 12) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastShakeTime > 500) { // Debounce time of 500ms
                    lastShakeTime = currentTime;
                    shakeCount++;
                    binding.numberShake.setText( getString(R.string.number_of_shakes)+shakeCount);
                    binding.numberRemaining.setText( getString(R.string.number_of_shakes_remaining)+(5 - shakeCount));
                    // On the fifth counted shake the remaining label reaches 0 and the screen
                    // closes.
                    if (5-shakeCount==0){
                        closeScreen();
                    }
                }
            }
        }
    }
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Required method but not needed
    }
    @Override
    protected void onDestroy() {
        handler.removeCallbacks(reloadAdRunnable);
        super.onDestroy();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Stops sensor events while the screen is not in the foreground.
        sensorManager.unregisterListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The accelerometer is null only when initData found no sensor, and in that case the
        // screen has already called finish.
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }
}
