/*
 * Implements the popup action callback with open and close hooks that both do nothing.
 */
package com.elvatro.common.widget.popup

class ConfirmDialogNoOpCallback : OnPopupActionCallback {
    override fun onOpen() {
    }

    override fun onClose() {
    }
}
