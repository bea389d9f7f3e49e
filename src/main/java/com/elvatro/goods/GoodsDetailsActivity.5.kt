package com.elvatro.goods

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.visible
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.util.SpannableStringHelper
import com.elvatro.core.util.CalcUtil
import com.elvatro.goods.databinding.GoodsActivityGoodsDetailsBinding
import com.elvatro.goods.databinding.GoodsIncludeGoodsDetailsStoreItemBinding
import com.elvatro.goods.viewmodel.GoodsDetailsViewModel

class GoodsDetailsActivity :
    ElvaTroMVVMActivity<GoodsActivityGoodsDetailsBinding, GoodsDetailsViewModel>() {

    // 是否有門店分組
    private var hasStoreRecommended: Boolean = false

    // 商品详情图列表
    private fun initPicListView() {
        val description = viewModel.goodsDetailsBean?.details?.description

        // A null or empty list hides the group and returns before clearing, so earlier views stay
        // inside the hidden group.
        if (description.isNullOrEmpty()) {
            binding.groupGoodsDetailsInfoPicList.gone()
            return
        }

        // Clearing first keeps a repeated call from stacking duplicate images.
        binding.llGoodsDetailsInfoPicList.removeAllViews()
        viewModel.goodsDetailsBean?.details?.description?.forEachIndexed { index, description ->
            val view = View.inflate(
                this,
                R.layout.goods_view_pic_list,
                null
            )
            val url = description.url
            ImageUtil.showPicDrawableWidth(
                this,
                url,
                view.findViewById(R.id.ivViewPicList),
                CalcUtil.getScreenWidth() - 20.dp2px
            )

            binding.llGoodsDetailsInfoPicList.addView(view)

            view.clickNoRepeat {
                picListViewClickHandler(description)
            }
        }

        binding.groupGoodsDetailsInfoPicList.visible()
    }

    // 门店分组
    private fun initStoreRecommendView() {
        // An empty store name hides the whole block whatever the goods list holds. The logo loads
        // only when a name exists, and the block can still be hidden below if there are no goods.
        if (TextUtils.isEmpty(viewModel.goodsStoreRecommendEntity.storeInfo.storeName)) {
            binding.includeGoodsDetailsInfoStore.root.gone()
            hasStoreRecommended = false
        } else {
            // logo
            ElvaTroApi.imageApi.showCirclePic(
                this,
                viewModel.goodsStoreRecommendEntity.storeInfo.logo,
                binding.includeGoodsDetailsInfoStore.ivGoodsDetailsInfoStoreTitlePic,
                R.drawable.common_icon_store_default,
                R.drawable.common_icon_store_default,
                R.drawable.common_icon_store_default
            )

            if (viewModel.goodsStoreRecommendEntity.goodsInfo.isNullOrEmpty()) {
                binding.includeGoodsDetailsInfoStore.root.gone()
                hasStoreRecommended = false
            } else {
                binding.includeGoodsDetailsInfoStore.root.visible()
                // This flag always mirrors the store block's visibility. Each path that shows or
                // hides the root sets it.
                hasStoreRecommended = true
                // 商品列表
                val storeGoodsList = arrayListOf<GoodsIncludeGoodsDetailsStoreItemBinding>()
                storeGoodsList.add(binding.includeGoodsDetailsInfoStore.includeGoodsDetailsStore1)
                storeGoodsList.add(binding.includeGoodsDetailsInfoStore.includeGoodsDetailsStore2)
                storeGoodsList.add(binding.includeGoodsDetailsInfoStore.includeGoodsDetailsStore3)
                viewModel.goodsStoreRecommendEntity.goodsInfo.forEachIndexed { index, goodsInfo ->
                    // 只需要显示前3个
                    if (index <= 2) {
                        // 主图
                        ElvaTroApi.imageApi.showRoundPic(
                            this,
                            goodsInfo.icon,
                            storeGoodsList[index].ivItemGoodsDetailsStoreMainPic,
                            4
                        )
                        // 名称
                        storeGoodsList[index].tvItemGoodsDetailsStoreName.text =
                            goodsInfo.goodsName
                        // 价格
                        val priceStr = SpannableStringHelper(this)
                        if (TextUtils.isEmpty(goodsInfo.discountPrice)) {
                            // With no discount price this reads the first sales price, so
                            // salesPrice must hold at least one entry here or indexing throws.
                            priceStr.append("\uffe5${goodsInfo.salesPrice[0].price}", 13)
                                .append("/${goodsInfo.unitName}", 10)
                        } else {
                            priceStr.append("\uffe5${goodsInfo.discountPrice}", 13)
                                .append("/${goodsInfo.unitName}", 10)
                        }
                        // 有附加文案时以文案代替价格显示
                        if (goodsInfo.addText.isNotNullOrEmpty()) {
                            storeGoodsList[index].tvAddText.visible()
                            storeGoodsList[index].tvItemGoodsDetailsStorePrice.gone()
                            storeGoodsList[index].tvAddText.text = goodsInfo.addText
                        } else {
                            storeGoodsList[index].tvItemGoodsDetailsStorePrice.visible()
                            storeGoodsList[index].tvAddText.gone()
                            storeGoodsList[index].tvItemGoodsDetailsStorePrice.text =
                                priceStr.build()
                        }

                        // 商品点击
                        storeGoodsList[index].root.clickNoRepeat {
                            // The index passed is the slot position, from 0 to 2.
                            storeRecommendClickHandler(goodsInfo, this, index)
                        }
                    }
                }

                // 营业状态
                binding.includeGoodsDetailsInfoStore.tvGoodsDetailsInfoStoreTitleRealTime.visible(
                    TextUtils.equals(viewModel.goodsStoreRecommendEntity.storeInfo.showStatus, "CLOSE")
                )

                // 营业时间
                binding.includeGoodsDetailsInfoStore.tvGoodsDetailsInfoStoreTitleBusinessTime.visible(
                    TextUtils.equals(viewModel.goodsStoreRecommendEntity.storeInfo.showStatus, "CLOSE")
                )
                binding.includeGoodsDetailsInfoStore.viewGoodsDetailsInfoStoreTitleBusinessTime.visible(
                    TextUtils.equals(viewModel.goodsStoreRecommendEntity.storeInfo.showStatus, "CLOSE")
                )
                // Status-based visibility is applied first. An empty close-business date then
                // forces both title texts gone, so for a closed store without a date neither text
                // shows. Keep this check after the status-based visibility calls.
                val openTime = viewModel.goodsStoreRecommendEntity.storeInfo?.close?.businessDate ?: ""
                // 开门时间
                if (TextUtils.isEmpty(openTime)) {
                    binding.includeGoodsDetailsInfoStore.tvGoodsDetailsInfoStoreTitleRealTime.gone()
                    binding.includeGoodsDetailsInfoStore.tvGoodsDetailsInfoStoreTitleBusinessTime.gone()
                } else {
                    binding.includeGoodsDetailsInfoStore.tvGoodsDetailsInfoStoreTitleRealTime.text =
                        openTime
                }

                // 进店
                binding.includeGoodsDetailsInfoStore.tvGoodsDetailsInfoStoreTitleInto.clickNoRepeat {
                    // Navigation is fired before the click event is tracked. Both use the same
                    // storeCode.
                    ARouter.getInstance().build("/shop/ShopMainOuterActivity").withInt("index", 0)
                        .withString("storeCode", viewModel.goodsDetailsBean.storeCode).navigation()
                    val dataMap: MutableMap<String, Any> = HashMap()
                    val pid_url: String = getQTPidUrl()
                    val pid_pre: String = getQTPidPre()
                    dataMap.put("pid_url", pid_url)
                    dataMap.put("pid_pre", pid_pre)
                    dataMap.put("clk_type", "进店")
                    dataMap.put("shop_code", viewModel.goodsDetailsBean.storeCode)
                    val pid_cnt: String = PidParam.pid_cnt(
                        this,
                        PageEnum.sku_details_page.toString(),
                        "商品详情页",
                        viewModel.goodsDetailsBean.storeCode,
                        0,
                        0,
                        0
                    )
                    dataMap.put("pid_cnt", pid_cnt)
                    QtTrackAgent.onEventObject(
                        this,
                        "sdp_shop_clk",
                        dataMap,
                        PageEnum.sku_details_page.toString()
                    )
                }

                // 门店名称
                binding.includeGoodsDetailsInfoStore.tvGoodsDetailsInfoStoreTitleName.text =
                    viewModel.goodsStoreRecommendEntity.storeInfo.storeName
            }
        }
    }

    // 视频
    private fun initVideoView() {
        if (viewModel.goodsDetailsBean.details?.videos.isNullOrEmpty()) {
            binding.groupGoodsDetailsInfoVideo.gone()
        } else {
            // 不显示控件
            binding.videoGoodsDetailsInfoVideo.setControlView(false)
            // Reached only when details is non-null and videos has at least one entry, so the
            // non-null assertion holds. Only the first video is started.
            binding.videoGoodsDetailsInfoVideo.start(
                viewModel.goodsDetailsBean.details!!.videos[0].url, false
            )
            binding.groupGoodsDetailsInfoVideo.visible()
            binding.tvGoodsDetailsInfoVideoDownload.gone()
        }
    }

}
