/*
 * Replaces backslash-digit placeholders in order, e.g. format("\1 of \2", "3", "7") gives "3 of
 * 7", and cuts text short, e.g. ellipsize("abcdef", 3) gives "abc...".
 */
package app.search;

public abstract class StringFormatter {
    public static String format(String text, String... args) {
        String result = text;
        for (int i = 0; i < args.length; i++) {
            result = result.replace("\\" + (i + 1), args[i]);
        }
        return result;
    }

    public static String ellipsize(String text, int length) {
        if (text.length() <= length) return text;
        return text.substring(0, length) + "...";
    }
}
