/*
 * Turns an adapter position reported by the collect-goods tracker into a collection action for the
 * matching goods bean on the shop home page, with that bean's rank in the goods list.
 */
package com.elvatro.store.fragment

import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.library_multiple_layout.bean.shop.ShopGoodsBean

internal class CollectGoodsClickHandler(private val fragment: ShopMainHomeFragment) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        // Does nothing when the goods list is null or empty, or when the position is negative.
        if(fragment.viewModel.storeMainHomeGoodsList.isNotNullOrEmpty()&&position>=0) {
            fragment.viewModel.multiShopMainAdapter.data.let {
                // The rank is the bean's index in storeMainHomeGoodsList minus one, so index 3
                // sends "2"; a bean at index 0, or one missing from the list (index -1), sends
                // nothing.
                if (it[position] is ShopGoodsBean) {
                    (it[position] as ShopGoodsBean).let { bean ->
                        if(fragment.viewModel.storeMainHomeGoodsList.indexOf(bean)-1>=0) {
                            fragment.actionCollectGoodsList(
                                self = fragment,
                                skuId = bean.skuId,
                                storeSkuRank = (fragment.viewModel.storeMainHomeGoodsList.indexOf(
                                    bean
                                ) - 1).toString(),
                                refAction = "0001"
                            )
                        }
                    }
                } else if (it[position + 1] is ShopGoodsBean) {
                    (it[position + 1] as ShopGoodsBean).let { bean ->
                        if(fragment.viewModel.storeMainHomeGoodsList.indexOf(bean)-1>=0) {
                            // The same action, for the row after the position, used when the row
                            // at the position is not a ShopGoodsBean.
                            fragment.actionCollectGoodsList(
                                self = fragment,
                                skuId = bean.skuId,
                                storeSkuRank = (fragment.viewModel.storeMainHomeGoodsList.indexOf(
                                    bean
                                ) - 1).toString(),
                                refAction = "0001"
                            )
                        }
                    }
                }
            }
        }
    }
}
