/*
 * Serves as click, long-click and editor-action listener, turning user input into a regex piece
 * for a RegexInsertListener. A tap inserts the fixed pattern given at construction. A long-press
 * shows the OptionsProvider's choices when one was given, and otherwise inserts the fixed pattern.
 * Done on a text field inserts that field's current text once it compiles.
 */
package app.regex.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import sky.programs.regexh.R;

public class RegexInputListener implements View.OnClickListener, TextView.OnEditorActionListener, View.OnLongClickListener
{
    private final RegexInsertListener inserter;
    private final Context context;
    private String pattern;
    private OptionsProvider options;

    public RegexInputListener(String pattern, RegexInsertListener inserter, Context context) {
        this.pattern = pattern;
        this.inserter = inserter;
        this.context = context;
    }

    public RegexInputListener(RegexInsertListener inserter, Context context, OptionsProvider opt) {
        // The tap pattern comes from the provider, so a tap and the dialog's mixed option insert
        // the same text.
        this(opt.getValue(), inserter, context);
        options = opt;
    }

    @Override
    public void onClick(View v) {
        inserter.insertText(pattern);
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_DONE)
        {
            try
            {
                // Validates the live field text, not the stored pattern.
                Pattern.compile(textView.getText().toString());
            }
            catch (PatternSyntaxException e)
            {
                Toast.makeText(context, context.getResources().getString(R.string.invalid_expression), Toast.LENGTH_LONG).show();

                return false;
            }

            inserter.insertText(textView.getText().toString());

            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, 0);

            return true;
        }
        return false;
    }

    @Override
    public boolean onLongClick(View view) {
        try
        {
            options.showOptions(this.inserter, this.context);
            return true;
        }
        catch (Exception e)
        {
            // Reached when no OptionsProvider was given, since options is then null, or when
            // showing the dialog throws; the fixed pattern is inserted instead.
            inserter.insertText(pattern);
        }

        return false;
    }
}
