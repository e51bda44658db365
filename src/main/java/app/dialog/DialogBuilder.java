package app.dialog;

import app.settings2.TextSizePreferences;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import sky.programs.regexh.R;

/**
 * Builds the chooser of the results' text size.
 */
public class DialogBuilder {
    private final Context context;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Lists the sizes of R.array.text_sizes (in sp); a pick stores it as the results' text size.
     */
    public AlertDialog create() {
        String[] sizes = context.getResources().getStringArray(R.array.text_sizes);
        // Every entry of text_sizes must parse as a float, or the pick throws; "14" is stored as
        // 14.0.
        return new AlertDialog.Builder(context)
                .setTitle(R.string.text_size_title)
                .setItems(sizes, (dialog, which) ->
                        new TextSizePreferences(context).setTextSize(Float.parseFloat(sizes[which])))
                .create();
    }
}
