package com.elvatro.goods

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.adapter.Viewpager2FragmentStateAdapter
import com.elvatro.common.dialog.bean.GoodsDetailBean
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.goods.databinding.GoodsActivityGoodsDetailsBinding
import com.elvatro.goods.viewmodel.GoodsDetailsViewModel

class GoodsDetailsActivity : ElvaTroMVVMActivity<GoodsActivityGoodsDetailsBinding, GoodsDetailsViewModel>() {
    private var hasImage = false
    private var hasVideo = false
    // 是否收藏
    private var isCollect = false
    private var scrollY = 0
    private fun initFullEnjoyView() {
        val equityCard = viewModel.goodsDetailsBean.equityCard
        // A null equity card leaves the full-enjoy views as they are, neither shown nor hidden.
        if (equityCard != null) {
            if (equityCard.isFullEquity) {
                binding.llGoodsDetailsFullEnjoyBg.visible()
                binding.tvFullEnjoyTitle.text = equityCard.equityTitle
                binding.tvFullEnjoyTitle.isClickable = false
                // Icons are placed right to left: the first item always lands in the
                // highest-numbered view in use, and items past the third are ignored.
                if (equityCard.equityImageList.size >= 3) {
                    equityCard.equityImageList.getOrNull(0)?.let { ImageUtil.showRoundPic(this, it.goodsIcon, binding.ivFullImg2, 4) }
                    equityCard.equityImageList.getOrNull(1)?.let { ImageUtil.showRoundPic(this, it.goodsIcon, binding.ivFullImg1, 4) }
                    equityCard.equityImageList.getOrNull(2)?.let { ImageUtil.showRoundPic(this, it.goodsIcon, binding.ivFullImg0, 4) }
                } else if (equityCard.equityImageList.size == 2) {
                    equityCard.equityImageList.getOrNull(0)?.let { ImageUtil.showRoundPic(this, it.goodsIcon, binding.ivFullImg1, 4) }
                    equityCard.equityImageList.getOrNull(1)?.let { ImageUtil.showRoundPic(this, it.goodsIcon, binding.ivFullImg0, 4) }
                } else {
                    // With an empty list nothing is loaded, because getOrNull returns null.
                    equityCard.equityImageList.getOrNull(0)?.let { ImageUtil.showRoundPic(this, it.goodsIcon, binding.ivFullImg0, 4) }
                }
            } else {
                binding.llGoodsDetailsFullEnjoyBg.gone()
            }
        }
    }


