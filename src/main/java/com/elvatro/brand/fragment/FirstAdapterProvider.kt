/*
 * Supplies a new FiltrateFirstAdapter that starts with an empty list on each call.
 */
package com.elvatro.brand.fragment

import com.elvatro.library_multiple_layout.adapter.filter.FiltrateFirstAdapter

internal object FirstAdapterProvider : () -> FiltrateFirstAdapter {
    override fun invoke(): FiltrateFirstAdapter {
        return FiltrateFirstAdapter(ArrayList())
    }
}
