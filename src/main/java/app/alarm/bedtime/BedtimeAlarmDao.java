package app.alarm.bedtime;

import java.util.List;

/**
 * Data access object for database [alarm_bedtime]
 */
public interface BedtimeAlarmDao {

    /**
     * Returns every stored bedtime alarm; an empty table gives an empty list.
     */
    List<BedtimeAlarm> getAll();

    void deleteAll();

    void insert(BedtimeAlarm bedtimeAlarm);

    void update(BedtimeAlarm bedtimeAlarm);

}
