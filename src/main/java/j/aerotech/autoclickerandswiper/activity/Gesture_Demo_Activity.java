package j.aerotech.autoclickerandswiper.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.gesture.TouchPoint;

import j.aerotech.autoclickerandswiper.R;

import java.util.ArrayList;

/**
 * A practice area: each touch is marked, numbered, where it lands, and the touches are counted.
 */
public class Gesture_Demo_Activity extends AppCompatActivity implements View.OnTouchListener {
    public static final int MARK_SIZE = 60;
    public final ArrayList<TouchPoint> touchPoints = new ArrayList<>();
    public FrameLayout practiceArea;
    public TextView countText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_demo);
        ((TextView) findViewById(R.id.toolbartitle)).setText("Gesture demo");
        findViewById(R.id.drawermenu).setOnClickListener(view -> onBackPressed());
        countText = findViewById(R.id.touch_count);
        practiceArea = findViewById(R.id.practice_area);
        practiceArea.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            int index = event.getActionIndex();
            TouchPoint point = new TouchPoint(event.getX(index), event.getY(index), touchPoints.size() + 1);
            touchPoints.add(point);
            TextView mark = new TextView(this);
            mark.setText(String.valueOf(point.id));
            mark.setGravity(Gravity.CENTER);
            mark.setBackgroundResource(R.drawable.target);
            mark.setX(point.x - MARK_SIZE / 2f);
            mark.setY(point.y - MARK_SIZE / 2f);
            practiceArea.addView(mark, new FrameLayout.LayoutParams(MARK_SIZE, MARK_SIZE));
            countText.setText("Touches: " + touchPoints.size());
        }
        return true;
    }
}
