package app.listener;

import android.view.View;

import j.aerotech.autoclickerandswiper.activity.SplashActivity;

/**
 * Starts the purchase that removes the ads.
 */
public class SubscriptionClickListener implements View.OnClickListener {
    public final SplashActivity splashActivity;
    public SubscriptionClickListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onClick(View view) {
        splashActivity.billingClient.purchase(splashActivity, splashActivity.purchaseProductId);
    }
}
