package j.aerotech.autoclickerandswiper.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;

import app.capture.PurchasePrefs;
import app.listener.InstructionAdListener;
import app.listener.InstructionBackListener;

import j.aerotech.autoclickerandswiper.R;

/**
 * How to use the mode stored in "which": single, multi or swipe.
 */
public class Instruction_Activity extends AppCompatActivity {
    public LinearLayout bannerContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instruction);
        ((TextView) findViewById(R.id.toolbartitle)).setText("Instructions");
        findViewById(R.id.drawermenu).setOnClickListener(new InstructionBackListener(this));

        String which = getSharedPreferences("Toucher_SharedPref", MODE_PRIVATE).getString("which", "single");
        ((TextView) findViewById(R.id.instruction_text)).setText(which.equals("multi") ? R.string.instruction_multi
                : which.equals("swipe") ? R.string.instruction_swipe : R.string.instruction_single);

        bannerContainer = findViewById(R.id.llAdContainer);
        if (!new PurchasePrefs(this).isPurchase()) {
            MaxAdView adView = new MaxAdView(getString(R.string.Applovin_Banner_ID), this);
            adView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    getResources().getDimensionPixelOffset(R.dimen._50sdp)));
            adView.setListener(new InstructionAdListener(this));
            bannerContainer.addView(adView);
            adView.loadAd();
        }
        bannerContainer.setVisibility(View.GONE);
    }
}
