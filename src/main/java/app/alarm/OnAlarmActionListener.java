/*
 * Callbacks through which alarm rows ask their host to edit or cancel an alarm.
 */
package app.alarm;

public interface OnAlarmActionListener {
    void onCancelAlarm(AlarmEntity alarm);

    void onEditAlarm(AlarmEntity alarm);
}
