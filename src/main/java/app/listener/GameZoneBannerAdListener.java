package app.listener;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import j.aerotech.autoclickerandswiper.activity.GameZoneActivity;

/**
 * Shows the game zone banner container on load, display or expand, and sets GONE on load or
 * display failure. Hidden, clicked and collapsed callbacks leave the visibility unchanged. Unlike
 * the instruction screen's listener, a collapse here does not hide it.
 */
public class GameZoneBannerAdListener implements MaxAdViewAdListener {
    public final GameZoneActivity gameZoneActivity;

    public GameZoneBannerAdListener(GameZoneActivity gameZoneActivity) {
        this.gameZoneActivity=gameZoneActivity;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        gameZoneActivity.bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        gameZoneActivity.bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {

    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        gameZoneActivity.bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        gameZoneActivity.bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdExpanded(MaxAd maxAd) {
        gameZoneActivity.bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdCollapsed(MaxAd maxAd) {

    }
}
