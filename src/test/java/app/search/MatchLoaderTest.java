/*
 * Checks how MatchLoader splits a pattern into tokens. It covers each construct's expression,
 * literal flag, name and description; groups nested into complex tokens with a header, children
 * and footer; quantifiers as separate tokens; and bad syntax turned into plain tokens instead of
 * an exception. The r helper renders tokens as a compact string so a whole parse can be compared
 * in one line.
 */
package app.search;

import static org.junit.Assert.assertEquals;

import app.tokens.ComplexToken;
import app.tokens.RegexToken;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MatchLoaderTest {
    private static List<RegexToken> load(String p) {
        return MatchLoader.load(p, RuntimeEnvironment.getApplication());
    }

    // Expressions; literals end in ', groups show header<children>footer.
    private static String r(List<RegexToken> tokens) {
        StringBuilder b = new StringBuilder();
        for (RegexToken t : tokens) {
            if (t.isComplex()) {
                ComplexToken c = (ComplexToken) t;
                b.append(c.getHeader()).append('<').append(r(c.getChildren())).append('>').append(c.getFooter());
            } else {
                b.append(t.getExpression()).append(t.isLiteral() ? "'" : "");
            }
            b.append(' ');
        }
        return b.toString().trim();
    }

    private static String names(List<RegexToken> tokens) {
        StringBuilder b = new StringBuilder();
        for (RegexToken t : tokens) b.append(t.getName()).append(';');
        return b.toString();
    }

    @Test
    public void readsEachConstructKind() {
        // One pattern containing every construct. (?i) becomes an empty complex token, "(?i<>)",
        // and the named group is group 2 because (x) before it is group 1.
        List<RegexToken> t = load("^a.\\w\\W\\s\\S\\d\\D\\b\\B[a-c][^x]\\.\\u0041\\t(x)(?:x)(?=x)(?!x)(?<=x)(?<!x)(?i)(?<n>x)|\\1$");
        assertEquals("^ a' . \\w \\W \\s \\S \\d \\D \\b \\B [a-c] [^x] \\.' \\u0041 \\t (<x'>) (?:<x'>) (?=<x'>) "
                + "(?!<x'>) (?<=<x'>) (?<!<x'>) (?i<>) (?<n><x'>) | \\1 $", r(t));
        assertEquals("Start of line;Literal character;Any character;Word character;Not a word character;Whitespace;"
                + "Not whitespace;Digit;Not a digit;Word boundary;Not a word boundary;Character class;"
                + "Negated character class;Escaped character;Unicode character;Escape sequence;Capturing group;"
                + "Non-capturing group;Positive lookahead;Negative lookahead;Positive lookbehind;Negative lookbehind;"
                + "Special group;Capturing group;Alternation;Backreference;End of line;", names(t));
        assertEquals("Matches one character of a-c", t.get(11).getDescription());
        assertEquals("Matches the character A, given by its code", t.get(14).getDescription());
        assertEquals("Matches the expression inside and keeps the match as group 2", t.get(23).getDescription());
        assertEquals("Matches the same text that group 1 matched", t.get(25).getDescription());
        assertEquals("\\\\' \\u Z' \\12", r(load("\\\\\\uZ\\12")));
    }

    @Test
    public void nestsQuantifiesAndSurvivesBadSyntax() {
        // Nested groups are numbered in the order they open, so the inner (a|b) is group 2. A lazy
        // ? stays part of its quantifier's token.
        List<RegexToken> t = load("((a|b)c)*?x+y?z{2}w{3,}v{1,4}?");
        assertEquals("(<(<a' | b'>) c'>) *? x' + y' ? z' {2} w' {3,} v' {1,4}?", r(t));
        assertEquals("Matches the expression inside and keeps the match as group 2",
                ((ComplexToken) t.get(0)).getChildren().get(0).getDescription());
        assertEquals("Repeats the item before it zero or more times, as few times as possible", t.get(1).getDescription());
        assertEquals("Repeats the item before it 3 or more times", t.get(9).getDescription());
        assertEquals("Repeats the item before it between 1 and 4 times, as few times as possible",
                t.get(11).getDescription());
        // Broken input does not throw. An unclosed [ becomes a plain token, a trailing backslash
        // stands alone, a group that never closes has no footer, an unmatched ) is kept as it is,
        // and "{2" with no closing brace becomes literals.
        assertEquals("(<a' [ b'>) c' \\", r(load("(a[b)c\\")));
        assertEquals("(<a'>", r(load("(a")));
        assertEquals("a' ) b' {' 2'", r(load("a)b{2")));
        // The string is [a\]b. The escaped ] does not close the class, so [ is left unmatched and
        // gets the incomplete-syntax description.
        t = load("[a\\]b");
        assertEquals("[ a' \\]' b'", r(t));
        assertEquals("This [ is incomplete or has no partner, so the pattern is not valid", t.get(0).getDescription());
    }
}
