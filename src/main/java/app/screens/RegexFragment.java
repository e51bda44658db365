package app.screens;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.callbacks.RegexHost;
import app.common.AppInfo;
import app.settings2.AppPreferences;
import app.database.RegexDatabase;
import app.filters.TextInputFilter;
import app.help.HelpFragment;
import app.library.RegexLibraryDialog;
import app.matcher.RegexMatcher;
import app.navigation.NavigationItemListener;
import app.util.ClipboardHelper;
import app.search.RegexFlags;
import app.util.RegexTextWatcher;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import sky.programs.regexh.MainActivity;
import sky.programs.regexh.R;
import sky.programs.regexh.views.RegexEditTextView;

/**
 * Screen that holds the regex field and the text field, shows the match results in a child
 * fragment, and serves as RegexHost so other components can read both fields and replace the
 * pattern.
 */
public class RegexFragment extends BaseFragment implements RegexEditTextView.OnRegexKeyboardListener, RegexHost {

    private LinearLayout bottomBar;
    private EditText regexEditText, textEditText;
    private TextInputLayout regexInputLayout;
    private RegexEditTextView regexView;
    private RegexTextWatcher textWatcher;
    private HelpFragment helpFragment;
    private NavigationItemListener itemSelectedListener;

    public RegexFragment() {
    }

    public RegexFragment(String text) {
        // The keys "texto" and "isShared" match the ones onCreateView reads. With "isShared" set to true,
        // the regex library opens as soon as the view is built.
        Bundle bundle = new Bundle();
        bundle.putString("texto", text);
        bundle.putBoolean("isShared", true);
        setArguments(bundle);
    }

    @Override
    public void showRegexKeyboard(final EditText edit) {
        ((MainActivity) getActivity()).showRegexKeyboard(edit);
    }

    private void setMultilineOption(boolean checked) {
        RegexFlags.setMultiline(checked);
    }

    private void setIgnoreCaseOption(boolean checked) {
        RegexFlags.setIgnoreCase(checked);
    }

