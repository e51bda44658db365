package app.common;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import sky.programs.regexh.R;

/**
 * The about dialog: the app's name and version.
 */
public class AppInfo {
    private final Context context;

    public AppInfo(Context context) {
        this.context = context;
    }

    /**
     * Builds the dialog and shows it.
     */
    public void createDialog() {
        // A null listener on OK only closes the dialog; the version comes from a string resource.
        new AlertDialog.Builder(context)
                .setTitle(R.string.app_name)
                .setMessage(R.string.app_info_version)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
