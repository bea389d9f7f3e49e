/*
 * Drives three panels, each a clDialog layout shown and hidden with enter and exit animations
 * instead of an Android Dialog: a promotion picker, a spec (SKU) picker and a discount breakdown.
 * The promotion picker fills two lists, shared promotions and item promotions, and keeps the
 * chosen rows in the fields index and indexone. A tap in either list redraws the other list and
 * reports the current pair through onConfirm. The SKU picker caches its header views in fields so
 * setSelectSkuData can refresh them later, so showSkuDialog must run first. Selection is also
 * written back into the beans' isDefault strings, and later redraws read those flags.
 */
package com.elvatro.common.dialog.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.elvatro.common.R
import com.elvatro.common.databinding.CommonCartDialogCutSkuBinding
import com.elvatro.common.databinding.CommonCartDialogDetailBinding
import com.elvatro.common.databinding.CommonCartDialogDynamicBinding
import com.elvatro.common.dialog.bean.DiscountDetail
import com.elvatro.common.dialog.bean.GoodsDetailSkuBean
import com.elvatro.common.dialog.bean.PromotionInfos
import com.elvatro.common.dialog.bean.SharePromotionInfo
import com.elvatro.common.dialog.skudialog.adapter.SpecListAdapter
import com.elvatro.common.dialog.skudialog.bean.RgSkuBean
import com.elvatro.common.dialog.skudialog.bean.SingleSpec
import com.elvatro.common.dialog.skudialog.bean.Sku
import com.elvatro.common.dialog.skudialog.bean.SpecGroup
import com.elvatro.common.dialog.skudialog.sku_algorithm.CirculationSkuCalculator
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.MaxFlowLayout

/**
 * Holds selection state between calls, so one instance serves one promotion panel at a time; in
 * the four index fields -1 means no row.
 */
class CartDialogManage {
    /**
     * Reset at each showCartDynamic, seeded from the first sharePromotionInfo row whose isDefault
     * is "1", then changed by taps in sharePromotionInfoFun.
     */
    var index = -1//"促销活动"选择的位置
    /**
     * Same lifecycle as index, but for promotionInfos; changed by taps in promotionInfosFun.
     */
    var indexone = -1//"该商品活动"选择的位置
    /**
     * Read only in sharePromotionInfoFun, where it picks a branch for the row's tvThisActivity
     * label.
     */
    var index_this = -1//"促销活动"动态默认选中"该商品可参与"的
    /**
     * Read only in promotionInfosFun, for the row's tvThisActivityOne label.
     */
    var indexone_this = -1//"该商品活动"动态默认选中"该商品可参与"的

