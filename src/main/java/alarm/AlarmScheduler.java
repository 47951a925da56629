package alarm;

import model.Record;

/**
 * Schedules saved records by id, and starts and stops that work.
 */
public interface AlarmScheduler {
    /**
     * The id is given separately from the record it schedules.
     */
    void schedule(Record record, long id);

    void start();

    void stop();
}
