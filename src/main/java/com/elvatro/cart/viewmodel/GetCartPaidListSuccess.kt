/*
 * Applies a CartPaidList result to the view model only while isHttpwhere is true or the dialog is
 * open; otherwise the result is dropped unchanged.
 */
package com.elvatro.cart.viewmodel

import com.elvatro.common.dialog.bean.CartPaidList

/**
 * 处理分页获取的 CartPaidList 结果，第一页时清空弹窗列表
 */
internal class GetCartPaidListSuccess(
    private val isHttpwhere: Boolean,
    private val model: ShoppingCartViewModel,
    private val page: Int,
) : ((CartPaidList) -> Unit) {

    override fun invoke(it: CartPaidList) {
        if (isHttpwhere || model.isDialogOpen) {
            if (page == 1) {
                model.cartPaidListDialog.clear()
            }
            // depositIndex records the last page applied, for example 3 after page three arrives.
            model.depositIndex = page
            model.cartPaidList = it
            model.liveDataCartPaidList.postValue(model.cartPaidList)
        }
    }

}
