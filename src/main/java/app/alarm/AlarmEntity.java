/*
 * Holds one alarm's settings and turns its hour, minute and weekday flags into an exact
 * AlarmManager broadcast to AlarmBroadcastReceiver. schedule picks the next due time: later today,
 * tomorrow, or the next enabled weekday. scheduleAfterToday always skips today, and cancel removes
 * the pending broadcast. All three build their PendingIntent with getRequestCode, so an alarm with
 * the same id is replaced or removed rather than duplicated. The started flag becomes true after a
 * successful schedule and false after cancel. The object is Serializable so that the scheduling
 * calls can place it in the broadcast's Bundle.
 */
package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.broadcastreceiver.AlarmBroadcastReceiver;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import util.WeekdayFormatter;

public class AlarmEntity implements Serializable {
    /**
     * Also used as the PendingIntent request code; it stays 0 until setAlarmId is called, because
     * neither constructor sets it.
     */
    private int alarmId;

    /**
     * These are fed to Calendar.HOUR_OF_DAY and Calendar.MINUTE whenever a trigger time is built.
     */
    private int hour, minute;
    /**
     * True after schedule or scheduleAfterToday succeeds and false after cancel; the adapter shows
     * it as the switch state.
     */
    private boolean started;
    private int repeatSnooze;
    private int timeSnooze;
    private String title;
    private String ringtone;
    private String ringtoneName;
    /**
     * When false, schedule ignores the weekday flags and fires once, at the next occurrence of
     * hour:minute.
     */
    private boolean recurring;
    private boolean monday, tuesday, wednesday, thursday, friday, saturday, sunday;
    private boolean muted;
    private boolean vibrate;
    private int soundValue;
    private int mission;
    private boolean silent;
    private boolean autoDismiss;

    /**
     * Leaves every field at its Java default: numbers 0, flags false, strings null.
     */
    public AlarmEntity() {
    }


