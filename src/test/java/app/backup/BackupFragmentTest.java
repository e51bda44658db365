/*
 * Robolectric tests of the saved-regexes screen, reached through MainActivity's drawer. The open
 * helper stores two regexes in RegexDatabase and navigates to the screen. The helpers idle the
 * main looper before touching views, so that queued fragment transactions and list layout have
 * run. One test covers listing, opening a regex in the tester, renaming with its validation
 * toasts, and deleting after confirmation. The other exports to a cache file shared through a
 * chooser, imports it back, refuses an empty file and a list holding a non-SavedRegex element, and
 * checks that the export file is gone once the chooser returns.
 */
package app.backup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import app.database.RegexDatabase;
import app.database.SavedRegex;
import sky.programs.regexh.MainActivity;
import sky.programs.regexh.R;

@RunWith(RobolectricTestRunner.class)
public class BackupFragmentTest {
    private MainActivity a;
    private RegexDatabase db;

    // Opens the saved screen with two stored regexes
    private RecyclerView open() {
        // setup drives the activity through create, start and resume, so the tester screen is
        // already in place before navigation.
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        db = RegexDatabase.getInstance(a);
        // The tests expect "nums" at row 0 and "w" after it.
        db.insert("nums", "", "\\d+", "a1");
        db.insert("w", "", "\\w", "b");
        ((NavigationView) a.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_saved, 0);
        // Drawer navigation commits asynchronously; idling runs the transaction so that the list
        // exists.
        ShadowLooper.idleMainLooper();
        return a.findViewById(R.id.list_saved_regexes);
    }

    /**
     * Idling first lets the adapter lay out its rows, because the holder lookup returns null for a
     * row that is not laid out.
     */
    private View row(RecyclerView list, int i, int id) {
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(i).itemView.findViewById(id);
    }

    /**
     * Edits row 0, presses OK in the newest dialog and returns the latest toast, which is what the
     * assertions check.
     */
    private String edit(RecyclerView list, String name) {
        row(list, 0, R.id.btnEdit).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.txtNombre)).setText(name);
        d.getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void listsOpensEditsDeletes() {
        RecyclerView list = open();
        assertEquals("nums", ((TextView) row(list, 0, R.id.txtNombre)).getText().toString());
        // Opening a saved regex in the tester must carry over both its pattern and its sample
        // text.
        row(list, 0, R.id.btnTest).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("\\d+", ((TextInputLayout) a.findViewById(R.id.edittext_regex)).getEditText().getText().toString());
        assertEquals("a1", ((TextView) a.findViewById(R.id.text_input)).getText().toString());
        ((NavigationView) a.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_saved, 0);
        ShadowLooper.idleMainLooper();
        // The old RecyclerView belonged to the replaced fragment, so the list is looked up again.
        list = a.findViewById(R.id.list_saved_regexes);
        // Empty and duplicate names are refused, each with its own toast; "w" already exists.
        assertEquals(a.getString(R.string.regex_empty_name), edit(list, ""));
        assertEquals(a.getString(R.string.regex_exists_name), edit(list, "w"));
        // The first rename changes the name. Renaming again to the same name is accepted with the
        // saved toast, so a regex's own name does not count as taken.
        edit(list, "digits");
        assertEquals(a.getString(R.string.regex_saved), edit(list, "digits"));
        assertEquals("digits", ((TextView) row(list, 0, R.id.txtNombre)).getText().toString());
        assertTrue(db.hasName("digits") && !db.hasName("nums"));
        // Delete only asks first: the count stays 2 until the dialog's positive button is pressed.
        row(list, 0, R.id.btnDelete).performClick();
        assertEquals(2, list.getAdapter().getItemCount());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("w", ((TextView) row(list, 0, R.id.txtNombre)).getText().toString());
        assertFalse(db.hasName("digits"));
    }

    @Test
    public void exportsAndImports() throws Exception {
        RecyclerView list = open();
        // Export writes regex/data.rgx under the cache dir and shares it through a chooser, whose
        // inner intent carries the FileProvider content URI for that file.
        shadowOf(a).clickMenuItem(R.id.menu_item_export_regex);
        File out = new File(a.getCacheDir(), "regex/data.rgx");
        assertTrue(out.exists());
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri uri = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(FileProvider.getUriForFile(a, "sky.programs.regexh.fileprovider", out), uri);
        // The database is changed so that import has something to restore: "w" comes back from the
        // file and "x" stays. The count of three shows that "nums" is not added twice.
        db.delete("w");
        db.insert("x", "", "x", "");
        shadowOf(a).clickMenuItem(R.id.menu_item_import_regex);
        // The picker intent is kept and reused as the request for each later result.
        Intent pick = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(out)));
        ShadowLooper.idleMainLooper();
        assertTrue(db.hasName("w"));
        assertEquals(3, list.getAdapter().getItemCount());
        // An empty file cannot be read as a backup and ends in the invalid-file toast.
        File bad = new File(a.getCacheDir(), "regex/bad.rgx");
        new FileOutputStream(bad).close();
        shadowOf(a).clickMenuItem(R.id.menu_item_import_regex);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(bad)));
        assertEquals(a.getString(R.string.invalid_regex_file), ShadowToast.getTextOfLatestToast());
        try (ObjectOutputStream o = new ObjectOutputStream(new FileOutputStream(bad))) {
            o.writeObject(new ArrayList<>(Arrays.asList(new SavedRegex("z", "", "z", ""), new Date())));
        }
        shadowOf(a).clickMenuItem(R.id.menu_item_import_regex);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(bad)));
        // A list whose second element is a Date must not import, not even its valid first entry.
        assertFalse(db.hasName("z"));
        // Returning from the share chooser deletes the exported file.
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, null);
        assertFalse(out.exists());
    }
}
