/*
 * Shows the home screen of an auto-touch app. Each of three mode cards (single, multi, swipe)
 * starts or stops the MainServiceforTouch and MainViewService pair, after writing the chosen mode
 * to the "Toucher_SharedPref" preferences under "which", "MultiORNot" and "swipe_with_multi". The
 * card colors, the Enable/Disable labels and which controls are tappable are rebuilt from whether
 * MainViewService is running plus those flags: in onClick, in onResume, and when a "closed_view"
 * broadcast arrives. A shared clickEnabled flag blocks repeat taps for one second after each
 * toggle or navigation. Settings taps may first show an interstitial, which is loaded in onCreate
 * only when the "isPurchase" flag is false. onResume sends the user to MainActivity and finishes
 * when overlay permission or the accessibility service is missing.
 */
package j.aerotech.autoclickerandswiper.activity;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import core.ext.base.helper.ActivityHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.Glide;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import app.listener.GameLinkListener;
import app.listener.MainAdListener;
import app.listener.MainBackDebounceListener;

import j.aerotech.autoclickerandswiper.R;
import j.aerotech.autoclickerandswiper.data_Saving_Activity.DataSavingActivity;
import j.aerotech.autoclickerandswiper.utils.MainServiceforTouch;
import j.aerotech.autoclickerandswiper.utils.MainViewService;

import java.util.List;

/**
 * Acts as the click listener for every layout and status text registered in onCreate, routing them
 * through one switch on the view id.
 */
public class Main_Screen extends AppCompatActivity implements View.OnClickListener, MaxAdViewAdListener {

    /**
     * The four setting layouts are enabled and disabled together by setControlsState. The three
     * instruction layouts open the same instruction screen, each with a different mode stored
     * first.
     */
    public LinearLayout commonSettingLayout, manageConfigLayout, singleSettingLayout, gameZoneLayout,
            multiSettingLayout, swipeSettingLayout, instructionsLayout, instructionsLayout2, instructionsLayout3;
    /**
     * Each status text reads "Enable" when tapping it would start its mode and "Disable" while
     * that mode is active. The setting texts are recolored as a group.
     */
    public TextView singleStatusText, multiStatusText, swipeStatusText, multiSettingText, swipeSettingText, singleSettingText, commonSettingText, toolbarTitle;
    public CardView cardSingle, cardMulti, cardSwipe;
    /**
     * Assigned in onCreate, so it is null until then. Every mode flag this screen reads or writes
     * lives here.
     */
    public SharedPreferences prefs;
    /**
     * settingsMode mirrors the last "which" value this screen wrote. gameZoneLink is passed as an
     * extra when the game zone opens.
     */
    public String settingsMode, gameZoneLink;
    /**
     * All three are resolved in onCreate. idleCardColor and enabledTextColor come from the same
     * black resource. activeCardColor is used both for active card backgrounds and for the dimmed
     * setting text while a mode runs.
     */
    public int idleCardColor, activeCardColor, enabledTextColor;
    /**
     * One editor is created in onCreate and reused for every write. Some paths call apply and
     * others call commit.
     */
    public SharedPreferences.Editor prefsEditor;
    public Context appContext;
    /**
     * Debounce gate for taps. Each guarded action sets it false, and a main-thread Handler sets it
     * back to true 1000 ms later, so a second tap within that second does nothing.
     */
    public Boolean clickEnabled = true;
    /**
     * Set to the newest instance in onCreate. Because it is static, it can be reached without
     * holding a reference to this activity.
     */
    public static Activity activity;
    public ImageView gameZoneGif;
    public LottieAnimationView gameZoneAnimation;
    public ImageView drawerMenu;
    public MaxInterstitialAd interstitialAd;
    /**
     * Wall-clock time in milliseconds of the latest settings tap. It is compared against
     * ActivityHelper.getNextAdTime().
     */
    public long tapTime;

