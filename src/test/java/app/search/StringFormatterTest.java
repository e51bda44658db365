/*
 * Checks that StringFormatter.format fills backslash-numbered placeholders with its arguments in
 * order, and that ellipsize shortens only text longer than the limit.
 */
package app.search;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringFormatterTest {
    @Test
    public void fillsNumberedPlaceholders() {
        assertEquals("Matches a, then b", StringFormatter.format("Matches \\1, then \\2", "a", "b"));
    }

    @Test
    public void ellipsizesOnlyLongText() {
        // Six characters over a limit of three keep "abc" and gain "...", while exactly three stay
        // unchanged.
        assertEquals("abc...", StringFormatter.ellipsize("abcdef", 3));
        assertEquals("abc", StringFormatter.ellipsize("abc", 3));
    }
}
