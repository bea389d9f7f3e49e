/*
 * When invoked, checks whether rvRecommend is on screen and, if so and the view model's
 * isFirstRecommend flag is set, calls the fragment's recommendGoodsExposure.
 */
package com.elvatro.main.fragment.user

import android.graphics.Rect
import android.util.Log

class MainUserCenterRecommendExposure(private val fragment: MainUserCenterFragment) :
    (() -> Unit) {
    override fun invoke() {
        checkRecommendVisible()
    }

    private fun checkRecommendVisible() {
        val rect = Rect()
        //获取可视区域坐标
        fragment.binding.csl.getHitRect(rect)
        // getLocalVisibleRect returns true only when some part of rvRecommend is visible; both
        // conditions must hold.
        if (fragment.binding.rvRecommend.getLocalVisibleRect(rect) && fragment.viewModel.isFirstRecommend) {
            //rv显示出来了
            Log.d("TAG", "显示出来rv啦")
            fragment.recommendGoodsExposure()
        }
    }
}
