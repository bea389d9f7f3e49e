/*
 * Watches the address field of the remark form and updates the clear-address button on every edit.
 * Only onTextChanged does anything, and the before and after callbacks are empty.
 */
package com.elvatro.order.viewmodel

import android.text.Editable
import android.text.TextWatcher
import com.elvatro.common.ext.invisible
import com.elvatro.order.databinding.OrderRemarkBinding

class ShowRemarkAddressWatcher(
    private val viewBinding: OrderRemarkBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The flag passed is true only when the field has focus and holds text, and text!! throws
        // if its Editable is null.
        viewBinding.ivClearAddress.invisible(viewBinding.etAddress.hasFocus() && viewBinding.etAddress.text!!.isNotEmpty())
    }

    override fun afterTextChanged(s: Editable) {}

}
