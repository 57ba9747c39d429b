package app.listener;

import android.view.View;

import j.aerotech.autoclickerandswiper.activity.SettingScreen;

/**
 * Sends the settings screen's back button through its own back handling.
 */
public class BackClickListener implements View.OnClickListener {
    public final SettingScreen settingScreen;
    public BackClickListener(SettingScreen settingScreen) {
        this.settingScreen = settingScreen;
    }

    @Override
    public void onClick(View view) {
        settingScreen.onBackPressed();
    }
}
