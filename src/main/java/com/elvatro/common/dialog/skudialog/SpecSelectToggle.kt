/*
 * Flips a tapped spec's selection. It asks the shared calculator to set the opposite of the spec's
 * current specSelect and passes a callback that refreshes the whole adapter.
 */
package com.elvatro.common.dialog.skudialog

import com.elvatro.common.dialog.skudialog.adapter.SpecListAdapter
import com.elvatro.common.dialog.skudialog.bean.SingleSpec
import com.elvatro.common.dialog.skudialog.sku_algorithm.CirculationSkuCalculator
import kotlin.jvm.internal.Ref

/** 规格标签选中/取消选中切换 */
internal class SpecSelectToggle(
    private val skuCalculator: Ref.ObjectRef<CirculationSkuCalculator>,
    private val adapter: SpecListAdapter
) : Function1<SingleSpec, Unit> {
    override fun invoke ( spec: SingleSpec ) {
        skuCalculator.element.specSelectStateChanged(
            spec, !spec.specSelect, NotifyAdapterChanged(adapter)
        )
    }
}
