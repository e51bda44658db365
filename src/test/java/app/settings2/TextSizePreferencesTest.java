/*
 * Checks that result text views follow the stored text size: a pick in the TextSizePreferences
 * dialog resizes the analysis text on the tester screen, and the same size reaches the replacement
 * text on the input screen. A later direct setTextSize call then resizes that view while it is
 * still shown.
 */
package app.settings2;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import sky.programs.regexh.MainActivity;
import sky.programs.regexh.R;

@RunWith(RobolectricTestRunner.class)
public class TextSizePreferencesTest {

    @Test
    public void resultsFollowStoredTextSize() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        TextView analysis = a.findViewById(R.id.regex_result_text);
        // Before any choice is made, the analysis text reads 16.
        assertEquals(16f, analysis.getTextSize(), 0.01);
        AlertDialog d = new TextSizePreferences(a).createDialog();
        d.show();
        // Row 4 of the size dialog corresponds to a size of 20.
        d.getListView().performItemClick(null, 4, 4);
        ShadowLooper.idleMainLooper();
        assertEquals(20f, analysis.getTextSize(), 0.01);

        ((BottomNavigationView) a.findViewById(R.id.navigation_bar)).setSelectedItemId(R.id.input);
        ShadowLooper.idleMainLooper();
        TextView replace = a.findViewById(R.id.text_result_replacement);
        assertEquals(20f, replace.getTextSize(), 0.01);
        // A new TextSizePreferences instance, separate from the one behind the dialog, still
        // changes the view that is shown.
        new TextSizePreferences(a).setTextSize(12f);
        ShadowLooper.idleMainLooper();
        assertEquals(12f, replace.getTextSize(), 0.01);
    }
}
