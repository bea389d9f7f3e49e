/*
 * Holds one app-wide FiltrateFirstAdapter, created empty on first access; setList replaces its
 * rows, creating the adapter if needed.
 */
package com.elvatro.library_multiple_layout.adapter.shop

import com.elvatro.library_multiple_layout.adapter.filter.FiltrateFirstAdapter
import com.elvatro.library_multiple_layout.filter.FiltrateCustomBean

object FilterAdapterManager {

    val filterAdapter: FiltrateFirstAdapter by lazy { FiltrateFirstAdapter(arrayListOf()) }

    fun setList(list: List<FiltrateCustomBean>) {
        filterAdapter.setList(list)
    }
}
