/*
 * Stores a user-chosen result text size as a float in a private "text_size" preferences file, with
 * a default taken from the result_text_size dimension. Listeners registered here watch that same
 * file, so any setTextSize call reaches them.
 */
package app.settings2;

import app.dialog.DialogBuilder;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import sky.programs.regexh.R;

public class TextSizePreferences {
    private final SharedPreferences preferences;
    private final Context context;
    private final float defaultTextSize;

    public TextSizePreferences(Context context) {
        // getDimension returns pixels, and dividing by scaledDensity turns that back into sp: 24px
        // at scaledDensity 1.5 gives 16.
        this.defaultTextSize = context.getResources().getDimension(R.dimen.result_text_size)
            / context.getResources().getDisplayMetrics().scaledDensity;
        this.preferences = context.getSharedPreferences("text_size", Context.MODE_PRIVATE);
        this.context = context;
    }

    public float getTextSize() {
        return preferences.getFloat("text_changeable_results", defaultTextSize);
    }

    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void setTextSize(float textSize) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putFloat("text_changeable_results", textSize);
        // apply() updates the in-memory value at once and writes it to disk in the background, so
        // getTextSize sees the new size right away.
        editor.apply();
    }

    public AlertDialog createDialog() {
        return new DialogBuilder(context).create();
    }

    public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
