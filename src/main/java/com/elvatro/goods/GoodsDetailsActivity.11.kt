package com.elvatro.goods

import android.graphics.Color
import android.graphics.Paint
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.dialog.dialog.NotarizeOrderManage
import com.elvatro.common.ext.default
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.pricesDetailSizeShow
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.visible
import com.elvatro.common.util.DateUtil
import com.elvatro.common.util.ImageUtil
import com.elvatro.goods.databinding.GoodsActivityGoodsDetailsBinding
import com.elvatro.goods.viewmodel.GoodsDetailsViewModel

class GoodsDetailsActivity : ElvaTroMVVMActivity<GoodsActivityGoodsDetailsBinding, GoodsDetailsViewModel>() {

    /**
     * This marks the video tab as selected. It gets full white text and the rounded dark
     * background, and the picture tab gets 99 alpha white with no background. setTextAppearance
     * runs after setTextColor, so a text color defined in the style would override the color set
     * here.
     */
    private fun videoSelectedStyle() {
        binding.tvGoodsDetailsTitleSelectPic.setTextColor(Color.parseColor("#99FFFFFF"))

        binding.tvGoodsDetailsTitleSelectVideo.setTextColor(Color.parseColor("#FFFFFF"))

        binding.tvGoodsDetailsTitleSelectPic.setTextAppearance(R.style.goods_video_pic_unselected_style)
        binding.tvGoodsDetailsTitleSelectPic.background = null

        binding.tvGoodsDetailsTitleSelectVideo.setTextAppearance(R.style.goods_video_pic_selected_style)
        binding.tvGoodsDetailsTitleSelectVideo.setBackgroundResource(R.drawable.common_bg_corners_9dp_solid_66212121)
    }

    /**
     * This mirrors videoSelectedStyle with the tabs swapped. The same rule holds: a text color
     * inside the applied style overrides the earlier setTextColor.
     */
    private fun picSelectedStyle() {
        binding.tvGoodsDetailsTitleSelectPic.setTextColor(Color.parseColor("#FFFFFF"))

        binding.tvGoodsDetailsTitleSelectVideo.setTextColor(Color.parseColor("#99FFFFFF"))

        binding.tvGoodsDetailsTitleSelectPic.setTextAppearance(R.style.goods_video_pic_selected_style)
        binding.tvGoodsDetailsTitleSelectPic.setBackgroundResource(R.drawable.common_bg_corners_9dp_solid_66212121)

        binding.tvGoodsDetailsTitleSelectVideo.setTextAppearance(R.style.goods_video_pic_unselected_style)
        binding.tvGoodsDetailsTitleSelectVideo.background = null
    }

