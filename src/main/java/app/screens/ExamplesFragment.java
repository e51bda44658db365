/*
 * Shows a vertical list built in code rather than inflated from a layout, filled by
 * HistoryAdapter. It also sets the action bar's title and subtitle for this screen each time the
 * fragment starts.
 */
package app.screens;

import app.adapters.HistoryAdapter;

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

import sky.programs.regexh.MainActivity;
import sky.programs.regexh.R;

/**
 * The list of predefined examples; a tap opens the tester with the example.
 */
public class ExamplesFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The hosting activity must be MainActivity, since this cast throws otherwise; the adapter
        // receives the activity itself.
        list.setAdapter(new HistoryAdapter((MainActivity) requireActivity()));
        return list;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The titles are set in onStart rather than onCreateView, so they are written again on
        // every start, for example after the reference screen has set its own titles.
        ActionBar actionBar = ((MainActivity) requireActivity()).getSupportActionBar();
        actionBar.setTitle(R.string.title_examples);
        actionBar.setSubtitle(R.string.subtitle_examples);
    }
}