    /**
     * Opens the promotion panel for one cart item. It seeds both selections from isDefault, fills
     * the header (price, tags, unit, image) and builds each non-empty list. Then it sets the
     * corner tag icon and the deposit price area from the defaults. Each change of selection
     * reaches onConfirm as (shared, item), with null for the side that has no choice. Nothing is
     * reported while both indexes are -1. context must be non-null.
     */
    fun showCartDynamic(
        context: Activity?,
        sharePromotionInfo: List<SharePromotionInfo>,
        promotionInfos: List<PromotionInfos>,
        goodsPrice: String,
        goodsIcon: String,
        unitName: String,
        number: String,
        iconList: List<String>,
        animIn: Animation = AnimationUtils.loadAnimation(
            context,
            R.anim.common_popup_window_enter
        ),//进入动画
        animOut: Animation = AnimationUtils.loadAnimation(
            context,
            R.anim.common_popup_window_exit
        ),//退出动画
        viewBinding: CommonCartDialogDynamicBinding,
        onConfirm: (sharePromotionInfo: SharePromotionInfo?, promotionInfos: PromotionInfos?) -> Unit,//确认选择
        onCancel: () -> Unit//取消
    ) {
        // Cleared before seeding, so a choice left over from an earlier call does not survive when
        // the new lists have no default row.
        index = -1
        indexone = -1

        //动态默认选中“该商品可参与”的
        for (i in 0 until sharePromotionInfo.size) {
            // Only the first row flagged "1" becomes the selection; with no flagged row index
            // stays -1.
            if (TextUtils.equals(sharePromotionInfo[i].isDefault, "1")) {//设置默认选择的
                index_this = i
                index = i
                break
            }
        }
        // Same first-match seeding for the item promotions, into indexone.
        for (i in 0 until promotionInfos.size) {
            if (TextUtils.equals(promotionInfos[i].isDefault, "1")) {//设置默认选择的
                indexone_this = i
                indexone = i
                break
            }
        }

        // Animates only when the panel is hidden, so calling again while it is open refreshes the
        // contents without replaying the entry animation.
        if (viewBinding.clDialog.visibility != View.VISIBLE) {
            viewBinding.clDialog.visibility = View.VISIBLE
            viewBinding.clDialog.startAnimation(animIn)
        }

        viewBinding.tvPrice.text = goodsPrice.pricesSizeShow(16, 22, 16,
            R.color.common_f40f0f,
            R.color.common_f40f0f, R.color.common_f40f0f, true, true, true
        )
        //设置商品标签
        if (iconList.size > 0) {
            // The old tags are cleared only inside this branch, so an empty iconList leaves the
            // previous tags in place.
            viewBinding.flGoodsTag.removeAllViews()

            for (i in 0 until iconList.size) {//标签内容
                val view = View.inflate(
                    context,
                    R.layout.common_icon_item,
                    null
                )
                val ivIcon = view.findViewById<ImageView>(R.id.ivIcon)
                // The !! throws NullPointerException when context is null, but only when there are
                // tags to draw.
                ImageUtil.showPic(context!!, iconList[i], ivIcon, 14.dp2px.toFloat())
                viewBinding.flGoodsTag.addView(view)
            }
        }
        viewBinding.tvSpec.text =
            "/${unitName}"//单位
        // This !! always runs. After it, context is smart-cast to a non-null Activity, which lets
        // the later calls pass it to the list builders and ImageUtil.
        ImageUtil.showRoundPic(
            context!!,
            goodsIcon,
            viewBinding.ivGoodsImg,
            8
        )//商品图

        // With no item promotions, the section is hidden and promotionInfosFun is not called, so
        // llOneList keeps its old rows, hidden.
        if (promotionInfos.size == 0) {//如果没有促销活动显示数据
            viewBinding.tvOneTitle.visibility = View.GONE
            viewBinding.tvOneTitleText.visibility = View.GONE
            viewBinding.llOneList.visibility = View.GONE
        } else {
            viewBinding.tvOneTitle.visibility = View.VISIBLE
            viewBinding.tvOneTitleText.visibility = View.VISIBLE
            viewBinding.llOneList.visibility = View.VISIBLE
            // The callback passed here is the one that row taps and cross redraws carry. It
            // ignores its own arguments and rereads index and indexone, so it reports the state
            // both fields hold after the tap.
            promotionInfosFun(
                viewBinding,
                context,
                promotionInfos,
                unitName,
                sharePromotionInfo
            ) { _, _ ->
                if (index != -1 && indexone != -1) {
                    // The three checks are mutually exclusive: both chosen, only shared, only
                    // item.
                    onConfirm(sharePromotionInfo[index], promotionInfos[indexone])
                }
                if (index != -1 && indexone == -1) {
                    onConfirm(sharePromotionInfo[index], null)
                }
                if (index == -1 && indexone != -1) {
                    onConfirm(null, promotionInfos[indexone])
                }
            }
        }
        // The item list is built first, so when the shared rows are drawn they can read indexone
        // to decide whether they are locked.
        if (sharePromotionInfo.size == 0) {//如果没有活动显示数据
            viewBinding.tvTitle.visibility = View.GONE
            viewBinding.tvTitleText.visibility = View.GONE
            viewBinding.llList.visibility = View.GONE
        } else {
            viewBinding.tvTitle.visibility = View.VISIBLE
            viewBinding.tvTitleText.visibility = View.VISIBLE
            viewBinding.llList.visibility = View.VISIBLE
            // The shared-list builder gets an equivalent callback that also reads the fields
            // directly.
            sharePromotionInfoFun(
                viewBinding,
                context,
                sharePromotionInfo,
                unitName,
                promotionInfos
            ) { _, _ ->
                if (index != -1 && indexone != -1) {
                    onConfirm(sharePromotionInfo[index], promotionInfos[indexone])
                }
                if (index != -1 && indexone == -1) {
                    onConfirm(sharePromotionInfo[index], null)
                }
                if (index == -1 && indexone != -1) {
                    onConfirm(null, promotionInfos[indexone])
                }
            }
        }

        // The corner tag is shown by default and hidden only when both lists are empty.
        viewBinding.ivCartDynamicTag.visibility = View.VISIBLE
        // With both lists present, the first item promotion flagged "1" supplies the icon and
        // decides the deposit area. When its isSelectedSharePromotion is false, the deposit price
        // replaces the tags; for example, depositAmount "5" with unitName "箱" gives "¥5" and "/箱".
        if (promotionInfos.size > 0 && sharePromotionInfo.size > 0) {
            for (i in 0 until promotionInfos.size) {
                if (TextUtils.equals(promotionInfos[i].isDefault, "1")) {
                    ImageUtil.showPic(
                        context,
                        promotionInfos[i].itemPromotionIcon,
                        viewBinding.ivCartDynamicTag,
                        12.dp2px.toFloat()
                    )
                    if (!promotionInfos[i].isSelectedSharePromotion) {
                        viewBinding.viewDepositBg.visibility = View.VISIBLE//虚拟价格区域（橙色背景）
                        viewBinding.llPrice.visibility = View.VISIBLE//虚拟价格区域
                        viewBinding.flGoodsTag.visibility = View.GONE
                        viewBinding.tvNumber.visibility = View.GONE
                        viewBinding.tvDepositPrice.text =
                            "¥${promotionInfos[i].depositAmount}"
                        viewBinding.tvDepositSpec.text = "/${unitName}"
                    } else {
                        viewBinding.viewDepositBg.visibility = View.GONE//虚拟价格区域（橙色背景）
                        viewBinding.llPrice.visibility = View.GONE//虚拟价格区域
                        viewBinding.flGoodsTag.visibility = View.VISIBLE
                        viewBinding.tvNumber.visibility = View.GONE
                    }
                    break
                }
                // Each non-default item promotion before the last one falls back to the first
                // default shared promotion's icon. A later default item promotion then replaces
                // it, and the loop stops there.
                if (i < promotionInfos.size - 1) {
                    for (j in 0 until sharePromotionInfo.size) {
                        if (TextUtils.equals(sharePromotionInfo[j].isDefault, "1")) {
                            ImageUtil.showPic(
                                context,
                                sharePromotionInfo[j].itemPromotionIcon,
                                viewBinding.ivCartDynamicTag,
                                12.dp2px.toFloat()
                            )
                            break
                        }
                    }
                }
            }
        } else if (promotionInfos.size > 0 && sharePromotionInfo.size == 0) {
            // Only item promotions: same icon and deposit logic, with no fallback to shared icons.
            for (i in 0 until promotionInfos.size) {
                if (TextUtils.equals(promotionInfos[i].isDefault, "1")) {
                    ImageUtil.showPic(
                        context,
                        promotionInfos[i].itemPromotionIcon,
                        viewBinding.ivCartDynamicTag,
                        12.dp2px.toFloat()
                    )
                    if (!promotionInfos[i].isSelectedSharePromotion) {
                        viewBinding.viewDepositBg.visibility = View.VISIBLE//虚拟价格区域（橙色背景）
                        viewBinding.llPrice.visibility = View.VISIBLE//虚拟价格区域
                        viewBinding.flGoodsTag.visibility = View.GONE
                        viewBinding.tvNumber.visibility = View.GONE
                        viewBinding.tvDepositPrice.text =
                            "¥${promotionInfos[i].depositAmount}"
                        viewBinding.tvDepositSpec.text = "/${unitName}"
                    } else {
                        viewBinding.viewDepositBg.visibility = View.GONE//虚拟价格区域（橙色背景）
                        viewBinding.llPrice.visibility = View.GONE//虚拟价格区域
                        viewBinding.flGoodsTag.visibility = View.VISIBLE
                        viewBinding.tvNumber.visibility = View.GONE
                    }
                    break
                }
            }
        } else if (promotionInfos.size == 0 && sharePromotionInfo.size > 0) {
            // Only shared promotions: the icon comes from the first shared default, and the
            // deposit area is left as it was.
            for (i in 0 until sharePromotionInfo.size) {
                if (TextUtils.equals(sharePromotionInfo[i].isDefault, "1")) {
                    ImageUtil.showPic(
                        context,
                        sharePromotionInfo[i].itemPromotionIcon,
                        viewBinding.ivCartDynamicTag,
                        12.dp2px.toFloat()
                    )
                    break
                }
            }
        } else {
            // No promotions of either kind, so the corner tag is hidden.
            viewBinding.ivCartDynamicTag.visibility = View.GONE
        }

        // Outside, confirm and close taps all run onCancel and then hide the panel. Choices were
        // already reported through onConfirm at each tap, so confirm sends nothing new.
        // setOnClickListener replaces the listener from any earlier call.
        viewBinding.viewEmpty.setOnClickListener {
            onCancel()
            viewBinding.clDialog.startAnimation(animOut)
            viewBinding.clDialog.visibility = View.GONE

        }

        viewBinding.tvConfirm.setOnClickListener {
            onCancel()
            viewBinding.clDialog.startAnimation(animOut)
            viewBinding.clDialog.visibility = View.GONE

        }
        viewBinding.ivClose.setOnClickListener {
            onCancel()
            viewBinding.clDialog.startAnimation(animOut)
            viewBinding.clDialog.visibility = View.GONE

        }

    }

