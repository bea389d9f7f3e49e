/*
 * Runs after a goods removal: shows a success toast unless isCollect is set, then always asks the
 * view model to reload the cart list, whatever the success flag says.
 */
package com.elvatro.cart.viewmodel

import android.content.Context
import com.elvatro.core.util.ToastUtils

internal class GoodsRemoveResultHandler(
    private val isCollect: Boolean,
    private val context: Context,
    private val model: ShoppingCartViewModel,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (!isCollect) {
            ToastUtils.showToast(context, "删除成功")
        }
        model.getListButton()
    }
}
