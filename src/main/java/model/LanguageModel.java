package model;

/**
 * One row of the language pickers: the shown name and the locale's language code.
 */
public class LanguageModel {
    private final String name;
    private final String code;
    /**
     * Only selected changes; the picker flips it while name and code stay fixed.
     */
    private boolean selected;

    public LanguageModel(String name, String code, boolean selected) {
        this.name = name;
        this.code = code;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