    /**
     * 设置“该商品可参与”列表
     */
    fun sharePromotionInfoFun(
        viewBinding: CommonCartDialogDynamicBinding,
        activity: Activity,
        sharePromotionInfo: List<SharePromotionInfo>,
        unitName: String,
        promotionInfos: List<PromotionInfos>,
        onConfirm: (sharePromotionInfo: SharePromotionInfo?, promotionInfos: PromotionInfos?) -> Unit
    ) {
        // Cleared first, because promotionInfosFun redraws this list after every item tap and the
        // rows would otherwise pile up.
        viewBinding.llList.removeAllViews()
        // Grows as rows are built, so position j holds the check image for sharePromotionInfo[j]
        // only once row j exists.
        val viewList = ArrayList<ImageView>()//选择框列表
        for (i in 0 until sharePromotionInfo.size) {
            val itemView = LayoutInflater.from(activity)
                .inflate(R.layout.common_cart_dialog_dynamic_item, null)

            val tvName = itemView.findViewById<TextView>(R.id.tvName)
            val tvNameOne = itemView.findViewById<TextView>(R.id.tvNameOne)
            // Both lists inflate the same row layout. Shared rows show tvName and the icon, and
            // item rows show tvNameOne instead.
            tvNameOne.visibility = View.GONE
            val ivClick = itemView.findViewById<ImageView>(R.id.ivClick)
            val ivDynamicImg = itemView.findViewById<ImageView>(R.id.ivDynamicImg)
            ivDynamicImg.visibility = View.VISIBLE
            val tvThisActivity = itemView.findViewById<TextView>(R.id.tvThisActivity)
            if (index_this == i) {
                tvThisActivity.visibility = View.GONE
            } else {
                tvThisActivity.visibility = View.GONE
            }
            // The icon is loaded into each row, with 14dp passed as the last argument.
            ImageUtil.showPic(
                activity,
                sharePromotionInfo[i].icon,
                ivDynamicImg,
                14.dp2px.toFloat()
            )
            viewList.add(ivClick)
            tvName.text = sharePromotionInfo[i].title

            // While the chosen item promotion has isSelectedSharePromotion false, every shared row
            // shows the disabled mark, and the click handler below refuses taps in that state too.
            if (indexone != -1 && !promotionInfos[indexone].isSelectedSharePromotion) {
                viewList[i].setImageResource(R.drawable.common_unable_selected)
            } else {
                if (index != -1) {
                    // viewList only holds rows built so far. With index 2, for example, rows 0 and
                    // 1 throw IndexOutOfBounds, which is caught and ignored; row 2 gets the mark,
                    // and later rows set the same mark again. Rows other than index get no image
                    // from this branch and keep the layout's drawable.
                    try {
                        viewList[index].setImageResource(R.drawable.common_selected)
                    } catch (e: Exception) {

                    }
                } else if (TextUtils.equals(sharePromotionInfo[i].isDefault, "1")) {
                    viewList[i].setImageResource(R.drawable.common_selected)
                } else {
                    viewList[i].setImageResource(R.drawable.common_no_selected_c4c4c4)
                }
            }

            // The row flagged "1" ignores taps, and taps are also refused while shared promotions
            // are locked by the item choice.
            ivClick.setOnClickListener {
                if (TextUtils.equals(sharePromotionInfo[i].isDefault, "1")) {
                    return@setOnClickListener
                } else if (indexone != -1 && !promotionInfos[indexone].isSelectedSharePromotion) {
                    return@setOnClickListener
                } else {
                    // Visits every built row. Other rows are set to "0" and unmarked. The tapped
                    // row either becomes index, flagged "1", or, if it already was index, index
                    // goes back to -1 and the row is unmarked.
                    for (j in 0 until viewList.size) {
                        if (j != i) {
                            sharePromotionInfo[j].isDefault = "0"//default=0不默认选中，1默认选中
                            viewList[j].setImageResource(R.drawable.common_no_selected_c4c4c4)
                        } else if (index == i) {
                            index = -1
                            sharePromotionInfo[i].isDefault = "0"//default=0不默认选中，1默认选中
                            viewList[j].setImageResource(R.drawable.common_no_selected_c4c4c4)
                        } else {
                            index = i
                            sharePromotionInfo[i].isDefault = "1"//default=0不默认选中，1默认选中
                            viewList[j].setImageResource(R.drawable.common_selected)
                        }
                    }

                    // Reports the updated pair before the other list is redrawn.
                    if (index != -1 && indexone != -1) {
                        onConfirm(sharePromotionInfo[index], promotionInfos[indexone])
                    }
                    if (index != -1 && indexone == -1) {
                        onConfirm(sharePromotionInfo[index], null)
                    }
                    if (index == -1 && indexone != -1) {
                        onConfirm(null, promotionInfos[indexone])
                    }
                    // The promotion list is redrawn with the same callback. This refreshes its
                    // icons and price area, and later taps on it still report the selection.
                    promotionInfosFun(
                        viewBinding,
                        activity,
                        promotionInfos,
                        unitName,
                        sharePromotionInfo,
                        onConfirm
                    )
                }
            }
            // Rows are appended in list order, matching the viewList positions used by the
            // handlers.
            viewBinding.llList.addView(itemView)
        }
    }

