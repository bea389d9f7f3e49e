package com.elvatro.goods

import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.default_
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.visible
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.GoodsWebDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.tagtextview.TextStyleModel
import com.elvatro.common.widget.tagtextview.showDifferentTextColor
import com.elvatro.core.util.ToastUtils
import com.elvatro.goods.databinding.GoodsActivityGoodsDetailsBinding
import com.elvatro.goods.viewmodel.GoodsDetailsViewModel

class GoodsDetailsActivity :
    ElvaTroMVVMActivity<GoodsActivityGoodsDetailsBinding, GoodsDetailsViewModel>() {

    @JvmField
    var goodsId: String? = null
    @JvmField
    var traceId: String? = null
    @JvmField
    var liveId: String? = null

    /**
     * These dialog references are kept so that a repeat tap on a row can dismiss the dialog that
     * is already showing.
     */
    var deliverDialog: GoodsWebDialog? = null
    var serviceDialog: GoodsWebDialog? = null
    var freightDialog: GoodsWebDialog? = null
    /**
     * Fills the five info rows: spec, guide tags, delivery, service and freight. Each row is
     * hidden when its data is empty.
     */
    private fun initSkuView() {
        //sku
        if (viewModel.goodsDetailsBean.currentSpecName.isNullOrEmpty()) {
            binding.includeGoodsDetailsInfo.clGoodsDetailsInfoSku1.gone()
        } else {
            binding.includeGoodsDetailsInfo.clGoodsDetailsInfoSku1.visible()
            // The arrow and the "more" hint show only for multi-spec goods (isMultSpecs == 1). The
            // hint also needs a spec name under 11 characters.
            binding.includeGoodsDetailsInfo.ivGoodsDetailsInfoSkuArrow1.visible(viewModel.goodsDetailsBean.isMultSpecs == 1)
            binding.includeGoodsDetailsInfo.tvGoodsDetailsInfoSkuMore1.visible(
                viewModel.goodsDetailsBean.isMultSpecs == 1 && viewModel.goodsDetailsBean.currentSpecName.length < 11
            )
            binding.includeGoodsDetailsInfo.clGoodsDetailsInfoSku1.clickNoRepeat {
                if (viewModel.goodsDetailsBean.isMultSpecs == 1) {
                    // A non-empty addText blocks the spec dialog and shows a toast instead.
                    if (viewModel.goodsDetailsBean.addText.isNotNullOrEmpty()) {
                        ToastUtils.showToast(
                            this,
                            "${viewModel.goodsDetailsBean.addText}暂不支持购买，请联系销售开通权限"
                        )
                    } else {
                        viewModel.skuDialog.openSkuDialog(
                            this@GoodsDetailsActivity,
                            viewModel.goodsDetailsBean.isMultSpecs,
                            viewModel.goodsDetailsBean.skuId,
                            "detail",
                            traceId,
                            liveId,
                            PidParam.pid_cnt(
                                this@GoodsDetailsActivity,
                                PageEnum.sku_details_page.toString(),
                                "商品详情页",
                                0,
                                0,
                                0,
                                viewModel.goodsDetailsBean.skuId
                            ),
                            callBack = object : OnPopupActionCallback {},
                            wxShowListener = {},
                            qtCallback = {},
                            dismissQtCallback = {}
                        ).show()
                        // The sdp_add_cart event is sent only when the dialog actually opens. It
                        // reports goodsId as sku_id, while the dialog itself was given skuId.
                        val map: MutableMap<String, Any?> = HashMap()
                        map["pid_url"] = qtPidUrl
                        map["pid_pre"] = qtPidPre
                        map["sku_id"] = goodsId
                        map["trace_id"] = traceId
                        map["pid_cnt"] = PidParam.pid_cnt(
                            this,
                            PageEnum.sku_details_page.toString(),
                            "商品详情页",
                            0,
                            0,
                            0,
                            goodsId
                        )
                        map["live_room_id"] = liveId
                        QtTrackAgent.onEventObject(
                            mContext,
                            "sdp_add_cart",
                            map,
                            PageEnum.sku_details_page.toString()
                        )
                    }
                }
            }
            binding.includeGoodsDetailsInfo.tvGoodsDetailsInfoSkuContent1.text =
                viewModel.goodsDetailsBean.currentSpecName
            // This runs after the visibility set above, so skuNum alone decides whether the hint
            // shows. For example, skuNum "3" shows "共3种规格可选". A null skuNum falls back to "0" and
            // hides the hint.
            if (viewModel.goodsDetailsBean.skuNum.default_("0").toInt() > 1) {
                binding.includeGoodsDetailsInfo.tvGoodsDetailsInfoSkuMore1.visible()
                binding.includeGoodsDetailsInfo.tvGoodsDetailsInfoSkuMore1.text =
                    "共${viewModel.goodsDetailsBean.skuNum}种规格可选"
            } else {
                binding.includeGoodsDetailsInfo.tvGoodsDetailsInfoSkuMore1.gone()
            }
        }
        //导购热词
        if (viewModel.goodsDetailsBean.shoppingGuidAttribute.isNullOrEmpty()) {
            binding.includeGoodsDetailsInfo.clGoodsDetailsInfoSku2.gone()
        } else {
            val flGuide = binding.includeGoodsDetailsInfo.flowGoodsDetailsInfoSku2
            // Clears earlier tags so that running this again does not append duplicates.
            flGuide.removeAllViews()
            for (item in viewModel.goodsDetailsBean.shoppingGuidAttribute) {
                val tv = View.inflate(flGuide.context, R.layout.goods_view_icon_text_red_bg_red, null)
                tv.findViewById<TextView>(R.id.tvViewIconRed).text = item
                flGuide.addView(tv)
            }
            binding.includeGoodsDetailsInfo.clGoodsDetailsInfoSku2.visible()
        }
        //配送
        if (viewModel.goodsDetailsBean.delivery.isNullOrEmpty()) {
            binding.includeGoodsDetailsInfo.clGoodsDetailsInfoSku3.gone()
        } else {
            binding.includeGoodsDetailsInfo.clGoodsDetailsInfoSku3.visible()
            var deliveryStr = ""
            if (!TextUtils.isEmpty(viewModel.goodsDetailsBean.deliveryUrl)) {
                binding.includeGoodsDetailsInfo.clGoodsDetailsInfoSku3.clickNoRepeat {
                    // Closes any delivery dialog still open before a new one replaces the
                    // reference, so at most one is tracked.
                    if (deliverDialog?.isShowing == true) {
                        deliverDialog?.dismiss()
                    }
                    deliverDialog = GoodsWebDialog(
                        this,
                        R.style.main_Dialog_Fullscreen,
                        viewModel.goodsDetailsBean.deliveryUrl
                    )
                    deliverDialog?.showDialog()
                }
            }
            // Joins the entries with "·". For example, ["a","b","c"] becomes "a·b·c", and a single
            // entry stays as it is.
            viewModel.goodsDetailsBean.delivery.forEachIndexed { index, s ->
                deliveryStr = if (index == 0) s else "$deliveryStr·$s"
            }
            binding.includeGoodsDetailsInfo.tvGoodsDetailsInfoSkuContent3.text = deliveryStr
            binding.includeGoodsDetailsInfo.ivGoodsDetailsInfoSkuArrow3.visible(!TextUtils.isEmpty(viewModel.goodsDetailsBean.deliveryUrl))
            // The hint needs both a delivery URL and joined text under 11 characters.
            binding.includeGoodsDetailsInfo.tvGoodsDetailsInfoSkuMore3.visible(!TextUtils.isEmpty(viewModel.goodsDetailsBean.deliveryUrl) && deliveryStr.length < 11)
        }
        //服务
        if (viewModel.goodsDetailsBean.service.titles.isNotNullOrEmpty()) {
            binding.includeGoodsDetailsInfo.clGoodsDetailsInfoSku4.visible()
            var serviceStr = ""
            if (!TextUtils.isEmpty(viewModel.goodsDetailsBean.service.url)) {
                binding.includeGoodsDetailsInfo.clGoodsDetailsInfoSku4.clickNoRepeat {
                    if (serviceDialog?.isShowing == true) {
                        serviceDialog?.dismiss()
                    }
                    serviceDialog = GoodsWebDialog(
                        this,
                        R.style.main_Dialog_Fullscreen,
                        viewModel.goodsDetailsBean.service.url
                    )
                    serviceDialog?.showDialog()
                }
            }
            // When several titles contain "不支持", the last one is the one highlighted.
            var notSupport = false
            var notSupportStr = ""
            viewModel.goodsDetailsBean.service.titles.forEachIndexed { index, s ->
                serviceStr = if (index == 0) s else "$serviceStr·$s"
                if (s.contains("不支持")) {
                    notSupport = true
                    notSupportStr = s
                }
            }
            if (notSupport) {
                // The joined text is split around the highlighted title and shown in three
                // colours, with only that title in red. For example, titles ["正品","不支持退货","包邮"]
                // give "正品·", then red "不支持退货", then "·包邮". Index 1 exists because notSupportStr
                // is always part of serviceStr.
                binding.includeGoodsDetailsInfo.tvGoodsDetailsInfoSkuContent4.showDifferentTextColor(
                    TextStyleModel(
                        serviceStr.split(notSupportStr)[0],
                        R.color.common_212121
                    ),
                    TextStyleModel(notSupportStr, R.color.common_f40f0f),
                    TextStyleModel(serviceStr.split(notSupportStr)[1], R.color.common_212121)
                )
            } else {
                binding.includeGoodsDetailsInfo.tvGoodsDetailsInfoSkuContent4.text = serviceStr
            }
            binding.includeGoodsDetailsInfo.ivGoodsDetailsInfoSkuArrow4.visible(!TextUtils.isEmpty(viewModel.goodsDetailsBean.service.url))
            binding.includeGoodsDetailsInfo.tvGoodsDetailsInfoSkuMore4.visible(!TextUtils.isEmpty(viewModel.goodsDetailsBean.service.url) && serviceStr.length < 11)
        } else {
            binding.includeGoodsDetailsInfo.clGoodsDetailsInfoSku4.gone()
        }
        //运费
        if (viewModel.goodsDetailsBean.freight.freightMsg.isNotNullOrEmpty()) {
            binding.includeGoodsDetailsInfo.clGoodsDetailsInfoSku5.visible()
            // freightMsg is rendered as HTML, so markup in it is applied rather than shown as
            // text.
            binding.includeGoodsDetailsInfo.tvGoodsDetailsInfoSkuContent5.text =
                Html.fromHtml(viewModel.goodsDetailsBean.freight.freightMsg)
            // The row is clickable only when freightUrl is set, and the arrow follows the same
            // condition.
            if (viewModel.goodsDetailsBean.freight.freightUrl.isNotNullOrEmpty()) {
                binding.includeGoodsDetailsInfo.ivGoodsDetailsInfoSkuArrow5.visible()
                binding.includeGoodsDetailsInfo.clGoodsDetailsInfoSku5.clickNoRepeat {
                    if (freightDialog?.isShowing == true) {
                        freightDialog?.dismiss()
                    }
                    freightDialog = GoodsWebDialog(
                        this,
                        R.style.main_Dialog_Fullscreen,
                        viewModel.goodsDetailsBean.freight.freightUrl
                    )
                    freightDialog?.showDialog()
                }
            } else {
                binding.includeGoodsDetailsInfo.ivGoodsDetailsInfoSkuArrow5.gone()
            }
            if (!TextUtils.isEmpty(viewModel.goodsDetailsBean.freight.freightMsgFree)) {
                binding.includeGoodsDetailsInfo.tvGoodsDetailsInfoSkuContent6.visibility =
                    View.VISIBLE
                binding.includeGoodsDetailsInfo.tvGoodsDetailsInfoSkuContent6.text =
                    viewModel.goodsDetailsBean.freight.freightMsgFree
                // freightMsgFreeColor must be a colour string that Color.parseColor accepts, such
                // as "#RRGGBB". Otherwise parseColor throws IllegalArgumentException.
                binding.includeGoodsDetailsInfo.tvGoodsDetailsInfoSkuContent6.setTextColor(
                    Color.parseColor(
                        viewModel.goodsDetailsBean.freight.freightMsgFreeColor
                    )
                )
            } else {
                binding.includeGoodsDetailsInfo.tvGoodsDetailsInfoSkuContent6.visibility =
                    View.GONE
            }
        } else {
            binding.includeGoodsDetailsInfo.clGoodsDetailsInfoSku5.gone()
        }
    }

}
