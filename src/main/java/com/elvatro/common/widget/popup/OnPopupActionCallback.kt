/*
 * Open and close hooks with empty default bodies, so implementers override only what they need.
 */
package com.elvatro.common.widget.popup

interface OnPopupActionCallback {
    fun onOpen() {}
    fun onClose() {}
}
