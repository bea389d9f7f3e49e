/*
 * Shows one image page of a goods banner. newInstance packs an image URL, its position and an
 * optional overlay image into the arguments Bundle, and initialize reads them back. It loads the
 * overlay if one is given, then the main image with rounded corners, or a default goods drawable
 * when the URL is null or empty. Tapping the main image opens the zoom screen at the tapped
 * position.
 */
package com.elvatro.goods

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.util.ImageUtil
import com.elvatro.goods.databinding.GoodsFragmentBannerPicBinding
import com.elvatro.goods.viewmodel.GoodsDetailsViewModel

/**
 * ClassName : GoodsDetailsBannerPicFragment
 */
class GoodsDetailsBannerPicFragment :
    ElvaTroMVVMFragment<GoodsFragmentBannerPicBinding, GoodsDetailsViewModel>() {
  companion object {
    private const val paramKey = "param"
    private const val indexKey = "index"
    private const val frontKey = "front"

    /**
     * The front parameter defaults to an empty string, which initialize treats as having no
     * overlay.
     */
    fun newInstance(param: String, position: Int, front: String = ""):
      GoodsDetailsBannerPicFragment {
      return GoodsDetailsBannerPicFragment().apply {
        arguments = Bundle().apply {
          putString(paramKey, param)
          putInt(indexKey, position)
          putString(frontKey, front)
        }
      }
    }
  }

  override fun initialize(savedInstanceState: Bundle?) {
    val param = arguments?.getString(paramKey)
    // getInt returns 0 for an absent key, so index is null only when arguments itself is null, and
    // then index!! in the click handler throws.
    val index = arguments?.getInt(indexKey)
    val front = arguments?.getString(frontKey)
    binding.ivBannerPic.clickNoRepeat {
      //初始化跳转 图片
      var paths = ""
      // Joins the image list with a comma after each entry, so [a, b] becomes "a,b," with a
      // trailing comma.
      for (path in viewModel.imageList) {
        paths += "$path,"
      }
      ARouter.getInstance().build("/goods/GoodsZoomImageActivity").withString(
        "path",
        paths
      ).withInt("index", index!!).navigation()
    }
    if (!front.isNullOrEmpty()) {
      ElvaTroApi.getImageApi()
          .showPic(mActivity, front, binding.ivBannerPicFront)
    }
    if (!param.isNullOrEmpty()) {
      ElvaTroApi.getImageApi()
          .showRoundPic(mActivity, param, binding.ivBannerPic, 0)
    } else {
      ImageUtil.showRoundPic(mActivity, com.elvatro.common.R.drawable.common_icon_goods_def, binding.ivBannerPic, 0)
    }

  }

  override fun createViewModel(): GoodsDetailsViewModel {
    return GoodsDetailsViewModel()
  }
}
