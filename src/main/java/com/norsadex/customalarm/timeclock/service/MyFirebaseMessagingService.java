/*
 * Receives Firebase Cloud Messaging callbacks for incoming messages and new registration tokens.
 */
package com.norsadex.customalarm.timeclock.service;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        remoteMessage.getData().size();
        remoteMessage.getNotification();
    }

    @Override
    public void onNewToken(String token) {
    }

}
