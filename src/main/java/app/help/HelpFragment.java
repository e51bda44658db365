package app.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.OptionsAdapter;

import sky.programs.regexh.R;

/**
 * Help panel laid over the tester. Its close button hides it; RegexFragment shows it again.
 */
public class HelpFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_help, container, false);
        RecyclerView list = view.findViewById(R.id.help_list);
        // help_titles holds the positions in help_texts that are shown as titles.
        list.setAdapter(new OptionsAdapter(requireContext(), R.array.help_texts, R.array.help_titles));
        // Hiding keeps the fragment and its view, so showing it again builds nothing new. The
        // commit runs asynchronously.
        view.findViewById(R.id.help_close).setOnClickListener(v ->
                getParentFragmentManager().beginTransaction().hide(this).commit());
        return view;
    }
}
