package app.listener;

import android.widget.SeekBar;

import j.aerotech.autoclickerandswiper.activity.FloatingView_Size;

public class ViewSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final FloatingView_Size floatingView;
    public ViewSizeSeekListener(FloatingView_Size floatingView) {
        this.floatingView=floatingView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        seekBar.setProgress(i);
        // Three steps: 0 is small, 1 medium and 2 full size. For example, previewSize 300 gives
        // 200, 250 and 300.
        if (i==0){
            floatingView.editor.putInt("floating_size",0);
            floatingView.highlightSizeOption(floatingView.selectedStyle,floatingView.normalStyle,floatingView.normalStyle);
            floatingView.previewParams.height=(int)(floatingView.previewSize/1.5);
            floatingView.previewParams.width=(int)(floatingView.previewSize/1.5);
        }else if (i==1){
            floatingView.editor.putInt("floating_size",1);
            floatingView.previewParams.height=(int)(floatingView.previewSize/1.2);
            floatingView.previewParams.width=(int)(floatingView.previewSize/1.2);
            floatingView.highlightSizeOption(floatingView.normalStyle,floatingView.selectedStyle,floatingView.normalStyle);
        }else if (i==2){
            floatingView.editor.putInt("floating_size",2);
            floatingView.highlightSizeOption(floatingView.normalStyle,floatingView.normalStyle,floatingView.selectedStyle);
            floatingView.previewParams.height=floatingView.previewSize;
            floatingView.previewParams.width=floatingView.previewSize;
        }

        // Any other progress skips every branch and leaves the previous params and highlight, but
        // they are still reapplied and saved.
        floatingView.previewView.setLayoutParams(floatingView.previewParams);
        floatingView.editor.putInt("view_progress",seekBar.getProgress());
        // Stores the resulting pixel height, truncated by the int cast, so readers need not
        // recompute it from the step.
        floatingView.editor.putInt("view_size",floatingView.previewParams.height);
        floatingView.editor.apply();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
