/*
 * Watches the max-price field. It stores each edited text in the view model and on the price-range
 * filter entry, and writes that entry's index into a shared ref so the caller can refresh that
 * row.
 */
package com.elvatro.store.fragment

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref

class MaxPriceTextWatcher(
    private val fragment: ShopMainAllFragment,
    private val position: Ref.IntRef
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.maxPrice = s.toString()
        fragment.viewModel.filtrateRightLiveData.value?.listData?.run {
            forEachIndexed { index, listBean ->
                if (listBean.parentId == "priceRange") {
                    listBean.maxPrice = fragment.viewModel.maxPrice
                    position.element = index
                    // Returns from afterTextChanged at the first "priceRange" entry, so any later
                    // entries are left unchanged.
                    return
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
