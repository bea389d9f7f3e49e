/*
 * Singleton producer that returns a new MultipleLayoutAdapter on every invoke call, so none is
 * shared.
 */
package com.elvatro.main.fragment.home

import com.elvatro.library_multiple_layout.adapter.main.MultipleLayoutAdapter

internal object MultipleLayoutAdapterFactory : kotlin.jvm.functions.Function0<MultipleLayoutAdapter> {
    override fun invoke(): MultipleLayoutAdapter {
       return MultipleLayoutAdapter()
    }
}
