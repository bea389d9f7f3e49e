/*
 * Attaches a scroll-time tracking listener to the results list, with isStore choosing a store or
 * goods reporter and its marker view id. Each branch first clears every scroll listener on the
 * list. It then calls actionCollectGoodsList with the list, its grid layout manager, the adapter,
 * the status bar height and the reporter. Goods mode then also calls the activity's initAction.
 */
package com.elvatro.search

import androidx.recyclerview.widget.GridLayoutManager

/**
 * isStore true selects store-mode tracking; false selects goods-mode tracking.
 */
internal class SearchGoodsScrollTrackingAction(
    private val isStore: Boolean,
    private val activity: SearchGoodsActivity
) : Function0<Unit> {

    override fun invoke() {
        if (isStore) {
            // Clearing first stops repeated calls from stacking listeners, but it also removes any
            // other scroll listener attached to this list.
            activity.binding.recSearchGoods.clearOnScrollListeners()
            activity.viewModel.actionCollectGoodsList(
                activity.binding.recSearchGoods,
                activity.binding.recSearchGoods.layoutManager as GridLayoutManager,
                activity.searchGoodsAdapter,
                R.id.viewActionGoodsItemBottom,
                activity.binding.viewStatusBar.height,
                SearchGoodsScrollLastStoreReport(activity)
            )
        } else {
            activity.binding.recSearchGoods.clearOnScrollListeners()
            activity.viewModel.actionCollectGoodsList(
                activity.binding.recSearchGoods,
                activity.binding.recSearchGoods.layoutManager as GridLayoutManager,
                activity.searchGoodsAdapter,
                R.id.viewActionOrderItemBottom,
                activity.binding.viewStatusBar.height,
                SearchGoodsScrollLastGoodsReport(activity)
            )
            // initAction runs only in goods mode, after the new scroll listener is in place.
            activity.initAction()
        }
    }

}
