package com.applovin.mediation.ads;

import android.content.Context;
import android.view.View;

import com.applovin.mediation.MaxAdViewAdListener;

/**
 * Stand-in for the AppLovin MAX SDK, which is not served here: a banner view. There is no ad
 * network, so it stays empty.
 */
public class MaxAdView extends View {
    public MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
    }
}
