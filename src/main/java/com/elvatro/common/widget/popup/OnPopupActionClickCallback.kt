/*
 * Extends the open and close hooks with a click hook that passes the clicked view and a position.
 */
package com.elvatro.common.widget.popup

import android.view.View

interface OnPopupActionClickCallback : OnPopupActionCallback {
    fun onClick(view: View, position: Int)
}
