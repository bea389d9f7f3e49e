/*
 * Reserves leftRight px to the right of each item and topBottom px below it, then fills those
 * strips in the given colour behind the items. The offsets and the painted strips use the same
 * sizes, so they stay aligned.
 */
package com.elvatro.shop.util.view.GridItemDecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Gaps of leftRight px beside and topBottom px below each item, painted in color. */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int leftRight;
    private final int topBottom;
    private final Paint paint = new Paint();

    public SpacesItemDecoration(int leftRight, int topBottom, int color) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, leftRight, topBottom);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            // The right strip runs down through the bottom gap as well, so the square below-right
            // of the item is filled.
            c.drawRect(v.getRight(), v.getTop(), v.getRight() + leftRight, v.getBottom() + topBottom, paint);
            // The bottom strip spans only the item's own width, because the corner is already
            // covered by the right strip.
            c.drawRect(v.getLeft(), v.getBottom(), v.getRight(), v.getBottom() + topBottom, paint);
        }
    }
}
