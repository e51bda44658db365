/*
 * Walks the regex builder screen from start to finish: shortcut buttons, a long-press option list,
 * a symbol button, the typed pattern and string fields, tapping pieces of a sample, undo, clear
 * and sending the result to the tester. Both helpers return the regex text after each step, so
 * every assertion checks the regex built up so far. Input that is refused leaves the regex
 * unchanged and shows a toast.
 */
package app.regex.ui;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import sky.programs.regexh.MainActivity;
import sky.programs.regexh.R;

@RunWith(RobolectricTestRunner.class)
public class RegexEditorFragmentTest {
    /**
     * Both helpers read this field, so they can only be used after the test has set up the
     * activity.
     */
    private MainActivity a;

    // Types into the field and presses Done; returns the regex built so far
    private String done(int field, String text) {
        EditText e = a.findViewById(field);
        e.setText(text);
        // Calling onEditorAction with Done runs the field's action handling the way the keyboard's
        // Done key would.
        e.onEditorAction(EditorInfo.IME_ACTION_DONE);
        return ((TextView) a.findViewById(R.id.regexField)).getText().toString();
    }

    // Types a sample in the design view and taps its piece i
    private String pick(String sample, int i) {
        // In the design view, child 0 is the sample EditText and child 1 holds the tappable pieces
        // of that sample.
        ViewGroup design = a.findViewById(R.id.coincidentesView);
        ((EditText) design.getChildAt(0)).setText(sample);
        ((ViewGroup) design.getChildAt(1)).getChildAt(i).performClick();
        return ((TextView) a.findViewById(R.id.regexField)).getText().toString();
    }

    @Test
    public void buildsAndTests() {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) a.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_builder, 0);
        ShadowLooper.idleMainLooper();
        TextView regex = a.findViewById(R.id.regexField);
        a.findViewById(R.id.start_shortcut_button).performClick();
        a.findViewById(R.id.decimal_shortcut_button).performClick();
        // The start shortcut comes first, so a text that begins with the letter x gives no match.
        assertFalse(Pattern.compile(regex.getText().toString()).matcher("x3,14").find());
        a.findViewById(R.id.clearButton).performClick();
        a.findViewById(R.id.digit_shortcut_button).performClick();
        assertEquals("\\d", regex.getText().toString());
        // The long click opens a three-item choice. Item 0 appends [AEIOU], and child 0 of the
        // symbols layout appends \..
        a.findViewById(R.id.vowel_shortcut_button).performLongClick();
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(3, options.getCount());
        options.performItemClick(null, 0, 0);
        ((ViewGroup) a.findViewById(R.id.symbolsLayout)).getChildAt(0).performClick();
        assertEquals("\\d[AEIOU]\\.", regex.getText().toString());
        ((ViewPager) a.findViewById(R.id.viewPagerInputs)).setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        assertEquals("\\d[AEIOU]\\.a+", done(R.id.patternField, "a+"));
        // "(" does not compile, so the regex keeps "a+" as its last part and the
        // invalid-expression toast is shown.
        assertEquals("\\d[AEIOU]\\.a+", done(R.id.patternField, "("));
        assertEquals(a.getString(R.string.invalid_expression), ShadowToast.getTextOfLatestToast());
        // Text entered in the string field is appended as a negative lookahead.
        assertEquals("\\d[AEIOU]\\.a+(?!foo)", done(R.id.stringField, "foo"));
        // For the sample "f(x)", piece 1 is refused with a toast and leaves the regex as it was,
        // while piece 2 appends x.
        assertEquals("\\d[AEIOU]\\.a+(?!foo)", pick("f(x)", 1));
        assertEquals(a.getString(R.string.invalid_match_append), ShadowToast.getTextOfLatestToast());
        assertEquals("\\d[AEIOU]\\.a+(?!foo)x", pick("f(x)", 2));
        // Undo removes only the last append, the x.
        a.findViewById(R.id.undoButton).performClick();
        assertEquals("\\d[AEIOU]\\.a+(?!foo)", regex.getText().toString());
        a.findViewById(R.id.clearButton).performClick();
        assertEquals("", regex.getText().toString());
        // After clear there is nothing to undo, so the undo button is disabled.
        assertFalse(a.findViewById(R.id.undoButton).isEnabled());
        done(R.id.patternField, "a");
        // The test button copies the built regex "a" into the tester's regex field.
        a.findViewById(R.id.test_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("a", ((TextInputLayout) a.findViewById(R.id.edittext_regex)).getEditText().getText().toString());
    }
}
