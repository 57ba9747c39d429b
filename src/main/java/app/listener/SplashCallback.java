package app.listener;

import android.util.Log;

import iab.billing.play.store.client.InAppBillingHelper;
import j.aerotech.autoclickerandswiper.activity.SplashActivity;

/**
 * Billing callbacks for the splash. A purchase is recorded, and the remove-ads row follows the
 * recorded state.
 */
public class SplashCallback implements InAppBillingHelper.IBillingHandler {
    public final SplashActivity splashActivity;
    public SplashCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onBillingInitialized() {
        SplashActivity.updateRemoveAdsVisibility(splashActivity);
    }

    @Override
    public void onProductPurchased(String productId) {
        splashActivity.billingHelper.setPurchase(true);
        SplashActivity.updateRemoveAdsVisibility(splashActivity);
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        Log.e("SplashActivity", "onBillingError: " + errorCode);
    }
}
