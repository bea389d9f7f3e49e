/*
 * Handles the contact-service popup's close button by dismissing the popup.
 */
package com.elvatro.common.widget.popup

import android.view.View

class ContactServiceCloseClick(private val dia: PopupFullWindowImpl) : (View) -> Unit {
    override fun invoke(it: View) {
        dia.dismiss()
    }
}
