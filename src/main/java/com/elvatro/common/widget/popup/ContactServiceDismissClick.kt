/*
 * Handles the contact-service popup's dismiss click by dismissing the popup.
 */
package com.elvatro.common.widget.popup

import android.view.View

class ContactServiceDismissClick(private val dia: PopupFullWindowImpl) : (View) -> Unit {
    override fun invoke(it: View) {
        dia.dismiss()
    }
}
