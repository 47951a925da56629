/*
 * Value holder whose shorter constructors chain into the five-argument one, filling path with null
 * and selected with false; only name and selected can change after construction.
 */
package timer;

/**
 * A built-in ringtone: its id 1..7, its raw resource for previews, its label and its asset path.
 */
public class Ringtone {
    private int id;
    private int resId;
    private String name;
    private String path;
    /**
     * RingtoneAdapter clears and sets this flag so one ringtone in its list is marked after a tap.
     */
    private boolean selected;

    /**
     * With this constructor getPath returns null.
     */
    public Ringtone(int id, int resId, String name) {
        this(id, resId, name, null);
    }

    public Ringtone(int id, int resId, String name, String path) {
        this(id, resId, name, path, false);
    }

    public Ringtone(int id, int resId, String name, String path, boolean selected) {
        this.id = id;
        this.resId = resId;
        this.name = name;
        this.path = path;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public int getResId() {
        return resId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
