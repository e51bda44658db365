package sky.programs.regexh;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

/**
 * Knows whether a keyboard shows: the panel of regex keys or the system keyboard. MainActivity
 * reports each keyboard it opens; the listener hears every change of visibility.
 */
public class KeyboardWatcher {

    public interface OnVisibilityChangedListener {
        void onVisibilityChanged(boolean visible);
    }

    private final View regexKeyboard;
    private EditText field;
    private OnVisibilityChangedListener listener;
    private boolean visible;

    public KeyboardWatcher(View regexKeyboard) {
        this.regexKeyboard = regexKeyboard;
    }

    public void setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.listener = listener;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Shows the regex keys for the field, or hides them when the system keyboard serves it. While
     * the regex keys show, touching the field does not bring up the system keyboard.
     */
    void show(EditText field, boolean regexKeys) {
        // Remembered so that hide can give the field back its system keyboard and insert knows
        // where to type.
        this.field = field;
        field.setShowSoftInputOnFocus(!regexKeys);
        regexKeyboard.setVisibility(regexKeys ? View.VISIBLE : View.GONE);
        // Switching an open keyboard from one kind to the other fires no listener call, because
        // visibility stays true.
        setVisible(true);
    }

    /**
     * Hides the regex keys and reports that no keyboard shows; the field gets the system keyboard
     * back for its next touch.
     */
    public void hide() {
        if (field != null) field.setShowSoftInputOnFocus(true);
        regexKeyboard.setVisibility(View.GONE);
        setVisible(false);
    }

    /**
     * Inserts a key at the cursor of the field, in place of the selected text if there is one.
     */
    void insert(String key) {
        Editable text = field.getText();
        // The selection is -1 when the field has none, so it is clamped to 0.
        int start = Math.max(field.getSelectionStart(), 0);
        int end = Math.max(field.getSelectionEnd(), 0);
        // A selection made backwards has start after end, e.g. 5..2. Min and max turn it into 2..5
        // before replacing.
        text.replace(Math.min(start, end), Math.max(start, end), key);
    }

    private void setVisible(boolean visible) {
        // Only a change is reported, so the listener of a screen already left is not called again.
        if (this.visible == visible) return;
        this.visible = visible;
        if (listener != null) listener.onVisibilityChanged(visible);
    }
}
