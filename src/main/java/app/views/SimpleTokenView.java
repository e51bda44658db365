/*
 * Wraps the explanation view of one token in a LinearLayout, so that a group's binding can nest it
 * among other rows.
 */
package app.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.adapters.MatchAdapter;
import app.tokens.RegexToken;

import sky.programs.regexh.R;

/**
 * A token shown inside a group, with the same layouts and binding as MatchAdapter's rows.
 */
public class SimpleTokenView extends LinearLayout {
    public SimpleTokenView(Context context) {
        super(context);
    }

    public void setRegexSimple(RegexToken token) {
        // Clearing first lets the view be bound to another token without stacking old rows.
        removeAllViews();
        // Literal tokens get their own layout, but one holder binds both.
        int layout = token.isLiteral() ? R.layout.view_literal_regex_explain : R.layout.view_simple_regex_explain;
        View view = LayoutInflater.from(getContext()).inflate(layout, this, false);
        addView(view);
        new MatchAdapter.SimpleMatchViewHolder(view).bind(token);
    }
}