    /**
     * 设置该商品活动列表
     */
    fun promotionInfosFun(
        viewBinding: CommonCartDialogDynamicBinding,
        activity: Activity,
        promotionInfos: List<PromotionInfos>,
        unitName: String,
        sharePromotionInfo: List<SharePromotionInfo>,
        onConfirm: (sharePromotionInfo: SharePromotionInfo?, promotionInfos: PromotionInfos?) -> Unit
    ) {
        // Cleared first, because sharePromotionInfoFun redraws this list after every shared tap.
        viewBinding.llOneList.removeAllViews()
        // Same rule as viewList: position j maps to promotionInfos[j] once row j has been built.
        val viewListone = ArrayList<ImageView>()//选择框列表

        for (i in 0 until promotionInfos.size) {
            val itemView = LayoutInflater.from(activity)
                .inflate(R.layout.common_cart_dialog_dynamic_item, null)

            val tvName = itemView.findViewById<TextView>(R.id.tvName)//标题
            tvName.visibility = View.GONE
            val tvNameOne = itemView.findViewById<TextView>(R.id.tvNameOne)//标题2
            val ivClick = itemView.findViewById<ImageView>(R.id.ivClick)//   选择框
            val ivDynamicImg = itemView.findViewById<ImageView>(R.id.ivDynamicImg)//标题icon
            ivDynamicImg.visibility = View.GONE
            val tvThisActivity = itemView.findViewById<TextView>(R.id.tvThisActivityOne)
            if (indexone_this == i) {
                tvThisActivity.visibility = View.GONE
            } else {
                tvThisActivity.visibility = View.GONE
            }

            // The limit line needs a non-empty limitCount above 0, and a non-numeric value makes
            // toInt throw. Example: purchasedCount "2", limitCount "3", unitName "箱" give
            // "已购2箱，限购剩余3箱".
            val tvPrompt = itemView.findViewById<TextView>(R.id.tvPrompt)
            if (!TextUtils.isEmpty(promotionInfos[i].limitCount) && promotionInfos[i].limitCount
                    .toInt() > 0 && promotionInfos[i].limitCount.toInt() != -1
            ) {//有限购时显示已购和剩余数量
                tvPrompt.visibility = View.VISIBLE
                tvPrompt.text =
                    "已购${promotionInfos[i].purchasedCount}${unitName}，限购剩余${promotionInfos[i].limitCount}${unitName}"
            } else {
                tvPrompt.visibility = View.GONE
            }
            viewListone.add(ivClick)
            // Title text picks among three shapes. For example, title "特价", currentPrice "9.9",
            // originalLimitCount "5", unit "件" give "特价：¥9.9/件 限购5件". Without a positive limit it
            // gives "特价：¥9.9/件". With an empty price it shows the title only.
            if (!TextUtils.isEmpty(promotionInfos[i].originalLimitCount) && promotionInfos[i].originalLimitCount
                    .toInt() > 0
            ) {
                tvNameOne.text =
                    "${promotionInfos[i].title}：¥${promotionInfos[i].currentPrice}/${unitName} 限购${promotionInfos[i].originalLimitCount}${unitName}"
            } else {
                if (!TextUtils.isEmpty(promotionInfos[i].currentPrice)) {
                    tvNameOne.text =
                        "${promotionInfos[i].title}：¥${promotionInfos[i].currentPrice}/${unitName}"
                } else {
                    tvNameOne.text = promotionInfos[i].title
                }
            }

            // Same caught out-of-bounds pattern as the shared list: the mark reaches row indexone
            // once that row exists.
            if (indexone != -1) {
                try {
                    viewListone[indexone].setImageResource(R.drawable.common_selected)
                } catch (e: Exception) {
                }
            } else if (TextUtils.equals(promotionInfos[i].isDefault, "1")) {
                viewListone[i].setImageResource(R.drawable.common_selected)
            } else {
                viewListone[i].setImageResource(R.drawable.common_no_selected_c4c4c4)
            }
            // Runs for every row in order, so the row processed last sets the final state of the
            // deposit area and the tag row.
            if (TextUtils.equals(promotionInfos[i].isDefault, "1")) {

                if (!promotionInfos[i].isSelectedSharePromotion) {
                    viewBinding.viewDepositBg.visibility = View.VISIBLE//虚拟价格区域（橙色背景）
                    viewBinding.llPrice.visibility = View.VISIBLE//虚拟价格区域
                    viewBinding.flGoodsTag.visibility = View.GONE
                    viewBinding.tvNumber.visibility = View.GONE
                    viewBinding.tvDepositPrice.text =
                        "¥${promotionInfos[i].depositAmount}"
                    viewBinding.tvDepositSpec.text = "/${unitName}"
                } else {
                    viewBinding.viewDepositBg.visibility = View.GONE//虚拟价格区域（橙色背景）
                    viewBinding.llPrice.visibility = View.GONE//虚拟价格区域
                    viewBinding.flGoodsTag.visibility = View.VISIBLE
                    viewBinding.tvNumber.visibility = View.GONE
                }
            } else {
                viewBinding.viewDepositBg.visibility = View.GONE//虚拟价格区域（橙色背景）
                viewBinding.llPrice.visibility = View.GONE//虚拟价格区域
                viewBinding.flGoodsTag.visibility = View.VISIBLE
                viewBinding.tvNumber.visibility = View.GONE
            }

            // The row flagged "1" ignores taps, so this list has no deselect. Once an item
            // promotion is chosen, taps only move the choice to another row.
            ivClick.setOnClickListener {
                if (TextUtils.equals(promotionInfos[i].isDefault, "1")) {
                    return@setOnClickListener
                } else {
                    // Every other row is set to "0" and unmarked. The tapped row becomes indexone,
                    // is flagged "1" and gets the selected mark.
                    for (j in 0 until viewListone.size) {
                        if (j != i) {
                            promotionInfos[j].isDefault = "0"//default=0不默认选中，1默认选中
                            viewListone[j].setImageResource(R.drawable.common_no_selected_c4c4c4)
                        } else {
                            indexone = i
                            promotionInfos[i].isDefault = "1"//default=0不默认选中，1默认选中
                            viewListone[j].setImageResource(R.drawable.common_selected)
                            // The deposit area is recomputed for the tapped row alone, from its
                            // isSelectedSharePromotion and depositAmount.
                            if (TextUtils.equals(promotionInfos[i].isDefault, "1")) {
                                if (!promotionInfos[i].isSelectedSharePromotion) {
                                    viewBinding.viewDepositBg.visibility = View.VISIBLE//虚拟价格区域（橙色背景）
                                    viewBinding.llPrice.visibility = View.VISIBLE//虚拟价格区域
                                    viewBinding.flGoodsTag.visibility = View.GONE
                                    viewBinding.tvNumber.visibility = View.GONE
                                    viewBinding.tvDepositPrice.text =
                                        "¥${promotionInfos[i].depositAmount}"
                                    viewBinding.tvDepositSpec.text = "/${unitName}"
                                } else {
                                    viewBinding.viewDepositBg.visibility = View.GONE//虚拟价格区域（橙色背景）
                                    viewBinding.llPrice.visibility = View.GONE//虚拟价格区域
                                    viewBinding.flGoodsTag.visibility = View.VISIBLE
                                    viewBinding.tvNumber.visibility = View.GONE

                                }
                            } else {
                                viewBinding.viewDepositBg.visibility = View.GONE//虚拟价格区域（橙色背景）
                                viewBinding.llPrice.visibility = View.GONE//虚拟价格区域
                                viewBinding.flGoodsTag.visibility = View.VISIBLE
                                viewBinding.tvNumber.visibility = View.GONE

                            }
                            // Reports the new pair from inside the loop, once the tapped row is
                            // reached.
                            if (index != -1 && indexone != -1) {
                                onConfirm(sharePromotionInfo[index], promotionInfos[indexone])
                            }
                            if (index != -1 && indexone == -1) {
                                onConfirm(sharePromotionInfo[index], null)
                            }
                            if (index == -1 && indexone != -1) {
                                onConfirm(null, promotionInfos[indexone])
                            }
                            // The shared list is redrawn so its disabled marks and tap lock follow
                            // the new indexone; the same onConfirm is carried along.
                            sharePromotionInfoFun(
                                viewBinding,
                                activity, sharePromotionInfo, unitName, promotionInfos, onConfirm
                            )
                        }
                    }
                }
            }
            viewBinding.llOneList.addView(itemView)
        }
    }

