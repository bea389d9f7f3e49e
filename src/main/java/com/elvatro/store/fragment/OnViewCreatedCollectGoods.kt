package com.elvatro.store.fragment

import com.elvatro.common.ext.isNotNullOrEmpty

internal class OnViewCreatedCollectGoods(private val fragment: ShopMainAllFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        if (isNotNullOrEmpty(fragment.viewModel.storeMainAllAdapter.data)) {
            // Negative positions are skipped; an item that is not a ShopGoodsBean throws.
            if (position >= 0) {
                val item = fragment.viewModel.storeMainAllAdapter.data[position]
                fragment.actionCollectGoodsList(fragment, item.skuId, position.toString(), "0001")
            }
        }
    }
}
