package app.models;

/**
 * A predefined example: a regex with a sample text it matches, shown with a title, a
 * description and an icon.
 */
public class RegexExample {
    private final String regex;
    private final String sampleText;
    private final String title;
    private final String description;
    /**
     * Drawable resource id shown with the title.
     */
    private final int iconRes;

    /**
     * Order is regex, sample text, title, description, icon. The four strings share one type, so a
     * swap still compiles.
     */
    public RegexExample(String regex, String sampleText, String title, String description, int iconRes) {
        this.regex = regex;
        this.sampleText = sampleText;
        this.title = title;
        this.description = description;
        this.iconRes = iconRes;
    }

    public String getRegex() {
        return regex;
    }

    public String getSampleText() {
        return sampleText;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getIconRes() {
        return iconRes;
    }

    /**
     * Every example is free, so all use the featured row; the paid examples of the older
     * version are not part of this list.
     */
    public boolean isFeatured() {
        return true;
    }
}
