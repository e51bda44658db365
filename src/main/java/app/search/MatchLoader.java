/*
 * Turns a pattern string into a tree of RegexToken objects. load creates a fresh reader,
 * readSequence loops over readToken, and readToken dispatches on the first character to readGroup,
 * readClass or readEscape, or builds a simple token itself. All readers share one cursor, pos, and
 * each moves it past what it consumed before calling token or quantifier, because those take the
 * token's text from start to pos. readGroup recurses into readSequence for the group's body.
 */
package app.search;

import android.content.Context;

import app.tokens.ComplexToken;
import app.tokens.RegexToken;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sky.programs.regexh.R;

/**
 * Splits a regex into explained tokens, left to right. Groups hold the tokens inside them, to
 * any depth. A quantifier is a token of its own, after the item it repeats. Text that is not
 * valid (an unclosed class, a stray ")") becomes an error token and reading goes on after it.
 */
public class MatchLoader {
    /**
     * Matches a brace repetition at the cursor: group 1 is the minimum, group 2 the optional comma
     * part and group 3 the maximum. "{2,5}" gives "2", ",5" and "5"; "{3,}" leaves group 3 empty;
     * "{4}" leaves group 2 null.
     */
    private static final Pattern REPETITION = Pattern.compile("\\{(\\d+)(,(\\d*))?\\}");
    private static final Pattern UNICODE = Pattern.compile("u[0-9a-fA-F]{4}");

    private final String pattern;
    private final Context context;
    /**
     * Index of the next unread character. It never moves back, so every loop driven by it ends.
     */
    private int pos;
    /**
     * Last number given to a capturing group. It is bumped when a group opens, before its body is
     * read, so in "((a)b)" the outer group is 1 and the inner group is 2.
     */
    private int groupCount;

    private MatchLoader(String pattern, Context context) {
        this.pattern = pattern;
        this.context = context;
    }

    /**
     * Each call makes a new loader, so pos and groupCount start at zero; an empty pattern yields
     * an empty list.
     */
    public static List<RegexToken> load(String pattern, Context context) {
        return new MatchLoader(pattern, context).readSequence(false);
    }

    /**
     * Reads tokens up to the end, or inside a group up to its ")", which is left unread.
     */
    private List<RegexToken> readSequence(boolean inGroup) {
        List<RegexToken> tokens = new ArrayList<>();
        // Every readToken call consumes at least one character, so this loop ends. At top level a
        // ")" does not stop the loop and reaches readToken as an error token; inside a group it
        // ends the body, and readGroup consumes it.
        while (pos < pattern.length() && !(inGroup && pattern.charAt(pos) == ')')) {
            tokens.add(readToken());
        }
        return tokens;
    }

    private RegexToken readToken() {
        int start = pos;
        // The lead character is consumed here, so the helpers start with pos just past it while
        // start still points at it.
        char c = pattern.charAt(pos++);
        switch (c) {
            case '(':
                return readGroup(start);
            case '[':
                return readClass(start);
            case '\\':
                return readEscape(start);
            case ')':
                return token(start, R.string.token_error_name, R.string.token_error_description, false, ")");
            case '.':
                return token(start, R.string.token_any_name, R.string.token_any_description, false);
            case '^':
                return token(start, R.string.token_start_name, R.string.token_start_description, false);
            case '$':
                return token(start, R.string.token_end_name, R.string.token_end_description, false);
            case '|':
                return token(start, R.string.token_or_name, R.string.token_or_description, false);
            case '*':
                return quantifier(start, R.string.token_star_name, R.string.token_star_description);
            case '+':
                return quantifier(start, R.string.token_plus_name, R.string.token_plus_description);
            case '?':
                return quantifier(start, R.string.token_optional_name, R.string.token_optional_description);
            case '{':
                // The region begins at the brace and lookingAt anchors the match there. In "a{x}"
                // the match fails, so the "{" becomes a literal and "x" and "}" are read after it.
                Matcher m = REPETITION.matcher(pattern).region(start, pattern.length());
                if (m.lookingAt()) {
                    pos = m.end();
                    if (m.group(2) == null) {
                        return quantifier(start, R.string.token_exactly_name, R.string.token_exactly_description, m.group(1));
                    } else if (m.group(3).isEmpty()) {
                        return quantifier(start, R.string.token_at_least_name, R.string.token_at_least_description, m.group(1));
                    }
                    return quantifier(start, R.string.token_between_name, R.string.token_between_description, m.group(1), m.group(3));
                }
                // Not a repetition: the brace is read as a plain character.
                return token(start, R.string.token_literal_name, R.string.token_literal_description, true, "{");
            default:
                return token(start, R.string.token_literal_name, R.string.token_literal_description, true, String.valueOf(c));
        }
    }

