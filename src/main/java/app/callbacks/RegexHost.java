package app.callbacks;

/**
 * Gives access to the tester's two fields: the regex pattern and the text it is applied to.
 */
public interface RegexHost {
    String getRegexPattern();

    /**
     * The text the pattern is applied to, as the field holds it now.
     */
    String getInputText();

    /**
     * Replaces the pattern in the regex field.
     */
    void setRegexText(String text);
}
