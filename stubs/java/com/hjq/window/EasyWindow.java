// Stand-in for EasyWindow (not served): shows a view in a window of its own above the activity
// (or the application) for a given time, where the gravity and offsets put it.
package com.hjq.window;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

public class EasyWindow<X extends EasyWindow<?>> {

    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private View contentView;
    private int duration;

    /**
     * Nothing here removes the window when the activity is destroyed. EasyWindow's own class
     * follows the activity's lifecycle and closes the window with it.
     */
    public EasyWindow(Activity activity) {
        windowManager = activity.getWindowManager();
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        init();
    }

    public EasyWindow(Application application) {
        windowManager = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        init();
    }

    private void init() {
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
    }

    @SuppressWarnings("unchecked")
    public X setContentView(View view) {
        contentView = view;
        return (X) this;
    }

    /** In milliseconds; 0 keeps the window until cancel(). */
    @SuppressWarnings("unchecked")
    public X setDuration(int duration) {
        this.duration = duration;
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setGravity(int gravity) {
        params.gravity = gravity;
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setXOffset(int x) {
        params.x = x;
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setYOffset(int y) {
        params.y = y;
        return (X) this;
    }

    public boolean isShowing() {
        return contentView != null && contentView.getParent() != null;
    }

    public void show() {
        if (contentView == null || isShowing()) {
            return;
        }
        windowManager.addView(contentView, params);
        if (duration > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(this::cancel, duration);
        }
    }

    public void cancel() {
        if (isShowing()) {
            windowManager.removeViewImmediate(contentView);
        }
    }
}
