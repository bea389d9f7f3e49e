/*
 * Watches the name field of the remark form and, on each text change, updates both the suggestion
 * list and the clear-name button from focus and content.
 */
package com.elvatro.order.viewmodel

import android.text.Editable
import android.text.TextWatcher
import com.elvatro.common.ext.invisible
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.visible
import com.elvatro.order.databinding.OrderRemarkBinding
import kotlin.jvm.internal.Ref

/**
 * isFirstFocus is a shared mutable flag read on every change, so whoever holds the same Ref
 * controls whether suggestions can appear.
 */
class ShowRemarkNameWatcher(
    private val viewBinding: OrderRemarkBinding,
    private val isFirstFocus: Ref.BooleanRef
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // This is true only when the field has focus, is empty and isFirstFocus is set, and typing
        // any character makes it false.
        viewBinding.rvRemarkTips.visible(viewBinding.etName.hasFocus() && viewBinding.etName.text.toString().isEmpty() && isFirstFocus.element)
        viewBinding.ivClearName.invisible(viewBinding.etName.hasFocus() && viewBinding.etName.text.toString().isNotNullOrEmpty())
    }

    override fun afterTextChanged(s: Editable) {}

}
