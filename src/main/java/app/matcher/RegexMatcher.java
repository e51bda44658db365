package app.matcher;

import android.text.TextUtils;

import java.util.List;

import app.regex.RegexUtils;

/**
 * The matches the tester's copy commands put on the clipboard.
 */
public final class RegexMatcher {
    private RegexMatcher() {
    }

    /**
     * Text comes first here but second in findMatches.
     */
    public static List<String> getMatches(String text, String pattern) {
        return RegexUtils.findMatches(pattern, text);
    }

    /**
     * All matches joined into one text, with nothing between them.
     */
    public static String getMatchesText(String text, String pattern) {
        // "ab" and "cd" give "abcd"; no matches gives an empty string.
        return TextUtils.join("", getMatches(text, pattern));
    }
}
