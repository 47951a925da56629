package sound;

/**
 * One audio file from the device: its display name, its file path, and whether it is the chosen
 * sound or the one being previewed.
 */
public class SoundItem {
    String name;
    String path;
    /**
     * Both flags start false. The adapter only reads them, so whoever owns the list sets them.
     */
    boolean selected;
    boolean playing;

    public SoundItem(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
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

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
