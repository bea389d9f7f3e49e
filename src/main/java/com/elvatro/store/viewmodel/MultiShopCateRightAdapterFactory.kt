/*
 * Supplies a fresh StoreMainCateNewRightAdapter on each call, usable wherever a no-argument
 * adapter factory function is expected.
 */
package com.elvatro.store.viewmodel

import com.elvatro.library_multiple_layout.adapter.shop.StoreMainCateNewRightAdapter

object MultiShopCateRightAdapterFactory : () -> StoreMainCateNewRightAdapter {
    override fun invoke(): StoreMainCateNewRightAdapter {
        return StoreMainCateNewRightAdapter()
    }
}
