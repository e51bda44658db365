/*
 * Builds a new dialog on each show call, with a vertical RecyclerView as its only view.
 * RegexListAdapter fills the list and calls back with the picked pattern.
 */
package app.library;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.RegexListAdapter;
import app.callbacks.RegexHost;

/**
 * Dialog listing the saved regexes and the examples; a pick replaces the host's regex and closes it.
 */
public class RegexLibraryDialog {
    private final Context context;
    private final RegexHost host;

    public RegexLibraryDialog(Context context, RegexHost host) {
        this.context = context;
        this.host = host;
    }

    public void show() {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(list)
                .create();
        // The adapter is set only after create(), because its callback needs the dialog to dismiss
        // it. setRegexText runs before dismiss, so the host already holds the new pattern when the
        // dialog closes.
        list.setAdapter(new RegexListAdapter(context, regex -> {
            host.setRegexText(regex);
            dialog.dismiss();
        }));
        dialog.show();
    }
}
