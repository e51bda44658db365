package app.database;

import java.io.Serializable;

/**
 * A stored regex: its title (the key), a description, the pattern and the sample text. Export and
 * import write and read a List of these.
 */
public class SavedRegex implements Serializable {
    /**
     * Export files read back only while this value stays the same.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Title and description can change through the setters; the pattern and sample text are fixed
     * at construction.
     */
    private String title;
    private String description;
    private final String regex;
    private final String sampleText;

    public SavedRegex(String title, String description, String regex, String sampleText) {
        this.title = title;
        this.description = description;
        this.regex = regex;
        this.sampleText = sampleText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRegex() {
        return regex;
    }

    public String getSampleText() {
        return sampleText;
    }
}
