/*
 * Checks two read-only screens of the main activity. The matches tab must split "a(b|c)+\d{2}"
 * into five rows, with the group row listing its own nested parts. The reference list must hold 24
 * entries, and the "Try it" button of the digit row must open a page that highlights each digit.
 * The texts helper collects the visible TextViews of a row depth first, so a whole row can be
 * compared as one string.
 */
package app.screens;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import sky.programs.regexh.MainActivity;
import sky.programs.regexh.R;

@RunWith(RobolectricTestRunner.class)
public class AnalyzerScreensTest {
    /**
     * A hidden view stops the walk, so nothing inside a GONE or INVISIBLE parent is collected. A
     * TextView is added before its children are visited.
     */
    private static List<String> texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void explanationTabListsNestedParts() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TextInputLayout) a.findViewById(R.id.edittext_regex)).getEditText().setText("a(b|c)+\\d{2}");
        ((BottomNavigationView) a.findViewById(R.id.navigation_bar)).setSelectedItemId(R.id.matches);
        // The looper clock is moved 600 ms ahead after the text change. The loop then polls up to
        // 200 times with 20 ms sleeps until rows appear, since the analysis is not ready at once.
        ShadowLooper.idleMainLooper(600, MILLISECONDS);
        RecyclerView list = a.findViewById(R.id.recyclerview);
        for (int i = 0; i < 200 && list.getChildCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The five rows are a, the group, +, \d and {2}.
        assertEquals(5, list.getChildCount());
        assertEquals("[a, Literal character]", texts(list.getChildAt(0), new ArrayList<>()).toString());
        View group = list.getChildAt(1);
        // The group row shows its header "(", its text and name, then each child's texts
        // (including the alternation's own lines), and finally the footer ")".
        assertEquals("[(, (b|c), Capturing group, b, Literal character, Alternation, |, Matches either the "
                + "expression before it or the one after it, c, Literal character, )]",
                texts(group, new ArrayList<>()).toString());
        // The nested list holds three children: b, the alternation and c.
        assertEquals(3, ((ViewGroup) group.findViewById(R.id.lstSubExpression)).getChildCount());
        assertEquals("[One or more, +, Repeats the item before it one or more times]",
                texts(list.getChildAt(2), new ArrayList<>()).toString());
        // Non-literal rows list the name first, so index 1 is the expression.
        assertEquals("\\d", texts(list.getChildAt(3), new ArrayList<>()).get(1));
        assertEquals("[Exact repetition, {2}, Repeats the item before it exactly 2 times]",
                texts(list.getChildAt(4), new ArrayList<>()).toString());
    }

    @Test
    public void referenceRowOpensTryPage() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) a.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_reference, 0);
        ShadowLooper.idleMainLooper();
        // The root view of the reference fragment is the RecyclerView itself.
        RecyclerView list = (RecyclerView) a.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        assertEquals(24, list.getAdapter().getItemCount());
        // Row 3 is the digit entry. Its button opens the try page, whose action bar subtitle shows
        // \d.
        View row = list.getChildAt(3);
        assertEquals("[Digit, \\d, Matches a digit from 0 to 9, Try it]", texts(row, new ArrayList<>()).toString());
        row.findViewById(R.id.btnDetails).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("\\d", a.getSupportActionBar().getSubtitle());
        ((TextView) a.findViewById(R.id.edtTestText)).setText("a1b22");
        Spanned result = (Spanned) ((TextView) a.findViewById(R.id.txtTestResult)).getText();
        List<String> hits = new ArrayList<>();
        for (BackgroundColorSpan s : result.getSpans(0, result.length(), BackgroundColorSpan.class)) {
            hits.add(result.subSequence(result.getSpanStart(s), result.getSpanEnd(s)).toString());
        }
        assertEquals("[1, 2, 2]", hits.toString());
    }
}
