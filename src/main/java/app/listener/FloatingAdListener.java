package app.listener;

import android.util.Log;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import j.aerotech.autoclickerandswiper.activity.FloatingView_Size;

/**
 * Shows the banner container only once an ad is loaded, displayed or expanded. Hiding it or any
 * failure sets GONE, so no empty space is left. Clicks and collapses leave the visibility
 * unchanged. Only callback names are logged, not error details.
 */
public class FloatingAdListener implements MaxAdViewAdListener {
    public final FloatingView_Size floatingView;
    public FloatingAdListener(FloatingView_Size floatingView) {
        this.floatingView=floatingView;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        floatingView.bannerContainer.setVisibility(View.VISIBLE);
        Log.e("FloatingView_Size", "onAdLoaded: ");
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        floatingView.bannerContainer.setVisibility(View.VISIBLE);
        Log.e("FloatingView_Size", "onAdDisplayed: ");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        floatingView.bannerContainer.setVisibility(View.GONE);
        Log.e("FloatingView_Size", "onAdHidden: ");
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.e("FloatingView_Size", "onAdClicked: ");
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        floatingView.bannerContainer.setVisibility(View.GONE);
        Log.e("FloatingView_Size", "onAdLoadFailed: ");
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        floatingView.bannerContainer.setVisibility(View.GONE);
        Log.e("FloatingView_Size", "onAdDisplayFailed: ");
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
        floatingView.bannerContainer.setVisibility(View.VISIBLE);
        Log.e("FloatingView_Size", "onAdExpanded: ");
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
        Log.e("FloatingView_Size", "onAdCollapsed: ");
    }
}
