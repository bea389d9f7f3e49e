package com.elvatro.brand.fragment

import android.widget.EditText
import kotlin.jvm.internal.Ref

internal class MaxPriceFieldInitializer(
    private val fragment: BrandGoodsFragment,
) : (EditText) -> Unit {
    /**
     * Each field gets its own index holder, shared only with its own watcher.
     */
    override fun invoke(it: EditText) {
        // Filled in by the watcher once the price range item is found
        val positionRef = Ref.IntRef()
        it.addTextChangedListener(PriceMaxTextWatcher(fragment, positionRef))
        fragment.searchGoodsFiltrateRightAdapter.notifyItemChanged(positionRef.element)
    }
}
