package com.elvatro.core.ext.view

import android.view.View

/**
 * true shows the view, false takes it out of the layout (GONE).
 */
fun View.visible(isShow: Boolean = true) {
    visibility = if (isShow) View.VISIBLE else View.GONE
}

fun View.gone() {
    visibility = View.GONE
}
