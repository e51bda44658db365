/*
 * Holds the regex being built and its undo history, and is the target every input page appends to
 * through appendSymbol. The input pages sit in a ViewPager run by this fragment's child fragment
 * manager. The test button opens RegexFragment with the current regex. Each append first saves the
 * whole previous text, so undo restores exact earlier states, one append at a time.
 */
package app.regex.ui;

import app.screens.RegexFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.Stack;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import app.adapters.SectionsPagerAdapter;
import sky.programs.regexh.MainActivity;
import sky.programs.regexh.R;

public class RegexEditorFragment extends Fragment {
    /**
     * Holds snapshots of the full regex text taken before each append; clearing replaces the
     * stack, so a clear cannot be undone.
     */
    private Stack<String> undoStack;
    private Button undoButton;

    private TextView regexField;

    private void updateUndoState()
    {
        undoButton.setEnabled(!undoStack.empty());
    }

    private void openTestScreen(View view)
    {
        MainActivity activity = (MainActivity) getActivity();

        Fragment fragment = new RegexFragment();
        Bundle bundle = new Bundle();
        bundle.putString("regex", regexField.getText().toString());
        bundle.putString("texto", "");
        fragment.setArguments(bundle);
        activity.replaceFragment(fragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_regex_editor, container, false);

        Button testButton = view.findViewById(R.id.test_button);
        regexField = view.findViewById(R.id.regexField);
        ViewPager viewPager = view.findViewById(R.id.viewPagerInputs);
        Button clearButton = view.findViewById(R.id.clearButton);
        undoButton = view.findViewById(R.id.undoButton);

        // The stack is recreated with the view, so the history does not survive view recreation.
        undoStack = new Stack<>();

        clearButton.setOnClickListener(new ClearListener());
        undoButton.setOnClickListener(new UndoListener());
        testButton.setOnClickListener((View view2) -> openTestScreen(view2));
        // The child fragment manager makes the pages children of this fragment, which is what
        // their getParentFragment casts rely on.
        viewPager.setAdapter(new SectionsPagerAdapter(getActivity(), getChildFragmentManager()));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        ActionBar actionBar = ((MainActivity)getActivity()).getSupportActionBar();
        actionBar.setTitle(R.string.grammarics);
        actionBar.setSubtitle(R.string.grammarics_description);
    }

    public void appendSymbol(String symbol) {
        // The text is pushed before appending: with "a" shown, appending \d stores "a" and shows
        // "a\d", and one undo returns to "a".
        undoStack.push(regexField.getText().toString());
        regexField.append(symbol);
        updateUndoState();
    }

    public boolean isValidAppend(String symbol)
    {
        // Checks the combined text without changing the field, so a caller can refuse an append
        // that would leave an invalid regex.
        String text = regexField.getText() + symbol;
        try
        {
            Pattern.compile(text);
        }
        catch (PatternSyntaxException e)
        {
            return false;
        }

        return true;
    }

    private class UndoListener implements View.OnClickListener
    {
        @Override
        public void onClick(View view) {
            // Falls back to an empty field when there is no history.
            regexField.setText(!undoStack.empty() ? undoStack.pop() : "");
            updateUndoState();
        }
    }

    private class ClearListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            regexField.setText("");
            undoStack = new Stack<>();
            updateUndoState();
        }
    }
}
