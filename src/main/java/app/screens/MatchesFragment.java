/*
 * Lists the matches that MatchLoader returns for the current pattern, or an empty-state view when
 * there are none. updateResults debounces each call by removing the pending request and scheduling
 * runSearch 500 ms later, so quick successive changes lead to one search. runSearch cancels the
 * previous BackgroundTaskRunner and starts a SearchTask, whose result goes to showResults.
 */
package app.screens;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MatchAdapter;
import app.search.MatchLoader;
import app.search.BackgroundTaskRunner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import sky.programs.regexh.R;

public class MatchesFragment extends BaseFragment implements RegexListener {
    /**
     * Bound to the looper of the thread that constructs the fragment; it runs the delayed search
     * requests.
     */
    private final Handler handler = new Handler();
    private MatchAdapter adapter;
    private RecyclerView recyclerView;
    private View emptyView;
    private BackgroundTaskRunner searchTask;
    private Runnable searchRequest;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_matches, container, false);
        recyclerView = view.findViewById(R.id.recyclerview);
        emptyView = view.findViewById(R.id.empty_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(false);
        adapter = new MatchAdapter(requireContext());
        recyclerView.setAdapter(adapter);
        updateResults(getRegexPattern(), getInputText());
        return view;
    }

    private void showResults(@NonNull List result) {
        // Toggles between the list and the empty view before handing the items to the adapter.
        if (result.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        adapter.setItems(result);
    }

    private void runSearch(String pattern) {
        // Cancelling lets a newer pattern replace a search still in progress.
        if (searchTask != null) {
            searchTask.cancel();
        }
        BackgroundTaskRunner task = new BackgroundTaskRunner();
        SearchTask search = new SearchTask(pattern, this);
        task.execute(search, (result -> showResults((List) result)));
        this.searchTask = task;
    }


    @Override
    public void updateResults(@NonNull String pattern, String inputText) {
        handler.removeCallbacks(searchRequest);
        // The text argument is not passed on; the search gets only the pattern, and MatchLoader
        // gets the fragment's context.
        searchRequest = () -> runSearch(pattern);
        // A 500 ms debounce: calls at 0, 200 and 400 ms leave only the last request, which runs at
        // 900 ms.
        handler.postDelayed(searchRequest, 500);
    }

    private static class SearchTask implements Callable<List> {
        private final String pattern;
        /**
         * Weak so a pending search does not keep a destroyed fragment reachable.
         */
        private final WeakReference<MatchesFragment> fragmentRef;

        public SearchTask(String pattern, MatchesFragment fragment) {
            this.pattern = pattern;
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public List call() {
            MatchesFragment fragment = fragmentRef.get();
            // Returns an empty list when the fragment is gone or detached, which showResults
            // displays as the empty view.
            if (fragment == null || fragment.getContext() == null) {
                String TAG = MatchesFragment.class.toString();
                Log.e(TAG, "it is not possible receive the context");
                return new ArrayList<>();
            }
            return MatchLoader.load(pattern, fragment.getContext());
        }
    }

}
