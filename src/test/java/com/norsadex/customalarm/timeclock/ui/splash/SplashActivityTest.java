/*
 * Checks where the splash screen leads. Offline, a delayed hand-off to the language screen must
 * fire between 2.9 and 3.1 seconds of idled main-looper time. Online, the test polls until the
 * next screen appears. It then checks that the consent status stored in Prefs is 1 and the
 * native-language ad id list is still empty. Started activities are read from the application's
 * shadow rather than the activity's.
 */
package com.norsadex.customalarm.timeclock.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.norsadex.customalarm.timeclock.ads.ConstantIdAds;
import com.norsadex.customalarm.timeclock.ui.language.LanguageStartActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.Prefs;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Returns the next recorded start, or null; each call consumes the intent it returns.
     */
    private static Intent nextScreen() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void offlineTheLanguageScreenOpensAfterThreeSeconds() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // 2900 ms must start nothing and 200 ms more must reach the hand-off, which brackets the
        // delay around 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(nextScreen());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertEquals(LanguageStartActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /**
     * Online, consent is gathered and stored, then the ad-id service is asked; nothing listens at
     * its address here, so the request fails and the language screen opens without ad ids.
     */
    @Test
    public void aFailedAdIdRequestStillOpensTheLanguageScreen() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = null;
        // Up to 200 rounds of 100 ms looper time, so at most 20 s. The 10 ms real sleep each round
        // lets work done off the main thread, such as the failing request, finish and post back.
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            next = nextScreen();
        }

        assertEquals(LanguageStartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The consent status is read with a default of 0, so 1 shows it was actually written.
        assertEquals(1, Prefs.getInt(splash, Prefs.KEY_UMP_STATUS, 0));
        // A static list, so it stays empty only because the request failed and nothing filled it.
        assertTrue(ConstantIdAds.listIDAdsNativeLanguage.isEmpty());
    }
}
