/*
 * Serves three pages to a pager. getItem builds a new fragment for a position, getPageTitle reads
 * the tab label at the same index of TITLES, and getCount is that array's length, so the switch
 * and TITLES must list the pages in the same order.
 */
package app.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.regex.ui.MatchTestFragment;
import app.regex.ui.ShortcutFragment;
import app.regex.ui.SymbolsFragment;
import sky.programs.regexh.R;

/**
 * The builder's input pages: shortcuts, symbols and the match test, in that order.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    private static final int[] TITLES = {R.string.tab_shortcuts, R.string.tab_symbols, R.string.tab_match_test};

    private final Context context;

    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        // With this behavior only the page on screen is resumed; the other pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new ShortcutFragment();
            case 1:
                return new SymbolsFragment();
            // Position 2, and any position outside 0 and 1, gives the match test page.
            default:
                return new MatchTestFragment();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(TITLES[position]);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }
}
