package com.elvatro.store.fragment

import com.elvatro.library_multiple_layout.adapter.filter.FiltrateSecondAdapter

/**
 * Each call builds a new FiltrateSecondAdapter over its own empty ArrayList, so the adapters never
 * share data.
 */
internal object SecondFiltrateAdapterFactory : () -> FiltrateSecondAdapter {
    override fun invoke(): FiltrateSecondAdapter =
        FiltrateSecondAdapter(ArrayList())
}
