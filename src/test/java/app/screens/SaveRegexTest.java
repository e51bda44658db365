/*
 * Checks saving from the main screen's menu. A valid regex and sample are stored under a name. An
 * existing regex/sample pair, an empty or invalid pattern, an empty name and a name already in use
 * are each refused with their own toast. The save helper returns only the latest toast, and the
 * last check confirms that the refused \w entry was not stored.
 */
package app.screens;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.database.RegexDatabase;
import sky.programs.regexh.MainActivity;
import sky.programs.regexh.R;

@RunWith(RobolectricTestRunner.class)
public class SaveRegexTest {
    private MainActivity a;

    // Sets both fields, picks Save and, if the dialog opens, enters the name and presses OK
    private String save(String regex, String text, String name) {
        ((TextInputLayout) a.findViewById(R.id.edittext_regex)).getEditText().setText(regex);
        ((EditText) a.findViewById(R.id.text_input)).setText(text);
        // Resetting the toasts makes the message returned at the end come from this call.
        ShadowToast.reset();
        // Comparing the latest dialog before and after the menu click shows whether the name
        // dialog opened. If it did not, the helper returns the toast shown by the menu action
        // itself.
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(a).clickMenuItem(R.id.save_regex_menu);
        ShadowLooper.idleMainLooper();
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != before) {
            ((EditText) d.findViewById(R.id.regex_name)).setText(name);
            ((androidx.appcompat.app.AlertDialog) d).getButton(Dialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void savesAndRefuses() {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        save("\\d+", "a1", "nums");
        // showedToast checks that the saved message appeared at some point during this save.
        assertTrue(ShadowToast.showedToast(a.getString(R.string.regex_saved)));
        assertTrue(RegexDatabase.getInstance(a).hasRegex("\\d+", "a1"));
        // The same regex and sample are refused even when given a different name.
        assertEquals(a.getString(R.string.regex_exists), save("\\d+", "a1", "x"));
        assertEquals(a.getString(R.string.pattern_empty), save("", "a1", "x"));
        assertEquals(a.getString(R.string.invalid_pattern), save("(", "a1", "x"));
        // Names are checked after the dialog's OK button: an empty name and the name "nums", which
        // is already in use, are both refused.
        assertEquals(a.getString(R.string.regex_empty_name), save("\\w", "a1", ""));
        assertEquals(a.getString(R.string.regex_exists_name), save("\\w", "a1", "nums"));
        assertFalse(RegexDatabase.getInstance(a).hasRegex("\\w", "a1"));
    }
}
