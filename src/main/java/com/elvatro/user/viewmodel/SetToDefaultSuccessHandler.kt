/*
 * Success callback that ignores its payload, shows a toast on the given activity first, and then
 * calls getInvoiceTitleListDate on the UserInvoiceManageViewModel it holds.
 */
package com.elvatro.user.viewmodel

import android.app.Activity

import com.elvatro.core.util.ToastUtils

class SetToDefaultSuccessHandler(private val activity: Activity, private val model: UserInvoiceManageViewModel) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        ToastUtils.showToast(activity, "修改成功")
        model.getInvoiceTitleListDate()
    }
}
