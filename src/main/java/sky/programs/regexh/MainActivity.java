/*
 * Hosts every screen in one fragment container and switches between them from a navigation drawer,
 * which the action bar's home button opens through ActionBarDrawerToggle. It also builds a panel
 * of regex symbol buttons and a KeyboardWatcher that owns the panel. Screens call
 * showRegexKeyboard or showKeyboard to choose which keyboard serves an EditText, and each button
 * inserts its symbol into that field. Each switch made through showFragment hides the panel first.
 * Back closes the drawer first, then any open keyboard, before the default handling.
 */
package sky.programs.regexh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.navigation.NavigationView;

import app.backup.BackupFragment;
import app.regex.ui.RegexEditorFragment;
import app.screens.ExamplesFragment;
import app.screens.ReferenceFragment;
import app.screens.RegexFragment;
import app.settings.SettingsFragment;

/**
 * The start: a drawer to every screen, the container they are shown in, and the regex keyboard.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Keys of the regex keyboard, each inserted as written.
     */
    private static final String[] REGEX_KEYS = {"\\", "^", "$", ".", "*", "+", "?", "|", "(", ")",
            "[", "]", "{", "}", "-", "\\d", "\\w", "\\s", "\\b"};

    private DrawerLayout drawer;
    private ActionBarDrawerToggle drawerToggle;
    private KeyboardWatcher keyboardWatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        drawer = findViewById(R.id.drawer_layout);
        // The toggle must also be registered as a drawer listener so that its icon follows the
        // drawer as it slides open and shut.
        drawerToggle = new ActionBarDrawerToggle(this, drawer, R.string.drawer_open, R.string.drawer_close);
        drawer.addDrawerListener(drawerToggle);
        // Shows the home button, which the toggle turns into the drawer icon;
        // onOptionsItemSelected routes its taps to the toggle.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        NavigationView navigation = findViewById(R.id.navigation_view);
        navigation.setNavigationItemSelectedListener(this::onNavigationItemSelected);

        FlexboxLayout regexKeyboard = findViewById(R.id.regex_keyboard);
        keyboardWatcher = new KeyboardWatcher(regexKeyboard);
        // Each button captures its own symbol, so "\\d" in source inserts the two characters
        // backslash and d at the cursor of the field last passed to the watcher's show.
        for (String symbol : REGEX_KEYS) {
            Button key = new Button(this, null, 0, R.style.RegexKey);
            key.setText(symbol);
            key.setOnClickListener(v -> keyboardWatcher.insert(symbol));
            regexKeyboard.addView(key);
        }

        // A recreated activity gets its screen back from the saved state.
        if (savedInstanceState == null) {
            // Text shared from another app opens the tester with that text and the regex library.
            Intent intent = getIntent();
            // The extra is used only with ACTION_SEND and only when present; otherwise the tester
            // opens empty.
            CharSequence shared = intent.getCharSequenceExtra(Intent.EXTRA_TEXT);
            replaceFragment(Intent.ACTION_SEND.equals(intent.getAction()) && shared != null
                    ? new RegexFragment(shared.toString()) : new RegexFragment());
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Calling syncState after the saved state is restored makes the drawer icon match whether
        // the drawer was left open.
        drawerToggle.syncState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button tap to open or close the drawer; any other item
        // falls through to the default handling.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    /**
     * Any unmatched item falls back to a fresh RegexFragment. Returning true makes the
     * NavigationView show the tapped item as selected.
     */
    private boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        Fragment fragment;
        if (id == R.id.nav_builder) {
            fragment = new RegexEditorFragment();
        } else if (id == R.id.nav_examples) {
            fragment = new ExamplesFragment();
        } else if (id == R.id.nav_reference) {
            fragment = new ReferenceFragment();
        } else if (id == R.id.nav_saved) {
            fragment = new BackupFragment();
        } else if (id == R.id.nav_settings) {
            fragment = new SettingsFragment();
        } else {
            fragment = new RegexFragment();
        }
        // The settings screen sets no title; the other screens set their own in onStart.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(item.getTitle());
        // Clearing the subtitle drops one left by a page that sets it, such as the expression
        // tester.
        actionBar.setSubtitle(null);
        // A screen opened from the drawer starts a new history.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        replaceFragment(fragment);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Replaces the current screen without adding a back stack entry, so Back does not return to
     * the screen being left.
     */
    public void replaceFragment(Fragment fragment) {
        showFragment(fragment, false);
    }

    /**
     * With addToBackStack set, Back reverses this replace and brings the previous screen back.
     */
    public void showFragment(Fragment fragment, boolean addToBackStack) {
        // The regex keys belong to the screen being left.
        keyboardWatcher.hide();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        if (addToBackStack) transaction.addToBackStack(null);
        // commit only schedules the transaction, so the new fragment is not attached yet when this
        // method returns.
        transaction.commit();
    }

    /**
     * Shows the regex keys for the field, with the system keyboard hidden.
     */
    public void showRegexKeyboard(EditText edit) {
        // Focus comes first so that the window token belongs to the focused field. The system
        // keyboard is hidden before the panel appears, and show stops the system keyboard from
        // coming back when the field is touched.
        edit.requestFocus();
        getInputManager().hideSoftInputFromWindow(edit.getWindowToken(), 0);
        keyboardWatcher.show(edit, true);
    }

    /**
     * Shows the system keyboard for the field, with the regex keys hidden.
     */
    public void showKeyboard(EditText edit) {
        // The watcher is told first, so the panel is hidden and soft input on focus is turned back
        // on before focus is requested. SHOW_IMPLICIT marks the request as one the user did not
        // make explicitly.
        keyboardWatcher.show(edit, false);
        edit.requestFocus();
        getInputManager().showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Screens register their visibility listener through this; the watcher keeps only one, so the
     * last listener set wins.
     */
    public KeyboardWatcher getKeyboardWatcher() {
        return keyboardWatcher;
    }

    private InputMethodManager getInputManager() {
        return (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void onBackPressed() {
        // Each press of Back removes one layer: an open drawer, then any keyboard the watcher
        // reports, system or regex, and only then the default, which pops the back stack or
        // finishes.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (keyboardWatcher.isVisible()) {
            keyboardWatcher.hide();
        } else {
            super.onBackPressed();
        }
    }
}
