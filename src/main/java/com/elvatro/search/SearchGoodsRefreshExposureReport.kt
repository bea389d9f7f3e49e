/*
 * Sends one batch exposure event for the goods in a scrolled range of the search results. Given
 * first and last adapter indexes, it asks the view model whether to report. If so, it builds one
 * SkuItem per item in the range and sends them with page identifiers and the current filter as
 * JSON to QtTrackAgent under slp_sku_exp.
 */
package com.elvatro.search

import com.google.gson.Gson
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.entity.SkuItem
import com.elvatro.common.qtrack.PageEnum

internal class SearchGoodsRefreshExposureReport(private val activity: SearchGoodsActivity) :
    Function1<IntArray, Unit> {

    override fun invoke(indexArray: IntArray) {
        // indexArray needs at least two elements, the first and last index, and the range between
        // them is inclusive.
        var index = indexArray[0]
        val lastIndex = indexArray[1]
        if (activity.viewModel.actionCollectArrayOverStep(
                indexArray,
                activity.searchGoodsAdapter.data
            )
        ) {
            val skuList = arrayListOf<SkuItem>()
            activity.searchGoodsAdapter.data.slice(index..lastIndex).forEach {
                skuList.add(SkuItem().apply {
                    sku_id = it.skuId
                    trace_id = it.traceId
                    // pid_id is the absolute adapter index, so range 4..6 gives pid_id 4, 5 and 6.
                    pid_id = index++
                })
            }
            val properties = hashMapOf<String,Any>()
            properties["pid_url"] = activity.QTPidUrl
            properties["pid_pre"] = activity.QTPidPre
            properties["filter_condition"] =
                Gson().toJson(activity.viewModel.paramGoodsMap)
            properties["sku_list"] = Gson().toJson(skuList)
            // isRecommend picks the exp_type label: one value for recommendations shown when the
            // search found nothing, another for normal search recommendations.
            if (activity.viewModel.isRecommend) {
                properties["exp_type"] = "无搜索结果推荐曝光"
            } else {
                properties["exp_type"] = "搜推推荐曝光"
            }
            QtTrackAgent.onEventObject(
                activity.mContext,
                "slp_sku_exp",
                properties, PageEnum.sku_list_page.toString()
            )
        }
    }
}
