/*
 * Shows the video page of a goods banner. newInstance stores a video URL, a cover image URL and an
 * optional overlay image in the arguments. initialize copies them into fields, loads the cover and
 * the overlay, and sets up the player muted with its control view turned off. Tapping the overlay
 * hides the cover and play icon, then starts playback, or routes to the full-screen video screen
 * if the video is already playing. onPause pauses the player and onDestroy releases it.
 */
package com.elvatro.goods

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.gone
import com.elvatro.goods.databinding.GoodsFragmentBannerVideoBinding
import com.elvatro.goods.viewmodel.GoodsDetailsViewModel

/**
 * ClassName : GoodsDetailsBannerVideoFragment
 */
class GoodsDetailsBannerVideoFragment :
    ElvaTroMVVMFragment<GoodsFragmentBannerVideoBinding, GoodsDetailsViewModel>() {
  companion object {
    private const val urlKey = "param"
    private const val urlPicKey = "param2"
    private const val frontKey = "param3"

    fun newInstance(url: String, urlPic: String, front: String = ""):
      GoodsDetailsBannerVideoFragment {
      return GoodsDetailsBannerVideoFragment().apply {
        arguments = Bundle().apply {
          putString(urlKey, url)
          putString(urlPicKey, urlPic)
          putString(frontKey, front)
        }
      }
    }
  }

  override fun createViewModel(): GoodsDetailsViewModel {
    return GoodsDetailsViewModel()
  }

  var url = ""
  var urlPic = ""
  var front = ""

  /** 获取当前是否静音 */
  var isMute = true
  override fun initialize(savedInstanceState: Bundle?) {
    url = arguments?.getString(urlKey).toString()
    urlPic = arguments?.getString(urlPicKey).toString()
    front = arguments?.getString(frontKey).toString()
    if (!front.isNullOrEmpty()) {
      ElvaTroApi.getImageApi()
          .showPic(mActivity, front, binding.ivGoodsFragmentBannerFirstFront)
    }
    ElvaTroApi.getImageApi()
        .showPic(mActivity, urlPic, binding.ivGoodsFragmentBannerFirst)
    binding.videoGoodsVideoPlay.setControlView(false)
    binding.videoGoodsVideoPlay.setMute(isMute)
    binding.ivGoodsFragmentBannerFirstFront.clickNoRepeat(1000) {
      // 正在播放时跳转全屏页，否则开始播放
      binding.ivGoodsFragmentBannerFirst.gone()
      binding.ivGoodsFragmentBannerPlay.gone()
      if (binding.videoGoodsVideoPlay.isPlaying()) {
        ARouter.getInstance().build("/goods/GoodsVideoPlayActivity")
          .withString(
            "url",
            url
          ).navigation()
      } else {
        // The first tap reaches this branch, so that tap starts playback inside the page instead
        // of opening the full-screen screen.
        binding.videoGoodsVideoPlay.start(url, true)
      }

    }
  }

  override fun onPause() {
    super.onPause()
    binding.videoGoodsVideoPlay.pause()
  }

  override fun onDestroy() {
    // The player is released before the superclass teardown runs.
    binding.videoGoodsVideoPlay.destroy()
    super.onDestroy()
  }
}
