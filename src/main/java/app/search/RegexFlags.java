/*
 * Keeps two process-wide switches in static fields, shared by every caller of compile
 * (HighlightSpannable among them), and turns them into Pattern flags.
 */
package app.search;

import java.util.regex.Pattern;

public abstract class RegexFlags {
    private static boolean enabledMultiline = false;
    private static boolean enabledIgnoreCase = false;

    public static int getFlags() {
        // MULTILINE and DOTALL never appear together here. With multiline on, the flags are
        // MULTILINE alone; with it off, they are DOTALL. For example, both switches on give
        // MULTILINE | CASE_INSENSITIVE.
        int flags = enabledMultiline ? Pattern.MULTILINE : Pattern.DOTALL;
        if (enabledIgnoreCase) flags |= Pattern.CASE_INSENSITIVE;
        return flags;
    }

    public static Pattern compile(String query) {
        return Pattern.compile(query, getFlags());
    }

    public static void setIgnoreCase(boolean enabled) {
        enabledIgnoreCase = enabled;
    }

    public static void setMultiline(boolean enabled) {
        enabledMultiline = enabled;
    }
}
