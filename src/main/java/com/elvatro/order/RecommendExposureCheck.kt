/*
 * Reports recommended-goods exposure when rvRecommend is at least partly visible and the view
 * model's isFirstRecommend flag is still set.
 */
package com.elvatro.order

import android.graphics.Rect
import android.util.Log

class RecommendExposureCheck(private val activity: OrderListDetailActivity) :
    () -> Unit {
    override fun invoke() {
        var rect= Rect()
        activity.binding.csl.getHitRect(rect)
        // getLocalVisibleRect overwrites rect and returns false when the list is fully off screen.
        if (activity.binding.rvRecommend.getLocalVisibleRect(rect)){
            if (activity.viewModel.isFirstRecommend){
                Log.d("TAG","显示出来rv啦")
                activity.recommendGoodsExposure()
            }

        }
    }
}
