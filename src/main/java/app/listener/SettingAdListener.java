package app.listener;

import android.util.Log;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import j.aerotech.autoclickerandswiper.activity.SettingScreen;

/**
 * Shows the banner container only once an ad is loaded, displayed or expanded. Hiding it or any
 * failure sets GONE, so no empty space is left. Clicks and collapses leave the visibility
 * unchanged. Only callback names are logged, not error details.
 */
public class SettingAdListener implements MaxAdViewAdListener {
    public final SettingScreen settingScreen;
    public SettingAdListener(SettingScreen settingScreen) {
        this.settingScreen=settingScreen;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        settingScreen.llAdContainer.setVisibility(View.VISIBLE);
        Log.e("SettingScreen", "onAdLoaded: ");
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        settingScreen.llAdContainer.setVisibility(View.VISIBLE);
        Log.e("SettingScreen", "onAdDisplayed: ");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        settingScreen.llAdContainer.setVisibility(View.GONE);
        Log.e("SettingScreen", "onAdHidden: ");
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.e("SettingScreen", "onAdClicked: ");
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        settingScreen.llAdContainer.setVisibility(View.GONE);
        Log.e("SettingScreen", "onAdLoadFailed: ");
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        settingScreen.llAdContainer.setVisibility(View.GONE);
        Log.e("SettingScreen", "onAdDisplayFailed: ");
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
        settingScreen.llAdContainer.setVisibility(View.VISIBLE);
        Log.e("SettingScreen", "onAdExpanded: ");
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
        Log.e("SettingScreen", "onAdCollapsed: ");
    }
}
