package app.parser;

import app.search.MatchLoader;
import app.tokens.RegexToken;

import java.util.List;

import sky.programs.regexh.MainActivity;

public abstract class RegexExplainer {
    /**
     * The catalog's name for the analyzer; the parsing itself is in MatchLoader.
     */
    public static List<RegexToken> explain(String pattern, MainActivity activity) {
        // The activity is passed on only as the Context for the token strings.
        return MatchLoader.load(pattern, activity);
    }
}
