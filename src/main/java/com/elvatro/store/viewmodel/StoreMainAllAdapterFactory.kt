/*
 * Creates a new StoreMainAllAdapter on every invoke, acting as a no-argument adapter factory.
 */
package com.elvatro.store.viewmodel

import com.elvatro.library_multiple_layout.adapter.shop.StoreMainAllAdapter

object StoreMainAllAdapterFactory : () -> StoreMainAllAdapter {
    override fun invoke(): StoreMainAllAdapter {
        return StoreMainAllAdapter()
    }
}
