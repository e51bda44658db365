/*
 * Tests the tester screen of the main activity. It covers highlighted matches and group details,
 * replacement with group chips, the options menu (ignore case, multiline, copy, clear), manual
 * calculation when automatic calculation is off, the help panel and the about dialog. Results
 * appear after a delay, so start and idle poll the match-count text until it begins with an
 * expected prefix. RegexFlags is static, so both flags are turned off after each test.
 */
package app.screens;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.search.RegexFlags;
import sky.programs.regexh.MainActivity;
import sky.programs.regexh.R;

@RunWith(RobolectricTestRunner.class)
public class RegexFragmentTest {
    /**
     * ctl is kept so helpAndAbout can recreate the activity. start refreshes a, regex and text.
     */
    private ActivityController<MainActivity> ctl;
    private MainActivity a;
    private EditText regex, text;

    @After
    public void reset() {
        RegexFlags.setIgnoreCase(false);
        RegexFlags.setMultiline(false);
    }

    /**
     * Waiting for the empty result first means the count awaited at the end reflects the new regex
     * and text.
     */
    private TextView start(String r, String t, String await) throws Exception {
        ctl = Robolectric.buildActivity(MainActivity.class).setup();
        a = ctl.get();
        regex = ((TextInputLayout) a.findViewById(R.id.edittext_regex)).getEditText();
        text = a.findViewById(R.id.text_input);
        TextView count = a.findViewById(R.id.match_text_view_count);
        idle(count, "[0 matches]");
        regex.setText(r);
        text.setText(t);
        return idle(count, await);
    }

