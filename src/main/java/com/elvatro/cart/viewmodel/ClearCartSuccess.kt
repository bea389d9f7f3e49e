/*
 * Shows a toast, then calls getListButton() on the given ShoppingCartViewModel.
 */
package com.elvatro.cart.viewmodel

import android.content.Context
import com.elvatro.core.util.ToastUtils

class ClearCartSuccess(private val context: Context, private val model:ShoppingCartViewModel) : (Boolean) -> Unit {
    /**
     * Ignores result, so false also triggers both steps.
     */
    override fun invoke(result: Boolean) {
        ToastUtils.showToast(context,"删除成功")
        model.getListButton()
    }
}
