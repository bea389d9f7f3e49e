/*
 * Supplies a new FiltrateSecondAdapter that starts with an empty list on each call.
 */
package com.elvatro.brand.fragment

import com.elvatro.library_multiple_layout.adapter.filter.FiltrateSecondAdapter

internal object SecondAdapterProvider : () -> FiltrateSecondAdapter {
    override fun invoke(): FiltrateSecondAdapter {
        return FiltrateSecondAdapter(ArrayList())
    }
}
