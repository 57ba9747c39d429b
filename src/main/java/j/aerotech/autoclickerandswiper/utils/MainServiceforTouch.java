package j.aerotech.autoclickerandswiper.utils;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;
import android.content.SharedPreferences;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.accessibility.AccessibilityEvent;

import app.gesture.GestureData;

import java.util.List;

/**
 * Dispatches the taps and swipes at the overlay's targets, by the stored settings: a tap held
 * "isLongpress" ms on each target in turn, or one swipe from the start target to the end target
 * over "swipe_duration" ms, "Intervaltime_Multivalue" apart (seconds when "Spinner_Multivalue" is
 * 1). "Stop_Multi_Value" 1 runs until stopped, 2 for "Duration_MultiTime", 3 for
 * "Cycle_MultiNumber" cycles, 4 every "clicks_per_sec" ms until stopped.
 */
public class MainServiceforTouch extends AccessibilityService {

    /**
     * Set while the system has this service connected; only then can it dispatch gestures.
     */
    public static MainServiceforTouch instance;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public SharedPreferences prefs;
    public boolean running;
    public int step, cycles;
    public long startTime;
    public final Runnable stepRunnable = new Runnable() {
        @Override
        public void run() {
            performStep();
        }
    };

    @Override
    public void onServiceConnected() {
        super.onServiceConnected();
        prefs = getSharedPreferences("Toucher_SharedPref", MODE_PRIVATE);
        instance = this;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onDestroy() {
        stopClicking();
        instance = null;
        super.onDestroy();
    }

    public void startClicking() {
        running = true;
        step = 0;
        cycles = 0;
        startTime = SystemClock.uptimeMillis();
        handler.post(stepRunnable);
    }

    public void stopClicking() {
        running = false;
        handler.removeCallbacks(stepRunnable);
    }

    /**
     * One tap, or one swipe, then the next step is scheduled; a run whose limit is reached ends
     * and sets the overlay's bar back to play.
     */
    public void performStep() {
        List<GestureData> targets = MainViewService.gestureDataList;
        int stopMode = prefs.getInt("Stop_Multi_Value", 1);
        if (targets.isEmpty()
                || stopMode == 2 && SystemClock.uptimeMillis() - startTime >= toMillis(prefs.getString("Duration_MultiTime", "00:00:00"))
                || stopMode == 3 && cycles >= prefs.getInt("Cycle_MultiNumber", 10)) {
            stopClicking();
            if (MainViewService.instance != null) {
                MainViewService.instance.setPlaying(false);
            }
            return;
        }
        Path path = new Path();
        long duration;
        if ("swipe".equals(targets.get(0).name)) {
            path.moveTo(centerX(targets.get(0)), centerY(targets.get(0)));
            path.lineTo(centerX(targets.get(1)), centerY(targets.get(1)));
            duration = prefs.getInt("swipe_duration", 100);
            cycles++;
        } else {
            GestureData target = targets.get(step % targets.size());
            path.moveTo(centerX(target), centerY(target));
            duration = prefs.getInt("isLongpress", 1);
            if (++step % targets.size() == 0) {
                cycles++;
            }
        }
        dispatchGesture(new GestureDescription.Builder()
                .addStroke(new GestureDescription.StrokeDescription(path, 0, duration)).build(), null, null);
        long delay = stopMode == 4 ? prefs.getInt("clicks_per_sec", 50)
                : prefs.getInt("Intervaltime_Multivalue", 1000) * (prefs.getInt("Spinner_Multivalue", 0) == 1 ? 1000L : 1L);
        handler.postDelayed(stepRunnable, delay);
    }

    public static float centerX(GestureData target) {
        return target.x + target.width / 2f;
    }

    public static float centerY(GestureData target) {
        return target.y + target.height / 2f;
    }

    /**
     * "HH:mm:ss" as milliseconds.
     */
    public static long toMillis(String duration) {
        String[] parts = duration.split(":");
        return ((Integer.parseInt(parts[0]) * 60L + Integer.parseInt(parts[1])) * 60L + Integer.parseInt(parts[2])) * 1000L;
    }
}
