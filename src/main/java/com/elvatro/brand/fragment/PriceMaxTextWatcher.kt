/*
 * Keeps the maximum price in sync with its text field. Each edit is stored in viewModel.maxPrice
 * and copied onto the right-side filter item whose parentId is "priceRange".
 */
package com.elvatro.brand.fragment

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref

internal class PriceMaxTextWatcher(
    private val fragment: BrandGoodsFragment,
    private val positionRef: Ref.IntRef,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.maxPrice = s.toString()
        // The item's index goes into the shared positionRef, so a holder of the same Ref can
        // rebind that row.
        fragment.viewModel.filtrateRightLiveData.value?.listData?.forEachIndexed { index, filterRightBean ->
            if (filterRightBean.parentId == "priceRange") {
                filterRightBean.maxPrice = fragment.viewModel.maxPrice
                positionRef.element = index
                // This non-local return leaves afterTextChanged, so only the first match is
                // updated. If no item matches, positionRef keeps its previous value.
                return
            }
        }
    }
}
