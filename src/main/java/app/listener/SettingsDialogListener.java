package app.listener;

import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import j.aerotech.autoclickerandswiper.activity.MainActivity;

/**
 * Opens the system accessibility settings, then dismisses the dialog that hosted the button.
 */
public class SettingsDialogListener implements View.OnClickListener{
    public final MainActivity mainActivity;
    public final AlertDialog dialog;

    public SettingsDialogListener(MainActivity mainActivity, AlertDialog dialog) {
        this.mainActivity=mainActivity;
        this.dialog=dialog;
    }
    @Override
    public void onClick(View view) {
        // Started from an activity context, so no new-task flag is needed.
        mainActivity.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
        dialog.dismiss();
    }
}
