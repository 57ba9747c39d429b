package j.aerotech.autoclickerandswiper.utils;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.capture.BitmapSaver;
import app.gesture.GestureData;

import j.aerotech.autoclickerandswiper.R;

import java.util.ArrayList;

/**
 * The overlay: a control bar and the numbered targets that MainServiceforTouch taps or swipes
 * between. The mode is decoded from "MultiORNot" / "swipe_with_multi" as Main_Screen.onResume
 * decodes it: one target in single, one or more in multi, start and end in swipe.
 */
public class MainViewService extends Service implements View.OnClickListener, View.OnTouchListener {

    /**
     * The targets on screen, in number order. A list that is not empty at start places them.
     */
    public static ArrayList<GestureData> gestureDataList = new ArrayList<>();
    public static MainViewService instance;

    public WindowManager windowManager;
    public SharedPreferences prefs;
    public String mode;
    public int targetSize;
    public View controlBar;
    public Button playButton;
    public final ArrayList<View> targetViews = new ArrayList<>();
    public float touchX, touchY;
    public Bitmap capturedBitmap;

    /**
     * Receives a captured screen: the bitmap is kept and encoded by a BitmapSaver.
     */
    public static class CaptureListener {
        public final MainViewService service;

        public CaptureListener(MainViewService service) {
            this.service = service;
        }

        public void onCaptured(Bitmap bitmap) {
            service.capturedBitmap = bitmap;
            new BitmapSaver(this, null).start();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        prefs = getSharedPreferences("Toucher_SharedPref", MODE_PRIVATE);
        mode = !prefs.getBoolean("MultiORNot", false) ? "single"
                : prefs.getBoolean("swipe_with_multi", false) ? "swipe" : "multi";
        targetSize = prefs.getInt("target_size", 120);

        controlBar = LayoutInflater.from(this).inflate(R.layout.overlay_bar, null);
        controlBar.setAlpha(prefs.getInt("bar_opacity", 10) / 10f);
        playButton = controlBar.findViewById(R.id.btn_play);
        playButton.setOnClickListener(this);
        controlBar.findViewById(R.id.btn_close).setOnClickListener(this);
        for (int id : new int[]{R.id.btn_add, R.id.btn_remove}) {
            View button = controlBar.findViewById(id);
            button.setOnClickListener(this);
            button.setVisibility(mode.equals("multi") ? View.VISIBLE : View.GONE);
        }
        windowManager.addView(controlBar, overlayParams(0, 0, WindowManager.LayoutParams.WRAP_CONTENT, prefs.getInt("view_size", 300)));

        if (gestureDataList.isEmpty()) {
            addTarget();
            if (mode.equals("swipe")) {
                addTarget();
            }
        } else {
            for (GestureData data : gestureDataList) {
                showTarget(data);
            }
        }
        setViewsVisible(!ServiceSetting.running);
    }

    public WindowManager.LayoutParams overlayParams(int x, int y, int width, int height) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = x;
        params.y = y;
        return params;
    }

    public void addTarget() {
        GestureData data = new GestureData();
        int number = gestureDataList.size() + 1;
        data.x = 100 + 60 * number;
        data.y = 200 + 60 * number;
        data.label = String.valueOf(number);
        gestureDataList.add(data);
        showTarget(data);
    }

    public void showTarget(GestureData data) {
        data.width = targetSize;
        data.height = targetSize;
        data.name = mode;
        TextView target = new TextView(this);
        target.setText(data.label);
        target.setGravity(Gravity.CENTER);
        target.setTextColor(getResources().getColor(R.color.white));
        target.setBackgroundResource(R.drawable.target);
        target.setOnTouchListener(this);
        windowManager.addView(target, overlayParams(data.x, data.y, data.width, data.height));
        targetViews.add(target);
    }

    /**
     * Drags a target; its GestureData follows, so the next tap lands where it was left.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = event.getRawX() - params.x;
            touchY = event.getRawY() - params.y;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            GestureData data = gestureDataList.get(targetViews.indexOf(view));
            params.x = data.x = (int) (event.getRawX() - touchX);
            params.y = data.y = (int) (event.getRawY() - touchY);
            windowManager.updateViewLayout(view, params);
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        MainServiceforTouch touchService = MainServiceforTouch.instance;
        switch (view.getId()) {
            case R.id.btn_play:
                if (touchService == null) {
                    Toast.makeText(this, "The accessibility service is not connected", Toast.LENGTH_SHORT).show();
                } else if (touchService.running) {
                    touchService.stopClicking();
                    setPlaying(false);
                } else {
                    touchService.startClicking();
                    setPlaying(true);
                }
                break;
            case R.id.btn_add:
                addTarget();
                break;
            case R.id.btn_remove:
                if (gestureDataList.size() > 1) {
                    gestureDataList.remove(gestureDataList.size() - 1);
                    windowManager.removeView(targetViews.remove(targetViews.size() - 1));
                }
                break;
            case R.id.btn_close:
                stopService(new Intent(this, MainServiceforTouch.class));
                stopSelf();
                sendBroadcast(new Intent("closed_view"));
                break;
        }
    }

    public void setPlaying(boolean playing) {
        playButton.setText(playing ? "Stop" : "Play");
    }

    public void setViewsVisible(boolean visible) {
        controlBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        for (View target : targetViews) {
            target.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        if (MainServiceforTouch.instance != null) {
            MainServiceforTouch.instance.stopClicking();
        }
        windowManager.removeView(controlBar);
        for (View target : targetViews) {
            windowManager.removeView(target);
        }
        instance = null;
        super.onDestroy();
    }
}
