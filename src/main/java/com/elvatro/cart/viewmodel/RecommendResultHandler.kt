/*
 * Applies one page of recommendation results to the shared view model state, choosing the branch
 * by scene. The "cart_rec" branch feeds the paged recommendation lists and pageIndex. The
 * "often_goods" branch feeds the often-bought list and oftenButIndex. Any other scene changes
 * nothing.
 */
package com.elvatro.cart.viewmodel

import android.text.TextUtils
import com.elvatro.library_multiple_layout.bean.cart.CartRecommendBean

internal class RecommendResultHandler(
    private val scene: String,
    private val model: ShoppingCartViewModel,
) : (List<CartRecommendBean>) -> Unit {
    override fun invoke(listData: List<CartRecommendBean>) {
        if (TextUtils.equals(scene, "cart_rec")) { //商品加推更多
            if (listData.size != 0) { //判断是否还有下一页,是否继续加载
                // The current-page list holds only this page, while the all-list and layout list
                // keep growing; e.g. a page of 10 items at pageIndex 2 leaves pageIndex at 3.
                model.cartRecommendBeanList.clear()
                model.cartRecommendBeanList.addAll(listData)
                model.cartRecommendBeanAllList.addAll(listData)
                model.baseMultipleLayoutBeanList.addAll(model.cartRecommendBeanList)
                model.liveDataCartRecommendBeanList.postValue(true)
                model.pageIndex = model.pageIndex + 1
            } else {
                // An empty page posts false, and pageIndex is not advanced.
                model.liveDataCartRecommendBeanList.postValue(false)
            }
        } else if (TextUtils.equals(scene, "often_goods")) {  //常买接口
            // Results accumulate, and the whole list so far is posted, not just this page.
            model.oftenBuyBeanList.addAll(listData)
            model.liveDataOftenBuyBeanList.postValue(model.oftenBuyBeanList)

            if (listData.size > 0) {
                model.liveDataCartOftenBuyBoolean.postValue(true)
            } else {
                model.liveDataCartOftenBuyBoolean.postValue(false)
            }
            // This counter advances even after an empty page, unlike pageIndex in the cart_rec
            // branch.
            model.oftenButIndex = model.oftenButIndex + 1
        }
    }
}