    private RegexToken readEscape(int start) {
        // A backslash that ends the pattern escapes nothing and is reported as an error.
        if (pos == pattern.length()) {
            return token(start, R.string.token_error_name, R.string.token_error_description, false, "\\");
        }
        char c = pattern.charAt(pos++);
        switch (c) {
            case 'w':
                return token(start, R.string.token_word_name, R.string.token_word_description, false);
            case 'd':
                return token(start, R.string.token_digit_name, R.string.token_digit_description, false);
            case 's':
                return token(start, R.string.token_space_name, R.string.token_space_description, false);
            case 'W':
                return token(start, R.string.token_not_word_name, R.string.token_not_word_description, false);
            case 'D':
                return token(start, R.string.token_not_digit_name, R.string.token_not_digit_description, false);
            case 'S':
                return token(start, R.string.token_not_space_name, R.string.token_not_space_description, false);
            case 'b':
                return token(start, R.string.token_boundary_name, R.string.token_boundary_description, false);
            case 'B':
                return token(start, R.string.token_not_boundary_name, R.string.token_not_boundary_description, false);
        }
        if (c == 'u' && UNICODE.matcher(pattern).region(start + 1, pattern.length()).lookingAt()) {
            pos = start + 6;
            String character = String.valueOf((char) Integer.parseInt(pattern.substring(start + 2, pos), 16));
            return token(start, R.string.token_unicode_name, R.string.token_unicode_description, false, character);
        }
        // A backreference takes every digit that follows, so "\12" gives the argument 12
        // regardless of how many groups have opened.
        if (c >= '1' && c <= '9') {
            while (pos < pattern.length() && Character.isDigit(pattern.charAt(pos))) pos++;
            return token(start, R.string.token_backreference_name, R.string.token_backreference_description, false, pattern.substring(start + 1, pos));
        }
        if (Character.isLetterOrDigit(c)) {
            // Other letters and digits after a backslash are Java's special sequences (\n, \t, \p ...).
            return token(start, R.string.token_escape_name, R.string.token_escape_description, false, pattern.substring(start, pos));
        }
        // Any other character, such as the "." of "\.", stands for itself and is marked literal.
        return token(start, R.string.token_escaped_name, R.string.token_escaped_description, true, String.valueOf(c));
    }

    /**
     * Reads "[...]" up to its closing "]", skipping escaped characters and nested classes.
     */
    private RegexToken readClass(int start) {
        // A leading "^" marks negation and is left out of the content, so "[^a-z]" yields the
        // content "a-z".
        boolean negated = pos < pattern.length() && pattern.charAt(pos) == '^';
        int contentStart = negated ? pos + 1 : pos;
        int depth = 1;
        for (int i = contentStart; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if (c == '\\') {
                // Skips the escaped character, so "\]" does not close the class.
                i++;
            } else if (c == '[') {
                // Nested brackets raise the depth, so "[a[bc]]" closes at the last "]" with the
                // content "a[bc]".
                depth++;
            } else if (c == ']' && --depth == 0) {
                pos = i + 1;
                String content = pattern.substring(contentStart, i);
                return negated
                    ? token(start, R.string.token_negated_class_name, R.string.token_negated_class_description, false, content)
                    : token(start, R.string.token_class_name, R.string.token_class_description, false, content);
            }
        }
        // No closing "]": only the "[" is reported and the characters after it are read as usual.
        return token(start, R.string.token_error_name, R.string.token_error_description, false, "[");
    }

