/*
 * Builds the settings screen from the preferences_main XML, shows a fixed version string as a
 * summary, and attaches listeners that apply theme and language app-wide as soon as those
 * preferences change.
 */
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

    @Override public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences_main, rootKey);
        findPreference("preference_version").setSummary("5.5.6");
        Preference theme = findPreference("preference_theme");
        Preference language = findPreference("preference_language");
        theme.setOnPreferenceChangeListener(SettingsFragment::applyThemePreference);
        language.setOnPreferenceChangeListener(SettingsFragment::applyLanguagePreference);
    }

    private static boolean applyThemePreference(Preference preference, Object value) {
        // Maps "default", "light" and "dark" to night modes; any other value, including null,
        // follows the system just like "default". Returning true lets the new value be stored.
        if ("default".equals(value)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        } else if ("light".equals(value)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if ("dark".equals(value)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
        return true;
    }

    private static boolean applyLanguagePreference(Preference preference, Object value) {
        // "default" passes an empty locale list, which falls back to the system locales; any other
        // value is cast to String and parsed as language tags, e.g. "pt-BR".
        AppCompatDelegate.setApplicationLocales("default".equals(value) ?
                LocaleListCompat.getEmptyLocaleList() : LocaleListCompat.forLanguageTags((String) value));
        return true;
    }

}
