/*
 * Zero-argument callback that makes the given SpecListAdapter rebind all its items.
 */
package com.elvatro.common.dialog.skudialog

import com.elvatro.common.dialog.skudialog.adapter.SpecListAdapter

/** 通知 SpecListAdapter 数据变化 */
internal class NotifyAdapterChanged(
    private val adapter: SpecListAdapter
) : Function0<Unit> {
    override fun invoke () {
        adapter.notifyDataSetChanged()
    }
}
