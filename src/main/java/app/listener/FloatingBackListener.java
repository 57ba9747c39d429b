package app.listener;

import android.view.View;

import j.aerotech.autoclickerandswiper.activity.FloatingView_Size;

/**
 * Routes the on-screen back button through the activity's normal back handling.
 */
public class FloatingBackListener implements View.OnClickListener {
    public final FloatingView_Size floatingView;
    public FloatingBackListener(FloatingView_Size floatingView) {
        this.floatingView=floatingView;
    }

    @Override
    public void onClick(View view) {
        floatingView.onBackPressed();
    }
}
