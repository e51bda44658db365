/*
 * Builds MainActivity with either a main intent or, when the shared property is set and non-empty,
 * a plain-text send intent, then drains the main looper. It prints the action bar title and then
 * walks the window's views depth-first, printing each visible text view that has text or a hint.
 * The latest dialog is printed the same way, but only while it is still showing.
 */
package sky.programs.regexh;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app in Robolectric, its host here, and prints what the screen shows. Not a test: the build
 * leaves it out; run it with the README's start command (-Dshared="text" starts it as a shared text).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String shared = System.getProperty("shared");
        // An empty property counts as absent, so the app starts with the plain main intent.
        if (shared != null && !shared.isEmpty()) {
            intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shared);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("== " + activity.getSupportActionBar().getTitle());
        print(activity.getWindow().getDecorView());
        // The latest dialog may already have been dismissed, so it is printed only while it is
        // still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // A hidden or gone view stops the walk, so none of its children are printed either.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String hint = text.getHint() == null ? "" : " (" + text.getHint() + ")";
            // A view with an empty text but a hint still prints, as the hint in parentheses alone.
            if (text.length() > 0 || !hint.isEmpty()) System.out.println(text.getText() + hint);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
