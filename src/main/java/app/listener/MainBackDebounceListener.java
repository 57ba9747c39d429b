package app.listener;

import android.os.Handler;
import android.view.View;

import j.aerotech.autoclickerandswiper.activity.Main_Screen;

public class MainBackDebounceListener implements View.OnClickListener {
    public final Main_Screen mainScreen;
    public MainBackDebounceListener(Main_Screen mainScreen) {
        this.mainScreen=mainScreen;
    }

    @Override
    public void onClick(View view) {
        // Ignore further taps until the flag is restored 800 ms later
        if (mainScreen.backEnabled) {
            mainScreen.backEnabled = false;
            // Handler() binds to the calling thread's looper. Clicks arrive on the main thread, so
            // the flag is restored there too.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mainScreen.backEnabled = true;
                }
            }, 800);
            mainScreen.onBackPressed();
        }
    }
}