    private RegexToken readGroup(int start) {
        String header;
        int name;
        int description;
        String argument = "";
        // The lookbehind headers are tested before the generic "(?" branch, which would otherwise
        // take "(?<=" for a named group because it only checks for "(?<".
        if (pattern.startsWith("(?:", start)) {
            header = "(?:";
            name = R.string.token_non_capturing_name;
            description = R.string.token_non_capturing_description;
        } else if (pattern.startsWith("(?=", start)) {
            header = "(?=";
            name = R.string.token_lookahead_name;
            description = R.string.token_lookahead_description;
        } else if (pattern.startsWith("(?!", start)) {
            header = "(?!";
            name = R.string.token_negative_lookahead_name;
            description = R.string.token_negative_lookahead_description;
        } else if (pattern.startsWith("(?<=", start)) {
            header = "(?<=";
            name = R.string.token_lookbehind_name;
            description = R.string.token_lookbehind_description;
        } else if (pattern.startsWith("(?<!", start)) {
            header = "(?<!";
            name = R.string.token_negative_lookbehind_name;
            description = R.string.token_negative_lookbehind_description;
        } else if (pattern.startsWith("(?", start)) {
            // Named groups "(?<name>", flags "(?i)" or "(?i:" and the like: the header runs to ":" or ">".
            int end = start + 2;
            while (end < pattern.length() && ":>)".indexOf(pattern.charAt(end)) < 0) end++;
            // A ":" or ">" ends the header and is kept in it, while a ")" is left for the body
            // loop. "(?<year>" becomes a named header; "(?i)" gives the header "(?i" with an empty
            // body and the footer ")"; "(?i:" keeps its colon.
            if (end < pattern.length() && pattern.charAt(end) != ')') end++;
            header = pattern.substring(start, end);
            if (header.startsWith("(?<")) {
                name = R.string.token_group_name;
                description = R.string.token_group_description;
                // Named groups share the numbering of plain groups, and the argument is the
                // group's number, not its name.
                argument = String.valueOf(++groupCount);
            } else {
                name = R.string.token_special_group_name;
                description = R.string.token_special_group_description;
                argument = header;
            }
        } else {
            header = "(";
            name = R.string.token_group_name;
            description = R.string.token_group_description;
            // Capturing groups are numbered in the order they open.
            argument = String.valueOf(++groupCount);
        }
        // Moves past the header; for a plain "(" this equals the pos that readToken already set.
        pos = start + header.length();
        List<RegexToken> children = readSequence(true);
        String footer = "";
        // A group with no ")" runs to the end with an empty footer, so "(ab" becomes a group
        // holding a and b rather than an error token.
        if (pos < pattern.length()) {
            footer = ")";
            pos++;
        }
        return new ComplexToken(context.getString(name),
            StringFormatter.format(context.getString(description), argument),
            pattern.substring(start, pos), header, footer, children);
    }

    /**
     * A quantifier whose text starts at start and ends at pos; a "?" after it makes it lazy.
     */
    private RegexToken quantifier(int start, int name, int description, String... args) {
        String text = StringFormatter.format(context.getString(description), args);
        // The lazy check looks just past the quantifier, which for braces is after the "}" the
        // caller moved to. "+?" and "{2,5}?" are lazy, and the plain description becomes the
        // argument of the lazy one.
        if (pos < pattern.length() && pattern.charAt(pos) == '?') {
            pos++;
            text = StringFormatter.format(context.getString(R.string.token_lazy_description), text);
        }
        return new RegexToken(context.getString(name), text, pattern.substring(start, pos), false);
    }

    /**
     * A token for the text from start to pos; args fill the \1, \2 ... of its description.
     */
    private RegexToken token(int start, int name, int description, boolean literal, String... args) {
        // Callers must move pos past the token's characters first, since the token's text is the
        // substring from start to pos.
        return new RegexToken(context.getString(name),
            StringFormatter.format(context.getString(description), args),
            pattern.substring(start, pos), literal);
    }
}
