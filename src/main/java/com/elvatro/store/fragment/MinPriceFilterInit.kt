package com.elvatro.store.fragment

import android.widget.EditText
import kotlin.jvm.internal.Ref

/**
 * Wires the min-price EditText to MinPriceTextWatcher and refreshes the filter row whose index
 * that watcher writes into the shared ref.
 */
internal class MinPriceFilterInit(private val fragment: ShopMainAllFragment) :
    (EditText) -> Unit {
    override fun invoke(view: EditText) {
        // Shared with the watcher so it can report back the index of the "priceRange" row.
        val position = Ref.IntRef()
        view.addTextChangedListener(MinPriceTextWatcher(fragment, position))
        fragment.searchGoodsFiltrateRightAdapter.notifyItemChanged(position.element)
    }
}
