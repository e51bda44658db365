/*
 * Shows a vertical list built in code rather than inflated from a layout, filled by
 * CatalogAdapter. It also sets the action bar's title and subtitle for this screen each time the
 * fragment starts.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CatalogAdapter;

import sky.programs.regexh.MainActivity;
import sky.programs.regexh.R;

/**
 * The reference: a list of regex constructs, each opening a page to try it.
 */
public class ReferenceFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The hosting activity must be MainActivity, since this cast throws otherwise; the adapter
        // receives the activity itself.
        list.setAdapter(new CatalogAdapter((MainActivity) requireActivity()));
        return list;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The titles are set in onStart rather than onCreateView, so they are written again on
        // every start, for example after the examples screen has set its own titles.
        ActionBar actionBar = ((MainActivity) requireActivity()).getSupportActionBar();
        actionBar.setTitle(R.string.reference_title);
        actionBar.setSubtitle(R.string.reference_subtitle);
    }
}
