/*
 * Supplies a new FiltrateFirstAdapter backed by an empty mutable list each call.
 */
package com.elvatro.search.fragment

import com.elvatro.library_multiple_layout.adapter.filter.FiltrateFirstAdapter

/** 筛选的一级适配器初始化 */
object FilterFirstAdapterFactory : () -> FiltrateFirstAdapter {
    override fun invoke(): FiltrateFirstAdapter {
        return FiltrateFirstAdapter(mutableListOf())
    }
}