    /**
     * Every price panel is hidden first, so at most one branch below turns a panel back on. The
     * order of checks sets the priority. addText wins over any promotion. Then the promotion type
     * is checked. Without a matched type, the ladder is used when there is more than one sales
     * price, else the normal panel.
     */
    private fun initPriceView() {
        gone(binding.includeGoodsDetailsNormal.root)
        gone(binding.includeGoodsDetailsLadder.root)
        gone(binding.includeGoodsDetailsSeckill.root)
        gone(binding.includeGoodsDetailsRebateLadder.root)
        gone(binding.includeGoodsDetailsPromotion.root)
        gone(binding.includeGoodsDetailsBigPromotion.root)
        gone(binding.includeGoodsDetailsDeposit.root)

        val promotioninfo = viewModel.goodsDetailsBean.promotioninfo //促销信息
        val good = viewModel.goodsDetailsBean //商品信息
        // With no sales price tiers, the base price stays "0". It is still shown as the original
        // or struck-through price in every panel that uses it.
        var price = "0"
        if (viewModel.goodsDetailsBean.salesPrice.isNotNullOrEmpty()) {
            // Only the first tier is used as the base price.
            price = good.salesPrice[0].price
        }
        // When addText is present, it replaces the price: plain grey text, with no floor tips and
        // no promotion panel.
        if (viewModel.goodsDetailsBean.addText.isNotNullOrEmpty()) {
            if (TextUtils.equals(viewModel.goodsDetailsBean.status,"0")) {
                visible(binding.includeGoodsDetailsNormal.root, false)
            } else {
                visible(binding.includeGoodsDetailsNormal.root)
            }
            binding.includeGoodsDetailsNormal.tvGoodsDetailNormalPrice.text = viewModel.goodsDetailsBean.addText
            // A bare float in setTextSize is read as sp.
            binding.includeGoodsDetailsNormal.tvGoodsDetailNormalPrice.textSize = 20F
            binding.includeGoodsDetailsNormal.tvGoodsDetailNormalPrice.setTextColor(resources.getColor(R.color.common_757575))
        } else if (promotioninfo.promotionType.default() == "DISCOUNT" || promotioninfo.promotionType.default() == "VERTICAL_REDUCE") {//折扣 垂直下降
            // Without a heap background image, the plain promotion panel is used. With one, the
            // big promotion panel shows that image behind the prices.
            if (promotioninfo.heapBackImg.isNullOrEmpty()) {
                if (TextUtils.equals(viewModel.goodsDetailsBean.status,"0")) {
                    visible(binding.includeGoodsDetailsPromotion.root, false)
                } else {
                    visible(binding.includeGoodsDetailsPromotion.root)
                }
                if (!good.floorPriceTips.isNullOrEmpty()) {
                    visible(binding.includeGoodsDetailsPromotion.tvGoodsDetailFloorPriceTips)
                    binding.includeGoodsDetailsPromotion.tvGoodsDetailFloorPriceTips.text = good.floorPriceTips
                } else {
                    gone(binding.includeGoodsDetailsPromotion.tvGoodsDetailFloorPriceTips)
                }
                // The discounted price carries showPriceText in front and the unit after it, all
                // in the same red.
                binding.includeGoodsDetailsPromotion.tvGoodsDetailPromotionPriceDiscount.text =
                    pricesDetailSizeShow(
                        good.discountPrice,
                        13,
                        16,
                        24,
                        18,
                        R.color.common_f40f0f,
                        R.color.common_f40f0f,
                        R.color.common_f40f0f,
                        true,
                        true,
                        true,
                        "${good.showPriceText} ",
                        "/${good.unitName}"
                    )
                // Here the original price has no strike-through, unlike in the big promotion,
                // seckill and deposit panels.
                binding.includeGoodsDetailsPromotion.tvGoodsDetailPromotionPriceNormal.text =
                    "¥${price}/${good.unitName}"

            } else {
                // 大促
                if (TextUtils.equals(viewModel.goodsDetailsBean.status,"0")) {
                    visible(binding.includeGoodsDetailsBigPromotion.root, false)
                } else {
                    visible(binding.includeGoodsDetailsBigPromotion.root)
                }
                if (!good.floorPriceTips.isNullOrEmpty()) {
                    visible(binding.includeGoodsDetailsBigPromotion.tvGoodsDetailFloorPriceTips)
                    visible(binding.includeGoodsDetailsBigPromotion.ivGoodsDetailFloorPriceIcon)
                    binding.includeGoodsDetailsBigPromotion.tvGoodsDetailFloorPriceTips.text = good.floorPriceTips
                    ImageUtil.showPic(
                        this,
                        good.floorPriceIcon,
                        binding.includeGoodsDetailsBigPromotion.ivGoodsDetailFloorPriceIcon
                    )
                } else {
                    gone(binding.includeGoodsDetailsBigPromotion.tvGoodsDetailFloorPriceTips)
                    gone(binding.includeGoodsDetailsBigPromotion.ivGoodsDetailFloorPriceIcon)
                }
                binding.includeGoodsDetailsBigPromotion.tvGoodsDetailBigPromotionPrice.text =
                    pricesDetailSizeShow(
                        price,
                        12,
                        14,
                        14,
                        14,
                        R.color.common_ccffffff,
                        R.color.common_ccffffff,
                        R.color.common_ccffffff,
                        false,
                        false,
                        false,
                        "",
                        "/${good.unitName}"
                    )
                //加删除线
                binding.includeGoodsDetailsBigPromotion.tvGoodsDetailBigPromotionPrice.paint.flags =
                    Paint.STRIKE_THRU_TEXT_FLAG
                // The tag text ends with a space so it does not touch the discounted price that
                // follows.
                binding.includeGoodsDetailsBigPromotion.tvGoodsDetailBigPromotionPriceDiscountTag.text =
                    "${good.showPriceText} "
                binding.includeGoodsDetailsBigPromotion.tvGoodsDetailBigPromotionPriceDiscountPrice.text =
                    pricesDetailSizeShow(
                        good.discountPrice,
                        12,
                        16,
                        24,
                        17,
                        R.color.common_white,
                        R.color.common_white,
                        R.color.common_white,
                        true,
                        true,
                        true,
                        "",
                        ""
                    )
                binding.includeGoodsDetailsBigPromotion.tvGoodsDetailBigPromotionPriceUnitname.text =
                    " /${good.unitName}"
                // As in the seckill panel, only two corners of the background are rounded by 12.
                ImageUtil.showRoundPic(
                    this,
                    promotioninfo.heapBackImg,
                    binding.includeGoodsDetailsBigPromotion.ivGoodsDetailBigPromotionBg,
                    12,
                    12,
                    0,
                    0
                )
            }
        } else if (promotioninfo.promotionType.default() == "SINGLE_SECKILL") { //秒杀
            if (TextUtils.equals(viewModel.goodsDetailsBean.status,"0")) {
                visible(binding.includeGoodsDetailsSeckill.root, false)
            } else {
                visible(binding.includeGoodsDetailsSeckill.root)
            }
            if (!good.floorPriceTips.isNullOrEmpty()) {
                visible(binding.includeGoodsDetailsSeckill.tvGoodsDetailFloorPriceTips)
                visible(binding.includeGoodsDetailsSeckill.ivGoodsDetailFloorPriceIcon)
                binding.includeGoodsDetailsSeckill.tvGoodsDetailFloorPriceTips.text = good.floorPriceTips
                ImageUtil.showPic(
                    this,
                    good.floorPriceIcon,
                    binding.includeGoodsDetailsSeckill.ivGoodsDetailFloorPriceIcon
                )
            } else {
                gone(binding.includeGoodsDetailsSeckill.tvGoodsDetailFloorPriceTips)
                gone(binding.includeGoodsDetailsSeckill.ivGoodsDetailFloorPriceIcon)
            }
            binding.includeGoodsDetailsSeckill.tvGoodsDetailSeckillPrice.text = pricesDetailSizeShow(
                price,
                12,
                14,
                14,
                14,
                R.color.common_ccffffff,
                R.color.common_ccffffff,
                R.color.common_ccffffff,
                false,
                false,
                false,
                "",
                "/${good.unitName}"
            )
            //加删除线
            binding.includeGoodsDetailsSeckill.tvGoodsDetailSeckillPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            // The trailing space separates the tag from the discounted price.
            binding.includeGoodsDetailsSeckill.tvGoodsDetailSeckillPriceDiscountTag.text = "${good.showPriceText} "
            binding.includeGoodsDetailsSeckill.tvGoodsDetailSeckillPriceDiscountPrice.text =
                pricesDetailSizeShow(
                    good.discountPrice,
                    12,
                    16,
                    24,
                    17,
                    R.color.common_white,
                    R.color.common_white,
                    R.color.common_white,
                    true,
                    true,
                    true,
                    "",
                    ""
                )
            binding.includeGoodsDetailsSeckill.tvGoodsDetailSeckillUnitname.text = "/${good.unitName}"
            ImageUtil.showPic(
                this,
                promotioninfo.deskillBackIcon,
                binding.includeGoodsDetailsSeckill.ivGoodsDetailSeckillTag
            )
            // The seckill background is rounded on two corners only, by 12 each.
            ImageUtil.showRoundPic(
                this,
                promotioninfo.heapBackImg,
                binding.includeGoodsDetailsSeckill.ivGoodsDetailSeckillBg,
                12,
                12,
                0,
                0
            )
            // Any exception from the countdown is only printed. The stock progress below is still
            // set either way.
            try {
                // distanceEndTime is in seconds, as the millisecond conversion below shows. Above
                // one day it shows a fixed "days and hours" text and starts no timer. Exactly
                // 86400 seconds fails the strict check and counts down instead. Example: 90000 s
                // gives 90000 / 86400 = 1 day, and (90000 % 86400) / 3600 = 3600 / 3600 = 1 hour.
                if (promotioninfo.distanceEndTime > 24 * 60 * 60L) {
                    val dayTime: Int = (promotioninfo.distanceEndTime / (60 * 60 * 24)).toInt()
                    val hourTime: Int = ((promotioninfo.distanceEndTime % (60 * 60 * 24)).toInt() / (60 * 60))
                    binding.includeGoodsDetailsSeckill.ivGoodsDetailSeckillCountdown.text =
                        dayTime.toString() + "天" + hourTime + "小时后结束"
                } else {
                    val millis: Long = promotioninfo.distanceEndTime.toLong() * 1000
                    // Within the last day the label counts down every second. Example: 3600 s
                    // becomes 3,600,000 ms, about 3600 ticks.
                    val countDownTimer: CountDownTimer = object : CountDownTimer(millis, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            binding.includeGoodsDetailsSeckill.ivGoodsDetailSeckillCountdown.text =
                                DateUtil.formatLongToTimeStrTow(millisUntilFinished) + "后结束"
                        }

                        override fun onFinish() {
                            // When the countdown ends, the details are fetched again so the page
                            // can leave the seckill state.
                            viewModel.getGoodsDetails()
                        }
                    }
                    countDownTimer.start()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Stock progress is set even when the countdown setup threw.
            binding.includeGoodsDetailsSeckill.progressGoodsDetailSeckillStock.setProgress(promotioninfo.progress)
        } else if (promotioninfo.promotionType.default() == "DISCOUNT_HEAP") { //打折堆齿
            // The rebate ladder needs at least two levels. With zero or one level, every panel
            // stays hidden for this promotion type.
            if (promotioninfo.rebateLevel.size > 1) {
                if (TextUtils.equals(viewModel.goodsDetailsBean.status,"0")) {
                    visible(binding.includeGoodsDetailsRebateLadder.root, false)
                } else {
                    visible(binding.includeGoodsDetailsRebateLadder.root)
                }
                // The rebate panel shows the base price as the original sale price above the
                // tiers.
                binding.includeGoodsDetailsRebateLadder.tvGoodsDetailLadderPriceOrg.text = "原售价:￥${price}"
                //背景图
                promotioninfo.heapBackImg?.let {
                    ImageUtil.showPic(
                        this,
                        it,
                        binding.includeGoodsDetailsRebateLadder.ivGoodsDetailRebateBg
                    )
                }
                binding.includeGoodsDetailsRebateLadder.tvGoodsDetailRebateLadderPrice1.text =
                    pricesSizeShow(
                        promotioninfo.rebateLevel[0].rebateValue,
                        15,
                        22,
                        16,
                        R.color.common_white,
                        R.color.common_white,
                        R.color.common_white,
                        true,
                        true,
                        true
                    )
                // Lower tiers read "from N units". The last shown tier reads "N units and above".
                binding.includeGoodsDetailsRebateLadder.tvGoodsDetailRebateLadderCondition1.text =
                    promotioninfo.rebateLevel[0].conditionValueShopStr + good.unitName + "起"

                binding.includeGoodsDetailsRebateLadder.tvGoodsDetailRebateLadderPrice2.text =
                    pricesSizeShow(
                        promotioninfo.rebateLevel[1].rebateValue,
                        15,
                        22,
                        16,
                        R.color.common_white,
                        R.color.common_white,
                        R.color.common_white,
                        true,
                        true,
                        true
                    )
                binding.includeGoodsDetailsRebateLadder.tvGoodsDetailRebateLadderCondition2.text =
                    promotioninfo.rebateLevel[1].conditionValueShopStr + good.unitName + "起"

                // With exactly two levels, the second tier is relabelled "and above" and the third
                // slot is emptied. This keeps text from an earlier render from staying on screen.
                if (promotioninfo.rebateLevel.size > 2) {
                    binding.includeGoodsDetailsRebateLadder.tvGoodsDetailRebateLadderPrice3.text =
                        pricesSizeShow(
                            promotioninfo.rebateLevel[2].rebateValue,
                            15,
                            22,
                            16,
                            R.color.common_white,
                            R.color.common_white,
                            R.color.common_white,
                            true,
                            true,
                            true
                        )
                    binding.includeGoodsDetailsRebateLadder.tvGoodsDetailRebateLadderCondition3.text =
                        promotioninfo.rebateLevel[2].conditionValueShopStr + good.unitName + "及以上"

                } else {
                    binding.includeGoodsDetailsRebateLadder.tvGoodsDetailRebateLadderCondition2.text =
                        promotioninfo.rebateLevel[1].conditionValueShopStr + good.unitName + "及以上"

                    binding.includeGoodsDetailsRebateLadder.tvGoodsDetailRebateLadderPrice3.text = ""
                    binding.includeGoodsDetailsRebateLadder.tvGoodsDetailRebateLadderCondition3.text = ""
                }
            }
        } else if (promotioninfo.promotionType.default() == "PRESELL_DISCOUNTS") { //定金预售
            if (TextUtils.equals(viewModel.goodsDetailsBean.status,"0")) {
                visible(binding.includeGoodsDetailsDeposit.root, false)
            } else {
                visible(binding.includeGoodsDetailsDeposit.root)
            }
            if (!good.floorPriceTips.isNullOrEmpty()) {
                visible(binding.includeGoodsDetailsDeposit.tvGoodsDetailFloorPriceTips)
                visible(binding.includeGoodsDetailsDeposit.ivGoodsDetailFloorPriceIcon)
                binding.includeGoodsDetailsDeposit.tvGoodsDetailFloorPriceTips.text = good.floorPriceTips
                ImageUtil.showPic(
                    this,
                    good.floorPriceIcon,
                    binding.includeGoodsDetailsDeposit.ivGoodsDetailFloorPriceIcon
                )
            } else {
                gone(binding.includeGoodsDetailsDeposit.tvGoodsDetailFloorPriceTips)
                gone(binding.includeGoodsDetailsDeposit.ivGoodsDetailFloorPriceIcon)
            }

            binding.includeGoodsDetailsDeposit.tvGoodsDetailDepositPrice.text =
                pricesDetailSizeShow(
                    good.discountPrice,
                    12,
                    16,
                    24,
                    17,
                    R.color.common_684300,
                    R.color.common_684300,
                    R.color.common_684300,
                    true,
                    true,
                    true,
                    "预定价 ",
                    ""
                )
            binding.includeGoodsDetailsDeposit.tvGoodsDetailDepositUnitname.text =
                " /${good.unitName}"

            binding.includeGoodsDetailsDeposit.tvGoodsDetailDepositOriginalprice.text = "¥${price}/${good.unitName}"
            binding.includeGoodsDetailsDeposit.tvGoodsDetailDepositOriginalprice.paint.flags =
                Paint.STRIKE_THRU_TEXT_FLAG
            // The deposit amount is shown as received, with only a currency sign in front.
            binding.includeGoodsDetailsDeposit.tvGoodsDetailDepositPriceDiscountPrice.text = "¥${good.depositAmount}"
            binding.includeGoodsDetailsDeposit.tvGoodsDetailDepositPriceUnitname.text =
                " /${good.unitName}"
            // The deposit end time is shown unformatted on a second line.
            binding.includeGoodsDetailsDeposit.tvGoodsDetailDepositCountdown.text = "定金截止时间\n${good.depositEndTime}"
            ImageUtil.showPic(
                this,
                promotioninfo.heapBackImg,
                binding.includeGoodsDetailsDeposit.ivGoodsDetailDepositBg
            )
            binding.includeGoodsDetailsDeposit.ivGoodsDetailDepositTag.setOnClickListener {
                NotarizeOrderManage().showDepositOrderAgreementWithTitle(
                    this,
                    good.presellDiscountsRuleUrl.toString(),
                    good.presellDiscountsRuleTitle.toString()
                )
            }
        } else {
            // More than one sales price gives the ladder panel, filled with at most three tiers.
            // Otherwise the normal panel shows the base price.
            if (good.salesPrice.size > 1) {
                if (TextUtils.equals(viewModel.goodsDetailsBean.status,"0")) {
                    visible(binding.includeGoodsDetailsLadder.root, false)
                } else {
                    visible(binding.includeGoodsDetailsLadder.root)
                }
                binding.includeGoodsDetailsLadder.tvGoodsDetailLadderPrice1.text =
                    pricesSizeShow(
                        good.salesPrice[0].price,
                        15,
                        22,
                        16,
                        R.color.common_f40f0f,
                        R.color.common_f40f0f,
                        R.color.common_f40f0f,
                        true,
                        true,
                        true
                    )
                binding.includeGoodsDetailsLadder.tvGoodsDetailLadderCondition1.text = good.salesPrice[0].remark
                binding.includeGoodsDetailsLadder.tvGoodsDetailLadderPrice2.text =
                    pricesSizeShow(
                        good.salesPrice[1].price,
                        15,
                        22,
                        16,
                        R.color.common_f40f0f,
                        R.color.common_f40f0f,
                        R.color.common_f40f0f,
                        true,
                        true,
                        true
                    )
                binding.includeGoodsDetailsLadder.tvGoodsDetailLadderCondition2.text = good.salesPrice[1].remark
                if (good.salesPrice.size > 2) {
                    binding.includeGoodsDetailsLadder.tvGoodsDetailLadderPrice3.text =
                        pricesSizeShow(
                            good.salesPrice[2].price,
                            15,
                            22,
                            16,
                            R.color.common_f40f0f,
                            R.color.common_f40f0f,
                            R.color.common_f40f0f,
                            true,
                            true,
                            true
                        )
                    binding.includeGoodsDetailsLadder.tvGoodsDetailLadderCondition3.text = good.salesPrice[2].remark
                } else {
                    // The third slot is emptied when only two tiers exist, so an earlier render's
                    // third tier does not remain.
                    binding.includeGoodsDetailsLadder.tvGoodsDetailLadderPrice3.text = ""
                    binding.includeGoodsDetailsLadder.tvGoodsDetailLadderCondition3.text = ""
                }
            } else {
                if (TextUtils.equals(viewModel.goodsDetailsBean.status,"0")) {
                    visible(binding.includeGoodsDetailsNormal.root, false)
                } else {
                    visible(binding.includeGoodsDetailsNormal.root)
                }
                if (!good.floorPriceTips.isNullOrEmpty()) {
                    visible(binding.includeGoodsDetailsNormal.tvGoodsDetailFloorPriceTips)
                    binding.includeGoodsDetailsNormal.tvGoodsDetailFloorPriceTips.text = good.floorPriceTips
                } else {
                    gone(binding.includeGoodsDetailsNormal.tvGoodsDetailFloorPriceTips)
                }
                binding.includeGoodsDetailsNormal.tvGoodsDetailNormalPrice.text = pricesDetailSizeShow(
                    price,
                    13,
                    16,
                    24,
                    18,
                    R.color.common_f40f0f,
                    R.color.common_f40f0f,
                    R.color.common_f40f0f,
                    true,
                    true,
                    true,
                    "",
                    "/${good.unitName}"
                )
            }
        }
        // This reads the visibility set by the branches above, so it must stay after them. The
        // seckill, deposit, rebate-ladder and big-promotion panels get a margin of -10. The
        // normal, ladder and plain promotion panels get 10.
        if (binding.includeGoodsDetailsSeckill.root.visibility == View.VISIBLE || binding.includeGoodsDetailsDeposit.root.visibility == View.VISIBLE || binding.includeGoodsDetailsRebateLadder.root.visibility == View.VISIBLE || binding.includeGoodsDetailsBigPromotion.root.visibility == View.VISIBLE) {
            setPriceMargin(-10)
        } else {
            setPriceMargin(10)
        }
    }
}
