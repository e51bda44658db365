package app.dialogs;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import sky.programs.regexh.R;

/**
 * Makes a button ask for confirmation before its action runs.
 */
public class ConfirmationDialog {
    private final View button;

    public ConfirmationDialog(View button) {
        this.button = button;
    }

    /**
     * A click on the button shows the question; only the positive answer calls the listener.
     */
    public void setOnConfirmListener(DialogInterface.OnClickListener listener) {
        // Replaces any click listener the button had. The dialog uses the clicked view's context;
        // Cancel closes without calling the listener.
        button.setOnClickListener(view -> new AlertDialog.Builder(view.getContext())
                .setMessage(R.string.confirmation_message)
                .setPositiveButton(R.string.ok, listener)
                .setNegativeButton(R.string.cancelar, null)
                .show());
    }
}
