/*
 * Shows a looping swipe animation and reveals the start button three seconds later through a
 * delayed handler message. Purchase state from PurchasePrefs decides whether the remove-ads row is
 * hidden or a Play billing helper is created with a SplashCallback. Both the start button and the
 * remove-ads row get click listeners. On destroy, the billing connection is ended when a helper
 * exists and reports that it is initialized.
 */
package j.aerotech.autoclickerandswiper.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.capture.PurchasePrefs;
import app.listener.OpenMainClickListener;
import app.listener.SplashCallback;
import app.listener.SubscriptionClickListener;

import iab.billing.play.store.client.InAppBillingHelper;

import core.ext.base.helper.ActivityHelper;

import com.airbnb.lottie.LottieAnimationView;

import j.aerotech.autoclickerandswiper.R;

public class SplashActivity extends AppCompatActivity {

    public static final int NO_VALUE = 0;

    public Activity activity = this;
    public ConstraintLayout removeAdsLayout;
    public PurchasePrefs billingHelper;
    public InAppBillingHelper billingClient;
    public Button startButton;
    public LottieAnimationView animationView;
    public String purchaseProductId = "plan.autoswipe.purchase";

    /**
     * Created as a field on the main thread, so it uses the main looper. Only message 200 is
     * handled, and it makes the start button visible.
     */
    public Handler messageHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 200) {
                startButton.setVisibility(View.VISIBLE);
            }

        }
    };

    public void animate(View view) {
        animationView.loop(true);
        animationView.playAnimation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        ActivityHelper.setup(activity);

        startButton = findViewById(R.id.btnStart);
        // Hidden until the handler receives message 200, which is sent 3000 ms later below.
        startButton.setVisibility(View.INVISIBLE);

        removeAdsLayout = findViewById(R.id.removeads_layout);

        animationView = findViewById(R.id.animationView);
        animationView.setAnimation(R.raw.swipe);
        animate(animationView);

        messageHandler.sendEmptyMessageDelayed(200, 3000);

        billingHelper = new PurchasePrefs(activity);

        // A recorded purchase hides the remove-ads row and skips billing setup, so billingClient
        // stays null.
        if (billingHelper.isPurchase()){
            removeAdsLayout.setVisibility(View.GONE);
        }else {
            billingClient = new InAppBillingHelper(activity,
                    "YOUR_GOOGLE_PLAY_LICENSE_KEY",
                    null,
                    new SplashCallback(this));
        }

        startButton.setOnClickListener(new OpenMainClickListener(this));
        removeAdsLayout.setOnClickListener(new SubscriptionClickListener(this));

    }


    /**
     * Shows the remove-ads row for the given activity when no purchase is recorded, and hides it
     * once one is.
     */
    public static void updateRemoveAdsVisibility(SplashActivity activity) {
        if (activity.billingHelper.isPurchase()) {
            activity.removeAdsLayout.setVisibility(View.GONE);
        } else {
            activity.removeAdsLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        InAppBillingHelper billingClient = this.billingClient;
        // billingClient is null when a purchase was recorded at create, so it is checked before
        // the connection is ended.
        if (billingClient != null && billingClient.isInitialized()) {
            Log.d("iabv3", "BillingClient can only be used once -- closing connection");
            billingClient.playBillingClient.endConnection();
        }
        super.onDestroy();
    }
}
