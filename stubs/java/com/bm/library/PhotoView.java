// Stands in for bm's PhotoView (com.bm.library), not served: an ImageView that, once enabled,
// zooms between 1x and 2.5x on a double tap.
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private boolean enabled;
    private final GestureDetector detector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Scales the whole view, with no pinch or drag, whereas the library zooms and pans
                // the image inside the view.
                float scale = getScaleX() > 1f ? 1f : 2.5f;
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    public void enable() { enabled = true; }
    public void disenable() { enabled = false; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) return super.onTouchEvent(event);
        detector.onTouchEvent(event);
        return true;
    }
}
