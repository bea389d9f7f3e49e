package com.elvatro.coupon.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.common.ext.dp2px

/**
 * A gap of 10dp to the left of every item of a horizontal list but the first.
 */
class CouponHorizontalItemMineFilterDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val gap = 10.dp2px
        if (position > 0) outRect.left = gap
    }
}
