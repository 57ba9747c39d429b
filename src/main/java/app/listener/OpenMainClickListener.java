package app.listener;

import android.content.Intent;
import android.view.View;

import j.aerotech.autoclickerandswiper.activity.Main_Screen;
import j.aerotech.autoclickerandswiper.activity.SplashActivity;

/**
 * Opens the main screen and closes the splash.
 */
public class OpenMainClickListener implements View.OnClickListener {
    public final SplashActivity splashActivity;
    public OpenMainClickListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onClick(View view) {
        splashActivity.startActivity(new Intent(splashActivity, Main_Screen.class));
        splashActivity.finish();
    }
}
