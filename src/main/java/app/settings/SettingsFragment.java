package app.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import sky.programs.regexh.R;

/**
 * Fragmento para a tela de configurações.
 */
public class SettingsFragment extends PreferenceFragmentCompat {

    @Override public void j2(Bundle savedInstanceState, String rootKey) {
        r2(R.xml.preferences_main, rootKey);
        j("preference_version").t0("5.5.6");
        Preference theme = j("preference_theme");
        Preference language = j("preference_language");
        theme.q0(SettingsFragment::applyThemePreference);
        language.q0(SettingsFragment::applyLanguagePreference);
    }

    private static boolean applyThemePreference(Preference preference, Object value) {
        // Any value that is not "default", "light" or "dark" gets the same mode as "default",
        // MODE_NIGHT_FOLLOW_SYSTEM. The method returns true for every value.
        if ("default".equals(value)) {
            AppCompatDelegate.V(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        } else if ("light".equals(value)) {
            AppCompatDelegate.V(AppCompatDelegate.MODE_NIGHT_NO);
        } else if ("dark".equals(value)) {
            AppCompatDelegate.V(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.V(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
        return true;
    }

    private static boolean applyLanguagePreference(Preference preference, Object value) {
        // Every value other than "default" is cast to String and used as the locale list, so it
        // must be a String.
        AppCompatDelegate.Q("default".equals(value) ?
                LocaleListCompat.e() : LocaleListCompat.c((String) value));
        return true;
    }

}
