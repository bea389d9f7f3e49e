/*
 * Maps each placement choice to the Android Gravity flags that the toast dialog passes to its
 * window.
 */
package com.elvatro.common.dialog.dialog

import android.view.Gravity

enum class DialogPosition(val gravity: Int) {
    CENTER(Gravity.CENTER),
    TOP_CENTER(Gravity.TOP or Gravity.CENTER_HORIZONTAL),
    BOTTOM_CENTER(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL),
    LEFT_CENTER(Gravity.START or Gravity.CENTER_VERTICAL),
    RIGHT_CENTER(Gravity.END or Gravity.CENTER_VERTICAL),
}
