/*
 * Tests the static regex helpers for groups, matches, replacement and highlight spans, and how the
 * global RegexFlags switches change their results. The flags are static, so the @After method
 * turns both off after every test to keep the tests independent.
 */
package app.regex;

import static app.regex.RegexUtils.*;
import static org.junit.Assert.*;

import android.text.style.BackgroundColorSpan;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.regex.PatternSyntaxException;

import app.search.HighlightSpannable;
import app.search.RegexFlags;

@RunWith(RobolectricTestRunner.class)
public class RegexUtilsTest {
    @After
    public void reset() {
        RegexFlags.setIgnoreCase(false);
        RegexFlags.setMultiline(false);
    }

    /**
     * Builds a HighlightSpannable over the text and returns every background span across its whole
     * length.
     */
    private static BackgroundColorSpan[] spans(String text, String regex) {
        return new HighlightSpannable(text, regex).getSpans(0, text.length(), BackgroundColorSpan.class);
    }

    @Test
    public void groups() {
        assertEquals(Arrays.asList("ann", "x"), findGroups("ann@x bob@y", "(\\w+)@(\\w+)"));
        // An optional group that did not take part leaves null in its slot, while group 2 holds
        // "b".
        assertEquals(Arrays.asList(null, "b"), findGroups("b", "(a)?(b)"));
        assertTrue(findGroups("zz", "(a)").isEmpty());
        assertTrue(findGroups("", "(a)").isEmpty());
    }

    @Test
    public void flags() {
        // With both flags off, the dot crosses the newline and ^ matches only at the start of the
        // input. So "a.b" finds one match in "a\nb", and "^b" finds none.
        assertEquals(1, findMatches("a.b", "a\nb").size());
        assertEquals(0, findMatches("^b", "a\nb").size());
        assertEquals(0, findMatches("b", "B").size());
        // Turning multiline on reverses both results: the dot stops at the newline, and ^ also
        // matches after it.
        RegexFlags.setMultiline(true);
        assertEquals(0, findMatches("a.b", "a\nb").size());
        assertEquals(1, findMatches("^b", "a\nb").size());
        RegexFlags.setIgnoreCase(true);
        assertEquals(Arrays.asList("B"), findMatches("^b", "a\nB"));
        // With both flags on, ^a matches at the start of each line in either case, so "a\nA"
        // becomes "x\nx".
        assertEquals("x\nx", replace("a\nA", "^a", "x"));
        assertEquals(1, spans("a\nB", "^b").length);
    }

    @Test
    public void errorsAndColours() {
        // replace passes the exceptions for a bad group reference and a bad pattern through to the
        // caller. findMatches, findGroups and the spans instead return empty results for the
        // invalid pattern "(".
        assertThrows(IndexOutOfBoundsException.class, () -> replace("ab", "(a)", "$2"));
        assertThrows(PatternSyntaxException.class, () -> replace("ab", "(", "x"));
        assertTrue(findMatches("(", "a(").isEmpty());
        assertTrue(findGroups("a(", "(").isEmpty());
        assertEquals(0, spans("a(", "(").length);
        BackgroundColorSpan[] s = spans("aaaaaaa", "a");
        // Seven matches of "a" give seven spans. Index 5 has a different colour from index 0,
        // while index 6 repeats it.
        assertEquals(7, s.length);
        assertNotEquals(s[0].getBackgroundColor(), s[5].getBackgroundColor());
        assertEquals(s[0].getBackgroundColor(), s[6].getBackgroundColor());
    }
}
