/*
 * Stores one purchase flag as the boolean "isPurchase" in the private "Auto_Swipe" preferences;
 * without a context, reads give false and writes are dropped.
 */
package app.capture;

import android.content.Context;
import android.content.SharedPreferences;

public class PurchasePrefs {


    public Context context;

    public PurchasePrefs(Context context) {
        this.context = context;
    }

    public boolean isPurchase() {
        if (this.context != null) {
            return this.context.getSharedPreferences("Auto_Swipe", 0).getBoolean("isPurchase", false);
        }
        return false;
    }

    public void setPurchase(boolean value) {
        if (this.context != null) {
            SharedPreferences.Editor editor = this.context.getSharedPreferences("Auto_Swipe", 0).edit();
            editor.putBoolean("isPurchase", value);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply();
        }
    }


}
