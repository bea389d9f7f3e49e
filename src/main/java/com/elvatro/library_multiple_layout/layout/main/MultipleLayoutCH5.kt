/*
 * Binds a home-feed row made of a left half and a right half, each filled from its own module
 * entry (ch5L or ch5R) of a MuCHfive item. For each half, an isCommon value of "1" shows only a
 * rounded background image. Any other value clears the container, optionally tints it from the
 * theme colour, and inflates a child layout chosen by sceneType. setData then fills that layout
 * and adds it to the container. convert binds the left half before the right inside one try block,
 * so an exception in the left half skips the right half and goes to the crash reporter instead of
 * the adapter.
 */
package com.elvatro.library_multiple_layout.layout.main

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.execption.BaseCrashHandler
import com.elvatro.core.net.ExceptionHandle
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.main.AppHomeTabBean
import com.elvatro.library_multiple_layout.bean.main.MuCHfive

/**
 * Item provider for a multi-type adapter; rows whose item type equals MULTIPE_LAYOUT_CH_FIVE are
 * inflated from layoutId and bound by convert.
 */
class MultipleLayoutCH5 : BaseItemProvider<BaseMultipleLayoutBean>() {

    init {
        // Registers both half containers for child clicks, so taps on either reach the adapter's
        // child-click listener instead of being handled here.
        addChildClickViewIds(R.id.llLeft)
        addChildClickViewIds(R.id.llRight)
    }

    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPE_LAYOUT_CH_FIVE
    }

    override val layoutId: Int get() {
        return R.layout.multiplelayout_ch5
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        try {
            // The bean type is checked rather than assumed; any other BaseMultipleLayoutBean falls
            // through and leaves the row as it was.
            if (item is MuCHfive) {
                if (TextUtils.equals(item.model.ch5L.isCommon, "1")) {//是通用模板  需要图片做背景
                    // The container is recycled with the view holder, so the child added by an
                    // earlier operating-template bind is dropped before the image background is
                    // applied.
                    helper.getView<LinearLayout>(R.id.llLeft).removeAllViews()
                    ImageUtil.showRoundPicBg(
                        context,
                        item.model.ch5L.image,
                        helper.getView<LinearLayout>(R.id.llLeft),
                        10
                    )
                    // viewLeft is hidden here and shown again in the other branch, so every bind
                    // sets it explicitly instead of relying on its recycled state.
                    helper.getView<View>(R.id.viewLeft).visibility =View.GONE
                } else {//运营模板
                    helper.getView<View>(R.id.viewLeft).visibility =View.VISIBLE
                    helper.getView<LinearLayout>(R.id.llLeft).removeAllViews()
                    // Clears any background left by an earlier common-template bind; if
                    // themeAndSearchColor is empty, it stays cleared.
                    helper.getView<LinearLayout>(R.id.llLeft).background = null
                    if (!TextUtils.isEmpty(item.themeAndSearchColor)) {
                        // Top-to-bottom gradient with the theme-derived colour only at the first
                        // stop and white at the other three.
                        val gradientDrawable = GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            intArrayOf(
                                ImageUtil.applyAlphaToColorString(item.themeAndSearchColor, 0.04f),
                                Color.parseColor("#FFFFFF"),
                                Color.parseColor("#FFFFFF"),
                                Color.parseColor("#FFFFFF")
                            )
                        )
                        gradientDrawable.cornerRadius = 20f // 设置圆角半径
                        helper.getView<LinearLayout>(R.id.llLeft).background =gradientDrawable
                    }

                    // The mapping is not in numeric order: "2" inflates the item_three layout and
                    // "3" the item_two layout. setData switches on the same sceneType, so the ids
                    // it looks up belong to the layout inflated here. Any other value gives null.
                    val ch_five: View? = when (item.model.ch5L.sceneType) {
                        "1" -> View.inflate(context, R.layout.multiplelayout_ch5_item_one, null)
                        "2" -> View.inflate(context, R.layout.multiplelayout_ch5_item_three, null)
                        "3" -> View.inflate(context, R.layout.multiplelayout_ch5_item_two, null)
                        "4" -> View.inflate(context, R.layout.multiplelayout_ch5_item_four, null)
                        else -> {
                            null
                        }
                    }
                    // For a null view, the !! throws; the catch below reports it, and the right
                    // half is then not bound on this pass.
                    setData(helper.getView<LinearLayout>(R.id.llLeft), item.model.ch5L, ch_five!!)
                }
                // Same steps as the left half, using ch5R, llRight and viewRight.
                if (TextUtils.equals(item.model.ch5R.isCommon, "1")) {//是通用模板  需要图片做背景
                    helper.getView<LinearLayout>(R.id.llRight).removeAllViews()
                    ImageUtil.showRoundPicBg(
                        context,
                        item.model.ch5R.image,
                        helper.getView<LinearLayout>(R.id.llRight),
                        10
                    )
                    helper.getView<View>(R.id.viewRight).visibility =View.GONE
                } else {//运营模板
                    helper.getView<View>(R.id.viewRight).visibility =View.VISIBLE
                    helper.getView<LinearLayout>(R.id.llRight).removeAllViews()
                    helper.getView<LinearLayout>(R.id.llRight).background = null
                    if (!TextUtils.isEmpty(item.themeAndSearchColor)) {
                        val gradientDrawable = GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            intArrayOf(
                                ImageUtil.applyAlphaToColorString(item.themeAndSearchColor, 0.04f),
                                Color.parseColor("#FFFFFF"),
                                Color.parseColor("#FFFFFF"),
                                Color.parseColor("#FFFFFF")
                            )
                        )
                        gradientDrawable.cornerRadius = 20f // 设置圆角半径
                        helper.getView<LinearLayout>(R.id.llRight).background =gradientDrawable
                    }
                    // A fresh view is inflated for every bind, so no state from the holder's
                    // previous item survives inside it.
                    val ch_five: View? = when (item.model.ch5R.sceneType) {
                        "1" -> View.inflate(context, R.layout.multiplelayout_ch5_item_one, null)
                        "2" -> View.inflate(context, R.layout.multiplelayout_ch5_item_three, null)
                        "3" -> View.inflate(context, R.layout.multiplelayout_ch5_item_two, null)
                        "4" -> View.inflate(context, R.layout.multiplelayout_ch5_item_four, null)
                        else -> {
                            null
                        }
                    }
                    setData(helper.getView<LinearLayout>(R.id.llRight), item.model.ch5R, ch_five!!)
                }
            }
        } catch (e: Exception) {
            // The report itself may throw; the inner catch swallows that, so convert never lets an
            // exception reach the adapter.
            try {
                val ex = ExceptionHandle.handleException(e)
                // Both message arguments carry the same tag naming this row type.
                BaseCrashHandler.getInstance()
                    .nethandleException("CH5有问题", "CH5有问题", e, ex)
            } catch (e1: Exception) {
                e1.toString()
            }
        }
    }

    /**
     * Fills ch5View according to data.sceneType, then adds it to the container; the caller clears
     * the container first, so it ends up holding just this child. Branches read fixed positions:
     * scene "1" needs two goods and scene "2" one, each with at least one salesPrice entry, and
     * scene "4" needs one storeConfigList entry. A shorter list throws IndexOutOfBoundsException,
     * and an unparsable colour string makes Color.parseColor throw IllegalArgumentException; both
     * reach the catch in convert.
     */
    fun setData(lauoyt: LinearLayout, data: AppHomeTabBean.Module.CHmodule, ch5View: View) {
        when (data.sceneType) {
            "1" -> {
                val tv_title = ch5View.findViewById<TextView>(R.id.tvTitle)
                val tv_sub_title = ch5View.findViewById<TextView>(R.id.tvSubTitle)
                val iv_image = ch5View.findViewById<ImageView>(R.id.ivImage)
                val ivLeft = ch5View.findViewById<ImageView>(R.id.ivLeft)
                val ivRight = ch5View.findViewById<ImageView>(R.id.ivRight)
                val tvLeftMoney = ch5View.findViewById<TextView>(R.id.tvLeftMoney)
                val tvLeftLineMoney = ch5View.findViewById<TextView>(R.id.tvLeftLineMoney)
                val tvRightMoney = ch5View.findViewById<TextView>(R.id.tvRightMoney)
                val tvRightLineMoney = ch5View.findViewById<TextView>(R.id.tvRightLineMoney)
                tv_title.text = data.title
                tv_title.setTextColor(Color.parseColor(data.titleColor))
                // A non-empty icon replaces the subtitle with an image; otherwise the subtitle
                // text and its colour are shown.
                if (!TextUtils.isEmpty(data.icon)) {
                    tv_sub_title.visibility = View.GONE
                    iv_image.visibility = View.VISIBLE
                    ImageUtil.showPic(context, data.icon, iv_image)
                } else {
                    tv_sub_title.visibility = View.VISIBLE
                    iv_image.visibility = View.GONE
                    tv_sub_title.text = data.subTitle
                    tv_sub_title.setTextColor(Color.parseColor(data.subTitleColor))
                }
                ImageUtil.showPic(context, data.goodsList[0].icon, ivLeft)
                ImageUtil.showPic(context, data.goodsList[1].icon, ivRight)
                // Prices are shown as given, with a yuan sign in front; for example, discountPrice
                // "9.9" becomes "¥9.9", with no formatting or rounding.
                tvLeftMoney.text = "¥" + data.goodsList[0].discountPrice
                tvRightMoney.text = "¥" + data.goodsList[1].discountPrice
                tvLeftLineMoney.text =
                    "¥" + data.goodsList[0].salesPrice[0].price //划线价
                tvRightLineMoney.text =
                    "¥" + data.goodsList[1].salesPrice[0].price //划线价
                // OR-ing in the strike-through flag keeps the paint's existing flags.
                tvLeftLineMoney.paint.flags = tvLeftLineMoney.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                tvRightLineMoney.paint.flags = tvRightLineMoney.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

            }

            "2" -> {//大图+小图
                val tv_title = ch5View.findViewById<TextView>(R.id.tvTitle)
                val tv_sub_title = ch5View.findViewById<TextView>(R.id.tvSubTitle)
                val iv_left_image = ch5View.findViewById<ImageView>(R.id.ivLeftImg)
                val iv_right_image = ch5View.findViewById<ImageView>(R.id.ivRightImg)
                val tv_money = ch5View.findViewById<TextView>(R.id.tvMoney)
                val tv_line_money = ch5View.findViewById<TextView>(R.id.tvLineMoney)
                tv_title.text = data.title
                tv_title.setTextColor(Color.parseColor(data.titleColor))
                tv_sub_title.text = data.subTitle
                tv_sub_title.setTextColor(Color.parseColor(data.subTitleColor))
                // Without an icon, the left image falls back to a bundled drawable, set as its
                // background.
                if (!TextUtils.isEmpty(data.icon)) {
                    ImageUtil.showPic(context, data.icon, iv_left_image)
                } else {
                    iv_left_image.setBackgroundResource(R.drawable.icon_home_ch5_img)

                }
                // Only the first good is used, drawn rounded with a radius argument of 100.
                ImageUtil.showRoundPic(context, data.goodsList[0].icon, iv_right_image, 100)
                tv_money.text = "¥" + data.goodsList[0].discountPrice
                tv_line_money.text =
                    "¥" + data.goodsList[0].salesPrice[0].price //划线价
                tv_line_money.paint.flags = tv_line_money.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            "3" -> {

            }

            "4" -> {//图文 （标题 图片  图右边个文字）
                // Scene "4" shows store data instead of goods: title, optional icon,
                // atmosphereImage, and the first store's image and copywriter text.
                val tv_title = ch5View.findViewById<TextView>(R.id.tvTitle)
                val iv_image = ch5View.findViewById<ImageView>(R.id.ivImage)
                val iv_right = ch5View.findViewById<ImageView>(R.id.ivRight)
                val iv_right_image = ch5View.findViewById<ImageView>(R.id.ivRightImg)
                val tvRightLineMoney = ch5View.findViewById<TextView>(R.id.tvRightLineMoney)
                tv_title.text = data.title
                tv_title.setTextColor(Color.parseColor(data.titleColor))
                if (!TextUtils.isEmpty(data.icon)) {
                    iv_image.visibility = View.VISIBLE
                    ImageUtil.showPic(context, data.icon, iv_image)
                } else {
                    iv_image.visibility = View.GONE
                }
                ImageUtil.showPic(context, data.atmosphereImage, iv_right)
                ImageUtil.showRoundPic(context, data.storeConfigList[0].storeImage, iv_right_image, 100)
                tvRightLineMoney.text = data.storeConfigList[0].storeCopywriter
            }

        }
        // -1 is MATCH_PARENT, so the child fills the container in both directions; scene "3"
        // reaches this line with its inflated layout untouched.
        lauoyt.addView(ch5View, LinearLayout.LayoutParams(-1, -1))

    }


}
