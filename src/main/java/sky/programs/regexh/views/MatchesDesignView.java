/*
 * Turns the sample text into a wrapping row of buttons on every edit, one button per piece found
 * by PIECE; tapping a button passes that piece's text to the OnCoincidenceListener. The buttons
 * are rebuilt from scratch each time, so they always mirror the field's current text, and clearing
 * the field empties the row through the same watcher.
 */
package sky.programs.regexh.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sky.programs.regexh.R;

/**
 * A sample text field over the text's pieces (words and single other characters, spaces left
 * out), each a button that hands its piece to the listener.
 */
public class MatchesDesignView extends LinearLayout {

    /**
     * The alternatives are tried in order, so a run of word characters wins over a single one. For
     * "ab, c!" the pieces are "ab", ",", "c" and "!". Whitespace matches neither branch and is
     * skipped.
     */
    private static final Pattern PIECE = Pattern.compile("\\w+|\\S");

    private final EditText textField;
    private final FlexboxLayout piecesLayout;
    private OnCoincidenceListener listener;

    public interface OnCoincidenceListener {
        void onMatch(String subject);
    }

    public MatchesDesignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        textField = new EditText(context);
        textField.setHint(R.string.design_text_hint);
        addView(textField, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        piecesLayout = new FlexboxLayout(context);
        piecesLayout.setFlexWrap(FlexWrap.WRAP);
        addView(piecesLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        textField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showPieces(s.toString());
            }
        });
    }

    /**
     * Only one listener is kept: a later call replaces it, and null stops the buttons from
     * reporting.
     */
    public void setOnCoincidenciaListener(OnCoincidenceListener listener) {
        this.listener = listener;
    }

    /**
     * Empties the sample text and so its pieces.
     */
    public void clearMatches() {
        // setText fires the watcher, which empties the button row.
        textField.setText("");
    }

    private void showPieces(String text) {
        // Old buttons are removed first; without this step each edit would add another full row.
        piecesLayout.removeAllViews();
        Matcher matcher = PIECE.matcher(text);
        while (matcher.find()) {
            String piece = matcher.group();
            Button button = new Button(getContext());
            // Turning caps off keeps the piece's case. Both minimum widths are zeroed so that
            // one-character pieces get narrow buttons instead of the theme's default width.
            button.setAllCaps(false);
            button.setMinWidth(0);
            button.setMinimumWidth(0);
            button.setText(piece);
            // The listener is read at tap time, so a listener set after the buttons were built is
            // still used.
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onMatch(piece);
                }
            });
            piecesLayout.addView(button);
        }
    }
}
