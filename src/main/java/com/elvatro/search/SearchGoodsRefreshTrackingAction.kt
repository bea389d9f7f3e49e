/*
 * Re-registers the result list's tracking after a refresh, choosing store or goods mode from the
 * view model's isStore value. Both modes pass the grid layout manager, the adapter, a bottom
 * marker view id and a last-item reporter to initActionCollectGoodsList. Goods mode also registers
 * the batch exposure reporter through getActionCollectGoodsListSimple.
 */
package com.elvatro.search

import androidx.recyclerview.widget.GridLayoutManager

internal class SearchGoodsRefreshTrackingAction(private val activity: SearchGoodsActivity) :
    Function0<Unit> {
    override fun invoke() {
        // The !! throws if isStore has no value yet, so this must run after that value is set; the
        // layout manager must be a GridLayoutManager or the cast fails.
        if (activity.viewModel.isStore.value!!) {
            activity.viewModel.initActionCollectGoodsList(
                activity.binding.recSearchGoods.layoutManager as GridLayoutManager,
                activity.searchGoodsAdapter,
                R.id.viewActionGoodsItemBottom,
                SearchGoodsRefreshLastStoreReport(activity)
            )
        } else {//商品列表滑动监听
            // Goods mode takes its marker id from the library_multiple_layout R class, not this
            // module's R.
            activity.viewModel.initActionCollectGoodsList(
                activity.binding.recSearchGoods.layoutManager as GridLayoutManager,
                activity.searchGoodsAdapter,
                com.elvatro.library_multiple_layout.R.id.viewActionOrderItemBottom,
                SearchGoodsRefreshLastGoodsReport(activity)
            )
            //商品列表滑动批量曝光上报
            activity.viewModel.getActionCollectGoodsListSimple<Any>(
                activity.binding.recSearchGoods.layoutManager!!,
                SearchGoodsRefreshExposureReport(activity)
            )
        }
    }
}
