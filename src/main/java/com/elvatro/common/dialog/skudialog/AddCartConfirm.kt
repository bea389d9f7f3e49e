/*
 * Handles the result of adding one SKU to the cart. Depending on goodsId and outStock, it reports
 * the bought quantity and the cart total, or only an empty string. It then closes the popup,
 * reports the submitted SKU id and clears the dialog's view model, submission list and rgSkuBean.
 */
package com.elvatro.common.dialog.skudialog

import android.text.TextUtils
import com.elvatro.common.entity.AddCartBean
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.widget.popup.PopupFullWindowImpl
import kotlin.jvm.internal.Ref

/** 添加购物车确认 */
internal class AddCartConfirm(
    private val onConfirm: (String) -> Unit,
    private val onTotalSku: (String) -> Unit,
    private val popupFullWindowImpl: PopupFullWindowImpl,
    private val onSelectSkuId: (String) -> Unit,
    private val skuIdSubmit: Ref.ObjectRef<String>,
    private val dialog: SkuDialog
) : Function1<AddCartBean, Unit> {
    override fun invoke ( bean: AddCartBean ) {
        // Quantity and total are reported when outStock is "1", or when it is "0" and goodsId is
        // non-empty. Every other case reports "" and no total.
        if (!TextUtils.isEmpty(bean.goodsId) && TextUtils.equals(bean.outStock, "0")) {
            onConfirm.invoke(bean.buyNum)
            onTotalSku.invoke(bean.cartNum.totalSku ?: "0")
        } else {
            if (TextUtils.equals(bean.outStock, "1")) {
                onConfirm.invoke(bean.buyNum)
                onTotalSku.invoke(bean.cartNum.totalSku ?: "0")
            } else {
                onConfirm.invoke("")
            }
        }
        CacheUtil.setShoppingCartRefresh(true)
        popupFullWindowImpl.dismiss()
        onSelectSkuId.invoke(skuIdSubmit.element)
        dialog.apply {
            skuDialogViewModel = null
            cartSubmitBeanList = null
            rgSkuBean = null
        }
    }
}
