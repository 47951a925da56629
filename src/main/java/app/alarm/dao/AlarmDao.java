package app.alarm.dao;

import java.util.List;

import app.alarm.AlarmEntity;

/**
 * Data access object for database [alarm_table]
 */
public interface AlarmDao {

    List<AlarmEntity> getAll();

    void insert(AlarmEntity alarm);

    void update(AlarmEntity alarm);

    /**
     * Returns null when no row has this id.
     */
    AlarmEntity getById(int id);

    void deleteById(int id);

    /**
     * Returns every alarm set to that hour and minute, and more than one can match.
     */
    List<AlarmEntity> getByHourAndMinute(int hour, int minute);
}
