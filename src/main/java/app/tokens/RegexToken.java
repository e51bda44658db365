package app.tokens;

/**
 * One explained piece of a regex: its name, what it does and the text it was read from.
 */
public class RegexToken {
    private final String name;
    private final String description;
    private final String expression;
    private final boolean literal;

    /**
     * The literal flag chooses the layout a token is shown with: a literal gets the literal
     * layout, any other token the simple one.
     */
    public RegexToken(String name, String description, String expression, boolean literal) {
        this.name = name;
        this.description = description;
        this.expression = expression;
        this.literal = literal;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getExpression() {
        return expression;
    }

    /**
     * True for a character that matches itself, plain or escaped.
     */
    public boolean isLiteral() {
        return literal;
    }

    /**
     * True for a ComplexToken, which holds the tokens inside it.
     */
    public boolean isComplex() {
        // ComplexToken overrides this to return true.
        return false;
    }
}
