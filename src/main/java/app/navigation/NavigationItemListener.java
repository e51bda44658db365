package app.navigation;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import app.screens.AnalysisFragment;
import app.screens.InputFragment;
import app.screens.MatchesFragment;

import sky.programs.regexh.R;

/**
 * Bottom bar of the tester: each item puts its result fragment in fragment_regex_container under
 * the tag "fragmentRegexResult", the tag RegexTextWatcher looks for.
 */
public class NavigationItemListener implements NavigationBarView.OnItemSelectedListener {
    /**
     * replace removes the previous fragment in the container, so only one fragment carries this
     * tag.
     */
    private static final String TAG = "fragmentRegexResult";
    private final FragmentManager fragmentManager;

    public NavigationItemListener(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        Fragment fragment;
        if (id == R.id.matches) {
            fragment = new MatchesFragment();
        } else if (id == R.id.input) {
            fragment = new InputFragment();
        } else {
            // Any other item, analysis included, gives AnalysisFragment.
            fragment = new AnalysisFragment();
        }
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_regex_container, fragment, TAG)
                .commit();
        // Returning true shows the item as selected in the bar.
        return true;
    }

    /**
     * Goes back to the first item, Analysis. The bar is reached through the view of the fragment
     * that holds the results, so the selected item and the shown fragment stay in step.
     */
    public void reset() {
        Fragment current = fragmentManager.findFragmentByTag(TAG);
        // Nothing to reset before the first result fragment is added.
        if (current == null) return;
        // requireParentFragment throws when the result fragment has no parent fragment, and
        // requireView when that parent has no view.
        BottomNavigationView bar = current.requireParentFragment().requireView()
                .findViewById(R.id.navigation_bar);
        // No fragment is swapped here; selecting the item on the bar leaves that to the bar's
        // listener.
        bar.setSelectedItemId(R.id.analysis);
    }
}
