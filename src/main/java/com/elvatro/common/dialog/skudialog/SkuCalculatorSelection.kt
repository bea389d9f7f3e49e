package com.elvatro.common.dialog.skudialog

import android.text.TextUtils
import com.elvatro.common.dialog.skudialog.sku_algorithm.base.ISku
import kotlin.jvm.internal.Ref

/** SkuCalculator 选中 SKU 变化 */
internal class SkuCalculatorSelection(
    private val skuIdSubmit: Ref.ObjectRef<String>,
    private val dialog: SkuDialog,
    private val onSelectSkuId: (String) -> Unit
) : Function1<ISku, Unit> {
    override fun invoke ( skuById: ISku ) {
        try {
            // A repeated SKU id does nothing, so no duplicate detail request is made.
            if (!TextUtils.equals(skuIdSubmit.element, skuById.skuId())) {
                // The id is recorded after the fetch, so a fetch that throws can be made again.
                dialog.skuDialogViewModel!!.getGoodsDetail(skuById.skuId())
                skuIdSubmit.element = skuById.skuId()
                onSelectSkuId.invoke(skuIdSubmit.element)
            }
            skuIdSubmit.element = skuById.skuId()
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }
}
