package core.ext.base.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.ads.MaxAdView;

import app.capture.PurchasePrefs;
import app.prefs.SharedPreferencesHolder;

import j.aerotech.autoclickerandswiper.R;

public class ActivityHelper {

    /**
     * Points SharedPreferencesHolder at the app's preferences.
     */
    public static void setup(Activity activity) {
        SharedPreferencesHolder.preferences = activity.getSharedPreferences("Toucher_SharedPref", Context.MODE_PRIVATE);
    }

    /**
     * The earliest time the next interstitial may show, as MainAdListener stores it; 0 when none.
     */
    public static long getNextAdTime() {
        return SharedPreferencesHolder.preferences.getLong("Last_Time_AD_Show", 0L);
    }

    /**
     * Puts a banner into the activity's llAdContainer while no purchase is recorded. The container
     * is hidden until the listener shows it.
     */
    public static LinearLayout addBanner(Activity activity, int adUnitId, MaxAdViewAdListener listener) {
        LinearLayout container = activity.findViewById(R.id.llAdContainer);
        if (!new PurchasePrefs(activity).isPurchase()) {
            MaxAdView adView = new MaxAdView(activity.getString(adUnitId), activity);
            adView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    activity.getResources().getDimensionPixelOffset(R.dimen._50sdp)));
            adView.setListener(listener);
            container.addView(adView);
            adView.loadAd();
        }
        container.setVisibility(View.GONE);
        return container;
    }
}
