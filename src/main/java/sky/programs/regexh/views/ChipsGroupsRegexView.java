package sky.programs.regexh.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.List;

/**
 * Row of chips, one per group of the regex, labelled "$1", "$2"...
 */
public class ChipsGroupsRegexView extends ChipGroup {
    public ChipsGroupsRegexView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the chips with the adapter's.
     */
    public void setAdapter(ChipsAdapter adapter) {
        // An empty group list leaves the row with no chips.
        removeAllViews();
        // Chips are built by index, so chip i refers to group i + 1.
        for (int i = 0; i < adapter.groups.size(); i++) {
            addView(adapter.createChip(getContext(), i));
        }
    }

    public static class ChipsAdapter {
        private final List<String> groups;
        private final ChipListener listener;

        public ChipsAdapter(List<String> groups, ChipListener listener) {
            this.groups = groups;
            this.listener = listener;
        }

        /**
         * Chip of group position + 1; a tap hands its reference, e.g. "$1", to the listener.
         */
        private Chip createChip(Context context, int position) {
            // Position 0 gives "$1", position 2 gives "$3".
            final String reference = "$" + (position + 1);
            Chip chip = new Chip(context);
            chip.setText(reference);
            chip.setOnClickListener(v -> listener.appendText(reference));
            return chip;
        }
    }

    public interface ChipListener {
        void appendText(String text);
    }
}
