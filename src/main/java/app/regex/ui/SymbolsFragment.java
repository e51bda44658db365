/*
 * Turns every Button placed directly in the symbols FlexboxLayout into an input that appends that
 * button's label, escaped, to the parent editor's regex.
 */
package app.regex.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.google.android.flexbox.FlexboxLayout;

import sky.programs.regexh.R;

public class SymbolsFragment extends Fragment implements RegexInsertListener {

    private FlexboxLayout symbolsLayout;
    private RegexEditorFragment regexEditorFragment;

    private void bindSymbolButtons()
    {
        for (int i = 0; i < symbolsLayout.getChildCount(); ++i)
        {
            // Only direct children are scanned, and views that are not buttons are skipped.
            if (symbolsLayout.getChildAt(i) instanceof Button)
            {
                Button button = (Button) symbolsLayout.getChildAt(i);
                button.setOnClickListener(new RegexInputListener(button.getText().toString(), this, getActivity()));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_symbols, container, false);

        symbolsLayout = view.findViewById(R.id.symbolsLayout);
        bindSymbolButtons();
        regexEditorFragment = (RegexEditorFragment) getParentFragment();

        return view;
    }

    @Override
    public void insertText(String text) {
        // A backslash prefix makes the symbol literal: a button labelled . appends \. so it
        // matches a dot, not any character.
        String result = "\\" + text;
        regexEditorFragment.appendSymbol(result);
    }
}