    /**
     * Registered for the "closed_view" action in onCreate and unregistered in onDestroy. On each
     * broadcast, if MainViewService is no longer running, it resets the screen to the idle state,
     * exactly like the not-running branch of onResume. If the service still runs, nothing changes.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!isServiceRunning(MainViewService.class)) {
                singleStatusText.setText("Enable");
                multiStatusText.setText("Enable");
                swipeStatusText.setText("Enable");


                setCardColors(idleCardColor, idleCardColor, idleCardColor);
                setControlsState(enabledTextColor, true, true, true, true);

            }
        }
    };
    /**
     * Obtained when the field is initialised, before onCreate runs. It is used once, to read the
     * config document.
     */
    public FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    /**
     * Builds the expected component from the caller's package and the given class, then walks
     * every enabled accessibility service of any feedback type. It returns true on the first
     * service whose package and class name both match. An empty list, or no match, gives false.
     */
    public static boolean isAccessibilityServiceEnabled(Context context, Class<? extends AccessibilityService> service) {
        ComponentName expectedComponentName = new ComponentName(context, service);
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        List<AccessibilityServiceInfo> enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
        for (AccessibilityServiceInfo enabledService : enabledServices) {
            ServiceInfo enabledServiceInfo = enabledService.getResolveInfo().serviceInfo;
            // The resolved service info supplies both parts of the name. Comparing full components
            // means a same-named class in another package does not match.
            ComponentName enabledComponentName = new ComponentName(enabledServiceInfo.packageName, enabledServiceInfo.name);
            if (enabledComponentName.equals(expectedComponentName))
                return true;
        }

        return false;
    }

