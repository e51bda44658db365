/*
 * Opens the examples screen from the drawer and checks the seven example titles in order. It then
 * taps Email and checks that the tester opens with that example's sample text and regex loaded and
 * reports one match.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sky.programs.regexh.MainActivity;
import sky.programs.regexh.R;
import sky.programs.regexh.views.RegexEditTextView;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ExamplesFragmentTest {

    @Test
    public void listsExamplesAndOpensEmailInTester() throws InterruptedException {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) a.findViewById(R.id.navigation_view)).getMenu()
                .performIdentifierAction(R.id.nav_examples, 0);
        ShadowLooper.idleMainLooper();
        RecyclerView list = (RecyclerView) a.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container).getView();
        List<String> titles = new ArrayList<>();
        // Only rows that are laid out can be read here, so the title comparison depends on all
        // rows fitting on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.txtNombre)).getText().toString());
        }
        assertEquals(Arrays.asList("Email", "Phone number (Spain)", "Hexadecimal colour", "Extra spaces",
                "Password", "URL", "IP address"), titles);

        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        // Tapping a row switches to the tester, whose title appears in the action bar.
        assertEquals("Regex tester", a.getSupportActionBar().getTitle().toString());
        assertEquals("example@mail.com", ((EditText) a.findViewById(R.id.text_input)).getText().toString());
        assertEquals("([a-z0-9]+[_a-z0-9\\.-]*[a-z0-9]+)@([a-z0-9-]+(?:\\.[a-z0-9-]+)*\\.[a-z]{2,4})",
                ((RegexEditTextView) a.findViewById(R.id.regular_expression_edittext)).getEditText()
                        .getText().toString());
        TextView count = a.findViewById(R.id.match_text_view_count);
        // The count text is filled in later, so the loop idles and sleeps up to 100 rounds of 20
        // ms until the view has text.
        for (int i = 0; i < 100 && count.length() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // Only the prefix is compared, because the count text can continue after the number of
        // matches, for example with a timing.
        assertTrue(count.getText().toString().startsWith("[1 match]"));
    }
}
