package app.listener;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import j.aerotech.autoclickerandswiper.activity.GameZoneActivity;

/**
 * Interstitial callbacks for the game zone screen. Load success does nothing.
 */
public class GameZoneAdListener implements MaxAdListener {
    public final GameZoneActivity gameZoneActivity;
    public GameZoneAdListener(GameZoneActivity gameZoneActivity) {
        this.gameZoneActivity = gameZoneActivity;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        Log.e("TAG", "onAdDisplayed: ");
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // Dismissing the interstitial finishes the activity, so the screen closes once the ad is
        // gone.
        gameZoneActivity.finish();
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
        Log.e("TAG", "onAdClicked: ");
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        Log.e("TAG", "onAdLoadFailed: ");
        // Reloads right away on failure, with no delay or count, so a fresh ad can be ready later.
        gameZoneActivity.interstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Log.e("TAG", "onAdDisplayFailed: ");
        gameZoneActivity.interstitialAd.loadAd();
    }
}
