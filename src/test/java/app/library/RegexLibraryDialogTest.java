/*
 * Opens the regex library from the main activity's menu and reads the dialog's list. The list
 * shows a saved-regexes header, the saved entry, an examples header and then the first example.
 * Tapping that example copies its regex into the main regex field and closes the dialog.
 */
package app.library;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.database.RegexDatabase;
import app.examples.ExampleRegexes;
import sky.programs.regexh.MainActivity;
import sky.programs.regexh.R;

@RunWith(RobolectricTestRunner.class)
public class RegexLibraryDialogTest {
    @Test
    public void listsSavedThenExamplesAndPickSetsRegex() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The row is written through the same database singleton before the menu opens, so the
        // dialog has an entry to list in its saved section.
        RegexDatabase.getInstance(a).insert("nums", "", "\\d+", "a1");
        shadowOf(a).clickMenuItem(R.id.regex_library);
        // Idling the main looper lets the dialog be built and shown before the latest dialog is
        // fetched.
        ShadowLooper.idleMainLooper();
        Dialog d = ShadowDialog.getLatestDialog();
        // The list is the first child of the AlertDialog's custom-view container.
        RecyclerView list = (RecyclerView) ((ViewGroup) d.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        String[] rows = new String[4];
        for (int i = 0; i < 4; i++) {
            // Even positions are headers and odd positions are entries, so the id alternates:
            // positions 0 and 2 read txtHeader, and positions 1 and 3 read txtNombre.
            TextView t = list.findViewHolderForAdapterPosition(i).itemView.findViewById(i % 2 == 0 ? R.id.txtHeader : R.id.txtNombre);
            rows[i] = t.getText().toString();
        }
        String example = ExampleRegexes.getAll(a).get(0).getTitle();
        assertArrayEquals(new String[]{a.getString(R.string.library_saved_regexes), "nums",
                a.getString(R.string.library_examples), example}, rows);
        // Position 3 holds the first example, so its regex is the one expected in the regex field
        // after the click.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        ShadowLooper.idleMainLooper();
        EditText regex = ((TextInputLayout) a.findViewById(R.id.edittext_regex)).getEditText();
        assertEquals(ExampleRegexes.getAll(a).get(0).getRegex(), regex.getText().toString());
        assertFalse(d.isShowing());
    }
}
