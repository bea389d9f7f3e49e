package com.elvatro.library_multiple_layout.adapter.shop

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.common.ext.dp2px

/** Spaces the filters of a store's one-row filter bar apart: a gap of space px after each but the last. */
class ShopHorizontalFilterDecoration(private val space: Int = 8.dp2px) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position != RecyclerView.NO_POSITION && position < count - 1) outRect.right = space
    }
}
