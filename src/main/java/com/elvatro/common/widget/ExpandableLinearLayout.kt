package com.elvatro.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A vertical list of item views that the screens fill and empty as their data changes. */
class ExpandableLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = VERTICAL
    }
}
