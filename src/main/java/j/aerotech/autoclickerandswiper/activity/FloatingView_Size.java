package j.aerotech.autoclickerandswiper.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import core.ext.base.helper.ActivityHelper;

import app.listener.FloatingAdListener;
import app.listener.FloatingBackListener;
import app.listener.OpacitySeekListener;
import app.listener.SizeSeekListener;
import app.listener.ViewSizeSeekListener;

import j.aerotech.autoclickerandswiper.R;

/**
 * Sets the overlay's bar opacity, target size and bar size, with a preview of the bar and of a
 * target. The values are stored in "Toucher_SharedPref", where MainViewService reads them.
 */
public class FloatingView_Size extends AppCompatActivity {
    public SharedPreferences.Editor editor;
    public View previewView, targetView;
    public ViewGroup.LayoutParams previewParams, targetParams;
    public int previewSize = 300;
    public int selectedStyle, normalStyle;
    public TextView smallText, mediumText, largeText;
    public LinearLayout bannerContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_floating_view_size);
        ((TextView) findViewById(R.id.toolbartitle)).setText("Floating view size");
        findViewById(R.id.drawermenu).setOnClickListener(new FloatingBackListener(this));
        SharedPreferences prefs = getSharedPreferences("Toucher_SharedPref", MODE_PRIVATE);
        editor = prefs.edit();
        selectedStyle = getResources().getColor(R.color.accent);
        normalStyle = getResources().getColor(R.color.black);
        smallText = findViewById(R.id.txt_small);
        mediumText = findViewById(R.id.txt_medium);
        largeText = findViewById(R.id.txt_large);
        previewView = findViewById(R.id.preview_bar);
        previewParams = previewView.getLayoutParams();
        targetView = findViewById(R.id.preview_target);
        targetParams = targetView.getLayoutParams();

        // The listeners' offsets reversed: opacity is stored +4, the target size +80.
        restore(R.id.seek_opacity, prefs.getInt("bar_opacity", 10) - 4, new OpacitySeekListener(this));
        restore(R.id.seek_target_size, prefs.getInt("target_size", 120) - 80, new SizeSeekListener(this));
        restore(R.id.seek_view_size, prefs.getInt("view_progress", 2), new ViewSizeSeekListener(this));

        bannerContainer = ActivityHelper.addBanner(this, R.string.Applovin_Banner_ID, new FloatingAdListener(this));
    }

    /**
     * Puts a seek bar at its stored position and shows that value in the preview.
     */
    public void restore(int id, int progress, SeekBar.OnSeekBarChangeListener listener) {
        SeekBar seekBar = findViewById(id);
        seekBar.setProgress(progress);
        seekBar.setOnSeekBarChangeListener(listener);
        listener.onProgressChanged(seekBar, progress, false);
    }

    /**
     * Colours the small, medium and large labels.
     */
    public void highlightSizeOption(int small, int medium, int large) {
        smallText.setTextColor(small);
        mediumText.setTextColor(medium);
        largeText.setTextColor(large);
    }
}
