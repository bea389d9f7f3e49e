package com.elvatro.store.fragment

import android.widget.EditText
import kotlin.jvm.internal.Ref

/**
 * Wires the max-price EditText to MaxPriceTextWatcher and refreshes the row whose index it records.
 */
internal class MaxPriceFilterInit(private val fragment: ShopMainAllFragment) :
    (EditText) -> Unit {
    override fun invoke(view: EditText) {
        val position = Ref.IntRef()
        view.addTextChangedListener(MaxPriceTextWatcher(fragment, position))
        fragment.searchGoodsFiltrateRightAdapter.notifyItemChanged(position.element)
    }
}
