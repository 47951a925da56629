/*
 * Keeps process-wide shared references in one lazily created AppManager: an alarm scheduler, a
 * Context, four DataStore slots, a callback, settings and an enabled flag. A separate lazily
 * created Analytics instance is shared as well. Callers fill these through the setters and read
 * them later; each getter returns null until its setter has run. save, startSync and stopSync pass
 * work to AlarmRegistry.alarmHandler, and the two log methods pass their arguments on to
 * LogHelper.
 */
package app.manager;

import android.content.Context;

import alarm.AlarmRegistry;
import alarm.AlarmScheduler;
import model.Record;
import store.DataStore;
import analytics.Analytics;
import analytics.AnalyticsImpl;
import logging.LogHelper;
import settings.Settings;

import java.util.List;

public class AppManager {
    /**
     * volatile makes a value set on one thread visible to getters on other threads; it does not
     * make a set followed by a get atomic.
     */
    private volatile AlarmScheduler scheduler;
    private volatile Context context;
    private volatile DataStore primaryStore;
    private volatile DataStore secondaryStore;
    private volatile DataStore tertiaryStore;
    private volatile DataStore store;
    private volatile Callback callback;
    private volatile Settings config;
    private volatile boolean enabled;
    private static volatile Analytics analytics;
    private static AppManager instance;

    private AppManager() {}

    /**
     * Synchronized on the class, so concurrent first callers all receive the same instance.
     */
    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once analytics exists, and the
     * locked recheck stops two threads from each creating one. Both checks depend on the field
     * being volatile.
     */
    public static Analytics getAnalytics() {
        if (analytics == null) {
            synchronized (AppManager.class) {
                if (analytics == null) {
                    analytics = new AnalyticsImpl();
                }
            }
        }
        return analytics;
    }

    public Callback getCallback() {
        return callback;
    }

    public void setScheduler(AlarmScheduler scheduler) {
        this.scheduler = scheduler;
    }

    public AlarmScheduler getScheduler() {
        return this.scheduler;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return this.context;
    }

    /**
     * A null record is ignored. Otherwise the record's timestamp is set to the current time in
     * milliseconds before it is handed to the handler along with its own id.
     */
    public void save(Record record) {
        if (record == null) {
            return;
        }
        record.setTimestamp(System.currentTimeMillis());
        AlarmRegistry.alarmHandler.schedule(record, record.getId());
    }

    public void setStore(DataStore store) {
        this.store = store;
    }

    public DataStore getStore() {
        return this.store;
    }

    public void log(String message) {
        LogHelper.getInstance().log(message);
    }

    public void logWithTags(String message, List<String> tags, boolean exception) {
        LogHelper.getInstance().log(message, tags, exception);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setPrimaryStore(DataStore store) {
        this.primaryStore = store;
    }

    public DataStore getPrimaryStore() {
        return this.primaryStore;
    }

    public void setSecondaryStore(DataStore store) {
        this.secondaryStore = store;
    }

    public DataStore getSecondaryStore() {
        return this.secondaryStore;
    }

    public void setTertiaryStore(DataStore store) {
        this.tertiaryStore = store;
    }

    public DataStore getTertiaryStore() {
        return this.tertiaryStore;
    }

    public void setConfig(Settings config) {
        this.config = config;
    }

    public Settings getConfig() {
        return this.config;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void startSync() {
        AlarmRegistry.alarmHandler.start();
    }

    public void stopSync() {
        AlarmRegistry.alarmHandler.stop();
    }
}
