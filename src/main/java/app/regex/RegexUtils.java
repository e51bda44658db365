package app.regex;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.PatternSyntaxException;

import app.search.RegexFlags;

/**
 * Regex operations for the tester. Patterns are compiled through RegexFlags, so the ignore case
 * and multiline options apply.
 */
public final class RegexUtils {
    private RegexUtils() {
    }

    /**
     * Groups 1..n of the first match of pattern in text; a group that took no part is null.
     * The list is empty when nothing matches.
     */
    public static List<String> findGroups(String text, String pattern) {
        List<String> groups = new ArrayList<>();
        // Only the first match is read: text "ab" with "(a)(c)?" gives ["a", null].
        Matcher matcher = matcher(pattern, text);
        if (matcher != null && matcher.find()) {
            for (int i = 1; i <= matcher.groupCount(); i++) {
                groups.add(matcher.group(i));
            }
        }
        return groups;
    }

    /**
     * Every match of pattern in text, in order.
     */
    public static List<String> findMatches(String pattern, String text) {
        List<String> matches = new ArrayList<>();
        Matcher matcher = matcher(pattern, text);
        // Each find resumes after the previous match, and an empty match moves one character on,
        // so the loop ends.
        while (matcher != null && matcher.find()) {
            matches.add(matcher.group());
        }
        return matches;
    }

    /**
     * Replaces every match; the replacement may name groups as $n. An invalid pattern or a
     * reference to a missing group throws.
     */
    public static String replace(String text, String pattern, String replacement) {
        // An empty pattern matches at every position: replace("ab", "", "-") gives "-a-b-".
        return RegexFlags.compile(pattern).matcher(text).replaceAll(replacement);
    }

    /**
     * Like HighlightSpannable, an empty pattern, an empty text or an invalid pattern gives no
     * matches (null here).
     */
    private static Matcher matcher(String pattern, String text) {
        // Checked first, so an empty pattern, which matches everywhere, lists nothing.
        if (pattern.isEmpty() || text.isEmpty()) return null;
        try {
            return RegexFlags.compile(pattern).matcher(text);
        } catch (PatternSyntaxException e) {
            return null;
        }
    }
}