    /**
     * Set together with the other three header views in showSkuDialog, or through the setters.
     * Null until then.
     */
    private var ivGoodsImg: ImageView? = null//图片

    /**
     * The accessors let callers swap the cached views. setSelectSkuData does nothing while any of
     * the four is null.
     */
    fun getIvGoodsImg(): ImageView? {
        return ivGoodsImg
    }

    fun setIvGoodsImg(ivGoodsImg: ImageView?) {
        this.ivGoodsImg = ivGoodsImg
    }

    private var tvPrice: TextView? = null//总价

    fun getTvPrice(): TextView? {
        return tvPrice
    }

    fun setTvPrice(tvPrice: TextView?) {
        this.tvPrice = tvPrice
    }

    private var tvSpec: TextView? = null//规格

    fun getTvSpec(): TextView? {
        return tvSpec
    }

    fun setTvSpec(tvSpec: TextView?) {
        this.tvSpec = tvSpec
    }

    /**
     * The tag container that setSelectSkuData clears and refills.
     */
    private var flGoodsTag: MaxFlowLayout? = null//标签

    fun getFlGoodsTag(): MaxFlowLayout? {
        return flGoodsTag
    }

    fun setFlGoodsTag(flGoodsTag: MaxFlowLayout?) {
        this.flGoodsTag = flGoodsTag
    }

