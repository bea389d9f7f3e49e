package com.elvatro.store.fragment

import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.library_multiple_layout.bean.shop.ShopGoodsBean

internal class OnViewCreatedCollectGoods(private val fragment: ShopMainAllFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        if (isNotNullOrEmpty(fragment.viewModel.storeMainAllAdapter.data)) {
            // Negative positions are skipped; the item is cast to ShopGoodsBean, so other item
            // types throw.
            if (position >= 0) {
                val item = (fragment.viewModel.storeMainAllAdapter.data[position] as ShopGoodsBean)
                fragment.actionCollectGoodsList(fragment, item.skuId, position.toString(), "0001")
            }
        }
    }
}
