package app.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.adapters.MatchAdapter;
import app.tokens.RegexToken;

import sky.programs.regexh.R;

/**
 * A group shown inside a group; MatchAdapter's group binding nests its children in turn.
 */
public class ComplexTokenView extends LinearLayout {
    public ComplexTokenView(Context context) {
        super(context);
    }

    /**
     * Expects a ComplexToken, as MatchAdapter's group rows do.
     */
    public void setRegexComplex(RegexToken token) {
        // Cleared first so binding again replaces the content instead of stacking another copy.
        removeAllViews();
        // Inflated without attaching, then added, so the layout gets this view's layout params.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_compose_regex_explain, this, false);
        addView(view);
        // A new holder for each bind, sharing MatchAdapter's group binding.
        new MatchAdapter.ComplexMatchViewHolder(getContext(), view).bind(token);
    }
}
