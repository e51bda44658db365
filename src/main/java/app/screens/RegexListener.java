package app.screens;

/**
 * Lets the host push the current pattern and input text to each screen.
 */
public interface RegexListener {
    /**
     * Call this method to update regex and its input text
     *
     * @param regex regex pattern
     * @param text  regex text input
     */
    void updateResults(String regex, String text);
}