    /**
     * The arguments are ordered single, multi, swipe. Every call in this class passes one color
     * for all three cards, so the cards always change together.
     */
    public void setCardColors(int c1, int c2, int c3) {
        cardSingle.setCardBackgroundColor(c1);
        cardMulti.setCardBackgroundColor(c2);
        cardSwipe.setCardBackgroundColor(c3);
    }
    /**
     * Starts the game-zone visuals. Glide loads the animated drawable into gameZoneGif, bound to
     * this activity's lifecycle, and the Lottie view loops the animation set on it earlier. Both
     * views must already be found, which onCreate does before calling this.
     */
    public void animate(View view) {
        Glide.with(this)
                .load(R.drawable.giphy)
                .into(gameZoneGif);
        gameZoneAnimation.loop(true);
        gameZoneAnimation.playAnimation();
    }
    public boolean backEnabled=true;
    /**
     * The steps depend on their order. The layout must be set before any findViewById. The
     * receiver and preferences must exist before a click or broadcast can touch them. The ad is
     * created last, and only for non-purchasers.
     */
    @SuppressLint({"CommitPrefEdits", "ResourceAsColor"})
@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main__screen);
        activity = this;
        // Passes this activity to ActivityHelper, the same helper whose getNextAdTime() later
        // decides whether a settings tap shows an ad.
        ActivityHelper.setup(Main_Screen.this);
        gameZoneGif = findViewById(R.id.imgGameZoneGif);

        drawerMenu = findViewById(R.id.drawermenu);
        toolbarTitle = findViewById(R.id.toolbartitle);
        // The drawer icon uses its own listener object, built with this activity, instead of the
        // shared onClick switch.
        drawerMenu.setOnClickListener(new MainBackDebounceListener(Main_Screen.this));



      toolbarTitle.setText("Auto Swipe");
        findViewById(R.id.threedotsmainscreen).setVisibility(View.VISIBLE);



        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("closed_view");
        // Must stay paired with the unregisterReceiver call in onDestroy. Unregistering a receiver
        // that was never registered throws IllegalArgumentException.
        registerReceiver(receiver, intentFilter);

        appContext = getApplicationContext();
        prefs = getSharedPreferences("Toucher_SharedPref", MODE_PRIVATE);
        // Created once here. Later writes through it become visible only after the apply or commit
        // in each path.
        prefsEditor = prefs.edit();

        idleCardColor = getResources().getColor(R.color.black);
        activeCardColor = getResources().getColor(R.color.accent);
        enabledTextColor = getResources().getColor(R.color.black);

        commonSettingLayout = findViewById(R.id.common_setting);
        manageConfigLayout = findViewById(R.id.manage_config);
        singleSettingLayout = findViewById(R.id.single_setting);
        gameZoneLayout = findViewById(R.id.gameZone);

        multiSettingLayout = findViewById(R.id.multi_setting);
        swipeSettingLayout = findViewById(R.id.swipe_setting);
        instructionsLayout = findViewById(R.id.instructions_click);
        instructionsLayout2 = findViewById(R.id.instructions_click2);
        instructionsLayout3 = findViewById(R.id.instructions_click3);

        singleStatusText = findViewById(R.id.text_single);
        multiStatusText = findViewById(R.id.text_multi);
        swipeStatusText = findViewById(R.id.text_swipe);

        cardSingle = findViewById(R.id.card_single);
        cardMulti = findViewById(R.id.card_multi);
        cardSwipe = findViewById(R.id.card_swipe);

        commonSettingText = findViewById(R.id.commonsetting_txt);
        swipeSettingText  = findViewById(R.id.setting_txt_swipe);
        multiSettingText = findViewById(R.id.setting_txt_multi);
        singleSettingText = findViewById(R.id.setting_txt_single);

        // All of these views go to onClick, which picks the action by view id, so any new tappable
        // view also needs a case there.
        commonSettingLayout.setOnClickListener(this);
        manageConfigLayout.setOnClickListener(this);
        singleSettingLayout.setOnClickListener(this);
        multiSettingLayout.setOnClickListener(this);
        swipeSettingLayout.setOnClickListener(this);
        gameZoneLayout.setOnClickListener(this);

        instructionsLayout.setOnClickListener(this);
        instructionsLayout2.setOnClickListener(this);
        instructionsLayout3.setOnClickListener(this);

        // The status texts toggle the modes on and off. setControlsState decides which of them can
        // be tapped at a time.
        singleStatusText.setOnClickListener(this);
        multiStatusText.setOnClickListener(this);
        swipeStatusText.setOnClickListener(this);


        gameZoneAnimation = findViewById(R.id.animationView);
        // The animation resource must be set before animate() starts playback.
        gameZoneAnimation.setAnimation(R.raw.game_zone);
        animate(gameZoneAnimation);

    // Reads a single document from the "config" collection. The result is handled asynchronously
    // by GameLinkListener, which is given this activity.
    DocumentReference documentReference = firestore.collection("config").document("NTglCTOh8adkK00ytOcz");

     documentReference.get().addOnCompleteListener(new GameLinkListener(Main_Screen.this));
        Context context = getApplicationContext();
        // The interstitial is built only when the "isPurchase" flag in "Auto_Swipe" is false.
        // Otherwise interstitialAd stays null, and every settings tap then opens its screen
        // directly.
        if(context == null || !context.getSharedPreferences("Auto_Swipe",MODE_PRIVATE).getBoolean("isPurchase",false))
        {
            // The ad unit id comes from a string resource, and this activity is the host. Load and
            // display events go to MainAdListener, not to this class's empty callbacks.
            interstitialAd = new MaxInterstitialAd(getString(R.string.Applovin_Interstitial_ID), this);
            interstitialAd.setListener(new MainAdListener(Main_Screen.this));
            interstitialAd.loadAd();


        }

    }



    /**
     * Opened from the common-setting tap. It uses the same one-second click lock as the other
     * navigation methods.
     */
    public final void openFloatingViewSize() {
        clickEnabled = false;
        startActivity(new Intent(Main_Screen.this, FloatingView_Size.class));

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                clickEnabled = true;
            }
        }, 1000);

    }

    // set controls state after enable/disable
    public void setControlsState(int color, Boolean commonEnable, Boolean singleEnable, Boolean multiEnable, Boolean swipeEnable) {

        // SETTING TEXT COLOR
        commonSettingText.setTextColor(color);
        // The single color applies to all four setting labels. It is black when idle and the
        // accent color while a mode runs.
        singleSettingText.setTextColor(color);
        multiSettingText.setTextColor(color);
        swipeSettingText.setTextColor(color);

        // COMMON ENABLE SETTING
        commonSettingLayout.setEnabled(commonEnable);
        // commonEnable gates all four setting layouts, not only the common one. Any settings
        // screen is therefore unreachable while a mode is running.
        singleSettingLayout.setEnabled(commonEnable);
        multiSettingLayout.setEnabled(commonEnable);
        swipeSettingLayout.setEnabled(commonEnable);

        // SINGLE.MULTI.SWIPE ENABLE SETTING
        singleStatusText.setEnabled(singleEnable);
        // Each remaining flag gates one status text. For example, starting single passes (active,
        // false, true, false, false): every settings layout is locked and only the single text
        // stays tappable, so the user can stop it.
        multiStatusText.setEnabled(multiEnable);
        swipeStatusText.setEnabled(swipeEnable);
    }

    /**
     * Stores "which" as "swipe" before starting SettingScreen. apply updates the in-memory
     * preferences at once, so code in the same process reading them afterwards sees the new value
     * even before the disk write finishes.
     */
    public final void openSwipeSettings() {
        clickEnabled = false;
        settingsMode = "swipe";
        prefsEditor.putString("which", settingsMode);
        prefsEditor.apply();
        startActivity(new Intent(Main_Screen.this, SettingScreen.class));

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                clickEnabled = true;
            }
        }, 1000);

    }

    /**
     * Same flow as openSwipeSettings, but stores "multi".
     */
    public final void openMultiSettings() {
        clickEnabled = false;
        settingsMode = "multi";
        prefsEditor.putString("which", settingsMode);
        prefsEditor.apply();
        startActivity(new Intent(Main_Screen.this, SettingScreen.class));

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                clickEnabled = true;
            }
        }, 1000);

    }

    /**
     * Same flow as openSwipeSettings, but stores "single".
     */
    public final void openSingleSettings() {
        clickEnabled = false;
        settingsMode = "single";
        prefsEditor.putString("which", settingsMode);
        prefsEditor.apply();
        startActivity(new Intent(Main_Screen.this, SettingScreen.class));

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                clickEnabled = true;
            }
        }, 1000);
    }

    // Result of the overlay permission request
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 12345 are examined. A toast appears only if overlay
        // permission is still missing after returning.
        if (requestCode == 12345) {
            if (!Settings.canDrawOverlays(this)) {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Activity click listener
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Switches on resource ids, which compile as constants in this module. The lint check for
        // non-constant ids is suppressed for this reason.
        switch (view.getId()) {

            // Toggles on whether MainViewService runs, not on which mode is active. While a mode
            // runs, only that mode's status text is enabled, so in practice the tap comes from the
            // active mode.
            case R.id.text_single:
                if (clickEnabled) {
                    clickEnabled = false;
                    Intent singleIntent = new Intent(Main_Screen.this, MainServiceforTouch.class);

                    if (isServiceRunning(MainViewService.class)) {
                        singleStatusText.setText("Enable");
                        setControlsState(enabledTextColor, true, true, true, true);
                        setCardColors(idleCardColor, idleCardColor, idleCardColor);
                        // Stopping goes through the application context for the touch service and
                        // through this activity for the view service. Both are stopped in either
                        // case.
                        appContext.stopService(singleIntent);
                        stopService(new Intent(Main_Screen.this, MainViewService.class));
                    } else {
                        settingsMode = "single";
                        prefsEditor.putString("which", settingsMode);
                        prefsEditor.putBoolean("MultiORNot", false);
                        // Single mode sets "MultiORNot" to false and leaves "swipe_with_multi"
                        // unchanged. commit writes synchronously, so the values are stored before
                        // the services below are started.
                        prefsEditor.commit();
                        // Passing (active, false, true, false, false) locks every settings layout
                        // and every status text except single.
                        setControlsState(activeCardColor, false, true, false, false);
                        setCardColors(activeCardColor, activeCardColor, activeCardColor);
                        singleStatusText.setText("Disable");
                        startService(singleIntent);
                        startService(new Intent(Main_Screen.this, MainViewService.class));
                    }

                    // Reopens taps one second after the toggle, whichever branch ran.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clickEnabled = true;
                        }
                    }, 1000);
                }
                break;

            case R.id.text_multi:
                if (clickEnabled) {
                    clickEnabled = false;
                    Intent multiIntent = new Intent(Main_Screen.this, MainServiceforTouch.class);

                    if (isServiceRunning(MainViewService.class)) {
                        multiStatusText.setText("Enable");
                        setControlsState(enabledTextColor, true, true, true, true);
                        setCardColors(idleCardColor, idleCardColor, idleCardColor);
                        appContext.stopService(multiIntent);
                        stopService(new Intent(Main_Screen.this, MainViewService.class));
                    } else {
                        // Multi mode sets "MultiORNot" true and "swipe_with_multi" false. onResume
                        // later reads this pair to decide which label shows "Disable".
                        prefsEditor.putBoolean("MultiORNot", true);
                        prefsEditor.putBoolean("swipe_with_multi", false);
                        settingsMode = "multi";
                        prefsEditor.putString("which", settingsMode);
                        prefsEditor.commit();
                        setCardColors(activeCardColor, activeCardColor, activeCardColor);
                        multiStatusText.setText("Disable");
                        // Only the multi status text stays enabled, so it is the one control that
                        // can stop the running mode.
                        setControlsState(activeCardColor, false, false, true, false);
                        startService(multiIntent);
                        startService(new Intent(Main_Screen.this, MainViewService.class));
                    }

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clickEnabled = true;
                        }
                    }, 1000);
                }
                break;

            case R.id.text_swipe:
                if (clickEnabled) {
                    clickEnabled = false;
                    Intent swipeIntent = new Intent(Main_Screen.this, MainServiceforTouch.class);

                    if (isServiceRunning(MainViewService.class)) {
                        swipeStatusText.setText("Enable");
                        setControlsState(enabledTextColor, true, true, true, true);
                        setCardColors(idleCardColor, idleCardColor, idleCardColor);
                        appContext.stopService(swipeIntent);
                        stopService(new Intent(Main_Screen.this, MainViewService.class));
                    } else {
                        // Swipe mode sets both flags true. In onResume's table, that pair alone
                        // maps to the swipe label reading "Disable".
                        prefsEditor.putBoolean("MultiORNot", true);
                        prefsEditor.putBoolean("swipe_with_multi", true);
                        settingsMode = "swipe";
                        prefsEditor.putString("which", settingsMode);
                        prefsEditor.commit();
                        setCardColors(activeCardColor, activeCardColor, activeCardColor);
                        swipeStatusText.setText("Disable");
                        // Only the swipe status text stays enabled.
                        setControlsState(activeCardColor, false, false, false, true);
                        startService(swipeIntent);
                        startService(new Intent(Main_Screen.this, MainViewService.class));
                    }

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clickEnabled = true;
                        }
                    }, 1000);
                }
                break;

            // The settings taps share one rule. tapTime is set to the current time on every
            // tap. When ActivityHelper.getNextAdTime() is not later than that time and an
            // interstitial is loaded and ready, the ad is shown and this method opens nothing. In
            // every other case the settings screen opens directly.
            case R.id.single_setting:
                // clickEnabled is checked here but not cleared. openSingleSettings clears it when
                // the screen opens directly.
                if (clickEnabled) {

                    tapTime = System.currentTimeMillis();
                    // For example, if the next ad time is 1500 and the tap happens at 2000, 1500
                    // <= 2000 takes the ad path. A tap at 1400 opens the screen at once.
                    if (ActivityHelper.getNextAdTime() <= tapTime) {
                        // Null when the purchase flag blocked ad creation in onCreate.
                        if (interstitialAd != null)
                        {
                            if (interstitialAd.isReady()) {
                                interstitialAd.showAd();
                            }
                            else
                            {
                                openSingleSettings();
                            }


                        }
                        else{
                            openSingleSettings();
                        }

                    } else {
                        openSingleSettings();
                    }

                }
                break;

            case R.id.multi_setting:
                if (clickEnabled) {

                    tapTime = System.currentTimeMillis();
                    // Same rule as the single-settings case, ending in openMultiSettings.
                    if ( ActivityHelper.getNextAdTime() <= tapTime) {
                        if (interstitialAd != null)
                        {
                            if (interstitialAd.isReady()) {
                                interstitialAd.showAd();
                            }
                            else
                            {
                                openMultiSettings();
                            }


                        }
                        else{
                            openMultiSettings();
                        }

                    } else {
                        openMultiSettings();}

                }
                break;

            case R.id.swipe_setting:
                if (clickEnabled) {

                    tapTime = System.currentTimeMillis();
                    // Same rule, ending in openSwipeSettings.
                    if (ActivityHelper.getNextAdTime() <= tapTime) {
                        if (interstitialAd != null)
                        {
                            if (interstitialAd.isReady()) {
                                interstitialAd.showAd();
                            }
                            else
                            {
                                openSwipeSettings();
                            }


                        }
                        else{
                            openSwipeSettings();
                        }

                    } else {
                        openSwipeSettings();
                    }

                }
                break;

            case R.id.common_setting:
                if (clickEnabled) {
                    tapTime = System.currentTimeMillis();
                    // Same rule, but the fallback opens FloatingView_Size instead of
                    // SettingScreen.
                    if ( ActivityHelper.getNextAdTime() <= tapTime) {
                        if (interstitialAd != null)
                        {
                            if (interstitialAd.isReady()) {
                                interstitialAd.showAd();
                            }
                            else
                            {
                                openFloatingViewSize();
                            }


                        }
                        else{
                            openFloatingViewSize();
                        }

                    } else {
                        openFloatingViewSize();
                    }

                }
                break;

            // Opens the saved-configuration screen with no ad check and no preference writes.
            case R.id.manage_config:
                if (clickEnabled) {
                    clickEnabled = false;
                    startActivity(new Intent(Main_Screen.this, DataSavingActivity.class));

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clickEnabled = true;
                        }
                    }, 1000);

                }
                break;

            // The three instruction cases differ only in the "which" value stored before
            // Instruction_Activity starts: "single", "multi" or "swipe".
            case R.id.instructions_click:
                if (clickEnabled) {
                    clickEnabled = false;
                    settingsMode = "single";
                    prefsEditor.putString("which", settingsMode);
                    prefsEditor.apply();
                    startActivity(new Intent(Main_Screen.this, Instruction_Activity.class));

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clickEnabled = true;
                        }
                    }, 1000);

                }
                break;

            case R.id.instructions_click2:
                if (clickEnabled) {
                    clickEnabled = false;
                    settingsMode = "multi";
                    prefsEditor.putString("which", settingsMode);
                    prefsEditor.apply();
                    startActivity(new Intent(Main_Screen.this, Instruction_Activity.class));

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clickEnabled = true;
                        }
                    }, 1000);

                }
                break;

            case R.id.instructions_click3:
                if (clickEnabled) {
                    clickEnabled = false;
                    settingsMode = "swipe";
                    prefsEditor.putString("which", settingsMode);
                    prefsEditor.apply();
                    startActivity(new Intent(Main_Screen.this, Instruction_Activity.class));

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clickEnabled = true;
                        }
                    }, 1000);

                }
                break;
            case R.id.gameZone:
                if (clickEnabled) {
                    clickEnabled = false;
                    Intent intent = new Intent(this, GameZoneActivity.class);
                    // Passes whatever gameZoneLink holds at tap time as the "game_link" extra. If
                    // nothing has assigned it, the extra is null.
                    intent.putExtra("game_link", gameZoneLink);
                    startActivity(intent);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clickEnabled = true;
                        }
                    }, 1000);
                }
        }
    }

    /**
     * Scans the running-service list, with no size cap, for an entry whose class name equals cls's
     * fully qualified name. It stops at the first match and logs the result either way. On newer
     * Android versions this list covers only the caller's own services, which is enough for the
     * services started here.
     */
    public boolean isServiceRunning(Class<?> cls) {
        boolean serviceRunning = false;
        ActivityManager am = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningServices = am.getRunningServices(Integer.MAX_VALUE);

        for (int i = 0; i < runningServices.size(); i++) {
            if (cls.getName().equals(runningServices.get(i).service.getClassName())) {
                serviceRunning = true;
                Log.i("Service status", "Running");
                break;
            }
        }

        if (!serviceRunning) {
            Log.i("Service status", "Not running");
        }
        return serviceRunning;
    }

    // on Resume
    @Override
    public void onResume() {
        // Rebuilds the screen from live service state each time the activity returns to the
        // foreground, because the services can be stopped elsewhere while it is hidden.
        super.onResume();

        if (!isServiceRunning(MainViewService.class)) {
            singleStatusText.setText("Enable");
            multiStatusText.setText("Enable");
            swipeStatusText.setText("Enable");
            setCardColors(idleCardColor,idleCardColor,idleCardColor);
            setControlsState(enabledTextColor, true, true, true, true);

        }

        else
        {

            // The flags decode as follows: MultiORNot false means single is active; MultiORNot
            // true with swipe_with_multi false means multi; both true means swipe. For example,
            // true and true sets swipe to "Disable" and leaves only the swipe text enabled.
            if (prefs.getBoolean("MultiORNot", false)) {
                setCardColors(activeCardColor, activeCardColor, activeCardColor);

                if (prefs.getBoolean("swipe_with_multi", false)) {

                    singleStatusText.setText("Enable");
                    multiStatusText.setText("Enable");
                    swipeStatusText.setText("Disable");
                    setControlsState(activeCardColor, false, false, false, true);

                } else {

                    singleStatusText.setText("Enable");
                    multiStatusText.setText("Disable");
                    swipeStatusText.setText("Enable");
                    setControlsState(activeCardColor, false, false, true, false);

                }
            } else {

                setCardColors(activeCardColor, activeCardColor, activeCardColor);
                setControlsState(activeCardColor, false, true, false, false);
                singleStatusText.setText("Disable");
                multiStatusText.setText("Enable");
                swipeStatusText.setText("Enable");

            }
        }

        Log.v("navigationcustom", "2");
        // The overlay permission is checked first. When it is missing, the early return skips the
        // accessibility check, so the user is sent to MainActivity only once.
        if (!Settings.canDrawOverlays(Main_Screen.this)) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));

            finish();
            return;
        }
        // Confirms that MainServiceforTouch is an enabled accessibility service for this package.
        // Without it, the screen hands over to MainActivity and finishes.
        boolean serviceEnabled = isAccessibilityServiceEnabled(getApplicationContext(), MainServiceforTouch.class);
        Log.v("navigationcustom", "" + serviceEnabled);
        if (!serviceEnabled) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));

            finish();
            Toast.makeText(this, "Start service to access given features!!", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in onCreate. The receiver must not outlive this activity's
        // views, which it updates.
        unregisterReceiver(receiver);
    }

    /**
     * These ad view callbacks have no behaviour. Interstitial events are handled by the
     * MainAdListener set in onCreate.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }
}
