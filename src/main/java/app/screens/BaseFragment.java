package app.screens;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import sky.programs.regexh.KeyboardWatcher;
import sky.programs.regexh.MainActivity;

/**
 * Base fragment with utility methods
 */
public class BaseFragment extends Fragment {
    /**
     * requireContext throws when detached, and the cast fails under any activity other than
     * MainActivity.
     */
    @NonNull
    public MainActivity getMainActivity() {
        return (MainActivity) requireContext();
    }

    /**
     * Get the watcher of the keyboards the main activity shows
     */
    public KeyboardWatcher getKeyboardWatcher() {
        return getMainActivity().getKeyboardWatcher();
    }

    /**
     * Get parent fragment that interacts with regex result
     */
    public RegexFragment getRegexHost() {
        // Returns null when there is no parent fragment, and the cast fails for any parent that is
        // not a RegexFragment.
        return (RegexFragment) getParentFragment();
    }

    /**
     * Get current regex pattern
     */
    public String getRegexPattern() {
        return getRegexHost().getRegexPattern();
    }

    /**
     * Get current input text
     */
    public String getInputText() {
        return getRegexHost().getInputText();
    }
}
