/*
 * Robolectric tests for ExerciseActivity's shake mission. One test registers a shadow
 * accelerometer and feeds it readings, expecting a finish with RESULT_OK after five counted
 * shakes. The other builds the activity with no accelerometer and expects a toast and an immediate
 * finish.
 */
package com.norsadex.customalarm.timeclock.ui.home.mission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.norsadex.customalarm.timeclock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExerciseActivityTest {

    @Test
    public void finishesAfterFiveShakes() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        ShadowSensorManager sensors = shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        // The sensor must be added before the activity is built, so the activity finds it and
        // registers a listener that the events below reach.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accelerometer);
        ExerciseActivity activity = Robolectric.buildActivity(ExerciseActivity.class).setup().get();

        // A gentle move (|a| - g <= 12) is not a shake.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{15f, 0f, 0f}).build());
        for (int shake = 1; shake <= 5; shake++) {
            // A magnitude of 30 on one axis is about 20 above g, so this reading counts as a
            // shake.
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{30f, 0f, 0f}).build());
            // A second event of the same swing, within 500 ms, is not counted again.
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 30f, 0f}).build());
            if (shake == 4) {
                // Each label is its string resource with the count appended directly; after four
                // shakes, one remains.
                assertEquals(context.getString(R.string.number_of_shakes) + 4, activity.binding.numberShake.getText().toString());
                assertEquals(context.getString(R.string.number_of_shakes_remaining) + 1, activity.binding.numberRemaining.getText().toString());
                assertFalse(activity.isFinishing());
            }
            // Real time moves past the 500 ms window, so the next swing counts as a new shake.
            Thread.sleep(510);
        }

        assertTrue(activity.isFinishing());
        // The fifth shake ends the mission with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void withoutAccelerometerShowsToastAndLeaves() {
        // No sensor is added to the shadow manager in this test.
        ExerciseActivity activity = Robolectric.buildActivity(ExerciseActivity.class).setup().get();

        assertEquals(activity.getString(R.string.this_device_have_no_sensor_to_use_this_function), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The result is RESULT_OK, the same as for a completed mission.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
