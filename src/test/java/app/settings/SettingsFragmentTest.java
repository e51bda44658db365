/*
 * Drives MainActivity under Robolectric through its navigation drawer to the settings screen,
 * clicks preferences and picks rows in the dialogs they open, then checks the global night mode,
 * the application locales and, back on the tester screen, the regex field's end icon. open()
 * selects a drawer item, drains the main looper and looks up a preference in the fragment now in
 * fragment_container; choose() builds on it by clicking that preference and then a row of the
 * newest dialog. Every helper reads the controller in c, so settingsApply must set it first.
 */
package app.settings;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.Preference;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Collection;

import sky.programs.regexh.MainActivity;
import sky.programs.regexh.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    /**
     * Set once in settingsApply; open, choose and endIcon all read the activity from it.
     */
    private ActivityController<MainActivity> c;

    private Preference open(int item, String key) {
        MainActivity a = c.get();
        ((NavigationView) a.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(item, 0);
        // The fragment change runs on the main looper, so it must be drained before
        // findFragmentById sees the new screen.
        ShadowLooper.idleMainLooper();
        // A null key only navigates, which is how the test returns to the tester screen.
        if (key == null) return null;
        return ((SettingsFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment_container))
                .findPreference(key);
    }

    private void choose(String key, int index) {
        // Navigates to settings again on every call, so the preference always comes from the
        // fragment currently shown.
        open(R.id.nav_settings, key).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, index, index);
        ShadowLooper.idleMainLooper();
    }

    private int endIcon() {
        return ((TextInputLayout) c.get().findViewById(R.id.edittext_regex)).getEndIconMode();
    }

    @Test
    public void settingsApply() throws Exception {
        // AppCompat still lists the activities earlier tests left open; a theme change would recreate them.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        // The field is private, so reflection must open it before it can be read.
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        c = Robolectric.buildActivity(MainActivity.class).setup();
        // Before the calculate-automatically switch is clicked, the regex field shows no end icon.
        assertEquals(TextInputLayout.END_ICON_NONE, endIcon());
        assertEquals("5.5.6", open(R.id.nav_settings, "preference_version").getSummary());
        int[] modes = {AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.MODE_NIGHT_NO,
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM};
        // Rows are picked in reverse: i = 0 picks row 2 for MODE_NIGHT_YES, i = 1 row 1 for
        // MODE_NIGHT_NO, i = 2 row 0 for MODE_NIGHT_FOLLOW_SYSTEM.
        for (int i = 0; i < 3; i++) {
            choose("preference_theme", 2 - i);
            assertEquals(modes[i], AppCompatDelegate.getDefaultNightMode());
        }
        choose("preference_language", 1);
        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        // Row 0 empties the application locale list, so its tags come back as an empty string.
        choose("preference_language", 0);
        assertEquals("", AppCompatDelegate.getApplicationLocales().toLanguageTags());

        // Clicking this preference is what makes the regex field show the custom end icon checked
        // below.
        open(R.id.nav_settings, "preference_calculate_automatically").performClick();
        open(R.id.nav_tester, null);
        assertEquals(TextInputLayout.END_ICON_CUSTOM, endIcon());
    }
}
