/*
 * Offers a page of shortcut buttons, each appending a ready-made regex piece to the parent
 * RegexEditorFragment. findViews must run before bindButtons so the buttons exist. Each listener
 * calls back into insertText, which appends through the editor without any validity check. The
 * vowel and consonant buttons also take a long-press that opens a dialog to choose uppercase,
 * lowercase or both.
 */
package app.regex.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import sky.programs.regexh.R;

public class ShortcutFragment extends Fragment implements RegexInsertListener {

    private RegexEditorFragment editorFragment;

    private Button wordButton;
    private Button wordsButton;
    private Button vowelButton;
    private Button consonantButton;
    private Button digitButton;
    private Button digitsButton;
    private Button decimalButton;
    private Button startButton;
    private Button endButton;
    private Button anyButton;
    private Button spaceButton;
    private Button lowerButton;
    private Button upperButton;
    private Button punctuationButton;

    private void bindButtons()
    {
        // Patterns are Java literals, so "\\w" reaches the regex as \w, a single word character;
        // the + versions match one or more.
        wordButton.setOnClickListener(new RegexInputListener("\\w", this, getActivity()));
        wordsButton.setOnClickListener(new RegexInputListener("\\w+", this, getActivity()));
        vowelButton.setOnClickListener(new RegexInputListener("[aeiouAEIOU]", this, getActivity()));
        // This second listener only handles the long-press; a tap still uses the listener set just
        // above.
        vowelButton.setOnLongClickListener(new RegexInputListener(this, getActivity(), new OptionsDialogHandler(
                "[AEIOU]",
                "[aeiou]",
                "[aeiouAEIOU]"
        )));
        // The ranges b-d, f-h, j-n, p-t and v-z skip the vowels, and ñ and Ñ are added by hand
        // because they lie outside a-z.
        consonantButton.setOnClickListener(new RegexInputListener("[b-df-hj-np-tv-zB-DF-HJ-NP-TV-ZñÑ]", this, getActivity()));
        consonantButton.setOnLongClickListener(new RegexInputListener(this, getActivity(), new OptionsDialogHandler(
                wrapInBrackets("b-df-hj-np-tv-zñ".toUpperCase()),
                wrapInBrackets("b-df-hj-np-tv-zñ"),
                wrapInBrackets("b-df-hj-np-tv-zñ" + "b-df-hj-np-tv-zñ".toUpperCase())
        )));
        digitButton.setOnClickListener(new RegexInputListener("\\d", this, getActivity()));
        digitsButton.setOnClickListener(new RegexInputListener("\\d+", this, getActivity()));
        // Accepts a dot or a comma as the separator, so both "3.14" and "3,14" match; each side
        // needs at least one digit. The alternation is grouped, so parts already in the regex apply
        // to both separators.
        decimalButton.setOnClickListener(new RegexInputListener("(?:\\d+\\.\\d+|\\d+,\\d+)", this, getActivity()));
        // ^ and $ anchor the start and end of the input, and . matches any single character except
        // line terminators by default.
        startButton.setOnClickListener(new RegexInputListener("^", this, getActivity()));
        endButton.setOnClickListener(new RegexInputListener("$", this, getActivity()));
        anyButton.setOnClickListener(new RegexInputListener(".", this, getActivity()));
        spaceButton.setOnClickListener(new RegexInputListener("\\s", this, getActivity()));
        lowerButton.setOnClickListener(new RegexInputListener("[a-z]", this, getActivity()));
        upperButton.setOnClickListener(new RegexInputListener("[A-Z]", this, getActivity()));
        // Uses four ASCII ranges, ! to /, : to @, [ to ` and { to ~, which together cover every
        // printable ASCII character that is not a letter, digit or space; [ and { are escaped
        // inside the class.
        punctuationButton.setOnClickListener(new RegexInputListener("[!-/:-@\\[-`\\{-~]", this, getActivity()));
    }

    private String wrapInBrackets(String content)
    {
        return "[" + content + "]";
    }

    private void findViews(View view)
    {
        wordButton = view.findViewById(R.id.word_shortcut_button);
        wordsButton = view.findViewById(R.id.words_shortcut_button);
        vowelButton = view.findViewById(R.id.vowel_shortcut_button);
        consonantButton = view.findViewById(R.id.consonant_shortcut_button);
        digitButton = view.findViewById(R.id.digit_shortcut_button);
        digitsButton = view.findViewById(R.id.digits_shortcut_button);
        decimalButton = view.findViewById(R.id.decimal_shortcut_button);
        startButton = view.findViewById(R.id.start_shortcut_button);
        endButton = view.findViewById(R.id.end_shortcut_button);
        anyButton = view.findViewById(R.id.any_shortcut_button);
        spaceButton = view.findViewById(R.id.space_shortcut_button);
        lowerButton = view.findViewById(R.id.lower_shortcut_button);
        upperButton = view.findViewById(R.id.upper_shortcut_button);
        punctuationButton = view.findViewById(R.id.punctuation_shortcut_button);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shortcut, container, false);
        findViews(view);
        // Set before any click can reach insertText; the cast requires this page to be hosted by
        // RegexEditorFragment.
        editorFragment = (RegexEditorFragment) getParentFragment();
        bindButtons();
        return view;
    }


    @Override
    public void insertText(String text) {
        editorFragment.appendSymbol(text);
    }
}
