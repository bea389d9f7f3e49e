package com.elvatro.common.dialog.skudialog.sku_algorithm

import com.elvatro.common.dialog.skudialog.bean.Sku
import com.elvatro.common.dialog.skudialog.sku_algorithm.base.BaseSpec
import com.elvatro.common.dialog.skudialog.sku_algorithm.base.BaseSpecGroup
import com.elvatro.common.dialog.skudialog.sku_algorithm.base.ISku

/**
 * Works out which specs can still be chosen. At most one spec is selected per group. A spec can be
 * selected when some sku in stock holds it together with the specs selected in the other groups;
 * the others are marked specCanBeSelected = false. Once every group has a selection, the sku of
 * that combination is reported to the listener set with setOnSelectSku.
 *
 * @param canCancel whether tapping a selected spec again deselects it
 */
class CirculationSkuCalculator(
    private val specGroups: List<BaseSpecGroup>,
    private val skus: List<ISku>,
    private val canCancel: Boolean
) {
    private var onSelectSku: ((ISku) -> Unit)? = null

    init {
        refreshSelectable()
    }

    fun setOnSelectSku(listener: (ISku) -> Unit) {
        onSelectSku = listener
    }

    /** Hands the stored sku with the same id as [sku] (or [sku] itself) to [select]. */
    fun setSkuSelect(sku: ISku, select: (ISku) -> Unit) {
        select(skus.firstOrNull { it.skuId() == sku.skuId() } ?: sku)
    }

    fun specSelectStateChanged(spec: BaseSpec, select: Boolean, onChanged: (() -> Unit)? = null) {
        if (select && !spec.specCanBeSelected) return
        if (!select && !canCancel) return
        val group = specGroups.firstOrNull { g -> g.specList.any { it === spec } } ?: return
        group.specList.forEach { it.specSelect = false }
        spec.specSelect = select
        refreshSelectable()
        selectedSku()?.let { onSelectSku?.invoke(it) }
        onChanged?.invoke()
    }

    /** The sku matching the selection, once every group has a selected spec. */
    private fun selectedSku(): ISku? {
        val chosen = specGroups.map { g -> g.specList.firstOrNull { it.specSelect } ?: return null }
        return skus.firstOrNull { sku ->
            val ids = sku.skuCombinationSpecIdArray()
            ids.size == chosen.size && chosen.all { it.specId in ids }
        }
    }

    private fun refreshSelectable() {
        for (group in specGroups) {
            val others = specGroups.filter { it !== group }
                .mapNotNull { g -> g.specList.firstOrNull { it.specSelect }?.specId }
            for (spec in group.specList) {
                val matches = skus.filter { sku ->
                    val ids = sku.skuCombinationSpecIdArray()
                    spec.specId in ids && others.all { it in ids }
                }
                spec.specCanBeSelected = matches.any { it.skuStock() > 0 }
                // When the spec settles on one sku, it shows that sku's shelf, stock and presale state.
                val only = matches.singleOrNull() as? Sku
                spec.status = only?.status ?: "1"
                spec.stockStatus = only?.stockStatus ?: "0"
                spec.isAdvance = only?.advances ?: "0"
            }
        }
    }
}
