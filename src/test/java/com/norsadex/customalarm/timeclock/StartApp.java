/*
 * Follows the app's own chain of screens from its launcher intent. Each activity is set up, idled
 * for 100 ms and drawn into a PNG. The main looper is then stepped in 100 ms increments until the
 * app starts another activity or 200 steps pass. The loop ends when no intent arrives. The fixed
 * 360x640 dp qualifiers and native graphics mode give the decor view a real size and real drawing
 * to capture.
 */
package com.norsadex.customalarm.timeclock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its launcher would, under Robolectric: each screen it reaches is printed and
 * saved as target/start-N-Name.png. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The loop's condition ends the run at once when the package has no launch intent and this
        // returns null.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screen = 1; intent != null; screen++) {
            // asSubclass throws ClassCastException if the named component is not an Activity.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // The 100 ms idle lets work posted during setup run before the screen is captured.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            String png = "target/start-" + screen + "-" + cls.getSimpleName() + ".png";
            save(activity.getWindow().getDecorView(), png);
            System.out.println("Screen " + screen + ": " + cls.getName() + " (" + png + ")");

            // The app's own delays (and a failed network answer) run out within 20 s of its clock.
            intent = null;
            for (int i = 0; i < 200 && intent == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // Sleeping gives work on other threads some real time, since idling only moves the
                // main looper's clock.
                Thread.sleep(10);
                // Each read removes the intent from the shadow's queue, so a start is followed
                // only once.
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        System.out.println("No further screen opens by itself.");
    }

    private static void save(View view, String path) throws Exception {
        // createBitmap throws IllegalArgumentException for a zero width or height, so the decor
        // view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
