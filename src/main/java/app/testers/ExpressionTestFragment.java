/*
 * Shows one reference entry's description and expression, and lets the user type sample text that
 * comes back with the expression's matches highlighted by HighlightSpannable. The description and
 * expression travel in the fragment's argument Bundle, which newInstance fills. onCreateView reads
 * both to fill its views and to wire the input field. onStart reads the expression again to use as
 * the action bar subtitle.
 */
package app.testers;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import app.search.HighlightSpannable;

import sky.programs.regexh.MainActivity;
import sky.programs.regexh.R;

/**
 * The page of one reference entry: its description, its expression and a field to try it on.
 */
public class ExpressionTestFragment extends Fragment {
    private static final String ARG_DESCRIPTION = "description";
    private static final String ARG_EXPRESSION = "expression";

    /**
     * Passes the values through arguments rather than a constructor, because the framework
     * re-creates fragments with the no-argument constructor and restores only the Bundle.
     */
    public static ExpressionTestFragment newInstance(String description, String expression) {
        ExpressionTestFragment fragment = new ExpressionTestFragment();
        Bundle args = new Bundle();
        args.putString(ARG_DESCRIPTION, description);
        args.putString(ARG_EXPRESSION, expression);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expression_test, container, false);
        // The expression is read once here and captured by the watcher below, so every edit is
        // highlighted against this same pattern.
        String expression = requireArguments().getString(ARG_EXPRESSION);
        ((TextView) view.findViewById(R.id.txtDescription)).setText(requireArguments().getString(ARG_DESCRIPTION));
        ((TextView) view.findViewById(R.id.txtCode)).setText(expression);
        TextView result = view.findViewById(R.id.txtTestResult);
        EditText input = view.findViewById(R.id.edtTestText);
        // Only afterTextChanged does work; TextWatcher requires the other two callbacks, which are
        // left empty. Until the first edit the result view keeps its initial text.
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the typed text again with each match of the expression highlighted.
                result.setText(new HighlightSpannable(s.toString(), expression));
            }
        });
        return view;
    }

    /**
     * The title is set here rather than in onCreateView because onStart runs again when this page
     * is returned to, so it overwrites whatever a previous screen set.
     */
    @Override
    public void onStart() {
        super.onStart();
        // The cast assumes the page is hosted by MainActivity.
        ActionBar actionBar = ((MainActivity) requireActivity()).getSupportActionBar();
        actionBar.setTitle(R.string.expression_test_title);
        actionBar.setSubtitle(requireArguments().getString(ARG_EXPRESSION));
    }
}
