/*
 * Ignores its String argument and dismisses the given popup helper, nothing else.
 */
package com.elvatro.library_multiple_layout.filter

import com.elvatro.common.widget.popup.PopupWindowHelper

internal object FiltrateClickDismiss8 : (String, PopupWindowHelper) ->Unit{
    override fun invoke(t: String, it: PopupWindowHelper) {
        it.dismiss()
    }

}
