/*
 * Checks that the manifest routes a Firebase messaging intent for this package to
 * MyFirebaseMessagingService. It also checks that a message intent and a new-token intent each
 * make the service stop itself after handling.
 */
package com.norsadex.customalarm.timeclock.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void messageAndNewTokenAreDeliveredAndHandled() {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app. The extras carry a sender, an alarm data field
        // and a notification title key.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName())
                .putExtra("from", "sender")
                .putExtra("alarm", "wake")
                .putExtra("gcm.notification.title", "Alarm");
        // Resolution goes through Robolectric's package manager, so it reflects the intent filters
        // declared in the manifest.
        ResolveInfo resolved = app.getPackageManager().resolveService(message, 0);
        assertEquals(MyFirebaseMessagingService.class.getName(), resolved.serviceInfo.name);

        MyFirebaseMessagingService service =
                Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1).get();
        // The service must call stopSelf once the message is handled.
        assertTrue(shadowOf(service).isStoppedBySelf());

        // The token intent is built straight into the service, so it needs no package and is not
        // resolved.
        Intent token = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "t-1");
        service = Robolectric.buildService(MyFirebaseMessagingService.class, token).create().startCommand(0, 1).get();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
