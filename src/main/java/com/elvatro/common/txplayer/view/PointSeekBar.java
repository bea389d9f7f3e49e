/*
 * Draws a horizontal bar and turns touches into a progress value from 0 to max. setProgress clamps
 * every value and tells the listener only when the value changes, with fromUser true for touch
 * input. Drawing and touch handling both inset the track by the thumb radius, so the same
 * arithmetic maps progress to x and x back to progress.
 */
package com.elvatro.common.txplayer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 视频进度条: a track, the played part and a round thumb that the user drags; reports changes
 * to its listener as a SeekBar does.
 */
public class PointSeekBar extends View {

    public interface OnSeekBarChangeListener {
        void onProgressChanged(PointSeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(PointSeekBar seekBar);

        void onStopTrackingTouch(PointSeekBar seekBar);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max = 100;
    private int progress = 0;
    private OnSeekBarChangeListener listener;

    public PointSeekBar(Context context) {
        this(context, null);
    }

    public PointSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        // Kept at 1 or more because onDraw and onTouchEvent divide by max; a lower max also pulls
        // progress down to it without notifying the listener.
        this.max = Math.max(1, max);
        if (progress > this.max) progress = this.max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        setProgress(progress, false);
    }

    private void setProgress(int value, boolean fromUser) {
        // Clamps to 0..max and returns early when the value is unchanged, so repeated touch
        // positions fire no onProgressChanged.
        int p = Math.max(0, Math.min(max, value));
        if (p == progress) return;
        progress = p;
        invalidate();
        if (listener != null) listener.onProgressChanged(this, progress, fromUser);
    }

    private float radius() {
        // Half the height less the top padding, never below 2 px; a 48 px high view with 8 px top
        // padding gives 16.
        return Math.max(2f, getHeight() / 2f - getPaddingTop());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view is 16 dp high when the parent's height spec allows it.
        int h = (int) (16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius();
        float left = getPaddingLeft() + r;
        float right = getWidth() - getPaddingRight() - r;
        float cy = getHeight() / 2f;
        // For example, left 10, right 110 and progress 25 of 100 put the thumb at 35.
        float x = left + (right - left) * progress / max;
        paint.setStrokeWidth(r / 2);
        paint.setColor(0x80FFFFFF);
        canvas.drawLine(left, cy, right, cy, paint);
        paint.setColor(Color.WHITE);
        canvas.drawLine(left, cy, x, cy, paint);
        canvas.drawCircle(x, cy, r, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar returns false and so does not take the gesture.
        if (!isEnabled()) return false;
        float r = radius();
        float left = getPaddingLeft() + r;
        // The width is kept at 1 or more, so a very narrow view cannot divide by zero.
        float width = Math.max(1f, getWidth() - getPaddingRight() - r - left);
        // This reverses onDraw's mapping and rounds: left 10, width 100, a touch at 60 and max 200
        // give 100. Touches beyond either end are clamped by setProgress.
        int value = Math.round((event.getX() - left) / width * max);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the drag; the start callback comes
                // before the first progress change, as with SeekBar.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                setProgress(value, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setProgress(value, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The release position is applied before onStopTrackingTouch, so the listener
                // reads the final progress there.
                setProgress(value, true);
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
