/*
 * Rings an alarm passed in a start intent and keeps it running as a foreground service. Each start
 * command unpacks an AlarmEntity from a bundle and first finishes any alarm already ringing: a
 * one-off alarm is saved as done and a recurring one is scheduled again. It then starts looping
 * sound through one shared MediaPlayer, starts optional vibration and posts a high-priority
 * notification whose full-screen intent opens RingActivity with the same bundle. onCreate must run
 * first to create the silent channel, and onDestroy releases the player and stops vibration.
 */
package com.norsadex.customalarm.timeclock.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Vibrator;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.database.alarm.AlarmDatabase;
import com.norsadex.customalarm.timeclock.database.alarm_bedtime.AlarmBedTimeDatabase;
import com.norsadex.customalarm.timeclock.ui.home.alarm.RingActivity;

import app.alarm.AlarmEntity;
import app.alarm.bedtime.BedtimeAlarm;
import app.alarm.bedtime.BedtimeAlarmDao;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import util.PermissionHelper;
import util.Prefs;

public class AlarmService extends Service {

    /**
     * One player serves every start command: each new alarm stops and releases the previous one
     * before replacing it, and onDestroy releases the last.
     */
    private MediaPlayer mediaPlayer = null;
    private Vibrator vibrator;
    /**
     * Alarm currently ringing; the next start command with a bundle finishes it before reading the
     * new one.
     */
    AlarmEntity alarm = null;

    String notificationText;

    /**
     * A custom sound path is used only when storage permission is held and a file exists at that
     * path; otherwise the caller plays the bundled asset.
     */
    private boolean isSoundFileReady(String soundPath) {
        if (!PermissionHelper.hasStoragePermission(getBaseContext())) {
            return false;
        }
        return fileExists(soundPath);
    }

    /**
     * Finishes a one-off alarm: marks it not started, cancels its schedule and saves it. If the
     * stored row's hour or minute differ from this copy, the time comes from the
     * ID_SNOOZE_HOUR/ID_SNOOZE_MINUTE prefs keyed by alarm id, defaulting to the copy's own value.
     * Its table must hold a row for this id.
     */
    private void dismissAlarmOneDay(AlarmEntity alarm) {
        alarm.setStarted(false);
        alarm.cancel(this);
        // A bedtime alarm is read and finished in its own table.
        BedtimeAlarmDao bedtimeDao = AlarmBedTimeDatabase.getInstance(this).getAlarmBedTimeDao();
        AlarmEntity storedAlarm = alarm instanceof BedtimeAlarm
                ? bedtimeDao.getAll().stream().filter(row -> row.getAlarmId() == alarm.getAlarmId()).findFirst().orElse(null)
                : AlarmDatabase.getInstance(this).alarmDao().getById(alarm.getAlarmId());
        // Prefs are read only when the saved row's time differs from this copy. For example, with
        // a copy at 7:10, a stored row at 7:00 and alarm id 5, the hour and minute come from
        // ID_SNOOZE_HOUR5 and ID_SNOOZE_MINUTE5.
        if (storedAlarm.getHour() != alarm.getHour() || storedAlarm.getMinute() != alarm.getMinute()) {
            alarm.setHour(Prefs.getInt(this, "ID_SNOOZE_HOUR" + alarm.getAlarmId(), alarm.getHour()));
            alarm.setMinute(Prefs.getInt(this, "ID_SNOOZE_MINUTE" + alarm.getAlarmId(), alarm.getMinute()));
        }
        // The alarm is written back to the same table it was read from.
        if (alarm instanceof BedtimeAlarm) {
            bedtimeDao.update((BedtimeAlarm) alarm);
        } else {
            AlarmDatabase.getInstance(this).alarmDao().update(alarm);
        }
        Log.d("alarmcheck", "ring_dismiss_oneday" + alarm.toString());
    }

    /**
     * Resets this alarm's ID_SNOOZE pref to -1 and its ID_SNOOZE_REPEAT pref to 0, then schedules
     * it again, using scheduleAfterToday instead of schedule when isAutoDismiss is set.
     */
    private void rescheduleAlarm(AlarmEntity alarm) {
        Prefs.putInt(this, "ID_SNOOZE" + alarm.getAlarmId(), -1);
        Prefs.putInt(this, "ID_SNOOZE_REPEAT" + alarm.getAlarmId(), 0);
        if (alarm.isAutoDismiss()) {
            alarm.scheduleAfterToday(getApplicationContext());
        } else {
            alarm.schedule(getApplicationContext());
        }
    }

    private boolean fileExists(String filePath) {
        return new File(filePath).exists();
    }

