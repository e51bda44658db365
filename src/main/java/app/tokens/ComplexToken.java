package app.tokens;

import java.util.List;

/**
 * A group: the text that opens it (e.g. "(?:"), the tokens inside and the text that closes it.
 */
public class ComplexToken extends RegexToken {
    private final String header;
    private final String footer;
    private final List<RegexToken> children;

    public ComplexToken(String name, String description, String expression, String header,
                        String footer, List<RegexToken> children) {
        // A group is never a literal.
        super(name, description, expression, false);
        this.header = header;
        this.footer = footer;
        // The list is kept as passed, not copied, so later changes to it show through this getter.
        this.children = children;
    }

    public String getHeader() {
        return header;
    }

    /**
     * ")" or, for a group left unclosed, an empty string.
     */
    public String getFooter() {
        return footer;
    }

    public List<RegexToken> getChildren() {
        return children;
    }

    @Override
    public boolean isComplex() {
        return true;
    }
}
