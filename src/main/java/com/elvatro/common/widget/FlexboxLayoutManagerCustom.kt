package com.elvatro.common.widget

import android.content.Context
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

/** Lays the items out in wrapping rows, at most [maxLines] rows of them. */
class FlexboxLayoutManagerCustom(context: Context, maxLines: Int) : FlexboxLayoutManager(context) {
    init {
        flexWrap = FlexWrap.WRAP
        maxLine = maxLines
    }
}
