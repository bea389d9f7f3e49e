package com.elvatro.goods.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.common.ext.dp2px

/**
 * Spaces the rows of a vertical attribute list: a gap above every row but the first.
 */
class GoodsVerticalAttrsDecoration(private val space: Int = 8.dp2px) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = space
    }
}