    /**
     * Reads the weekday flag for the current day in the default time zone.
     */
    private boolean isEnabledToday() {
        switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                return this.sunday;
            case Calendar.MONDAY:
                return this.monday;
            case Calendar.TUESDAY:
                return this.tuesday;
            case Calendar.WEDNESDAY:
                return this.wednesday;
            case Calendar.THURSDAY:
                return this.thursday;
            case Calendar.FRIDAY:
                return this.friday;
            case Calendar.SATURDAY:
                return this.saturday;
            // Calendar.DAY_OF_WEEK only yields SUNDAY through SATURDAY; any other value gives
            // false here.
            default:
                return false;
        }
    }

    public boolean isWednesday() {
        return wednesday;
    }


    /**
     * Registers one exact wake-up alarm for the next due time. The request code is
     * getRequestCode(), so scheduling the same id again replaces the earlier PendingIntent instead
     * of adding a second alarm. The started flag is set only if every step succeeds; exceptions
     * are printed and swallowed.
     */
    public void schedule(Context context) {
        try {
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, AlarmBroadcastReceiver.class);
            Bundle bundle = new Bundle();
            // The receiver finds the alarm in a nested Bundle: the extra keyed by bundle_alarm_obj
            // holds a Bundle whose arg_alarm_obj entry is this object.
            bundle.putSerializable(context.getString(R.string.arg_alarm_obj), this);
            intent.putExtra(context.getString(R.string.bundle_alarm_obj), bundle);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // FLAG_UPDATE_CURRENT makes an existing PendingIntent with this request code take the
            // new extras; FLAG_MUTABLE states mutability explicitly, which newer Android releases
            // require.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, this.getRequestCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);


            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());


            // Today's date with the alarm's time and with seconds and milliseconds set to zero, so
            // comparisons with now work at whole-minute precision.
            calendar.set(Calendar.HOUR_OF_DAY, this.getHour());
            calendar.set(Calendar.MINUTE, this.getMinute());
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);


            if (!this.recurring) {
                long nowInMillis = System.currentTimeMillis();
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss.SSS");
                String nowText = sdf.format(new Date(nowInMillis));

                long alarmInMillis = calendar.getTimeInMillis();
                SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm:ss.SSS");
                String alarmText = sdf2.format(new Date(alarmInMillis));
                Log.e("alarmcheck", "time alarm  : " + calendar.getTimeInMillis() + " " + alarmText);
                Log.e("alarmcheck", "time current: " + System.currentTimeMillis() + " " + nowText);

                // Equal or earlier counts as passed. With now at 07:30:20 and an alarm at 07:30,
                // the 07:30:00.000 trigger is not in the future, so it moves to 07:30 tomorrow.
                if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
                    // Adding to DATE rolls over month and year ends, e.g. 31 December becomes 1
                    // January.
                    calendar.add(Calendar.DATE, 1);
                    Log.e("alarmcheck", "tomorrow");
                } else {
                    Log.e("alarmcheck", "today");
                }

                Log.e("alarmcheck", String.format("Alarm %d %s scheduled for %s at %02d:%02d", this.alarmId, this.getTitle(), WeekdayFormatter.format(calendar.get(Calendar.DAY_OF_WEEK)), this.getHour(), this.getMinute()));

                // setExactAndAllowWhileIdle, available from API 23, can fire during Doze; older
                // releases fall back to setExact.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                } else {
                    am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                }

            } else {

                long nowInMillis = System.currentTimeMillis();
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss.SSS");
                String nowText = sdf.format(new Date(nowInMillis));

                long alarmInMillis = calendar.getTimeInMillis();
                SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm:ss.SSS");
                String alarmText = sdf2.format(new Date(alarmInMillis));
                Log.e("alarmcheck", "time alarm  : " + calendar.getTimeInMillis() + " " + alarmText);
                Log.e("alarmcheck", "time current: " + System.currentTimeMillis() + " " + nowText);

                // Once today's time has passed, or today is not one of its days, the offset to the
                // next enabled weekday is added.
                if (calendar.getTimeInMillis() <= System.currentTimeMillis() || !this.isEnabledToday()) {
                    // Move to the next enabled weekday after today
                    int daysUntilAlarm = this.daysUntilNextEnabled(new boolean[]{sunday, monday, tuesday, wednesday, thursday, friday, saturday});
                    // Example: on Wednesday at 08:00, with a 07:00 alarm set for Monday and
                    // Friday, today's time has passed, the offset is 2 and the alarm lands on
                    // Friday at 07:00. With no day set the offset is 0 and the date stays today.
                    calendar.add(Calendar.DAY_OF_YEAR, daysUntilAlarm);
                    Log.e("alarmcheck", "tomorrow");
                } else {
                    Log.e("alarmcheck", "today");


                }

               Log.e("alarmcheck", String.format("Alarm %d %s scheduled for %s, %s at %02d:%02d", this.alarmId, this.getTitle(), WeekdayFormatter.format(calendar.get(Calendar.DAY_OF_WEEK)), this.getRepeatDaysText(), this.getHour(), this.getMinute()));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                } else {
                    am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                }
            }
            // Reached only when no exception was thrown, so a failed setup leaves started as it
            // was.
            this.started = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Schedules the next occurrence strictly after today, whatever the current time and whatever
     * recurring says. If today's flag is set it fires tomorrow at hour:minute, even when
     * tomorrow's flag is clear. Otherwise it fires one day after the next enabled weekday.
     * Example: on Monday with only Wednesday set, the offset is 2, so the alarm lands on Thursday.
     * With no day set the offset is 0 and the alarm fires tomorrow. Like schedule, it reuses the
     * request code, replaces any earlier pending broadcast and sets started only on success.
     */
    public void scheduleAfterToday(Context context) {
        try {

            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, AlarmBroadcastReceiver.class);

            Bundle bundle = new Bundle();
            bundle.putSerializable(context.getString(R.string.arg_alarm_obj), this);
            intent.putExtra(context.getString(R.string.bundle_alarm_obj), bundle);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, this.getRequestCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());


            calendar.set(Calendar.HOUR_OF_DAY, this.getHour());
            calendar.set(Calendar.MINUTE, this.getMinute());
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);


            if (this.isEnabledToday()) {
                calendar.add(Calendar.DATE, 1);
            } else {
                int daysUntilAlarm = this.daysUntilNextEnabled(new boolean[]{sunday, monday, tuesday, wednesday, thursday, friday, saturday});
                calendar.add(Calendar.DAY_OF_YEAR, daysUntilAlarm + 1);
            }

            Log.e("alarmcheck", String.format("Alarm %d %s scheduled for %s at %02d:%02d", this.alarmId, this.getTitle(), WeekdayFormatter.format(calendar.get(Calendar.DAY_OF_WEEK)), this.getHour(), this.getMinute()));


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            } else {
                am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }
            this.started = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Changing the id also changes getRequestCode, so a scheduled alarm must be cancelled before
     * it gets a new id, or its old broadcast can no longer be matched.
     */
    public void setAlarmId(int alarmId) {
        this.alarmId = alarmId;
    }

    public void setFriday(boolean friday) {
        this.friday = friday;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }


    public void setMission(int mission) {
        this.mission = mission;
    }

    public void setMonday(boolean monday) {
        this.monday = monday;
    }


    public void setRingtoneName(String ringtoneName) {
        this.ringtoneName = ringtoneName;
    }

    /**
     * Switches schedule between the one-time rule and the weekday rule on its next call; an
     * already pending broadcast keeps its time until it is rescheduled.
     */
    public void setRecurring(boolean recurring) {
        this.recurring = recurring;
    }


    public void setRepeatSnooze(int repeatSnooze) {
        this.repeatSnooze = repeatSnooze;
    }

    public void setRingtone(String ringtone) {
        this.ringtone = ringtone;
    }

    public void setSaturday(boolean saturday) {
        this.saturday = saturday;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setSoundValue(int soundValue) {
        this.soundValue = soundValue;
    }


    /**
     * Sets the flag alone; it neither schedules nor cancels anything with AlarmManager.
     */
    public void setStarted(boolean started) {
        this.started = started;
    }

    public void setSunday(boolean sunday) {
        this.sunday = sunday;
    }

    public void setThursday(boolean thursday) {
        this.thursday = thursday;
    }

    public void setTimeSnooze(int timeSnooze) {
        this.timeSnooze = timeSnooze;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTuesday(boolean tuesday) {
        this.tuesday = tuesday;
    }


    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    public void setWednesday(boolean wednesday) {
        this.wednesday = wednesday;
    }

    /**
     * Removes the pending broadcast for this id. The new Intent carries no extras, yet it still
     * matches the scheduled one, because PendingIntent identity compares the request code and the
     * intent's component, action, data and categories but not its extras. started becomes false
     * only if no exception is thrown first.
     */
    public void cancel(Context context) {
        try {
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, AlarmBroadcastReceiver.class);

            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, this.getRequestCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            am.cancel(pendingIntent);

            this.started = false;

            Log.i("alarmcheck", String.format("Alarm %d %s cancelled for %02d:%02d", this.alarmId, this.title, this.hour, this.minute));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns how many days ahead the next set entry of weekDays lies, from 1 to 7, or 0 if none
     * is set. The array must hold at least seven flags in Sunday-first order, which is how both
     * callers build it.
     */
    public int daysUntilNextEnabled(boolean[] weekDays) {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and day d sits at index d-1, so index
        // (dayNumber + i) % 7 is the day i + 1 days from today.
        int dayNumber = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

        for (int i = 0; i < 7; i++) {
            // Example: on Wednesday (4) with only Friday set, i = 0 checks index 4 (Thursday) and
            // i = 1 checks index 5 (Friday), giving 2. If only today is set, the match comes at i
            // = 6, giving 7, the same day next week.
            if (weekDays[(dayNumber + i) % 7])
                return i + 1;
        }

        return 0;
    }




    public int getAlarmId() {
        return alarmId;
    }

    /**
     * The request code of this alarm's PendingIntent, for setting and for cancelling: its id.
     */
    protected int getRequestCode() {
        return alarmId;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }


    public int getMission() {
        return mission;
    }

    public String getRingtoneName() {
        return ringtoneName;
    }

    /**
     * Lists the set days in Monday-first order, each followed by a space, e.g. Monday and Friday
     * give "Mon Fri ". Non-recurring alarms, and recurring ones with no day set, give an empty
     * string.
     */
    public String getRepeatDaysText() {

        if (!this.recurring) {
            return "";
        } else {
            String days = "";
            if (this.monday) {
                days += "Mon ";
            }
            if (this.tuesday) {
                days += "Tue ";
            }
            if (this.wednesday) {
                days += "Wed ";
            }
            if (this.thursday) {
                days += "Thu ";
            }
            if (this.friday) {
                days += "Fri ";
            }
            if (this.saturday) {
                days += "Sat ";
            }
            if (this.sunday) {
                days += "Sun ";
            }

            return days;
        }
    }

    public int getRepeatSnooze() {
        return repeatSnooze;
    }

    public String getRingtone() {
        return ringtone;
    }

    public int getSoundValue() {
        return soundValue;
    }

    public int getTimeSnooze() {
        return timeSnooze;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFriday() {
        return friday;
    }

    public boolean isMonday() {
        return monday;
    }

    public boolean isRecurring() {
        return recurring;
    }

    public boolean isSaturday() {
        return saturday;
    }

    public boolean isSilent() {
        return silent;
    }

    public boolean isMuted() {
        return muted;
    }

    /**
     * muted, silent and autoDismiss are left out of this text, and ringtoneName is labelled
     * name_ring_tone.
     */
    @Override
    public String  toString() {
        return "Alarm{" +
                "alarmId=" + alarmId +
                ", hour=" + hour +
                ", minute=" + minute +
                ", started=" + started +
                ", recurring=" + recurring +
                ", monday=" + monday +
                ", tuesday=" + tuesday +
                ", wednesday=" + wednesday +
                ", thursday=" + thursday +
                ", friday=" + friday +
                ", saturday=" + saturday +
                ", sunday=" + sunday +
                ", title='" + title + '\'' +
                ", ringtone='" + ringtone + '\'' +
                ", name_ring_tone='" + ringtoneName + '\'' +
                ", vibrate=" + vibrate +
                ", timeSnooze='" + timeSnooze + '\'' +
                ", repeatSnooze='" + repeatSnooze + '\'' +
                ", mission='" + mission + '\'' +
                ", soundValue=" + soundValue +
                '}';
    }

    public boolean isStarted() {
        return started;
    }


    public boolean isSunday() {
        return sunday;
    }

    public boolean isThursday() {
        return thursday;
    }

    public boolean isTuesday() {
        return tuesday;
    }


    public boolean isVibrate() {
        return vibrate;
    }

    public boolean isAutoDismiss() {
        return autoDismiss;
    }

    /**
     * A new alarm starts unscheduled, one-time and with no weekdays; alarmId is left for
     * setAlarmId to set.
     */
    public AlarmEntity(String title, int hour, int minute, String ringtoneName, String ringtone) {
        this.hour = hour;
        this.minute = minute;
        this.started = false;

        this.recurring = false;

        this.friday = false;
        this.saturday = false;
        this.sunday = false;
        this.monday = false;
        this.tuesday = false;
        this.wednesday = false;
        this.thursday = false;
        this.title = title;
        this.muted = false;
        this.ringtone = ringtone;
        this.vibrate = false;
        this.repeatSnooze = 3;
        this.timeSnooze = 5;
        this.mission = 0;
        this.ringtoneName = ringtoneName;
        this.soundValue = 100;
        silent = false;
        this.autoDismiss = false;
    }


}
