package alarm;

/**
 * Holds the shared handler that saved records go to; the app sets it once and every caller uses it.
 */
public final class AlarmRegistry {
    /**
     * Null until set; volatile, so every thread sees the handler once it is set.
     */
    public static volatile AlarmScheduler alarmHandler;

    private AlarmRegistry() {}
}
