package j.aerotech.autoclickerandswiper.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import core.ext.base.helper.ActivityHelper;

import com.applovin.mediation.ads.MaxInterstitialAd;

import app.capture.PurchasePrefs;
import app.listener.GameZoneAdListener;
import app.listener.GameZoneBannerAdListener;

import j.aerotech.autoclickerandswiper.R;

/**
 * Shows the game page whose link Main_Screen passes as "game_link".
 */
public class GameZoneActivity extends AppCompatActivity {
    public LinearLayout bannerContainer;
    public MaxInterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_zone);
        ((TextView) findViewById(R.id.toolbartitle)).setText("Game zone");
        findViewById(R.id.drawermenu).setOnClickListener(view -> onBackPressed());

        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String link = getIntent().getStringExtra("game_link");
        if (link == null || link.isEmpty()) {
            Toast.makeText(this, "The game zone is not available right now", Toast.LENGTH_SHORT).show();
        } else {
            webView.loadUrl(link);
        }

        bannerContainer = ActivityHelper.addBanner(this, R.string.gamezone_banner_id, new GameZoneBannerAdListener(this));
        if (!new PurchasePrefs(this).isPurchase()) {
            interstitialAd = new MaxInterstitialAd(getString(R.string.gamezone_intrestitial_id), this);
            interstitialAd.setListener(new GameZoneAdListener(this));
            interstitialAd.loadAd();
        }
    }

    /**
     * Shows a ready interstitial, which finishes the screen once hidden; else finishes now.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd();
        } else {
            finish();
        }
    }
}
