package com.elvatro.user.adapter.attention

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.core.util.CalcUtil

/**
 * Spacing of the followed-store list: a 10dp gap above each row after the first.
 */
class UserAttentionVerticalItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = CalcUtil.dp2px(10f)
    }
}
