package com.elvatro.goods

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.setDrawablesIcon
import com.elvatro.common.ext.setTextColorEx
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.image.GlideApp
import com.elvatro.goods.databinding.GoodsActivityGoodsDetailsBinding
import com.elvatro.goods.viewmodel.GoodsDetailsViewModel

/**
 * Goods detail screen; each init method reads viewModel.goodsDetailsBean and rebuilds one block of
 * the info header.
 */
class GoodsDetailsActivity :
    ElvaTroMVVMActivity<GoodsActivityGoodsDetailsBinding, GoodsDetailsViewModel>() {

    /**设置商品名称*/
    private fun initGoodsName() {
        binding.apply {
            tvGoodsDetailsInfoName.text = viewModel.goodsDetailsBean.goodsName
            if (viewModel.goodsDetailsBean.aIcon.isNotNullOrEmpty()) {
                // Only the first aIcon entry is loaded, into a target bound to the name view.
                GlideApp.with(tvGoodsDetailsInfoName).asBitmap()
                    .load(viewModel.goodsDetailsBean.aIcon[0])
                    .into(InitGoodsNameTarget(tvGoodsDetailsInfoName))
            }

            tvGoodsDetailsInfoModel.text = viewModel.goodsDetailsBean.model
            // The model line is hidden when model is null or empty.
            tvGoodsDetailsInfoModel.visible(!TextUtils.isEmpty(viewModel.goodsDetailsBean.model))
        }
    }

    /**
     * 初始化商品标签流式布局
     */
    private fun initTagView() {
        binding.apply {
            //商品标签流式布局View
            flowGoodsDetailsInfoTag.gone()
            //标签区域左侧内容
            tvGoodsDetailsInfoTagLeft.gone()
            //标签区域右侧内容
            tvGoodsDetailsInfoTag.gone()
            if (!TextUtils.isEmpty(viewModel.goodsDetailsBean.listPrice)) {
                tvGoodsDetailsInfoTagLeft.visible()
                // With a list price, the left slot shows the guide price and the right slot may
                // show the sales count.
                tvGoodsDetailsInfoTagLeft.text =
                    "市场指导价 ￥${viewModel.goodsDetailsBean.listPrice}"
                // A sales count of "0" is treated like an empty one, so no zero count is ever
                // shown.
                if (!TextUtils.isEmpty(viewModel.goodsDetailsBean.newSaleQuantity) && viewModel.goodsDetailsBean.newSaleQuantity != "0") {
                    tvGoodsDetailsInfoTag.visible()
                    tvGoodsDetailsInfoTag.text = viewModel.goodsDetailsBean.newSaleQuantity
                }
            } else {

                // Without a list price, the sales count moves to the left slot with the heat icon
                // and colour, unless addText is non-empty.
                if (!TextUtils.isEmpty(viewModel.goodsDetailsBean.newSaleQuantity) && viewModel.goodsDetailsBean.newSaleQuantity != "0") {
                    if (viewModel.goodsDetailsBean.addText?.isNotEmpty() == true) {
                        tvGoodsDetailsInfoTagLeft.gone()
                    } else {
                        tvGoodsDetailsInfoTagLeft.visible()
                        tvGoodsDetailsInfoTagLeft.text = viewModel.goodsDetailsBean.newSaleQuantity
                        tvGoodsDetailsInfoTagLeft.setTextColorEx(R.color.common_c46a00)
                        tvGoodsDetailsInfoTagLeft.setDrawablesIcon(14, 14, 2, com.elvatro.common.R.drawable.common_icon_heat,1)
                    }

                } else {
                    tvGoodsDetailsInfoTagLeft.gone()
                }
            }
            // Cleared first so a repeated call does not stack tags from an earlier bean.
            flowGoodsDetailsInfoTag.removeAllViews()
            viewModel.goodsDetailsBean.bIcon.forEach {
                val view: View =
                    View.inflate(flowGoodsDetailsInfoTag.context, R.layout.common_icon_items, null)
                ImageUtil.showPic(
                    flowGoodsDetailsInfoTag.context,
                    it, view.findViewById(R.id.ivIcon),
                    16.getDp2px()
                )
                flowGoodsDetailsInfoTag.addView(view)

            }
            // Shown even when bIcon is empty, leaving an empty flow layout visible.
            flowGoodsDetailsInfoTag.visible()
        }
    }

    /**
     * 初始化商品adv显示内容
     */
    @SuppressLint("SetTextI18n")
    private fun initIconView() {
        binding.apply {
            //图标区域默认隐藏
            groupGoodsDetailsInfoIcon.gone()
            // The listener is set before the early return, so it exists even when the icon block
            // stays hidden; a click only acts while the "more" text is visible.
            viewGoodsDetailsInfoIconBg.clickNoRepeat {
                if(tvGoodsDetailsInfoIconMore.visibility==View.VISIBLE){
                    clickMoreCouponView()
                }
            }
            val entity = viewModel.goodsDetailsBean.cIconForDetail
            if (TextUtils.isEmpty(
                    entity.icon
                ) && entity.otherIcon.isNullOrEmpty()
            ) {
                // With no main icon and no otherIcon, the group stays gone and the flow layout is
                // not cleared.
                return
            }

            // Cleared before re-adding so repeated calls do not duplicate icons.
            flowGoodsDetailsInfoIcon.removeAllViews()
            if (TextUtils.isEmpty(entity.button)) {
                tvGoodsDetailsInfoIconMore.gone()
                ivGoodsDetailsInfoIconArrow.gone()
            } else {
                tvGoodsDetailsInfoIconMore.text = entity.button
                // status "0" hides the button text and arrow even when button is set; the same
                // check hides the whole group at the end.
                tvGoodsDetailsInfoIconMore.visible(!TextUtils.equals(
                    viewModel.goodsDetailsBean.status,
                    "0"
                ))
                ivGoodsDetailsInfoIconArrow.visible(!TextUtils.equals(
                    viewModel.goodsDetailsBean.status,
                    "0"
                ))
            }

            //图标
            if (!TextUtils.isEmpty(entity.icon)) {
                val view: View =
                    View.inflate(
                        flowGoodsDetailsInfoIcon.context,
                        R.layout.common_icon_items,
                        null
                    )
                ImageUtil.showPic(
                    flowGoodsDetailsInfoIcon.context,
                    entity.icon, view.findViewById(R.id.ivIcon),
                    15.getDp2px()
                )
                // The main icon is always added first, so the otherIcon texts follow it.
                flowGoodsDetailsInfoIcon.addView(
                    view,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    18.getDp2px()
                )
            }
            if (entity.otherIcon.isNotNullOrEmpty()) {
                // A red vertical line goes before every text except the first one when there is no
                // main icon. Example: icon set, otherIcon ["a","b"] gives icon | a | b; icon empty
                // gives a | b.
                entity.otherIcon.forEachIndexed { index, item ->
                    if(index==0){
                        if(TextUtils.isEmpty(entity.icon)){
                            //adv
                            val view: View =
                                View.inflate(
                                    flowGoodsDetailsInfoIcon.context,
                                    R.layout.goods_view_icon_text_red,
                                    null
                                )
                            view.findViewById<TextView>(R.id.tvViewIconRed).text=item
                            flowGoodsDetailsInfoIcon.addView(
                                view,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                18.getDp2px()
                            )
                        }else{
                            flowGoodsDetailsInfoIcon.addView(
                                View.inflate(
                                    flowGoodsDetailsInfoIcon.context,
                                    R.layout.goods_view_ver_line_red,
                                    null
                                ),
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                18.getDp2px()
                            )
                            val view: View =
                                View.inflate(
                                    flowGoodsDetailsInfoIcon.context,
                                    R.layout.goods_view_icon_text_red,
                                    null
                                )
                            view.findViewById<TextView>(R.id.tvViewIconRed).text=item
                            flowGoodsDetailsInfoIcon.addView(
                                view,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                18.getDp2px()
                            )
                        }

                    }else{
                        flowGoodsDetailsInfoIcon.addView(
                            View.inflate(
                                flowGoodsDetailsInfoIcon.context,
                                R.layout.goods_view_ver_line_red,
                                null
                            ),
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            18.getDp2px()
                        )
                        val view: View =
                            View.inflate(
                                flowGoodsDetailsInfoIcon.context,
                                R.layout.goods_view_icon_text_red,
                                null
                            )
                        view.findViewById<TextView>(R.id.tvViewIconRed).text=item
                        flowGoodsDetailsInfoIcon.addView(
                            view,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            18.getDp2px()
                        )
                    }

                }
            }
            //status为"0"时隐藏图标区域
            groupGoodsDetailsInfoIcon.visible(!TextUtils.equals(
                viewModel.goodsDetailsBean.status,
                "0"
            ))
        }
    }

}
