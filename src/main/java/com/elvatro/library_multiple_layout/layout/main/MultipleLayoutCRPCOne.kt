/*
 * Renders one home-feed card of recommended goods: a title and subtitle that can be recolored, a
 * rounded background image, and up to two goods slots. Each slot shows an image, a name, a price
 * and a unit. The adapter picks this provider by itemViewType, inflates layoutId, and then calls
 * convert on every bind, including rebinds of recycled views, so each call rewrites the views from
 * the current item. Tapping a slot opens the goods detail screen through the router with that
 * slot's skuId and the card's traceId. It then logs a gsp_sku_clk event with the same ids plus the
 * card's shelf name and id.
 */
package com.elvatro.library_multiple_layout.layout.main

import android.graphics.Color
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.pricesSizeShowUp
import com.elvatro.common.ext.visible
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.ImageUtil
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.main.AppHomeCRPC1
import com.elvatro.library_multiple_layout.databinding.MultiCardCrpcOneBinding

/**
 * Provider for MULTIPE_LAYOUT_CRPC_ONE items; it holds no fields of its own, so everything shown
 * comes from the bean passed to convert.
 */
class MultipleLayoutCRPCOne: BaseItemProvider<BaseMultipleLayoutBean>() {
    init {
        // Registers the title click area with the adapter so taps on it reach the adapter's
        // child-click listener; this provider does not handle that tap itself.
        addChildClickViewIds(R.id.viewTitleClick)
    }

    override val itemViewType: Int
        get() = MultipleLayoutItemType.MULTIPE_LAYOUT_CRPC_ONE

    override val layoutId: Int
        get() = R.layout.multi_card_crpc_one

