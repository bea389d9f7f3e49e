/*
 * No-argument callback that clears paid-list data, sets depositIndex to 1 and isDialogOpen to
 * false, and calls the fragment's initData. It then sets pageIndex back to 1 and empties both
 * recommendation lists.
 */
package com.elvatro.cart.fragment

import kotlin.jvm.functions.Function0

class InitLiveDataPaidListReset(private val fragment: ShoppingCartInnerFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.cartPaidList.list.clear()
        fragment.viewModel.cartPaidListDialog.clear()
        fragment.viewModel.depositIndex = 1
        fragment.viewModel.isDialogOpen = false
        // initData is called before pageIndex and the recommendation lists are reset.
        fragment.initData()
        fragment.viewModel.pageIndex = 1
        fragment.viewModel.cartRecommendBeanList.clear()
        fragment.viewModel.cartRecommendBeanAllList.clear()
    }
}