    /**
     * 底部sku选择状态
     */
    fun setSelectSkuData(
        context: Context,
        goodsDetailBean: GoodsDetailSkuBean
    ) {
        // Refreshes the SKU panel header after a spec change. It does nothing unless all four
        // cached views are set, which normally means showSkuDialog ran first on this instance.
        if (ivGoodsImg != null && tvPrice != null && tvSpec != null && flGoodsTag != null) {
            ImageUtil.showRoundPic(
                context,
                goodsDetailBean.icon,
                ivGoodsImg!!,
                8
            )//商品图
            // Only the first salesPrice entry is shown. An empty list leaves the previous price
            // text.
            if (goodsDetailBean.salesPrice.size > 0) {
                tvPrice!!.text = goodsDetailBean.salesPrice[0].price.pricesSizeShow(16,
                    22, 16,
                    R.color.common_f40f0f,
                    R.color.common_f40f0f,
                    R.color.common_f40f0f, true, true, true
                )
            }
            tvSpec!!.text = "/${goodsDetailBean.minUnit}"
            val iconList = ArrayList<String>()//标签
            iconList.clear()
            iconList.addAll(goodsDetailBean.flagIconsAll)
            // Tags are always cleared here, so an empty flagIconsAll leaves the row with no tags.
            flGoodsTag!!.removeAllViews()//设置商品标签
            for (i in 0 until iconList.size) {//标签内容
                val view = View.inflate(
                    context,
                    R.layout.common_icon_item,
                    null
                )
                val ivIcon = view.findViewById<ImageView>(R.id.ivIcon)
                ImageUtil.showPic(context, iconList[i], ivIcon, 14.dp2px.toFloat())
                flGoodsTag!!.addView(view)
            }
        }
    }

    /**
     * 每箱规格
     */
    fun showSkuDialog(
        activity: Activity,
        rgSkuBean: RgSkuBean,
        skuId: String,
        animIn: Animation = AnimationUtils.loadAnimation(
            activity,
            R.anim.common_popup_window_enter
        ),//进入动画
        animOut: Animation = AnimationUtils.loadAnimation(
            activity,
            R.anim.common_popup_window_exit
        ),//退出动画
        viewBinding: CommonCartDialogCutSkuBinding,
        onConfirm: (skuId: String) -> Unit,//确认选择
        selectSku: (skuId: String) -> Unit,//选择规格
        onCancel: () -> Unit//取消
    ) {
        // Caches the header views so setSelectSkuData can update this panel after the caller
        // reacts to selectSku.
        ivGoodsImg = viewBinding.ivGoodsImg
        tvPrice = viewBinding.tvPrice
        tvSpec = viewBinding.tvSpec
        flGoodsTag = viewBinding.flGoodsTag

        // Unlike showCartDynamic, this always replays the entry animation, even when the panel is
        // already visible.
        viewBinding.clDialog.startAnimation(animIn)
        viewBinding.clDialog.visibility = View.VISIBLE
        viewBinding.tvPrice.text = "14.82".pricesSizeShow(16, 22, 16,
            R.color.common_f40f0f,
            R.color.common_f40f0f, R.color.common_f40f0f, true, true, true
        )

        // One SpecGroup per spec. Each SingleSpec carries its own group's specId so a value can be
        // traced back to its group.
        val spaceList: MutableList<SpecGroup> = ArrayList()
        val listInveList: MutableList<Sku> = ArrayList()
        var clickSkuId = ""
        if (rgSkuBean.spec.isNotEmpty()) {
            for (i in 0 until rgSkuBean.spec.size) {
                val specificationsList: MutableList<SingleSpec> = ArrayList()
                for (j in 0 until rgSkuBean.spec[i].specifications.size) {
                    specificationsList.add(
                        SingleSpec(
                            rgSkuBean.spec[i].specifications[j].specValueId,
                            rgSkuBean.spec[i].specifications[j].specValueText,
                            rgSkuBean.spec[i].specId
                        )
                    )
                }
                spaceList.add(
                    SpecGroup(
                        rgSkuBean.spec[i].specId,
                        rgSkuBean.spec[i].specText, specificationsList
                    )
                )
            }
        }

        // One Sku per skuSpec entry. Its value ids are joined with commas and the trailing comma
        // is dropped; for example, ids [3, 7] build "3,7," and then "3,7". An entry with no ids
        // keeps an empty string.
        if (rgSkuBean.skuSpec.isNotEmpty()) {
            for (i in 0 until rgSkuBean.skuSpec.size) {
                var specValueId = ""
                for (j in 0 until rgSkuBean.skuSpec[i].specValueIds.size) {
                    specValueId += "${rgSkuBean.skuSpec[i].specValueIds[j]},"
                }
                if (!TextUtils.isEmpty(specValueId)) {
                    specValueId = specValueId.substring(0, specValueId.length - 1)
                }
                listInveList.add(
                    Sku(
                        rgSkuBean.skuSpec[i].skuId,
                        99,
                        specValueId,
                        rgSkuBean.skuSpec[i].skuCode,
                        rgSkuBean.skuSpec[i].status,
                        rgSkuBean.skuSpec[i].stockStatus,
                        rgSkuBean.skuSpec[i].isAdvance
                    )
                )
            }
        }

        val sku = listInveList.firstOrNull()
        // The calculator receives the groups and the SKU list built above.
        val calculator = CirculationSkuCalculator(spaceList, listInveList, true)
        // The cast throws ClassCastException if the selected object is not a Sku. Each selection
        // is stored for the confirm button and forwarded at once to selectSku.
        calculator.setOnSelectSku { selected ->
            clickSkuId = (selected as Sku).skuId
            selectSku(clickSkuId)
        }

        //默认选中传入的skuId
        if (listInveList.size > 0) {
            // Preselects the first SKU whose skuId equals the given skuId, passing a copy and an
            // empty callback. With no match, nothing is preselected.
            for (i in 0 until listInveList.size) {
                if (TextUtils.equals(listInveList[i].skuId, skuId)) {
                    calculator.setSkuSelect(
                        Sku(
                            listInveList[i].skuId,
                            99,
                            listInveList[i].specCombinationId,
                            listInveList[i].skuCode,
                            listInveList[i].status,
                            listInveList[i].stockStatus,
                            listInveList[i].advances,
                        )
                    ) { }
                    break
                }
            }
        }
        val rvSpu = viewBinding.rvCartSpu
        // The adapter shows the same SpecGroup objects given to the calculator, and it redraws the
        // whole list on each spec tap.
        val specListAdapter = SpecListAdapter(spaceList)
        specListAdapter.onSpecClickListener = { specListAdapter.notifyDataSetChanged() }
        rvSpu.adapter = specListAdapter

        // An outside tap hides the panel without calling onCancel or onConfirm.
        viewBinding.viewEmpty.setOnClickListener {
            viewBinding.clDialog.startAnimation(animOut)
            viewBinding.clDialog.visibility = View.GONE
        }
        // Passes the last skuId stored by the selection listener. It starts as an empty string if
        // no selection has been reported.
        viewBinding.tvConfirm.setOnClickListener {
            onConfirm(clickSkuId)
            viewBinding.clDialog.startAnimation(animOut)
            viewBinding.clDialog.visibility = View.GONE
        }
        viewBinding.ivClose.setOnClickListener {
            onCancel()
            viewBinding.clDialog.startAnimation(animOut)
            viewBinding.clDialog.visibility = View.GONE
        }
    }

