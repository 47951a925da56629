package app.alarm.bedtime;

import app.alarm.AlarmEntity;

/**
 * Entity for database
 */
public class BedtimeAlarm extends AlarmEntity {
    /**
     * Bedtime hour and minute are stored apart from the inherited alarm hour and minute.
     */
    private int hourBedtime;

    private int minuteBedtime;

    private boolean isStartBedTime;

    /**
     * The no-argument constructor lets the database build empty rows and then fill them with
     * setters.
     */
    public BedtimeAlarm() { // call by room database, do not remove this.
        super();
    }

    public int getHourBedtime() {
        return hourBedtime;
    }

    public void setHourBedtime(int hourBedtime) {
        this.hourBedtime = hourBedtime;
    }

    public int getMinuteBedtime() {
        return minuteBedtime;
    }

    public void setMinuteBedtime(int minuteBedtime) {
        this.minuteBedtime = minuteBedtime;
    }

    public boolean isStartBedTime() {
        return isStartBedTime;
    }

    public void setStartBedTime(boolean startBedTime) {
        isStartBedTime = startBedTime;
    }

    /**
     * Negative, so that no alarm of the alarm tab, whose ids start at 1, shares its PendingIntent.
     */
    @Override
    protected int getRequestCode() {
        return -getAlarmId();
    }

    /**
     * Adds nothing to the inherited text, so bedtime fields do not appear in it.
     */
    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * @param title : name of alarm.
     * @param hour,minute : time for ringing alarm.
     * @param ringtoneName : ringtone's name as string.
     * @param ringtone : ringtone's uri as string.
     */
    public BedtimeAlarm(String title, int hour, int minute, String ringtoneName, String ringtone) {
        // Bedtime fields keep their defaults, zero and false, until set.
        super(title, hour, minute, ringtoneName, ringtone);
    }

}
