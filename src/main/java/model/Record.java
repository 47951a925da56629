/*
 * Pairs a fixed id with a changeable timestamp; the timestamp is 0 until setTimestamp is called.
 */
package model;

public class Record {
    private final long id;
    private long timestamp;

    public Record(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
