package app.prefs;

import android.content.SharedPreferences;

/**
 * The app's "Toucher_SharedPref" preferences, shared with code that has no context at hand.
 */
public class SharedPreferencesHolder {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;
}
