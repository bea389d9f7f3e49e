/*
 * Registers collect-goods tracking on the shop home RecyclerView by handing the view model its
 * layout manager, its adapter, the bottom view id and a CollectGoodsClickHandler.
 */
package com.elvatro.store.fragment

import com.elvatro.store.R

internal class InitCollectGoodsAction(private val fragment: ShopMainHomeFragment) :
    () -> Unit {
    override fun invoke() {
        // The !! throws if the RecyclerView has no layout manager yet, so invoke only after one is
        // set.
        fragment.viewModel.initActionCollectGoodsList(
            fragment.binding.rvFragmentShopMainHome.layoutManager!!,
            fragment.viewModel.multiShopMainAdapter,
            R.id.viewActionGoodsItemBottom,
            CollectGoodsClickHandler(fragment)
        )
    }
}
