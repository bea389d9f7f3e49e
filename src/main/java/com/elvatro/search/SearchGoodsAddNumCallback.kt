/*
 * Handles the count string returned after an add-to-cart on one search result. It updates that row
 * and the cart total, and for plain searches it may request recommendations for the item.
 */
package com.elvatro.search

import android.text.TextUtils
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean

class SearchGoodsAddNumCallback(
    private val bean: SearchGoodsBean.SearchGoodsAllBean,
    private val activity: SearchGoodsActivity,
    private val position: Int
) : (String) -> Unit {
    override fun invoke(it: String) {
        // An empty result skips the count update and the refresh, but the recommendation block
        // below still runs.
        if (!TextUtils.isEmpty(it)){
            // The returned amount is added to the row's current count, so an addNum of 2 and a
            // result of "3" gives 5.
            bean.addNum = CalcUtil.add(bean.addNum.toString(),it,0).toInt()
            activity.searchGoodsAdapter.notifyItemChanged(position)
            activity.viewModel.getCartSkuNum()
        }
        // Recommendations only apply to a plain search, not to coupon or store listings
        if(activity.viewModel.couponCode.isNullOrEmpty()
            && activity.viewModel.storeCode.isNullOrEmpty()) {
            // addShopNum is shared on the view model, so only the first two adds in a plain search
            // without a promotion set fetch recommendations.
            if (activity.viewModel.addShopNum < 2
                && TextUtils.isEmpty(activity.promotionSetCode)
            ) {
                activity.viewModel.getRecommendGoods(bean.skuId.toString(), position, bean.traceId)
            }
            // The counter still rises when a promotion set blocks the fetch.
            activity.viewModel.addShopNum++
        }

    }
}
