package com.elvatro.coupon.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.common.ext.dp2px

/**
 * A gap of 10dp above every item of a vertical list, and below the last.
 */
class CouponVerticalItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val gap = 10.dp2px
        outRect.top = gap; if (position == state.itemCount - 1) outRect.bottom = gap
    }
}