    /**
     * Returning false from an error listener makes MediaPlayer also call its completion listener.
     */
    private static boolean onPlayerError(MediaPlayer mp, int what, int extra) {
        Log.d("soundcheck", "error");
        return false;
    }
    /**
     * Opens a file packaged in the app's assets and loops it; the descriptor's offset and length
     * select that asset inside the package. Playback does not start here: prepareAsync returns at
     * once, and the prepared listener set in onStartCommand calls start.
     */
    private void playAsset(String assetPath, int volumeLevel) {
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setLooping(true);
            AssetFileDescriptor afd = getAssets().openFd(assetPath);
            // A volume of 0 keeps the player's default; any other value is a percentage, e.g. 40
            // becomes 0.4 on both channels.
            if (volumeLevel != 0) {
                float volume = volumeLevel / 100.0f;
                mediaPlayer.setVolume(volume, volume);
            }
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The descriptor can be closed once setDataSource has taken it.
            afd.close();
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("alarmcheck", "on create");
        // Fetched once and reused by onStartCommand and onDestroy.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // The channel has no sound of its own: the service plays the alarm's sound itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("ALARM_SERVICE_CHANNEL", getString(R.string.alarm), NotificationManager.IMPORTANCE_HIGH);
            channel.setSound(null, null);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        Log.d("alarmcheck", "on destroy");
        // Stops the repeating pattern, which otherwise runs until cancelled.
        vibrator.cancel();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restarted sticky service may receive a null intent
        Bundle args = intent != null ? intent.getBundleExtra(getString(R.string.bundle_alarm_obj)) : null;

        // Without a bundle nothing changes and the service stays sticky.
        if (args != null) {
            // Finish the alarm that was ringing before this one, and its vibration
            if (alarm != null) {
                vibrator.cancel();
                if (!alarm.isRecurring()) {
                    dismissAlarmOneDay(alarm);
                } else {
                    rescheduleAlarm(alarm);
                }
                alarm = null;
            }

            // The alarm sits under arg_alarm_obj inside the bundle stored under bundle_alarm_obj.
            alarm = (AlarmEntity) args.getSerializable(getString(R.string.arg_alarm_obj));

            if (alarm != null) {
                Log.d("alarmcheck", "service" + alarm);
                Intent notificationIntent = new Intent(this, RingActivity.class);
                // The whole bundle is forwarded so RingActivity reads the same alarm object.
                notificationIntent.putExtra(getString(R.string.bundle_alarm_obj), args);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NO_ANIMATION);

                PendingIntent fullScreenIntent;

                // Using the alarm id as request code gives each alarm its own PendingIntent, and
                // FLAG_UPDATE_CURRENT refreshes the extras of an earlier one with the same id.
                fullScreenIntent = PendingIntent.getActivity(this, alarm.getAlarmId(), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

                notificationText = alarm.getTitle();
                int alarmSoundValue = alarm.getSoundValue();
                String ringtonePath = alarm.getRingtone();
                // When isMuted is true the ringtone is treated as a URI or path for setDataSource;
                // when false, ringtonePath is passed to playAsset as an asset name.
                if (alarm.isMuted()) {
                    // An empty path or an unusable file falls through to the bundled ringtone.
                    if (!Objects.equals(ringtonePath, "") && isSoundFileReady(ringtonePath)) {
                        // The two branches below differ only in first releasing a player left from
                        // an earlier alarm.
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer = null;
                            try {
                                mediaPlayer = new MediaPlayer();
                                mediaPlayer.setLooping(true);
                                mediaPlayer.setDataSource(getBaseContext(), Uri.parse(ringtonePath));
                                if (alarmSoundValue != 0) {
                                    float volume = alarmSoundValue / 100.0f;
                                    mediaPlayer.setVolume(volume, volume);
                                }
                                mediaPlayer.prepareAsync();
                            } catch (IOException e) {
                                e.printStackTrace();
                                // An unreadable file falls back to the bundled ringtone.
                                mediaPlayer.release();
                                playAsset("ringtone/alarm1.mp3", alarmSoundValue);
                            }
                        } else {
                            try {
                                mediaPlayer = new MediaPlayer();
                                mediaPlayer.setLooping(true);
                                mediaPlayer.setDataSource(getBaseContext(), Uri.parse(ringtonePath));
                                if (alarmSoundValue != 0) {
                                    float volume = alarmSoundValue / 100.0f;
                                    mediaPlayer.setVolume(volume, volume);
                                }
                                mediaPlayer.prepareAsync();
                            } catch (IOException e) {
                                e.printStackTrace();
                                // An unreadable file falls back to the bundled ringtone.
                                mediaPlayer.release();
                                playAsset("ringtone/alarm1.mp3", alarmSoundValue);
                            }
                        }
                    } else {
                        Log.d("soundcheck", "sound null");
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer = null;
                            playAsset("ringtone/alarm1.mp3", alarmSoundValue);
                        } else {
                            playAsset("ringtone/alarm1.mp3", alarmSoundValue);
                        }
                    }
                } else {
                    // Any earlier player is released before playAsset creates a new one.
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                        playAsset(ringtonePath, alarmSoundValue);
                    } else {
                        playAsset(ringtonePath, alarmSoundValue);
                    }
                }

                // The ALARM_SERVICE_CHANNEL channel is created in onCreate. The full-screen intent
                // opens RingActivity.
                NotificationCompat.Builder builder  =
                        new NotificationCompat.Builder(this, "ALARM_SERVICE_CHANNEL")
                                .setContentTitle(getString(R.string.alarm))
                                .setContentText(notificationText)
                                .setSmallIcon(R.drawable.bell_circle_outline)
                                .setSound(null)
                                .setCategory(NotificationCompat.CATEGORY_ALARM)
                                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                                .setPriority(NotificationCompat.PRIORITY_MAX)
                                .setFullScreenIntent(fullScreenIntent,true);

                Notification notification = builder.build();

                // prepareAsync posts its callback to this thread's looper, so a listener set after
                // that call and before this method returns still receives the prepared event and
                // starts playback.
                if (mediaPlayer != null) {
                    mediaPlayer.setOnPreparedListener(MediaPlayer::start);
                    mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                        return onPlayerError(mp, what, extra);
                    });
                }

                if (alarm.isVibrate()) {
                    // The repeat index 0 loops the whole pattern until vibrator.cancel runs in the
                    // next start command or in onDestroy.
                    long[] pattern = {0, 100, 1000}; // 100 is a short buzz, 1000 is 1 second gap
                    vibrator.vibrate(pattern, 0);
                }

                // Notification id 1 is reused, so each new alarm replaces the previous
                // notification.
                startForeground(1, notification);
            }
        }
        // Asks the system to recreate the service after it is killed; the restart may arrive with
        // a null intent.
        return START_STICKY;
    }
}
