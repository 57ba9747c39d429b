package app.listener;

import android.view.View;

import j.aerotech.autoclickerandswiper.activity.MainActivity;

/**
 * Sends the back button click through MainActivity's own back handling.
 */
public class MainBackListener implements View.OnClickListener {
    public final MainActivity mainActivity;
    public MainBackListener(MainActivity mainActivity) {
        this.mainActivity=mainActivity;
    }

    @Override
    public void onClick(View view) {
        mainActivity.onBackPressed();
    }
}