    /**
     * Polls up to 250 times with 20 ms sleeps, about five seconds. The assertion then uses the
     * actual text as its message, so a timeout shows what the view held.
     */
    private TextView idle(TextView v, String prefix) throws Exception {
        for (int i = 0; i < 250 && !v.getText().toString().startsWith(prefix); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(v.getText().toString(), v.getText().toString().startsWith(prefix));
        return v;
    }

    private void menu(int id) {
        shadowOf(a).getOptionsMenu().performIdentifierAction(id, 0);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void analysis() throws Exception {
        // Awaiting "[2 matches](" requires the timing part to follow the count directly. The
        // optional third group never takes part in either match.
        TextView count = start("(\\w+)@(\\w+)(!)?", "ann@x bob@y", "[2 matches](");
        assertTrue(count.getText().toString().endsWith(" ms)"));
        assertEquals("[3 groups]", ((TextView) a.findViewById(R.id.match_text_view_groups__title)).getText());
        TextView result = a.findViewById(R.id.regex_result_text);
        Spanned s = (Spanned) result.getText();
        BackgroundColorSpan[] bg = s.getSpans(0, s.length(), BackgroundColorSpan.class);
        assertEquals(2, bg.length);
        // The two matches are highlighted in different colours.
        assertNotEquals(bg[0].getBackgroundColor(), bg[1].getBackgroundColor());
        // Clicking the span over the first match, "ann@x", fills the group panel. Group 3 shows a
        // placeholder because it did not take part.
        s.getSpans(0, 5, ClickableSpan.class)[0].onClick(result);
        assertEquals("$1: ann\n$2: x\n$3: (group did not take part)\n",
                ((TextView) a.findViewById(R.id.match_text_view_groups)).getText().toString());
        // An invalid pattern brings the count back to zero and removes the highlights across the
        // 11-character text.
        regex.setText("(");
        idle(count, "[0 matches]");
        assertEquals(0, ((Spanned) result.getText()).getSpans(0, 11, BackgroundColorSpan.class).length);
    }

    @Test
    public void replace() throws Exception {
        start("(\\w+)@(\\w+)", "ann@x bob@y", "[2 matches]");
        // Clicking the input view opens the replacement field.
        a.findViewById(R.id.input).performClick();
        ShadowLooper.idleMainLooper();
        EditText in = a.findViewById(R.id.string_input);
        // "$2-$1" swaps the parts of each match: "ann@x" becomes "x-ann" and "bob@y" becomes
        // "y-bob", and the space between them is kept.
        in.setText("$2-$1");
        TextView out = a.findViewById(R.id.text_result_replacement);
        assertEquals("x-ann y-bob", out.getText().toString());
        ViewGroup chips = a.findViewById(R.id.match_view_groups_list);
        assertEquals(2, chips.getChildCount());
        // Chip 1 appends "$2" to the replacement, which turns the output into "x-annx y-boby".
        chips.getChildAt(1).performClick();
        assertEquals("$2-$1$2", in.getText().toString());
        assertEquals("x-annx y-boby", out.getText().toString());
        // The pattern has only two groups, so "$3" cannot be applied and the result view is
        // hidden.
        in.setText("$3");
        assertEquals(View.GONE, out.getVisibility());
    }

    @Test
    public void menuAndRefresh() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        // commit writes the preference synchronously before the activity is built, so the tester
        // starts with automatic calculation turned off.
        PreferenceManager.getDefaultSharedPreferences(c).edit()
                .putBoolean("preference_calculate_automatically", false).commit();
        // With automatic calculation off, the count stays at its initial "[0 matches]", which
        // start accepts straight away.
        TextView count = start("^a|b", "A\nab\nac", "[0 matches]");
        // Idling, sleeping and idling again gives any scheduled calculation time to run, and the
        // count still reads zero.
        ShadowLooper.idleMainLooper();
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals("[0 matches]", count.getText().toString());
        // The end icon becomes a Calculate button. With both flags off, ^a|b finds only the "b" in
        // "A\nab\nac", which is one match.
        View icon = a.findViewById(R.id.text_input_end_icon);
        assertEquals("Calculate", icon.getContentDescription());
        icon.performClick();
        idle(count, "[1 match]");
        menu(R.id.option_ignore_case);
        idle(count, "[2 matches]");
        menu(R.id.option_multiline);
        idle(count, "[4 matches]");
        ClipboardManager cm = (ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE);
        menu(R.id.copy_all);
        // Copy all joins the four matches in text order with spaces. Copy result, below, joins
        // them with nothing between.
        assertEquals("A a b a", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("All matches copied", ShadowToast.getTextOfLatestToast());
        menu(R.id.copy_result);
        assertEquals("Aaba", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Result copied", ShadowToast.getTextOfLatestToast());
        // Clearing empties both fields, after which copy all reports that there is nothing to
        // copy.
        menu(R.id.clear_edittexts);
        assertEquals("", regex.getText().toString() + text.getText());
        idle(a.findViewById(R.id.match_text_view_count), "[0 matches]");
        menu(R.id.copy_all);
        assertEquals("Nothing to copy", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpAndAbout() throws Exception {
        start("", "", "[0 matches]");
        menu(R.id.show_help);
        RecyclerView list = a.findViewById(R.id.help_list);
        assertEquals(11, list.getAdapter().getItemCount());
        // Measuring and laying out by hand makes the RecyclerView create its rows, so child 0 can
        // be read.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        assertEquals("Tester", ((TextView) list.getChildAt(0)).getText());
        // The panel is the list's parent. Close hides it with GONE, and the help menu item shows
        // it again.
        View panel = (View) list.getParent();
        a.findViewById(R.id.help_close).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, panel.getVisibility());
        menu(R.id.show_help);
        assertEquals(View.VISIBLE, panel.getVisibility());
        Menu nav = ((NavigationView) a.findViewById(R.id.navigation_view)).getMenu();
        // Switching to the builder and back to the tester checks that help still opens on the
        // tester shown again.
        nav.performIdentifierAction(R.id.nav_builder, 0);
        nav.performIdentifierAction(R.id.nav_tester, 0);
        ShadowLooper.idleMainLooper();
        menu(R.id.show_help);
        assertTrue(a.findViewById(R.id.help_list).isShown());
        a.findViewById(R.id.help_close).performClick();
        ShadowLooper.idleMainLooper();
        // recreate builds a new activity, so a is replaced before the next menu calls, and help
        // must still open afterwards.
        a = ctl.recreate().get();
        menu(R.id.show_help);
        assertTrue(a.findViewById(R.id.help_list).isShown());
        menu(R.id.app_info);
        TextView msg = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The about dialog's message shows the version text.
        assertEquals("Version 5.5.6", msg.getText().toString());
    }
}
