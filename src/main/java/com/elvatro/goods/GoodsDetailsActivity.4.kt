package com.elvatro.goods

import android.graphics.Color
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.invisible
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.visible
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.core.util.ToastUtils
import com.elvatro.goods.databinding.GoodsActivityGoodsDetailsBinding
import com.elvatro.goods.viewmodel.GoodsDetailsViewModel

class GoodsDetailsActivity :
    ElvaTroMVVMActivity<GoodsActivityGoodsDetailsBinding, GoodsDetailsViewModel>() {

    @JvmField
    var goodsId: String? = null

    /**
     * Passed to the SKU dialog and the "sdp_add_cart" events unchanged, null included.
     */
    @JvmField
    var traceId: String? = null

    /**
     * Sent as liveRoomId to the SKU dialog and as "live_room_id" in tracking, null included.
     */
    @JvmField
    var liveId: String? = null

    /**
     * Sets up the bottom bar from viewModel.goodsDetailsBean. The click lambdas read the bean when
     * tapped, not when set up, so they use whatever bean the view model holds at that moment.
     */
    private fun initBottomView() {
        //官方提示
        if (TextUtils.isEmpty(viewModel.goodsDetailsBean.rgOfficialNotice)) {
            binding.groupGoodsDetailsTips.gone()
        } else {
            binding.groupGoodsDetailsTips.visible()
            binding.tvGoodsDetailsTipsContent.text = viewModel.goodsDetailsBean.rgOfficialNotice
            // Closing hides the notice only until this method runs again. A non-empty notice then
            // shows it again.
            binding.ivGoodsDetailsTipsClose.clickNoRepeat {
                binding.groupGoodsDetailsTips.gone()
            }
        }

        //入驻店铺
        if (viewModel.goodsDetailsBean.salesMode != 7) {
            binding.imvGoodsDetailsBottomStore.gone()
            binding.imvGoodsDetailsBottomStoreService.gone()
            //自营的商品有品牌馆则显示入口，没有不显示
            if (viewModel.goodsDetailsBean.brandCode.isNotNullOrEmpty()) {
                //自营品牌馆
                binding.imvGoodsDetailsBottomBrand.visible()
                binding.imvGoodsDetailsBottomBrand.clickNoRepeat {
                    // The entry is shown when brandCode is set, but the jump uses brandFestUrl,
                    // which is not checked here.
                    jumpHanlder(viewModel.goodsDetailsBean.brandFestUrl, this)
                    QtTrackAgent.onEventObject(this,
                        "sdp_brand_pavilion_clk",
                        hashMapOf(
                            "pid_url" to QTPidUrl,
                            "pid_pre" to QTPidPre,
                            "clk_type" to "品牌",
                            "brand_code" to viewModel.goodsDetailsBean.brandCode,
                            "pid_cnt" to PidParam.pid_cnt(
                                this,
                                PageEnum.sku_details_page.toString(),
                                "商品详情页",
                                viewModel.goodsDetailsBean.brandCode,
                                0,
                                0,
                                viewModel.goodsDetailsBean.skuId
                            )
                        ),
                        PageEnum.sku_details_page.toString())
                }
            } else {
                binding.imvGoodsDetailsBottomBrand.gone()
            }
        } else {
            //入住店铺
            binding.imvGoodsDetailsBottomStore.clickNoRepeat {
                //店铺首页
                ARouter.getInstance().build("/shop/ShopMainOuterActivity")
                    .withInt("index", 0)
                    .withString("storeCode", viewModel.goodsDetailsBean.storeCode)
                    .navigation()
                QtTrackAgent.onEventObject(this,
                    "sdp_shop_clk",
                    hashMapOf(
                        "pid_url" to QTPidUrl,
                        "pid_pre" to QTPidPre,
                        "clk_type" to "店铺",
                        "shop_code" to viewModel.goodsDetailsBean.storeCode,
                        "pid_cnt" to PidParam.pid_cnt(
                            this,
                            PageEnum.sku_details_page.toString(),
                            "商品详情页",
                            viewModel.goodsDetailsBean.storeCode,
                            0,
                            0,
                            viewModel.goodsDetailsBean.skuId
                        )
                    ), PageEnum.sku_details_page.toString())
            }
            binding.imvGoodsDetailsBottomStore.visible()
            binding.imvGoodsDetailsBottomStoreService.visible()
            //联系客服
            binding.imvGoodsDetailsBottomStoreService.clickNoRepeat {
                // The store name comes from goodsStoreRecommendEntity, not goodsDetailsBean. That
                // entity must be loaded before the tap.
                goToChat(viewModel.goodsDetailsBean.storeCode,
                    viewModel.goodsStoreRecommendEntity.storeInfo.storeName,
                    3,
                    getCardGoodsMessage())
            }
        }
        //购物车
        binding.imvGoodsDetailsBottomCart.clickNoRepeat {
        }

        // A non-empty addText overrides buyStatus completely. The restrictSale greying below is
        // skipped in this case too.
        if (!TextUtils.isEmpty(viewModel.goodsDetailsBean.addText)) {
            //加入购物车指明
            binding.tvGoodsDetailsBottomUnshelveCenter.text = "请联系销售开通权限"
            binding.tvGoodsDetailsBottomUnshelveCenter.visible()
            binding.tvGoodsDetailsBottomCartCenter.gone()
            binding.groupGoodsDetailsInfoBottomBuyRight.gone()
            binding.groupGoodsDetailsInfoBottomPrebuyRight.gone()
            binding.groupGoodsDetailsInfoBottomReplenishRight.invisible()
        } else {
            // For an unknown buyStatus, only the centre text is made visible and its text is left
            // as it was. The other views keep whatever visibility the layout or an earlier call
            // gave them.
            when (viewModel.goodsDetailsBean.buyStatus) {
                "offShell" -> {//下架
                    binding.tvGoodsDetailsBottomUnshelveCenter.text = "已下架"
                    binding.tvGoodsDetailsBottomUnshelveCenter.visible()
                    binding.tvGoodsDetailsBottomCartCenter.gone()
                    binding.groupGoodsDetailsInfoBottomBuyRight.gone()
                    binding.groupGoodsDetailsInfoBottomPrebuyRight.gone()
                    binding.groupGoodsDetailsInfoBottomReplenishRight.invisible()
                }
                "normal" -> {//正常
                    binding.tvGoodsDetailsBottomUnshelveCenter.gone()
                    binding.tvGoodsDetailsBottomCartCenter.visible()
                    // This gold style is set only here and is never reverted in this method. A
                    // later call with another promotion keeps it.
                    if (viewModel.goodsDetailsBean.promotioninfo.promotionType == "PRESELL_DISCOUNTS") {
                        binding.tvGoodsDetailsBottomCartCenter.setBackgroundResource(R.drawable.common_bg_corners_20dp_solid_ffdb7e)
                        binding.tvGoodsDetailsBottomCartCenter.setTextColor(Color.parseColor(("#684300")))
                    }
                    binding.groupGoodsDetailsInfoBottomBuyRight.gone()
                    binding.groupGoodsDetailsInfoBottomPrebuyRight.gone()
                    // The replenish group uses invisible instead of gone, so it still takes up its
                    // space in the layout.
                    binding.groupGoodsDetailsInfoBottomReplenishRight.invisible()
                }
                "preSell" -> {//可预售
                    binding.tvGoodsDetailsBottomUnshelveCenter.gone()
                    binding.tvGoodsDetailsBottomCartCenter.gone()
                    binding.groupGoodsDetailsInfoBottomBuyRight.gone()
                    binding.groupGoodsDetailsInfoBottomPrebuyRight.visible()
                    binding.groupGoodsDetailsInfoBottomReplenishRight.invisible()
                }
                "replenishment" -> {//建议补货
                    binding.tvGoodsDetailsBottomUnshelveCenter.gone()
                    binding.tvGoodsDetailsBottomCartCenter.gone()
                    binding.groupGoodsDetailsInfoBottomBuyRight.gone()
                    binding.groupGoodsDetailsInfoBottomPrebuyRight.gone()
                    binding.groupGoodsDetailsInfoBottomReplenishRight.visible()
                }
                "buyNow" -> {//现货抢购
                    binding.tvGoodsDetailsBottomUnshelveCenter.gone()
                    binding.tvGoodsDetailsBottomCartCenter.gone()
                    binding.groupGoodsDetailsInfoBottomBuyRight.visible()
                    binding.groupGoodsDetailsInfoBottomPrebuyRight.gone()
                    binding.groupGoodsDetailsInfoBottomReplenishRight.invisible()
                    // Example: minOrderQuantity 10 and unitName "箱" give "10箱起售".
                    binding.tvGoodsDetailsBottomBuyRightBottom.text = "${viewModel.goodsDetailsBean.minOrderQuantity}${viewModel.goodsDetailsBean.unitName}起售"
                }
                else -> {
                    //其他
                    binding.tvGoodsDetailsBottomUnshelveCenter.visible()
                }
            }

            //限购的对应按钮管控不能点击
            if (!TextUtils.isEmpty(viewModel.goodsDetailsBean.restrictSale)
                && TextUtils.equals(viewModel.goodsDetailsBean.restrictSale, "1")
            ) {
                // Only restrictSale equal to exactly "1" triggers this; the isEmpty check adds
                // nothing to the equals test.
                binding.tvGoodsDetailsBottomCartCenter.setBackgroundResource(R.drawable.common_bg_corners_20dp_solid_c4c4c4)
                binding.tvGoodsDetailsBottomCartCenter.setTextColor(Color.WHITE)
                // Returning true consumes every touch, so the clickNoRepeat handler set below
                // never fires, even though it is still registered.
                binding.tvGoodsDetailsBottomCartCenter.setOnTouchListener { p0, p1 -> true }
                binding.tvGoodsDetailsBottomCartLeft.setBackgroundResource(R.drawable.common_bg_corners_left_22dp_solid_c4c4c4)
                binding.tvGoodsDetailsBottomCartLeft.setTextColor(Color.WHITE)
                binding.tvGoodsDetailsBottomCartLeft.setOnTouchListener { p0, p1 -> true }
            }
        }

        //加入购物车指明
        binding.tvGoodsDetailsBottomUnshelveCenter.clickNoRepeat {

        }

        //加入购物车
        binding.tvGoodsDetailsBottomCartCenter.clickNoRepeat {
            // The dialog gets viewModel.checkGoodStatus's result through onAddCartListener, using
            // the skuId as it is at tap time.
            viewModel.skuDialog.openSkuDialog(
                this,
                viewModel.goodsDetailsBean.isMultSpecs,
                viewModel.goodsDetailsBean.skuId,
                "detail",
                traceId = traceId,
                liveRoomId = liveId,
                pid_cnt = PidParam.pid_cnt(
                    this,
                    PageEnum.sku_details_page.toString(),
                    "商品详情页",
                    0,
                    0,
                    0,
                    viewModel.goodsDetailsBean.skuId
                ),
                callback = { _, _, _, _, _, _ ->
                },
                jumpConfirmOrderCallback = {
                },
                cancelCallback = {
                },
                onAddCartListener = {
                    return@openSkuDialog viewModel.checkGoodStatus(viewModel.goodsDetailsBean.skuId)
                }
            ).show()

            // This logs as soon as the dialog is shown, whether or not anything is added. It uses
            // goodsId from the field, while the dialog uses the bean's skuId.
            QtTrackAgent.onEventObject(mContext,
                "sdp_add_cart",
                hashMapOf(
                    "pid_url" to QTPidUrl,
                    "pid_pre" to QTPidPre,

                    "sku_id" to goodsId,
                    "trace_id" to traceId,

                    "pid_cnt" to PidParam.pid_cnt(
                        this,
                        PageEnum.sku_details_page.toString(),
                        "商品详情页",
                        0,
                        0,
                        0,
                        goodsId
                    ),
                    "live_room_id" to liveId,
                ), PageEnum.sku_details_page.toString())
        }
        //立即购买
        binding.tvGoodsDetailsBottomCartLeft.clickNoRepeat {
            // "立即购买" opens the same dialog with the same arguments and logs the same
            // "sdp_add_cart" event as the cart button.
            viewModel.skuDialog.openSkuDialog(
                this,
                viewModel.goodsDetailsBean.isMultSpecs,
                viewModel.goodsDetailsBean.skuId,
                "detail",
                traceId = traceId,
                liveRoomId = liveId,
                pid_cnt = PidParam.pid_cnt(
                    this,
                    PageEnum.sku_details_page.toString(),
                    "商品详情页",
                    0,
                    0,
                    0,
                    viewModel.goodsDetailsBean.skuId
                ),
                callback = { _, _, _, _, _, _ ->
                },
                jumpConfirmOrderCallback = {
                },
                cancelCallback = {
                },
                onAddCartListener = {
                    return@openSkuDialog viewModel.checkGoodStatus(viewModel.goodsDetailsBean.skuId)
                }
            ).show()

            QtTrackAgent.onEventObject(mContext,
                "sdp_add_cart",
                hashMapOf(
                    "pid_url" to QTPidUrl,
                    "pid_pre" to QTPidPre,

                    "sku_id" to goodsId,
                    "trace_id" to traceId,

                    "pid_cnt" to PidParam.pid_cnt(
                        this,
                        PageEnum.sku_details_page.toString(),
                        "商品详情页",
                        0,
                        0,
                        0,
                        goodsId
                    ),
                    "live_room_id" to liveId,
                ), PageEnum.sku_details_page.toString())
        }
        //立即购买
        binding.groupGoodsDetailsInfoBottomBuyRight.clickNoRepeat {
            // This group only shows a toast; it opens no dialog and logs no event.
            ToastUtils.showToast(this, "立即购买")
        }

        //预购
        binding.groupGoodsDetailsInfoBottomPrebuyRight.clickNoRepeat {
            viewModel.skuDialog.openSkuDialog(
                this,
                viewModel.goodsDetailsBean.isMultSpecs,
                viewModel.goodsDetailsBean.skuId,
                "detail",
                traceId = traceId,
                liveRoomId = liveId,
                pid_cnt = PidParam.pid_cnt(
                    this,
                    PageEnum.sku_details_page.toString(),
                    "商品详情页",
                    0,
                    0,
                    0,
                    viewModel.goodsDetailsBean.skuId
                ),
                callback = { _, _, _, _, _, _ ->
                },
                jumpConfirmOrderCallback = {
                },
                cancelCallback = {
                },
                onAddCartListener = {
                    return@openSkuDialog viewModel.checkGoodStatus(viewModel.goodsDetailsBean.skuId)
                }
            ).show()

            QtTrackAgent.onEventObject(mContext,
                "sdp_add_cart",
                hashMapOf(
                    "pid_url" to QTPidUrl,
                    "pid_pre" to QTPidPre,

                    "sku_id" to goodsId,
                    "trace_id" to traceId,

                    "pid_cnt" to PidParam.pid_cnt(
                        this,
                        PageEnum.sku_details_page.toString(),
                        "商品详情页",
                        0,
                        0,
                        0,
                        goodsId
                    ),
                    "live_room_id" to liveId,
                ), PageEnum.sku_details_page.toString())
        }
        //建议补货
        binding.groupGoodsDetailsInfoBottomReplenishRight.clickNoRepeat {
        }
    }
}
