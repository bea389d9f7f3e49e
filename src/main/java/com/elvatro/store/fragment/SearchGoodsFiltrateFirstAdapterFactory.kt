/*
 * Builds a new FiltrateFirstAdapter backed by its own empty list on each call.
 */
package com.elvatro.store.fragment

import com.elvatro.library_multiple_layout.adapter.filter.FiltrateFirstAdapter

internal object SearchGoodsFiltrateFirstAdapterFactory : () -> FiltrateFirstAdapter {
    override fun invoke(): FiltrateFirstAdapter {
        return FiltrateFirstAdapter(ArrayList())
    }
}
