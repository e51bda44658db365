package app.util;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.screens.RegexListener;

/**
 * Watches the regex field and the text field; after every edit it hands both to the result
 * fragment found under the given tag.
 */
public class RegexTextWatcher implements TextWatcher {
    private final EditText textField;
    private final EditText regexField;
    private final FragmentManager fragmentManager;
    private final String tag;

    /**
     * Callers attach the same watcher to both fields, so an edit to either one recalculates.
     */
    public RegexTextWatcher(Activity activity, EditText textField, EditText regexField,
                            FragmentManager fragmentManager, String tag) {
        this.textField = textField;
        this.regexField = regexField;
        this.fragmentManager = fragmentManager;
        this.tag = tag;
    }

    /**
     * Sends the current pattern and text to the result fragment. Nothing happens while no
     * RegexListener is shown under the tag.
     */
    public void recalculate() {
        // Looked up by tag on every call, so a result fragment that was replaced since is still
        // found.
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // The regex goes first, then the text.
        if (fragment instanceof RegexListener) {
            ((RegexListener) fragment).updateResults(regexField.getText().toString(),
                    textField.getText().toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Can also be called directly after setting a field's text in code.
        recalculate();
    }
}
