/*
 * Robolectric tests that walk the app's screens: the splash Start button's delay, the remove-ads
 * purchase, how settings controls land in SharedPreferences, the game link reaching the web view,
 * the interstitial delay, banner visibility and ad suppression after a purchase. Tests reach into
 * activity fields and call billing and ad listeners directly to play the store's or ad network's
 * answers. AppTestSupport's mainScreen and next are used to open the main screen and to get the
 * activity of the given class started from another. Robolectric resets app state between tests, so
 * a purchase recorded in one test does not carry into the next.
 */
package j.aerotech.autoclickerandswiper;

import static j.aerotech.autoclickerandswiper.AppTestSupport.mainScreen;
import static j.aerotech.autoclickerandswiper.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;
import android.widget.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.capture.PurchasePrefs;
import core.ext.base.helper.ActivityHelper;
import j.aerotech.autoclickerandswiper.activity.FloatingView_Size;
import j.aerotech.autoclickerandswiper.activity.GameZoneActivity;
import j.aerotech.autoclickerandswiper.activity.Main_Screen;
import j.aerotech.autoclickerandswiper.activity.SettingScreen;
import j.aerotech.autoclickerandswiper.activity.SplashActivity;
import j.aerotech.autoclickerandswiper.utils.MainServiceforTouch;
import j.aerotech.autoclickerandswiper.utils.MainViewService;
import j.aerotech.autoclickerandswiper.utils.ServiceSetting;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The asserts below check stored settings by key in this preferences file rather than through
     * the UI.
     */
    private static SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Toucher_SharedPref", Context.MODE_PRIVATE);
    }

    @Test
    public void startButtonAppearsAfterThreeSecondsAndOpensMainScreen() {
        // The button starts INVISIBLE and turns visible only once 3 s of looper time have passed.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().start().resume().get();
        assertEquals(View.INVISIBLE, splash.startButton.getVisibility());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, splash.startButton.getVisibility());
        splash.startButton.performClick();
        next(splash, Main_Screen.class);
        // Start also finishes the splash, so Back does not return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void removeAdsRowFollowsThePurchase() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertEquals(View.VISIBLE, splash.removeAdsLayout.getVisibility());
        // The purchase attempt is answered as cancelled, so nothing is recorded and the row stays
        // visible.
        splash.removeAdsLayout.performClick();
        assertFalse(new PurchasePrefs(splash).isPurchase());
        assertEquals(View.VISIBLE, splash.removeAdsLayout.getVisibility());

        // The store's answer for a completed purchase.
        splash.billingClient.handler.onProductPurchased(splash.purchaseProductId);
        // A completed purchase both records the flag in PurchasePrefs and hides the row at once.
        assertTrue(new PurchasePrefs(splash).isPurchase());
        assertEquals(View.GONE, splash.removeAdsLayout.getVisibility());
        // A fresh splash reads the recorded purchase: it builds no billing client and hides the
        // row from the start.
        SplashActivity again = Robolectric.setupActivity(SplashActivity.class);
        assertNull(again.billingClient);
        assertEquals(View.GONE, again.removeAdsLayout.getVisibility());
    }

    @Test
    public void settingsControlsAreStoredUnderTheirKeys() {
        Main_Screen main = mainScreen();
        main.findViewById(R.id.single_setting).performClick();
        SettingScreen settings = next(main, SettingScreen.class);
        settings.mIntervalval.setText("250");
        // More digits than an int holds: the last stored value stays.
        settings.mIntervalval.setText("99999999999");
        // This radio stores stop mode 2, checked below.
        settings.amountTimeRadio.performClick();
        settings.timerTxt.performClick();
        // timerTxt opens a picker dialog; minute 1 and second 5, saved with btn_disave, are stored
        // as "00:01:05" in hh:mm:ss form.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.minute)).setValue(1);
        ((NumberPicker) picker.findViewById(R.id.seconds)).setValue(5);
        picker.findViewById(R.id.btn_disave).performClick();

        assertEquals(250, settings().getInt("Intervaltime_Multivalue", 0));
        assertEquals(2, settings().getInt("Stop_Multi_Value", 0));
        assertEquals("00:01:05", settings().getString("Duration_MultiTime", null));
        assertEquals("single", settings().getString("which", null));

        // Long press stores 1000 and also rewrites the interval field to "1000".
        settings.longPressRadio.performClick();
        assertEquals(1000, settings().getInt("isLongpress", 0));
        assertEquals("1000", settings.mIntervalval.getText().toString());
        settings.cycleETxt.setText("7");
        // An overflowing count keeps 7, while empty text below falls back to 10.
        settings.cycleETxt.setText("99999999999");
        assertEquals(7, settings().getInt("Cycle_MultiNumber", 0));
        settings.cycleETxt.setText("");
        assertEquals(10, settings().getInt("Cycle_MultiNumber", 0));
        // Ten-per-second stores stop mode 4 and clicks_per_sec 100, which equals 1000 / 10.
        settings.tenPerSecRadio.performClick();
        assertEquals(4, settings().getInt("Stop_Multi_Value", 0));
        assertEquals(100, settings().getInt("clicks_per_sec", 0));
        // Progress 250 is stored as 350, so 100 is added to the bar's progress.
        settings.durationBar.setProgress(250);
        assertEquals(350, settings().getInt("swipe_duration", 0));

        // Each getNextStartedService call removes one started service, so the three asserts also
        // fix the start order.
        settings.multienablebtn.performClick();
        assertTrue(settings().getBoolean("MultiORNot", false));
        assertEquals(ServiceSetting.class.getName(), shadowOf(settings.getApplication()).getNextStartedService().getComponent().getClassName());
        assertEquals(MainServiceforTouch.class.getName(), shadowOf(settings.getApplication()).getNextStartedService().getComponent().getClassName());
        assertEquals(MainViewService.class.getName(), shadowOf(settings.getApplication()).getNextStartedService().getComponent().getClassName());

        settings.mback.performClick();
        // Back finishes the screen only after a delay; 500 ms of looper time lets that step run.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void gameLinkFromTheConfigDocumentReachesTheGameZone() {
        Main_Screen main = mainScreen();
        // Runs the pending main-thread tasks so the config read's result reaches the screen before
        // the link is checked.
        ShadowLooper.idleMainLooper();
        assertEquals("https://example.com/games", main.gameZoneLink);
        main.findViewById(R.id.gameZone).performClick();
        GameZoneActivity gameZone = next(main, GameZoneActivity.class);
        // The game zone's web view loaded exactly the link read at start-up.
        assertEquals("https://example.com/games", shadowOf(gameZone.<WebView>findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void interstitialWaitsNinetySecondsAfterOneWasHidden() {
        Main_Screen main = mainScreen();
        long before = System.currentTimeMillis();
        // Hiding an interstitial sets the next ad time 90 s after the call; the bounds bracket the
        // call, e.g. before = 1000 ms gives a value between 91000 and now + 90000.
        main.interstitialAd.listener.onAdHidden(null);
        assertTrue(ActivityHelper.getNextAdTime() >= before + 90_000 && ActivityHelper.getNextAdTime() <= System.currentTimeMillis() + 90_000);
        // No ad network here: no interstitial is ready, so the settings open at once.
        main.findViewById(R.id.common_setting).performClick();
        next(main, FloatingView_Size.class);
    }

    @Test
    public void bannerShowsOnlyOnceAnAdIsLoaded() {
        SettingScreen settings = Robolectric.setupActivity(SettingScreen.class);
        // The container stays hidden until a banner loads; a display failure hides it again.
        assertEquals(View.GONE, settings.llAdContainer.getVisibility());
        settings.adView.listener.onAdLoaded(null);
        assertEquals(View.VISIBLE, settings.llAdContainer.getVisibility());
        settings.adView.listener.onAdDisplayFailed(null, null);
        assertEquals(View.GONE, settings.llAdContainer.getVisibility());
    }

    @Test
    public void noAdsOnceAPurchaseIsRecorded() {
        // The purchase is recorded before the main screen opens, so no interstitial is created and
        // the settings screen adds no banner view.
        new PurchasePrefs(RuntimeEnvironment.getApplication()).setPurchase(true);
        Main_Screen main = mainScreen();
        assertNull(main.interstitialAd);
        main.findViewById(R.id.swipe_setting).performClick();
        assertEquals(0, next(main, SettingScreen.class).llAdContainer.getChildCount());
    }
}
