/*
 * Takes the count string returned after an add-to-cart on one search row. It adds that amount to
 * the row's count, redraws only that row, and refreshes the cart total.
 */
package com.elvatro.search

import android.text.TextUtils
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean

class SearchGoodsCartAddCallback(
    private val bean: SearchGoodsBean.SearchGoodsAllBean,
    private val activity: SearchGoodsActivity,
    private val position: Int
) : (String) -> Unit {
    override fun invoke(it: String) {
        // An empty result changes nothing, and this callback never asks for recommendations.
        if (!TextUtils.isEmpty(it)){
            bean.addNum = CalcUtil.add(bean.addNum.toString(),it,0).toInt()
            activity.searchGoodsAdapter.notifyItemChanged(position)
            activity.viewModel.getCartSkuNum()
        }
    }
}
