package com.elvatro.brand.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.common.ext.dp2px

/**
 * Spacing of the brand list: a 10dp gap above every card, and below the last.
 */
class BrandListVerticalItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gap = 10.dp2px
        outRect.top = gap
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) outRect.bottom = gap
    }
}
