/*
 * On a successful cardChange, advances the page counter for P1, P2 or P3 on the shared view model,
 * then posts the module to liveDataModel in every case; P4 and other types are only posted.
 */
package com.elvatro.main.viewmodel

import com.elvatro.library_multiple_layout.bean.main.AppHomeTabBean

/**
 * cardChange 成功回调：按模块类型翻页，并推送结果
 */
class CardChangeSuccessHandler(
    private val moduleType: String,
    private val viewModel: MainInnerViewModel
) : (AppHomeTabBean.Module) -> Unit {

    override fun invoke(it: AppHomeTabBean.Module) {
        when (moduleType) {
            "P1" -> {
                viewModel.changePonePage++
            }
            "P2" -> {
                viewModel.changePtwoPage++

                it.goodsInfo.apply {
                    forEach { item ->
                        item.apply {
                            // Each flag is computed from the whole goodsInfo list rather than from
                            // this item, so every item gets the same three values.
                            isEmptyBicon = viewModel.isEmptyBicon(it.goodsInfo)
                            isEmptyCicon = viewModel.isEmptyCicon(it.goodsInfo)
                            isEmptyPriceIcon = viewModel.isEmptyPriceIcon(it.goodsInfo)
                        }
                    }
                }
            }
            "P3" -> {
                viewModel.changePthreePage++
            }
        }
        viewModel.liveDataModel.postValue(it)
    }

}
