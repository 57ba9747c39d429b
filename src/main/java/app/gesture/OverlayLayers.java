/*
 * Groups three frame layouts as top, middle and bottom overlay layers.
 */
package app.gesture;

import android.widget.FrameLayout;

public class OverlayLayers {
    public FrameLayout topLayer;
    public FrameLayout middleLayer;
    public FrameLayout bottomLayer;
}
