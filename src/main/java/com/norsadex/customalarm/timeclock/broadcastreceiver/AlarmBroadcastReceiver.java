package com.norsadex.customalarm.timeclock.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.service.AlarmService;

/**
 * Receives the exact alarm set by AlarmEntity.schedule() and hands its bundle, with the entity
 * inside, to AlarmService, which rings it in the foreground.
 */
public class AlarmBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getBundleExtra(context.getString(R.string.bundle_alarm_obj));
        Intent serviceIntent = new Intent(context, AlarmService.class);
        // The bundle is passed on under the same key it arrived with. If the extra was absent, the
        // service receives null under that key.
        serviceIntent.putExtra(context.getString(R.string.bundle_alarm_obj), bundle);
        // Started as a foreground service so it can keep running after this receiver returns. The
        // service is then expected to call startForeground promptly.
        ContextCompat.startForegroundService(context, serviceIntent);
    }
}
