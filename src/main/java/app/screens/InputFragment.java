/*
 * Shows, below a text field of its own, the result of RegexUtils.replace run on the parent
 * fragment's input text with the current pattern and this field's text, plus a chip for each group
 * found. Editing the field calls updateResults while the fragment is added and resumed, and the
 * parent can also call updateResults, appendText or clearInput directly. The text-size preference
 * listener is registered in onResume and removed in onPause, and the field's text watcher is
 * removed in onPause and added in onResume.
 */
package app.screens;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.settings2.TextSizePreferences;
import app.regex.RegexUtils;

import sky.programs.regexh.R;
import sky.programs.regexh.views.ChipsGroupsRegexView;

public class InputFragment extends BaseFragment implements RegexListener, TextWatcher,
        SharedPreferences.OnSharedPreferenceChangeListener, ChipsGroupsRegexView.ChipListener {
    private EditText inputField;
    private TextView resultView;
    private ChipsGroupsRegexView groupsView;
    private TextSizePreferences settings;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_input, container, false);
        inputField = view.findViewById(R.id.string_input);
        resultView = view.findViewById(R.id.text_result_replacement);
        groupsView = view.findViewById(R.id.match_view_groups_list);
        updateResults(getRegexPattern(), getInputText());
        inputField.addTextChangedListener(this);
        settings = new TextSizePreferences(getContext());
        setTextSize();
        return view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Edits while detached or not resumed are ignored.
        if (isAdded() && isResumed()) {
            // Passes the parent's current text rather than s; this field's own text is read inside
            // updateResults.
            updateResults(getRegexPattern(), getInputText());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }


    public void clearInput() {
        // Does nothing before onCreateView has set the field.
        if (inputField != null) {
            inputField.setText("");
        }
    }

    @Override
    public void appendText(String text) {
        // Setting the text fires onTextChanged, so appending also refreshes the results while the
        // fragment is resumed.
        String currentText = inputField.getText() + text;
        inputField.setText(currentText);
    }

    private void showGroups(List<String> groups) {
        // A new adapter is built on each update, with this fragment receiving the chip events.
        ChipsGroupsRegexView.ChipsAdapter adapter = new ChipsGroupsRegexView.ChipsAdapter(groups, this);
        groupsView.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        //noinspection ConstantConditions
        settings.unregisterListener(this);
        inputField.removeTextChangedListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        //noinspection ConstantConditions
        settings.registerListener(this);
        inputField.addTextChangedListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key.equals("text_changeable_results")) {
            setTextSize();
        }
    }

    private void setTextSize() {
        resultView.setTextSize(TypedValue.COMPLEX_UNIT_SP, settings.getTextSize());
    }

    @Override
    public void updateResults(@NonNull String pattern, String textInput) {
        // Any exception from replace or findGroups hides the result view and leaves the chips as
        // they were.
        try {
            String result = RegexUtils.replace(textInput,
                    pattern, inputField.getText().toString());
            showGroups(RegexUtils.findGroups(textInput, pattern));
            resultView.setText(result);
            resultView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            resultView.setVisibility(View.GONE);
        }
    }
}
