/*
 * Hooks collect-goods actions onto the store list by handing the view model the list's layout
 * manager, adapter, item view id and a position callback.
 */
package com.elvatro.store.fragment

import com.elvatro.store.R

internal class OnViewCreatedInitActions(private val fragment: ShopMainAllFragment) : () -> Unit {
    override fun invoke() {
        // The RecyclerView must already have a layout manager when this runs, or the !! throws.
        fragment.viewModel.initActionCollectGoodsList(
            fragment.binding.rvFragmentShopMainAll.layoutManager!!,
            fragment.viewModel.storeMainAllAdapter,
            R.id.viewActionGoodsItemBottom,
            OnViewCreatedCollectGoods(fragment)
        )
    }
}
