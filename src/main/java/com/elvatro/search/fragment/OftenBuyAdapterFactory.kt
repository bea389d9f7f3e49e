/*
 * Builds a new often-buy goods adapter over an empty ArrayList on each call.
 */
package com.elvatro.search.fragment

import com.elvatro.search.adapter.SearchOftenBuyGoodsAdapter

internal object OftenBuyAdapterFactory : () -> SearchOftenBuyGoodsAdapter {
    override fun invoke(): SearchOftenBuyGoodsAdapter = SearchOftenBuyGoodsAdapter(ArrayList())
}
