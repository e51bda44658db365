package sky.programs.regexh.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;

import sky.programs.regexh.R;

/**
 * The regex field: the TextInputLayout the layout puts inside, and a toggle that switches the field
 * between the regex keys and the system keyboard.
 */
public class RegexEditTextView extends LinearLayout {

    public interface OnRegexKeyboardListener {
        /**
         * Show the regex keys for the field.
         */
        void showRegexKeyboard(EditText edit);

        /**
         * Show the system keyboard for the field.
         */
        void showKeyboard(EditText edit);
    }

    private EditText editText;
    private OnRegexKeyboardListener listener;
    private boolean regexKeyboard;

    public RegexEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Requires the inflated layout's first child to be a TextInputLayout. The toggle is added
     * after it, last in the row.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout puts the TextInputLayout first.
        editText = ((TextInputLayout) getChildAt(0)).getEditText();
        Button toggle = new Button(getContext(), null, 0, R.style.RegexKey);
        // Given an id so the toggle can be found, e.g. from tests.
        toggle.setId(R.id.regex_keyboard_toggle);
        toggle.setText(R.string.regex_keyboard_toggle);
        toggle.setContentDescription(getContext().getString(R.string.regex_keyboard_toggle_description));
        toggle.setOnClickListener(this::onToggleClicked);
        addView(toggle);
    }

    private void onToggleClicked(View v) {
        // The flag records what the toggle last asked for, so the first tap shows the regex keys.
        regexKeyboard = !regexKeyboard;
        if (regexKeyboard) {
            listener.showRegexKeyboard(editText);
        } else {
            listener.showKeyboard(editText);
        }
    }

    public EditText getEditText() {
        return editText;
    }

    public void setOnRegexKeyboardListener(OnRegexKeyboardListener listener) {
        this.listener = listener;
    }

    /**
     * Told whether a keyboard shows. Once none shows, the next tap on the toggle opens the regex
     * keys again.
     */
    public void setRegexKeyboardEnable(boolean enable) {
        // True leaves the flag as is; false clears it. E.g. with the regex keys shown and then
        // hidden, the flag becomes false, and the next tap sets it true and shows them again.
        regexKeyboard &= enable;
    }
}
