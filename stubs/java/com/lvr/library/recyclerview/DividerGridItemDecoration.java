// Stands in for the lvr RecyclerView library's DividerGridItemDecoration
// (com.lvr.library.recyclerview): a thin gap below and to the right of every cell of a grid.
package com.lvr.library.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int size;

    public DividerGridItemDecoration(Context context) {
        size = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, size, size);
    }
}
