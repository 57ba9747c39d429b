package app.listener;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.prefs.SharedPreferencesHolder;
import j.aerotech.autoclickerandswiper.activity.Main_Screen;

public class MainAdListener implements MaxAdListener {
    public final Main_Screen mainScreen;
    public MainAdListener(Main_Screen mainScreen) {
        this.mainScreen =mainScreen;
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
        // Stores a time 90 seconds after the hide, not the hide time itself. For example, hidden
        // at 1,000,000 ms stores 1,090,000.
        long adTime=System.currentTimeMillis() + 90*1000;
        // A fresh editor is taken each time, and commit is synchronous, so the value is written
        // before this callback returns.
        SharedPreferencesHolder.editor=SharedPreferencesHolder.preferences.edit();
        SharedPreferencesHolder.editor.putLong("Last_Time_AD_Show", adTime);
        SharedPreferencesHolder.editor.commit();
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
        Log.e("TAG", "onAdClicked: ");
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        Log.e("TAG", "onAdLoadFailed: ");
        // Reloads right away on load or display failure so another interstitial can be ready.
        mainScreen.interstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Log.e("TAG", "onAdDisplayFailed: ");
        mainScreen.interstitialAd.loadAd();
    }
}
