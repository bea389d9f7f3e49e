/*
 * Success callback that dismisses the full-screen popup, stores the returned NotarizeOrderBean on
 * the view model, and then calls the view model's replaceData.
 */
package com.elvatro.order.viewmodel

import com.elvatro.common.dialog.bean.NotarizeOrderBean
import com.elvatro.common.widget.popup.PopupFullWindowImpl

/** 添加物流信息成功后关闭弹窗并刷新数据 */
class AddLogisticsNoteSuccessHandler(
    private val popupFullWindowImpl: PopupFullWindowImpl, private val viewModel: NotarizeOrderViewModel
) : (NotarizeOrderBean) -> Unit {
    override fun invoke(it: NotarizeOrderBean) {
        popupFullWindowImpl.dismiss()
        viewModel.notarizeOrderBean = it
        viewModel.replaceData()
    }
}
