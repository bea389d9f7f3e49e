/*
 * Selects, in the shared SKU calculator, each spec that matches an id in the given SKU's
 * combination. Both the group list and the calculator are read through Ref holders on every call,
 * so replacements made after construction are used.
 */
package com.elvatro.common.dialog.skudialog

import com.elvatro.common.dialog.skudialog.bean.SpecGroup
import com.elvatro.common.dialog.skudialog.sku_algorithm.CirculationSkuCalculator
import com.elvatro.common.dialog.skudialog.sku_algorithm.base.ISku
import kotlin.jvm.internal.Ref

/** 选择 SKU 对应的规格 */
internal class SelectSkuSpecs(
    private val specGroupList: Ref.ObjectRef<List<SpecGroup>>,
    private val skuCalculator: Ref.ObjectRef<CirculationSkuCalculator>
) : Function1<ISku, Unit> {
    override fun invoke ( skuById: ISku ) {
        skuById.skuCombinationSpecIdArray().forEach {
            for (group in specGroupList.element) {
                for (spec in group.specList) {
                    // Specs that cannot be selected are skipped.
                    if (spec.specId == it && spec.specCanBeSelected) {
                        skuCalculator.element.specSelectStateChanged(spec, true)
                    }
                }
            }
        }
    }
}
