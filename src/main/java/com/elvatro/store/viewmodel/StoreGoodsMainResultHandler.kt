/*
 * Turns one page of CartRecommendBean results into ShopGoodsBean entries on the shop main view
 * model, then records the page's load state and notifies observers. A handler is built per request
 * with its refresh flag and view model, and is invoked once with the result list. Both goods lists
 * are only appended to here, never cleared. The state entity is written before the LiveData post,
 * so anything reacting to the post sees the updated flags and lists.
 */
package com.elvatro.store.viewmodel

import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.library_multiple_layout.bean.cart.CartRecommendBean
import com.elvatro.library_multiple_layout.bean.shop.ShopGoodsBean
import com.elvatro.library_multiple_layout.bean.shop.ShopRecommendTitleBean

/**
 * isRefresh marks a first-page load; it decides whether the title header is added and feeds the
 * isFirstEmpty flag below.
 */
class StoreGoodsMainResultHandler(private val isRefresh: Boolean,
                                  private val viewModel: ShopMainOuterActivityViewModel
): ((List<CartRecommendBean>) -> Unit) {
    override fun invoke(result: List<CartRecommendBean>) {
        // Nothing is appended unless the result passes isNotNullOrEmpty, so an empty page adds no
        // header either; the state update further down still runs in every case.
        if (isNotNullOrEmpty(result)) {
            val model = viewModel
            if (isRefresh) {
                // The header goes in before this page's goods and only on refresh, so later pages
                // add goods without another title.
                model.storeMainHomeGoodsList.add(ShopRecommendTitleBean())
            }
            result.forEach{
                model.storeMainHomeGoodsList.add(
                    ShopGoodsBean().also { goods ->
                        goods.skuId = it.skuId
                        goods.storeCode = it.storeCode
                        goods.goodsName = it.goodsName
                        goods.icon = it.icon
                        goods.model = it.model
                        goods.unitName = it.unitName
                        goods.stockWord = it.stockWord
                        goods.discountPrice = it.discountPrice
                        goods.skuNum = it.skuNum
                        goods.aIcon = it.aIcon
                        goods.bIcon = it.bIcon
                        goods.cIcon = it.cIcon
                        // Only the first salesPrice entry's price is kept: with entries priced
                        // 12.50 and 10.00 the bean gets 12.50, and an empty list gives an empty
                        // string.
                        goods.salesPrice = if (isNotNullOrEmpty(it.salesPrice)) it.salesPrice[0].price else ""
                        goods.priceIcon = it.priceIcon
                        goods.spuSpecs = it.spuSpecs
                        goods.floorPriceTips = it.floorPriceTips
                        goods.traceId = it.traceId
                        goods.newSaleQuantity = it.newSaleQuantity
                        goods.addText = it.addText
                        goods.goodsIconBanner = it.goodsIconBanner
                    }
                )

                // A second, separate ShopGoodsBean with the same fields goes into
                // storeMainHomeBeanGoodsList, which never receives the title header, so its
                // entries are goods only.
                model.storeMainHomeBeanGoodsList.add(
                    ShopGoodsBean().also { goods ->
                        goods.skuId = it.skuId
                        goods.storeCode = it.storeCode
                        goods.goodsName = it.goodsName
                        goods.icon = it.icon
                        goods.model = it.model
                        goods.unitName = it.unitName
                        goods.stockWord = it.stockWord
                        goods.discountPrice = it.discountPrice
                        goods.skuNum = it.skuNum
                        goods.aIcon = it.aIcon
                        goods.bIcon = it.bIcon
                        goods.cIcon = it.cIcon
                        goods.salesPrice = if (isNotNullOrEmpty(it.salesPrice)) it.salesPrice[0].price else ""
                        goods.priceIcon = it.priceIcon
                        goods.spuSpecs = it.spuSpecs
                        goods.floorPriceTips = it.floorPriceTips
                        goods.traceId = it.traceId
                        goods.newSaleQuantity = it.newSaleQuantity
                        goods.addText = it.addText
                        goods.goodsIconBanner = it.goodsIconBanner
                    }
                )
            }
        }

        viewModel.storeMainHomeGoodsListDataStateEntity.let {
            it.isRefresh = isRefresh
            it.isSuccess = true
            // Worked cases: a refresh returning nothing gives isEmpty and isFirstEmpty true and
            // hasMore false; a later page of 20 items gives isEmpty and isFirstEmpty false and
            // hasMore true, and hasMore stays true until a page comes back empty.
            it.isEmpty = result.isEmpty()
            it.isFirstEmpty = isRefresh && result.isEmpty()
            it.hasMore = isNotNullOrEmpty(result)
            it.errMessage = ""
        }
        // The posted true carries no outcome itself; the result lies in the state entity and lists
        // written above.
        viewModel.storeMainHomeGoodsLiveData.postValue(true)
    }

}
