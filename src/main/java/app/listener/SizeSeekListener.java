package app.listener;

import android.widget.SeekBar;

import j.aerotech.autoclickerandswiper.activity.FloatingView_Size;

public class SizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final FloatingView_Size floatingView;
    public SizeSeekListener(FloatingView_Size floatingView) {
        this.floatingView=floatingView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Offset by 80 so the target is never smaller than 80 pixels square. Progress 40 gives
        // 120.
        int sizeProgress=i+80;
        floatingView.targetParams.height=sizeProgress;
        floatingView.targetParams.width=sizeProgress;
        // The params are changed in place, so they must be set again for the view to lay out at
        // the new size.
        floatingView.targetView.setLayoutParams(floatingView.targetParams);
        floatingView.editor.putInt("target_size",sizeProgress);
        floatingView.editor.apply();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
