package app.callbacks;

/**
 * Receives the pattern picked in the regex library.
 */
public interface RegexSelectionListener {
    void onRegexSelected(String regex);
}
