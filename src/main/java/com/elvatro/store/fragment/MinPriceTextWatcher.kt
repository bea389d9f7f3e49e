/*
 * Watches the minimum-price input. It stores the typed text on the view model and copies it onto
 * the first filter item whose parentId is priceRange. That item's index goes into a shared IntRef
 * that the creator can read back.
 */
package com.elvatro.store.fragment

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref

internal class MinPriceTextWatcher(
    private val fragment: ShopMainAllFragment,
    private val position: Ref.IntRef
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable becomes the text null, because toString on a null receiver returns null.
        fragment.viewModel.minPrice = s.toString()
        val state = fragment.viewModel.filtrateRightLiveData.value
        if (state != null) {
            // Copy the min price onto the first price range item and remember its index
            state.listData?.forEachIndexed { index, item ->
                if (item.parentId == "priceRange") {
                    item.minPrice = fragment.viewModel.minPrice
                    position.element = index
                    // This return leaves afterTextChanged, so only the first priceRange item is
                    // updated; with no match, position keeps its old value.
                    return
                }
            }
        }
    }
}
