package app.filters;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Filter set on the regex and text fields in place of any filter from the layout, so neither
 * field limits what is typed or pasted.
 */
public class TextInputFilter implements InputFilter {
    /**
     * Runs on every edit, paste included, and never rejects or shortens it.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {
        // null keeps the new text as it was entered.
        return null;
    }
}
