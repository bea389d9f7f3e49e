/*
 * When invoked, calls the fragment's initFirstAction with the pair's string. The list in the pair
 * is ignored.
 */
package com.elvatro.main.fragment.home

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean

internal class InitLiveDataAction(
    private val fragment: MainHomeInnerFragment,
    private val pair: Pair<List<BaseMultipleLayoutBean>, String>
) : Function0<Unit> {
    override fun invoke() {
        fragment.initFirstAction(pair.second)
    }
}
