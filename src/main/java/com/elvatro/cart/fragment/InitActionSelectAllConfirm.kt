/*
 * No-argument callback that asks the fragment's view model to select or deselect all goods in the
 * current list.
 */
package com.elvatro.cart.fragment

import kotlin.jvm.functions.Function0

class InitActionSelectAllConfirm(private val fragment: ShoppingCartInnerFragment) : Function0<Unit> {
    override fun invoke() {
        // Sends "-1" when isSelectAll is true and "1" otherwise; the fragment's flags are read
        // when invoked, not when constructed.
        fragment.viewModel.selectAllGoods(
            fragment.listType,
            if (fragment.isSelectAll) "-1" else "1",
            fragment.isCompile
        )
    }
}
