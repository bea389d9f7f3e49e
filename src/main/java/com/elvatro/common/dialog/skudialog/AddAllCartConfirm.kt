/*
 * Handles the result of adding all selections to the cart. It closes the popup, reports the
 * dialog's addAllCartNum as text and the bean's cart total, then clears the dialog's submission
 * list and rgSkuBean.
 */
package com.elvatro.common.dialog.skudialog

import com.elvatro.common.entity.TotalSkuBean
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.widget.popup.PopupFullWindowImpl

/** 全部添加购物车确认 */
internal class AddAllCartConfirm(
    private val popupFullWindowImpl: PopupFullWindowImpl,
    private val onConfirm: (String) -> Unit,
    private val dialog: SkuDialog,
    private val onTotalSku: (String) -> Unit
) : Function1<TotalSkuBean, Unit> {
    override fun invoke ( bean: TotalSkuBean ) {
        CacheUtil.setShoppingCartRefresh(true)
        popupFullWindowImpl.dismiss()
        onConfirm.invoke("${dialog.addAllCartNum}")
        // A missing totalSku is reported as "0".
        onTotalSku.invoke(bean.totalSku ?: "0")
        dialog.apply {
            cartSubmitBeanList = null
            rgSkuBean = null
        }
    }
}
