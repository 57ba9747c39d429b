package c.e.b.b;

import android.app.Activity;
import android.content.Context;

import app.prefs.SharedPreferencesHolder;

public class a_2 {

    /**
     * Points SharedPreferencesHolder at the app's preferences.
     */
    public static void r0(Activity activity) {
        SharedPreferencesHolder.preferences = activity.getSharedPreferences("Toucher_SharedPref", Context.MODE_PRIVATE);
    }

    /**
     * The earliest time the next interstitial may show, as MainAdListener stores it; 0 when none.
     */
    public static long m0() {
        return SharedPreferencesHolder.preferences.getLong("Last_Time_AD_Show", 0L);
    }
}
