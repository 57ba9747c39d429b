package j.aerotech.autoclickerandswiper.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listener.MainBackListener;
import app.listener.SettingsDialogListener;

import j.aerotech.autoclickerandswiper.R;
import j.aerotech.autoclickerandswiper.utils.MainServiceforTouch;

/**
 * Asks for what Main_Screen needs: the overlay permission and the accessibility service. Once both
 * are granted it opens Main_Screen.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((TextView) findViewById(R.id.toolbartitle)).setText("Permissions");
        findViewById(R.id.drawermenu).setOnClickListener(new MainBackListener(this));
        findViewById(R.id.btn_overlay).setOnClickListener(this);
        findViewById(R.id.btn_accessibility).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_overlay) {
            // 12345 is the request code Main_Screen.onActivityResult handles.
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName())), 12345);
        } else {
            View content = getLayoutInflater().inflate(R.layout.dialog_accessibility, null);
            AlertDialog dialog = new AlertDialog.Builder(this).setView(content).create();
            content.findViewById(R.id.btn_open_settings).setOnClickListener(new SettingsDialogListener(this, dialog));
            dialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Settings.canDrawOverlays(this)
                && Main_Screen.isAccessibilityServiceEnabled(getApplicationContext(), MainServiceforTouch.class)) {
            startActivity(new Intent(this, Main_Screen.class));
            finish();
        }
    }
}
