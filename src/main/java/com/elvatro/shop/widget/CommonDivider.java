/*
 * An item decoration that reserves a gap of sizeDp dp to the right of and below each item and
 * fills it with one colour parsed from a string. The size is converted to pixels once, rounded to
 * the nearest pixel, and used for both the offsets and the painted strips, which keeps them
 * matched.
 */
package com.elvatro.shop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A divider of sizeDp dp in a colour ("#rrggbb") to the right of and below each item. */
public class CommonDivider extends RecyclerView.ItemDecoration {
    private final int size;
    private final Paint paint = new Paint();

    public CommonDivider(Context context, int sizeDp, String color) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 1 dp at density 2.75 gives
        // 3.25, stored as 3 px.
        size = (int) (sizeDp * context.getResources().getDisplayMetrics().density + 0.5f);
        // parseColor throws IllegalArgumentException for a string it cannot parse, so a bad colour
        // fails when the divider is constructed.
        paint.setColor(Color.parseColor(color));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, size, size);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            // The right strip also covers the corner below-right, while the bottom strip covers
            // only the item's width.
            c.drawRect(v.getRight(), v.getTop(), v.getRight() + size, v.getBottom() + size, paint);
            c.drawRect(v.getLeft(), v.getBottom(), v.getRight(), v.getBottom() + size, paint);
        }
    }
}