    /**
     * 商品详情banner配置
     *1、主图类型：2图片 3视频
     */
   private fun initBannerView() {
        val mains = viewModel.goodsDetailsBean.main
        if (mains.size > 0) {
            viewModel.imageList.clear()
            viewModel.vpFragmentList.clear()
            mains.forEachIndexed { index, main ->
                when (main.type) {
                    "2" -> {
                        viewModel.imageList.add(main.url)
                        viewModel.vpFragmentList.add(main.url)
                    }

                    "3" -> {
                        viewModel.videoList.add(main.url)
                        viewModel.vpFragmentList.add(main.url)
                    }
                }
            }
            viewModel.vpBannerFragmentList.clear()
            mains.forEachIndexed { index, main ->
                // 顶层贴膜
                var topLeftFilmIcon = if (index == 0) viewModel.goodsDetailsBean.goodsIconBanner ?: "" else ""
                when (main.type) {
                    "2" -> {
                        viewModel.vpBannerFragmentList.add(
                            GoodsDetailsBannerPicFragment.newInstance(main.url, index % mains.size - viewModel.firstIndexPic, topLeftFilmIcon)
                        )
                    }

                    "3" -> {
                        viewModel.vpBannerFragmentList.add(
                            GoodsDetailsBannerVideoFragment.newInstance(main.url, viewModel.goodsDetailsBean.icon, topLeftFilmIcon)
                        )
                    }
                }
            }
            binding.vpGoodsDetailsBanner.adapter = Viewpager2FragmentStateAdapter(this, viewModel.vpBannerFragmentList)
            binding.vpGoodsDetailsBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The counter is one-based, e.g. position 0 of 4 shows "图片1/4".
                    binding.tvGoodsDetailsBannerPage.text = "图片${position % mains.size + 1}/${mains.size}"
                    // Every position before the first image counts as a video slide.
                    if (position % mains.size < viewModel.firstIndexPic) {
                        videoSelectedStyle()
                        binding.tvGoodsDetailsTitleSelectPic.text = "图片"
                    } else {
                        picSelectedStyle()
                        // The count leaves out exactly one leading slide. With 4 items and
                        // firstIndexPic 1, position 2 shows "图片2/3".
                        binding.tvGoodsDetailsTitleSelectPic.text = "图片${position % mains.size}/${mains.size - 1}"
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }

            })
            binding.tvGoodsDetailsBannerPage.text = "图片1/${mains.size}"
            // The plain counter shows only while the image/video tab group is hidden.
            // initTitleView shows that group only when both kinds are present.
            binding.tvGoodsDetailsBannerPage.visible(binding.groupGoodsDetailsTitleSelect.visibility == View.GONE)
        } else {
            // 没有轮播图
            viewModel.imageList.clear()
            viewModel.vpFragmentList.clear()
            viewModel.vpBannerFragmentList.clear()
            // With no banner items, one placeholder fragment with an empty url keeps the pager
            // from being empty.
            viewModel.vpBannerFragmentList.add(
                GoodsDetailsBannerPicFragment.newInstance("", 0, "")
            )
            binding.vpGoodsDetailsBanner.adapter = Viewpager2FragmentStateAdapter(this, viewModel.vpBannerFragmentList)
            binding.tvGoodsDetailsBannerPage.visible()
            binding.tvGoodsDetailsBannerPage.text = "图片1/1"
        }
    }


    private fun initTitleView() {
        binding.groupGoodsDetailsTitleSelect.gone()
        binding.ivGoodsDetailsTitleBack.clickNoRepeat {
            finish()
        }
        viewModel.goodsDetailsBean.main.let { mains ->
            if (mains.size > 0) {
                mains.forEachIndexed { index, mains ->
                    when (mains.type) {
                        "2" -> {
                            // Only the first image index is kept.
                            if (!hasImage) {
                                hasImage = true
                                viewModel.firstIndexPic = index
                            }
                        }

                        "3" -> {
                            hasVideo = true
                            // This is overwritten for every video, so it ends as the index of the
                            // last video.
                            viewModel.firstIndexVideo = index
                        }
                    }
                }
            }
        }
        // 有视频有图片
        if (hasVideo && hasImage) {
            binding.groupGoodsDetailsTitleSelect.visible()
            binding.tvGoodsDetailsBannerPage.gone()
        }

        binding.tvGoodsDetailsTitleSelectPic.clickNoRepeat {
            // 选择图片时选择的Tab样式改变
            picSelectedStyle()
            binding.vpGoodsDetailsBanner.currentItem = viewModel.firstIndexPic
        }
        binding.tvGoodsDetailsTitleSelectVideo.clickNoRepeat {
            // 选择视频时选择的Tab样式改变
            videoSelectedStyle()
            binding.vpGoodsDetailsBanner.currentItem = viewModel.firstIndexVideo
        }
        // 判断商品是否收藏
        if (viewModel.goodsDetailsBean.isCollected == 0) {
            isCollect = false
            // 滚动的y值大于vp底部时，切换收藏图标
            if (scrollY > binding.vpGoodsDetailsBanner.bottom) {
                binding.ivGoodsDetailsTitleCollect.setImageResource(R.drawable.common_icon_collect_bg_white_new)
            } else {
                binding.ivGoodsDetailsTitleCollect.setImageResource(R.drawable.common_icon_collect_bg_white_new)
            }
        } else {
            isCollect = true
            // 滚动的y值大于vp底部时，切换收藏图标
            if (scrollY > binding.vpGoodsDetailsBanner.bottom) {
                binding.ivGoodsDetailsTitleCollect.setImageResource(R.drawable.common_icon_collect_bg_red)
            } else {
                binding.ivGoodsDetailsTitleCollect.setImageResource(R.drawable.common_icon_collect_bg_red_new)
            }
        }
        // 商品收藏
        binding.ivGoodsDetailsTitleCollect.clickNoRepeat {
            // The state is read from the bean when the click happens, not from isCollect.
            if (viewModel.goodsDetailsBean.isCollected == 0) {
                viewModel.postGoodsCollect()
            } else {
                viewModel.postGoodsUnCollect()
            }
        }
        // 更多操作
        binding.ivGoodsDetailsTitleOpt.clickNoRepeat {
            clickOpt()
        }
    }

}
