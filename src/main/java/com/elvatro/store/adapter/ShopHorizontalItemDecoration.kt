package com.elvatro.store.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.common.ext.dp2px

/**
 * Spacing of a horizontal picture row: a 10dp gap left of every picture after the first.
 */
class ShopHorizontalItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = 10.dp2px
    }
}
