/*
 * Runs MainActivity under Robolectric to check three flows. Each drawer item must put the expected
 * fragment into fragment_container and set the matching action bar title. A shared plain-text
 * intent must fill the tester input and open a dialog whose list uses RegexListAdapter. The regex
 * keyboard toggle must insert keys at the cursor and hide or keep the bottom bar depending on a
 * stored preference. start() drains the main looper after setup so pending work is finished before
 * any assertion runs.
 */
package sky.programs.regexh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.adapters.RegexListAdapter;
import app.backup.BackupFragment;
import app.regex.ui.RegexEditorFragment;
import app.screens.ExamplesFragment;
import app.screens.ReferenceFragment;
import app.screens.RegexFragment;
import app.settings.SettingsFragment;
import sky.programs.regexh.views.RegexEditTextView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start(Intent intent) {
        MainActivity a = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    @Test
    public void navigationOpensEveryScreen() {
        MainActivity a = start(new Intent(Intent.ACTION_MAIN));
        assertEquals("Regex tester", a.getSupportActionBar().getTitle().toString());
        NavigationView nav = a.findViewById(R.id.navigation_view);
        // The ids, screens and titles arrays run in parallel by index, and the tester comes last
        // so the loop ends on the start screen.
        int[] ids = {R.id.nav_builder, R.id.nav_examples, R.id.nav_reference, R.id.nav_saved, R.id.nav_settings,
                R.id.nav_tester};
        Class<?>[] screens = {RegexEditorFragment.class, ExamplesFragment.class, ReferenceFragment.class,
                BackupFragment.class, SettingsFragment.class, RegexFragment.class};
        String[] titles = {"Regex builder", "Examples", "Reference", "Saved regexes", "Settings", "Regex tester"};
        for (int i = 0; i < ids.length; i++) {
            nav.getMenu().performIdentifierAction(ids[i], 0);
            ShadowLooper.idleMainLooper();
            assertEquals(screens[i],
                    a.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
            assertEquals(titles[i], a.getSupportActionBar().getTitle().toString());
        }
    }

    @Test
    public void sharedTextOpensTesterAndLibrary() {
        MainActivity a = start(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "write to ana@mail.com"));
        assertEquals("write to ana@mail.com", ((EditText) a.findViewById(R.id.text_input)).getText().toString());
        Dialog library = ShadowDialog.getLatestDialog();
        assertTrue(library.isShowing());
        // The dialog's custom view container holds the list as its first child.
        RecyclerView list = (RecyclerView) ((ViewGroup) library.findViewById(androidx.appcompat.R.id.custom))
                .getChildAt(0);
        assertTrue(list.getAdapter() instanceof RegexListAdapter);
    }

    @Test
    public void regexKeyboardInsertsAndHidesBottomBar() {
        MainActivity a = start(new Intent(Intent.ACTION_MAIN));
        EditText regex = ((RegexEditTextView) a.findViewById(R.id.regular_expression_edittext)).getEditText();
        View toggle = a.findViewById(R.id.regex_keyboard_toggle), bar = a.findViewById(R.id.bottom_bar);
        ViewGroup keys = a.findViewById(R.id.regex_keyboard);
        regex.setText("ab");
        // The cursor sits between "a" and "b", which is where the key inserts.
        regex.setSelection(1);
        toggle.performClick();
        assertEquals(View.VISIBLE, keys.getVisibility());
        // With the preference at its default, the bottom bar stays visible while the regex
        // keyboard is open.
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Key 15 inserts "\d" at the cursor, so "ab" with the cursor at 1 becomes "a\db".
        keys.getChildAt(15).performClick();
        assertEquals("a\\db", regex.getText().toString());
        // A back press while the keyboard is open closes the keyboard first.
        a.onBackPressed();
        assertEquals(View.GONE, keys.getVisibility());

        // commit() writes the preference at once, so the next toggle already reads false.
        PreferenceManager.getDefaultSharedPreferences(a).edit()
                .putBoolean("preference_show_bottom_bar_when_keyboard_shown", false).commit();
        toggle.performClick();
        assertEquals(View.VISIBLE, keys.getVisibility());
        assertEquals(View.GONE, bar.getVisibility());
        // Closing the keyboard with the toggle leaves the bar hidden.
        toggle.performClick();
        assertEquals(View.GONE, keys.getVisibility());
        assertEquals(View.GONE, bar.getVisibility());
        // The back press is what brings the hidden bar back.
        a.onBackPressed();
        assertEquals(View.VISIBLE, bar.getVisibility());
    }
}
