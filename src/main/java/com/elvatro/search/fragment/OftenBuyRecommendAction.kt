/*
 * Rebuilds the collect and often-buy action area from the recommend flag, then fetches more goods
 * when the list is short.
 */
package com.elvatro.search.fragment

import com.elvatro.common.model.ListDataUiState
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean

/** 刷新常购收藏操作区，数据不足 5 条时继续加载商品 */
class OftenBuyRecommendAction(
    private val fragment: SearchOftenBuyGoodsFragment,
    private val state: ListDataUiState<SearchGoodsBean.SearchGoodsAllBean>
) : () -> Unit {
    override fun invoke() {
        fragment.initActionCollectOftenBuy(fragment.viewModel.isRecommendLiveData.value!!)
        // For example 3 items trigger another load; 5 do not.
        if (state.listData.size < 5) {
            fragment.viewModel.getGoodsList(false)
        }
    }

}
