/*
 * Gives two text boxes that turn typed input into regex pieces for the editor in the parent
 * RegexEditorFragment. Text confirmed with Done in the pattern box is checked to compile and then
 * appended as typed. Text in the string box is first wrapped as a negative lookahead. Matches
 * picked in the MatchesDesignView are appended only if the editor's regex plus the match still
 * compiles. Both text-box paths end in insertText, which empties both boxes before appending, so
 * each confirmed entry is used once.
 */
package app.regex.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import sky.programs.regexh.R;
import sky.programs.regexh.views.MatchesDesignView;

public class MatchTestFragment extends Fragment implements RegexInsertListener {

    private EditText patternField;
    private EditText stringField;
    private RegexEditorFragment regexEditorFragment;
    private MatchesDesignView coincidentesView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_match_test, container, false);

        patternField = view.findViewById(R.id.patternField);
        stringField = view.findViewById(R.id.stringField);
        coincidentesView = view.findViewById(R.id.coincidentesView);
        // The cast requires this fragment to be hosted as a child of RegexEditorFragment, and
        // every append below goes through that parent.
        regexEditorFragment = (RegexEditorFragment) getParentFragment();

        // Only the Done handling of RegexInputListener is used here, and it reads the field's live
        // text; the text captured now would only matter for a tap.
        patternField.setOnEditorActionListener(new RegexInputListener(patternField.getText().toString(), this, getActivity()));

        stringField.setOnEditorActionListener(new SubmitListener());

        coincidentesView.setOnCoincidenciaListener(new MatchesDesignView.OnCoincidenceListener() {
            @Override
            public void onMatch(String subject) {
                // Shown matches are cleared before the check, so they disappear even when the
                // append is refused.
                coincidentesView.clearMatches();
                if (!regexEditorFragment.isValidAppend(subject))
                {
                    Toast.makeText(getActivity(), R.string.invalid_match_append, Toast.LENGTH_LONG).show();
                    return;
                }

                regexEditorFragment.appendSymbol(subject);
            }
        });

        return view;
    }

    /**
     * Wraps the text unchanged, so any regex characters in it keep their meaning: "abc" gives
     * "(?!abc)".
     */
    public String toNegativeLookahead(String pattern)
    {
        return "(?!" + pattern + ")";
    }

    @Override
    public void insertText(String text) {
        patternField.setText("");
        stringField.setText("");
        regexEditorFragment.appendSymbol(text);
    }

    private class SubmitListener implements TextView.OnEditorActionListener
    {
        @Override
        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent)
        {
            String pattern = textView.getText().toString();
            pattern = toNegativeLookahead(pattern);

            if (i == EditorInfo.IME_ACTION_DONE)
            {
                Context ctx = getActivity();

                try
                {
                    Pattern.compile(pattern);
                }
                catch (PatternSyntaxException e)
                {
                    Toast.makeText(ctx, ctx.getResources().getString(R.string.invalid_expression), Toast.LENGTH_LONG).show();

                    return false;
                }

                insertText(pattern);
                InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0,0);

                return true;
            }

            return false;
        }
    }
}
