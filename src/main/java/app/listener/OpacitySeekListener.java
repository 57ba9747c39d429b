package app.listener;

import android.widget.SeekBar;

import j.aerotech.autoclickerandswiper.activity.FloatingView_Size;

public class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final FloatingView_Size floatingView;
    public OpacitySeekListener(FloatingView_Size floatingView) {
        this.floatingView=floatingView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Offset by 4 so the lowest position still stores 4. Divided by ten below, progress 0
        // gives alpha 0.4 and progress 6 gives alpha 1.0.
        int opacity=i+4;
        floatingView.editor.putInt("bar_opacity",opacity);
        floatingView.editor.apply();
        float alpha=opacity/10f;
        floatingView.previewView.setAlpha(alpha);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
