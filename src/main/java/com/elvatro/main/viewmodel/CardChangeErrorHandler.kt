/*
 * On a failed cardChange request, resets the page counter for the module type back to 1 on the
 * shared view model.
 */
package com.elvatro.main.viewmodel

import com.elvatro.core.net.AppException

/**
 * cardChange 错误回调：按模块类型重置页码
 */
class CardChangeErrorHandler(
    private val moduleType: String,
    private val viewModel: MainInnerViewModel
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // Any other module type leaves every counter unchanged.
        when (moduleType) {
            "P1" -> viewModel.changePonePage = 1
            "P2" -> viewModel.changePtwoPage = 1
            "P3" -> viewModel.changePthreePage = 1
            "P4" -> viewModel.changePfourPage = 1
        }
    }

}
