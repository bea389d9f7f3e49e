/*
 * Reports exposure of the recommended goods once the list is on screen. getLocalVisibleRect
 * returns true when any part of the list is visible. recommendGoodsExposure is then called only
 * while isFirstRecommend is set.
 */
package com.elvatro.goods

import android.graphics.Rect
import android.util.Log
import com.elvatro.goods.databinding.GoodsActivityGoodsDetailsBinding

/**
 * ClassName : GoodsDetailsInitializeRecommendExposure
 */
internal class GoodsDetailsInitializeRecommendExposure(private val activity: GoodsDetailsActivity) : () -> Unit {
  override fun invoke() {
    val rect = Rect()
    activity.binding.csl.getHitRect(rect)
    if (activity.binding.rvRecommend.getLocalVisibleRect(rect)) {
      if (activity.viewModel.isFirstRecommend) {
        Log.d("TAG", "显示出来rv啦")
        activity.recommendGoodsExposure()
      }
    }
  }
}
