/*
 * Builds a new MultiShopMainAdapter each time it is invoked, as a no-argument function object.
 */
package com.elvatro.store.viewmodel

import com.elvatro.library_multiple_layout.adapter.shop.MultiShopMainAdapter

object MultiShopMainAdapterFactory : () -> MultiShopMainAdapter {
    override fun invoke(): MultiShopMainAdapter {
        return MultiShopMainAdapter()
    }
}
