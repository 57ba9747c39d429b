package iab.billing.play.store.client;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the Play billing helper, whose store is not reachable here. It reports itself
 * initialized, and every purchase answers unpaid: the handler hears a cancelled purchase. Nothing
 * here marks a product bought; only a test's own call to the handler does.
 */
public class InAppBillingHelper {
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;

    public interface IBillingHandler {
        void onBillingInitialized();

        void onProductPurchased(String productId);

        void onBillingError(int errorCode, Throwable error);
    }

    /** The store connection; here there is none to end. */
    public static class PlayBillingClient {
        public void endConnection() {
        }
    }

    public final PlayBillingClient playBillingClient = new PlayBillingClient();
    public final IBillingHandler handler;

    public InAppBillingHelper(Context context, String licenseKey, String merchantId, IBillingHandler handler) {
        this.handler = handler;
        handler.onBillingInitialized();
    }

    public boolean isInitialized() {
        return true;
    }

    public boolean purchase(Activity activity, String productId) {
        handler.onBillingError(BILLING_RESPONSE_RESULT_USER_CANCELED, null);
        return false;
    }
}