    /**
     * Beans of any class other than AppHomeCRPC1 pass through without effect, leaving the inflated
     * layout unbound.
     */
    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is AppHomeCRPC1) {
            // bind only looks up the child views of the existing itemView and does not inflate
            // anything, so calling it on every bind is cheap.
            var binding = MultiCardCrpcOneBinding.bind( helper.itemView)
            binding.tvCRPMainTitle.text = item.unitData.title
            binding.tvCRPSubTitle.text= item.unitData.subTitle
            //模板样式
            if (item.unitData.titleColor.isNotNullOrEmpty()){
                binding.tvCRPMainTitle.setTextColor(Color.parseColor(item.unitData.titleColor))
            }
            if (item.unitData.subTitleColor.isNotNullOrEmpty()){
                binding.tvCRPSubTitle.setTextColor(Color.parseColor(item.unitData.subTitleColor))
            }
            //背景图
            ImageUtil.showRoundPic(context,item.unitData.bgImage,binding.viewCRPOnebg,10, R.drawable.multi_card_crp_one_bg, R.drawable.multi_card_crp_one_bg, R.drawable.multi_card_crp_one_bg)
            // Only indexes 0 and 1 are bound; a third or later entry is ignored. With a null or
            // empty list, the slot images, texts, badges and click listeners are cleared.
            if(item.unitData.goodsInfo.isNotNullOrEmpty()){
                item.unitData.goodsInfo.forEachIndexed { index, it ->
                    if (index==0) {
                        // The badge is visible only when recommendedType is exactly the string
                        // "2"; any other value, including null, hides it. Both slots read this
                        // same card-level flag.
                        binding.ivFirst.visible(item.unitData.recommendedType == "2")
                        ImageUtil.showRoundPic(context,it.icon,binding.ivGoodsOne, 6)
                        binding.tvGoodsOne.text = it.goodsName
                        // A non-empty priceTips selects pricesSizeShowUp, which takes a unit text
                        // size. Otherwise pricesSizeShow is used with its zero-handling and format
                        // flags set. Either way the whole text is replaced.
                        if (it.priceTips.isNotNullOrEmpty()){
                            binding.tvGoodsPriceOne.text = it.discountPrice.pricesSizeShowUp(
                                beforeTextSize = 10, //两位数的价格字号
                                threeTextSize = 14, //三位数的价格字号
                                fourTextSize = 12, //四位数的价格字号
                                unitTextSize = 10, //价格单位 “元”字号
                                beforeTextColor = R.color.common_f40f0f, //"¥"颜色
                                threeTextColor = R.color.common_f40f0f, //三位数的颜色
                                unitTextColor = R.color.common_f40f0f //单位的颜色
                            )
                        }else{
                            binding.tvGoodsPriceOne.text = it.discountPrice.pricesSizeShow(
                                beforeTextSize = 10, //两位数的价格字号
                                threeTextSize = 14, //三位数的价格字号
                                fourTextSize = 12, //四位数的价格字号
                                beforeTextColor = R.color.common_f40f0f, //"¥"颜色
                                threeTextColor = R.color.common_f40f0f, //三位数的颜色
                                unitTextColor = R.color.common_f40f0f, //单位的颜色
                                previousZero = true,   //小于一的数保留一个零的情况
                                backZero = true,  //小数点后面是 0.00的 格式化显示到整数
                                isFormat = true  //是否需要格式化显示否则显示为 ***.**
                            )
                        }
                        // The unit name is shown after a slash, e.g. unitName "kg" appears as
                        // "/kg".
                        binding.tvGoodsSpecOne.text = "/${it.unitName}"

                    }else if (index==1){
                        binding.ivSecond.visible(item.unitData.recommendedType == "2")
                        ImageUtil.showRoundPic(context,it.icon,binding.ivGoodsTwo, 6)
                        binding.tvGoodsTwo.text = it.goodsName
                        if (it.priceTips.isNotNullOrEmpty()){
                            // Same choice of formatter as the first slot, except that the unit
                            // text size here is 11 instead of 10.
                            binding.tvGoodsPriceTwo.text = it.discountPrice.pricesSizeShowUp(
                                beforeTextSize = 10, //两位数的价格字号
                                threeTextSize = 14, //三位数的价格字号
                                fourTextSize = 12, //四位数的价格字号
                                unitTextSize = 11, //价格单位 “元”字号
                                beforeTextColor = R.color.common_f40f0f, //"¥"颜色
                                threeTextColor = R.color.common_f40f0f, //三位数的颜色
                                unitTextColor = R.color.common_f40f0f //单位的颜色
                            )
                        }else{
                            binding.tvGoodsPriceTwo.text = it.discountPrice.pricesSizeShow(
                                beforeTextSize = 10, //两位数的价格字号
                                threeTextSize = 14, //三位数的价格字号
                                fourTextSize = 12, //四位数的价格字号
                                beforeTextColor = R.color.common_f40f0f, //"¥"颜色
                                threeTextColor = R.color.common_f40f0f, //三位数的颜色
                                unitTextColor = R.color.common_f40f0f, //单位的颜色
                                previousZero = true,   //小于一的数保留一个零的情况
                                backZero = true,  //小数点后面是 0.00的 格式化显示到整数
                                isFormat = true  //是否需要格式化显示否则显示为 ***.**
                            )
                        }
                        binding.tvGoodsSpecTwo.text = "/${it.unitName}"
                    }
                }
                // The listener reads goodsInfo[0] from the item when tapped, not when bound.
                // Because the list was non-empty at bind time, index 0 exists at that point.
                binding.clGoodsOne.clickNoRepeat {
                    ARouter.getInstance()
                        .build("/goods/GoodsDetailsActivity")
                        .withString("goodsId",item.unitData.goodsInfo[0].skuId) //传递skuId
                        .withString("traceId",item.unitData.traceId) //传递推荐的唯一ID
                        .navigation()
                    // Tracking runs after navigation starts. The map holds the composite pid_cnt
                    // value, the card's shelf name and id, the sku and the trace id.
                    val params= hashMapOf<String, Any>()
                    // 埋点逻辑
                    params["pid_cnt"] = PidParam.pid_cnt(context,PageEnum.goods_shelf_page.toString(),"推荐",item.unitData.code,item.unitData.title,0,item.unitData.goodsInfo[0].skuId)
                    params["first_shelf_name"] = item.first_shelf_name
                    params["first_shelf_id"] = item.first_shelf_id
                    params["sku_id"] = item.unitData.goodsInfo[0].skuId
                    params["trace_id"] = item.unitData.traceId
                    QtTrackAgent.onEventObject(context, "gsp_sku_clk",params,PageEnum.goods_shelf_page.toString())
                }

                binding.clGoodsTwo.clickNoRepeat {
                    // This listener is set even when the list has a single entry, so this size
                    // check keeps goodsInfo[1] in range. With one entry, tapping the second slot
                    // does nothing.
                    if (item.unitData.goodsInfo.size < 2) return@clickNoRepeat
                    ARouter.getInstance()
                        .build("/goods/GoodsDetailsActivity")
                        .withString("goodsId",item.unitData.goodsInfo[1].skuId)
                        .withString("traceId",item.unitData.traceId) //传递推荐的唯一ID
                        .navigation()
                    val params= hashMapOf<String, Any>()
                    // 埋点逻辑
                    params["pid_cnt"] = PidParam.pid_cnt(context,PageEnum.goods_shelf_page.toString(), "推荐",item.unitData.code,item.unitData.title,1,item.unitData.goodsInfo[1].skuId)
                    params["first_shelf_name"] = item.first_shelf_name
                    params["first_shelf_id"] = item.first_shelf_id
                    params["sku_id"] = item.unitData.goodsInfo[1].skuId
                    params["trace_id"] = item.unitData.traceId
                    QtTrackAgent.onEventObject(context, "gsp_sku_clk",params,PageEnum.goods_shelf_page.toString())
                }
            } else {
                // With a null or empty list, both listeners are removed so that a recycled view
                // cannot open goods from the card it showed before.
                binding.clGoodsOne.setOnClickListener(null)
                binding.clGoodsTwo.setOnClickListener(null)
                binding.ivFirst.visible(false)
                binding.ivSecond.visible(false)
                binding.ivGoodsOne.setImageDrawable(null)
                binding.ivGoodsTwo.setImageDrawable(null)
                binding.tvGoodsOne.text = ""
                binding.tvGoodsPriceOne.text = ""
                binding.tvGoodsSpecOne.text = ""
                binding.tvGoodsTwo.text = ""
                binding.tvGoodsPriceTwo.text = ""
                binding.tvGoodsSpecTwo.text = ""
            }


        }
    }
}
