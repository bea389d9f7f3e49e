/*
 * A singleton factory that builds a new search goods adapter over its own new, empty list on every
 * call.
 */
package com.elvatro.search

import com.elvatro.search.adapter.SearchGoodsAdapter

object SearchGoodsAdapterFactory : () -> SearchGoodsAdapter {
    override fun invoke(): SearchGoodsAdapter {
        return SearchGoodsAdapter(arrayListOf())
    }
}