    public void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View current = getActivity().getCurrentFocus();
        // When nothing has focus, a new View stands in so that getWindowToken is never called on
        // null.
        if (current == null) current = new View(getActivity());
        inputManager.hideSoftInputFromWindow(current.getWindowToken(), 0);
    }

    /**
     * Reads "preference_calculate_automatically", which defaults to true. When on, every edit in
     * either field recalculates and the end icon is removed. When off, the listeners are detached
     * and a refresh end icon recalculates on demand. This runs here and again in onStart, so a changed
     * preference takes effect when the screen returns.
     */
    private void updateAutoCalculate() {
        if (AppPreferences.create(getActivity()).getBoolean("preference_calculate_automatically", true)) {
            textEditText.addTextChangedListener(textWatcher);
            regexEditText.addTextChangedListener(textWatcher);
            regexInputLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
        } else {
            textEditText.removeTextChangedListener(textWatcher);
            regexEditText.removeTextChangedListener(textWatcher);
            regexInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
            regexInputLayout.setEndIconDrawable(R.drawable.ic_refresh);
            regexInputLayout.setEndIconContentDescription(R.string.content_description_calculate);
            regexInputLayout.setEndIconOnClickListener(this::onEndIconClicked);
        }
    }

    private void onEndIconClicked(View v) {
        textWatcher.recalculate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Infla o menu; isto adiciona itens na action bar, se presentes.
     *
     * @see #setHasOptionsMenu(boolean)
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main, menu);
    }

    /**
     * @param inflater           O objeto LayoutInflater que pode ser usado para inflar
     *                           quaisquer views no fragmento.
     * @param container          Se não for nulo, esta é a view pai à qual o fragmento da UI será
     *                           anexado. O fragmento não deve adicionar a view em si, mas este
     *                           parâmetro pode ser usado para gerar os LayoutParams da view.
     * @param savedInstanceState Se não for nulo, este fragmento está sendo reconstruído a partir de
     *                           um estado salvo anteriormente conforme fornecido aqui.
     * @return Retorna a View para a UI do fragmento, ou null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate de um layout XML
        final View home = inflater.inflate(R.layout.fragment_regex, container, false);

        // Encontre todas as Views requeridas por conveniência..
        textEditText = home.findViewById(R.id.text_input);
        BottomNavigationView navigationBar = home.findViewById(R.id.navigation_bar);
        bottomBar = home.findViewById(R.id.bottom_bar);
        regexView = home.findViewById(R.id.regular_expression_edittext);
        regexInputLayout = home.findViewById(R.id.edittext_regex);
        regexEditText = regexView.getEditText();

        // Define os filtros de entrada de texto (inputFilters)
        textEditText.setFilters(new InputFilter[]{new TextInputFilter()});
        regexEditText.setFilters(new InputFilter[]{new TextInputFilter()});

        // Inicializa a instância do helpFragment
        helpFragment = new HelpFragment();

        // Inicializa os widgets do fragmento
        AnalysisFragment analysisFragment = new AnalysisFragment();
        final FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The tag "fragmentRegexResult" must stay equal to the one given to RegexTextWatcher
        // below, which uses it to find this result fragment.
        fragmentTransaction.replace(R.id.fragment_regex_container, analysisFragment, "fragmentRegexResult");
        fragmentTransaction.commit();

        // Se tem um argumento anterior, usa-o
        Bundle args = getArguments();
        // Both fields are filled before the watcher is created and attached, so restoring the text
        // does not trigger a recalculation. A missing "regex" key gives null, and setText treats
        // that as empty.
        if (args != null) {
            textEditText.setText(args.getString("texto"));
            regexEditText.setText(args.getString("regex"));

            // Se veio por um compartilhamento, mostra a biblioteca de expressões
            if (args.getBoolean("isShared", false)) {
                showRegexLibrary();
            }
        }
        // Inicializa o TextWatcher por objeto ao invés de anônimo
        textWatcher = new RegexTextWatcher(getActivity(), textEditText, regexEditText, fragmentManager, "fragmentRegexResult");
        updateAutoCalculate();

        regexView.setOnRegexKeyboardListener(this);
        getKeyboardWatcher().setOnVisibilityChangedListener(this::updateKeyboardVisibility);

        itemSelectedListener = new NavigationItemListener(getChildFragmentManager());
        navigationBar.setOnItemSelectedListener(itemSelectedListener);

        return home;
    }

    /**
     * The bottom bar is hidden only while the keyboard is visible and
     * "preference_show_bottom_bar_when_keyboard_shown" is false. In every other case it stays
     * visible.
     */
    private void updateKeyboardVisibility(boolean isKeyboardVisible) {
        // Atualiza a visibilidade do teclado personalizado
        regexView.setRegexKeyboardEnable(isKeyboardVisible);
        // Atualiza a visibilidade da barra
        AppPreferences preferences = new AppPreferences(getContext());
        boolean show = preferences.getBoolean("preference_show_bottom_bar_when_keyboard_shown", true);
        bottomBar.setVisibility((isKeyboardVisible && !show) ? View.GONE : View.VISIBLE);
    }

    /**
     * Every branch falls through to return false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.show_help) {

            //Mostra a ajuda
            getKeyboardWatcher().hide();
            hideKeyboard();
            showHelp();

        } else if (id == R.id.clear_edittexts) {

            //Limpa as caixas de texto
            regexEditText.setText("");
            textEditText.setText("");
            // With auto calculation on, the two setText calls already fire the watcher. With it
            // off, results are recalculated here so they do not still show the old matches.
            if (!AppPreferences.create(getActivity()).getBoolean("preference_calculate_automatically", true))
                textWatcher.recalculate();
            regexEditText.requestFocus();
            itemSelectedListener.reset();

        } else if (id == R.id.regex_library) {

            //Mostra a biblioteca de expressões
            showRegexLibrary();

        } else if (id == R.id.save_regex_menu) {

            //Mostra o diálogo de salvar expressão
            showSaveDialog();

        } else if (id == R.id.app_info) {

            //Informações sobre o aplicativo
            showAppInfo();

        } else if (id == R.id.option_ignore_case) {

            //Segunda opção => Ignorar diferenças entre maiúsculas e minúsculas
            boolean isChecked = !item.isChecked();
            // The checked state is flipped by hand, and the results are then recalculated so they
            // reflect the new flag.
            item.setChecked(isChecked);
            setIgnoreCaseOption(isChecked);
            textWatcher.recalculate();

        } else if (id == R.id.option_multiline) {

            //Primeira opção => Corresponder multilinhas
            boolean isChecked = !item.isChecked();
            item.setChecked(isChecked);
            setMultilineOption(isChecked);
            textWatcher.recalculate();

        } else if (id == R.id.copy_all) {

            //Copia todos os resultados separados
            copyAllResults();

        } else if (id == R.id.copy_result) {

            //Copia num só, todos os resultados
            copyResults();

        }
        return false;
    }

    /**
     * This detaches both watchers. updateAutoCalculate in onStart attaches them again only if auto
     * calculation is enabled.
     */
    @Override
    public void onPause() {
        super.onPause();
        textEditText.removeTextChangedListener(textWatcher);
        regexEditText.removeTextChangedListener(textWatcher);
    }

    public void showAppInfo() {
        new AppInfo(getContext()).createDialog();
    }

    private void showHelp() {
        FragmentManager fragManager = getChildFragmentManager();
        FragmentTransaction fragTransaction = fragManager.beginTransaction();
        final String fragTag = "helpFrag";

        // The help fragment is added under "helpFrag" only the first time. Later calls pass the
        // tagged one to show instead of adding a second copy.
        if (fragManager.findFragmentByTag(fragTag) == null) {
            //Coloca um novo fragmento
            fragTransaction.add(R.id.fragment_regex_result_container, helpFragment, fragTag);
        } else {
            //Coloca o fragmento antigo
            fragTransaction.show(fragManager.findFragmentByTag(fragTag));
        }
        fragTransaction.commit();
    }

    @Override
    public void showKeyboard(final EditText edit) {
        ((MainActivity) getActivity()).showKeyboard(edit);
    }

    /**
     * The name must be non-empty and not already stored. The name is not trimmed, so a name made
     * only of spaces is accepted. On success both the pattern and the input text are stored, and
     * two toasts are shown in a row.
     */
    private void saveRegex(final EditText nameEdit, final FragmentActivity activity,
                           final EditText descriptionEdit, DialogInterface dialog, int which) {
        Toast toast;
        if (nameEdit.getText().toString().isEmpty()) {
            toast = Toast.makeText(activity, R.string.regex_empty_name, Toast.LENGTH_LONG);
        } else if (RegexDatabase.getInstance(activity).hasName(nameEdit.getText().toString())) {
            toast = Toast.makeText(activity, R.string.regex_exists_name,
                    Toast.LENGTH_LONG);
        } else {
            RegexDatabase db = new RegexDatabase(activity);
            db.insert(nameEdit.getText().toString(), descriptionEdit.getText().toString(),
                    getRegexPattern(), getInputText());
            Toast.makeText(activity, R.string.regex_saved, Toast.LENGTH_SHORT).show();
            toast = Toast.makeText(activity, R.string.regex_save_hint,
                    Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    private static void onCancelDialog(FragmentActivity activity, DialogInterface dialog, int which) {
        Toast.makeText(activity, R.string.operation_cancelled, Toast.LENGTH_SHORT).show();
        dialog.cancel();
    }

    private void showRegexLibrary() {
        new RegexLibraryDialog(getContext(), this).show();
    }

    /**
     * Checks run in order: empty pattern, then pattern syntax, then an existing identical pattern
     * and text pair. Only when all three pass is the dialog shown.
     */
    private void showSaveDialog() {
        FragmentActivity activity = getActivity();
        Toast toast;
        if (getRegexPattern().isEmpty()) {
            toast = Toast.makeText(activity, R.string.pattern_empty, Toast.LENGTH_LONG);
        } else {
            try {
                // The compiled Pattern is discarded. This call only rejects invalid syntax, which
                // lands in the catch below.
                Pattern.compile(getRegexPattern());
                if (!RegexDatabase.getInstance(activity).hasRegex(getRegexPattern(), getInputText())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(R.string.dialog_save_regex_title);

                    // Infla o layout que será mostrado no diálogo
                    View view = View.inflate(activity, R.layout.dialog_save_regex, null);

                    // Obtém referência para os widgets da view
                    final EditText nameEdit = view.findViewById(R.id.regex_name);
                    final EditText descriptionEdit = view.findViewById(R.id.regex_description);

                    builder.setView(view);

                    // Adiciona os botões
                    builder.setPositiveButton(R.string.ok, (dialog, which) ->
                            saveRegex(nameEdit, activity, descriptionEdit, dialog, which)
                    );
                    builder.setNegativeButton(R.string.cancelar, (dialog, which) ->
                            onCancelDialog(activity, dialog, which)
                    );
                    builder.show();
                    // Returns early because the dialog's buttons show their own toasts, so no
                    // toast is pending here.
                    return;
                } else {
                    toast = Toast.makeText(activity, R.string.regex_exists,
                            Toast.LENGTH_LONG);
                }
            } catch (PatternSyntaxException exception) {
                toast = Toast.makeText(activity, R.string.invalid_pattern, Toast.LENGTH_LONG);
            }
        }
        toast.show();
    }


    @Override
    public void onStart() {
        super.onStart();
        final ActionBar actionBar = ((MainActivity) getActivity()).getSupportActionBar();
        actionBar.setTitle(R.string.tab_regex);
        // An empty string clears any subtitle left by another screen.
        actionBar.setSubtitle("");
        updateAutoCalculate();
    }

    @Override
    public String getRegexPattern() {
        return regexEditText.getText().toString();
    }

    @Override
    public String getInputText() {
        return textEditText.getText().toString();
    }

    @Override
    public void setRegexText(String text) {
        regexEditText.setText(text);
    }

    public void copyAllResults() {
        List<String> results = RegexMatcher.getMatches(getInputText(),
                getRegexPattern());
        int message, time;
        if (results.isEmpty()) {
            message = R.string.no_one_to_copy;
            time = Toast.LENGTH_SHORT;
        } else {
            // Matches are joined with a single space, so ["ab", "cd"] is copied as "ab cd". An
            // empty list copies nothing.
            String resultado = TextUtils.join(" ", results);
            ClipboardHelper.copy(getContext(), "copiedResultsRegex", resultado);
            message = R.string.copied_all_results;
            time = Toast.LENGTH_LONG;
        }
        Toast.makeText(getContext(), message, time).show();
    }

    public void copyResults() {
        // The result is trimmed, so text made only of whitespace counts as nothing to copy.
        String resultado = RegexMatcher.getMatchesText(getInputText(),
                getRegexPattern()).trim();
        int message, time;
        if (resultado.isEmpty()) {
            message = R.string.no_one_to_copy;
            time = Toast.LENGTH_SHORT;
        } else {
            ClipboardHelper.copy(getContext(), "copiedResultsRegex", resultado);
            message = R.string.copied;
            time = Toast.LENGTH_LONG;
        }
        Toast.makeText(getContext(), message, time).show();
    }
}
