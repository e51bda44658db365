/*
 * Reads values from the app's default shared preferences, looking them up through the Context on
 * every call instead of keeping a SharedPreferences instance; the theme name is "default" when
 * unset.
 */
package app.settings2;

import android.content.Context;

import androidx.preference.PreferenceManager;

public class AppPreferences {

    private final Context context;

    public AppPreferences(Context context) {
        this.context = context;
    }

    public static AppPreferences create(Context context) {
        return new AppPreferences(context);
    }

    public String getThemeName() {
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getString("preference_theme", "default");
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean(key, defaultValue);
    }
}