    /**
     * 优惠明细
     */
    fun showDetailDialog(
        activity: Activity,
        discountDetailsBean: List<DiscountDetail>,
        isShowDialog: Boolean = true,
        animIn: Animation = AnimationUtils.loadAnimation(
            activity,
            R.anim.common_popup_window_enter
        ),//进入动画
        animOut: Animation = AnimationUtils.loadAnimation(
            activity,
            R.anim.common_popup_window_exit
        ),//退出动画
        viewBinding: CommonCartDialogDetailBinding,
        onConfirm: (isShowDialog: String) -> Unit,//确认选择
        onCancel: () -> Unit//取消
    ) {
        // With isShowDialog false, the panel is forced closed at once, with no exit animation, and
        // nothing is rebuilt.
        if (!isShowDialog) {
            onCancel()
            viewBinding.clDialog.visibility = View.GONE
            return
        }
        // Otherwise the call toggles: an open panel is closed and cancelled, and a closed one is
        // rebuilt and opened.
        if (viewBinding.clDialog.visibility == View.VISIBLE) {
            onCancel()
            viewBinding.clDialog.startAnimation(animOut)
            viewBinding.clDialog.visibility = View.GONE
            return
        } else {
            viewBinding.clDialog.startAnimation(animIn)
            viewBinding.clDialog.visibility = View.VISIBLE
            // Rows are rebuilt from scratch on every open.
            viewBinding.llDetail.removeAllViews()
            for (i in 0 until discountDetailsBean.size) {
                val itemView = LayoutInflater.from(activity)
                    .inflate(R.layout.common_cart_dialog_detail_item, null)
                val tvDetailName = itemView.findViewById<TextView>(R.id.tvDetailName)
                val tvDetailPrice = itemView.findViewById<TextView>(R.id.tvDetailPrice)
                val tvDetailItemPriceTag =
                    itemView.findViewById<TextView>(R.id.tvDetailItemPriceTag)
                val llItemItemDynamic = itemView.findViewById<LinearLayout>(R.id.llItemItemDynamic)
                val clAmount = itemView.findViewById<ConstraintLayout>(R.id.clAmount)
                val viewLines = itemView.findViewById<View>(R.id.viewLines)
                viewLines.visibility = View.VISIBLE
                val ivSelectPromoteArrows =
                    itemView.findViewById<ImageView>(R.id.ivSelectPromoteArrows)
                // A description is appended in parentheses. For example, title "满减" and describe
                // "满100减10" give "满减(满100减10)".
                if (!TextUtils.isEmpty(discountDetailsBean[i].describe)) {
                    tvDetailName.text =
                        discountDetailsBean[i].title + "(" + discountDetailsBean[i].describe + ")"
                } else {
                    tvDetailName.text = discountDetailsBean[i].title
                }
                // Name style is reset on each row before the type-specific branches below change
                // it.
                tvDetailName.setTextColor(Color.parseColor("#212121"))
                tvDetailName.textSize = 14f
                tvDetailItemPriceTag.visibility = View.GONE
                // Types "11", "21" and "12" grey and shrink the name. Types "21" and "2" show the
                // price tag in red. Types "4" and "5" set the price text size to 15. Type "3" and
                // any other value show the raw value in red.
                when (discountDetailsBean[i].type) {
                    "11" -> {
                        tvDetailPrice.text =
                            discountDetailsBean[i].value.pricesSizeShow(14, 18, 14,
                                R.color.common_212121, R.color.common_212121,
                                R.color.common_212121, false, false, false
                            )
                        tvDetailName.setTextColor(Color.parseColor("#999999"))
                        tvDetailName.textSize = 12f
                    }

                    "21" -> {
                        tvDetailItemPriceTag.visibility = View.VISIBLE
                        tvDetailPrice.text =
                            discountDetailsBean[i].value.pricesSizeShow(13, 16, 13,
                                R.color.common_f40f0f, R.color.common_f40f0f,
                                R.color.common_f40f0f, false, false, false
                            )
                        tvDetailName.setTextColor(Color.parseColor("#999999"))
                        tvDetailName.textSize = 12f
                    }

                    "12" -> {
                        tvDetailPrice.text =
                            discountDetailsBean[i].value.pricesSizeShow(14, 18, 14,
                                R.color.common_212121, R.color.common_212121,
                                R.color.common_212121, false, false, false
                            )
                        tvDetailName.setTextColor(Color.parseColor("#999999"))
                        tvDetailName.textSize = 12f
                    }

                    "1" -> {
                        tvDetailPrice.text =
                            discountDetailsBean[i].value.pricesSizeShow(14, 18, 14,
                                R.color.common_212121, R.color.common_212121,
                                R.color.common_212121, false, false, false
                            )
                    }

                    "2" -> {
                        tvDetailItemPriceTag.visibility = View.VISIBLE
                        tvDetailPrice.text =
                            discountDetailsBean[i].value.pricesSizeShow(14, 18, 14,
                                R.color.common_f40f0f, R.color.common_f40f0f,
                                R.color.common_f40f0f, false, false, false
                            )
                    }

                    "4" -> {
                        tvDetailPrice.text =
                            discountDetailsBean[i].value.pricesSizeShow(14, 18, 14,
                                R.color.common_212121, R.color.common_212121,
                                R.color.common_212121, false, false, false
                            )
                        tvDetailPrice.textSize = 15f
                    }

                    "5" -> {
                        tvDetailPrice.text =
                            discountDetailsBean[i].value.pricesSizeShow(14, 18, 14,
                                R.color.common_212121, R.color.common_212121,
                                R.color.common_212121, false, false, false
                            )
                        tvDetailPrice.textSize = 15f
                    }

                    "3" -> {
                        // The value is shown as plain text with 金币 appended, e.g. "20" becomes
                        // "20金币".
                        tvDetailPrice.text = "${discountDetailsBean[i].value}金币"
                        tvDetailPrice.setTextColor(
                            activity.resources.getColor(
                                R.color.common_f40f0f,
                                null
                            )
                        )
                        tvDetailPrice.textSize = 15f
                    }

                    else -> {
                        tvDetailPrice.text = discountDetailsBean[i].value
                        tvDetailPrice.setTextColor(
                            activity.resources.getColor(
                                R.color.common_f40f0f,
                                null
                            )
                        )
                        tvDetailPrice.textSize = 15f
                    }
                }
                // Each row starts collapsed, whatever state the previous open left.
                llItemItemDynamic.visibility = View.GONE
                //判断该活动下是否有关联活动
                if (discountDetailsBean[i].details.size > 0) {
                    // INVISIBLE instead of GONE keeps the arrow's space, so rows line up whether
                    // or not they have sub-details.
                    ivSelectPromoteArrows.visibility = View.VISIBLE
                } else {
                    ivSelectPromoteArrows.visibility = View.INVISIBLE
                }
                // Toggles the sub-list and flips the arrow image, but only for rows that have
                // details.
                clAmount.setOnClickListener {
                    if (discountDetailsBean[i].details.size > 0) {
                        if (llItemItemDynamic.visibility == View.VISIBLE) {
                            llItemItemDynamic.visibility = View.GONE
                            ivSelectPromoteArrows.setImageResource(R.drawable.common_arrow_bottom_757575)
                        } else {
                            llItemItemDynamic.visibility = View.VISIBLE
                            ivSelectPromoteArrows.setImageResource(R.drawable.common_arrow_up_757575)
                        }
                    } else {
                        llItemItemDynamic.visibility = View.GONE
                        ivSelectPromoteArrows.setImageResource(R.drawable.common_arrow_bottom_757575)
                    }
                }


                // Second level: each detail group has an optional title and a list of lines.
                llItemItemDynamic.removeAllViews()
                for (j in 0 until discountDetailsBean[i].details.size) {
                    val itemViewTwo = LayoutInflater.from(activity)
                        .inflate(R.layout.common_cart_dialog_detail_item_item_dynamic_item2, null)
                    val tvTitle = itemViewTwo.findViewById<TextView>(R.id.tvTitle)
                    val llFourLayout = itemViewTwo.findViewById<LinearLayout>(R.id.llFourLayout)
                    // Entries in details are nullable, and the !! throws NullPointerException on a
                    // null group or line.
                    if (!TextUtils.isEmpty(discountDetailsBean[i].details[j]!!.title)) {
                        tvTitle.visibility = View.VISIBLE
                        tvTitle.text = discountDetailsBean[i].details[j]!!.title
                    } else {
                        tvTitle.visibility = View.GONE
                    }
                    llFourLayout.removeAllViews()
                    // Third level: one text row per line's describe.
                    for (k in 0 until discountDetailsBean[i].details[j]!!.details.size) {
                        val itemViewThree = LayoutInflater.from(activity)
                            .inflate(
                                R.layout.common_cart_dialog_detail_item_item_dynamic_item_item2,
                                null
                            )
                        val tvContent = itemViewThree.findViewById<TextView>(R.id.tvContent)
                        tvContent.text =
                            discountDetailsBean[i].details[j]!!.details[k]!!.describe
                        llFourLayout.addView(itemViewThree)
                    }
                    llItemItemDynamic.addView(itemViewTwo)
                }

                // The row is added only after its sub-list is filled, so it appears complete.
                viewBinding.llDetail.addView(itemView)
            }
        }
        // These listeners are set only on the opening path, because the closing paths return
        // above.
        viewBinding.viewEmpty.setOnClickListener {
            onCancel()
            viewBinding.clDialog.startAnimation(animOut)
            viewBinding.clDialog.visibility = View.GONE
        }
        viewBinding.ivClose.setOnClickListener {
            onCancel()
            viewBinding.clDialog.startAnimation(animOut)
            viewBinding.clDialog.visibility = View.GONE
        }

    }



}
