package j.aerotech.autoclickerandswiper.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import core.ext.base.helper.ActivityHelper;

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

        bannerContainer = ActivityHelper.addBanner(this, R.string.Applovin_Banner_ID, new InstructionAdListener(this));
    }
}
