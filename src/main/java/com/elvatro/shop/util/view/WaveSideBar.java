/*
 * Draws index strings one per equal band down the view's height and turns touches into selections.
 * setIndexItems appends items one at a time and cleanIndexItems clears them, each triggering a
 * redraw. While a finger moves, the band under it is reported only when it differs from the last
 * one reported. Lifting or cancelling resets this, so the next touch reports again even on the
 * same letter.
 */
package com.elvatro.shop.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A vertical index bar (A, B, C …); touching a letter reports it. */
public class WaveSideBar extends View {
    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    private final List<String> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectIndexItemListener listener;
    /**
     * Band last reported during the current touch, or -1 when no touch is under way.
     */
    private int current = -1;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    public void cleanIndexItems() {
        items.clear();
        invalidate();
    }

    public void setIndexItems(String item) {
        items.add(item);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) return;
        float h = (float) getHeight() / items.size();
        for (int i = 0; i < items.size(); i++) {
            // Each string is centred in its band, and adding a third of the text size lowers the
            // baseline so the glyphs sit near the middle. At height 260 with 26 items, bands are
            // 10 px and item 0 is drawn at 5 + size / 3.
            canvas.drawText(items.get(i), getWidth() / 2f, h * i + h / 2 + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) return false;
        // Maps Y to a band: Y 95 on a height of 260 with 26 items gives 9.5, truncated to 9. The
        // clamp keeps touches dragged above or below the view on the first or last item.
        int i = (int) (event.getY() / getHeight() * items.size());
        i = Math.max(0, Math.min(items.size() - 1, i));
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            current = -1;
        } else if (i != current) {
            current = i;
            if (listener != null) listener.onSelectIndexItem(items.get(i));
        }
        // Every touch is consumed while items exist, so the moves and the final lift keep
        // arriving.
        return true;
    }
}
