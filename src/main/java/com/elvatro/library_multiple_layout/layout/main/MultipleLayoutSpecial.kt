/*
 * Binds two side-by-side rounded ad images from the first two entries of aDTopicBeanList. Each
 * image opens its own target on tap and sends a gsp_operation_clk analytics event. A separate
 * Glide bitmap request for the first image reads its pixel size. When that load finishes, it sets
 * both views' ConstraintLayout dimensionRatio to that width:height, so both images share the left
 * image's proportions. The pending request is kept as a tag on the left view, so rebinding a
 * recycled holder clears it first.
 */
package com.elvatro.library_multiple_layout.layout.main

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quick.qt.analytics.QtTrackAgent
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.image.GlideApp
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.main.ADTopicBean
import java.util.HashMap

/**
 * Shows two ad images side by side. aDTopicBeanList is indexed at 0 and 1 directly, so it must
 * hold at least two entries or binding throws IndexOutOfBoundsException.
 */
class MultipleLayoutSpecial : BaseItemProvider<BaseMultipleLayoutBean>() {

    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPE_LAYOUT_SPECIAL
    }

    override val layoutId: Int get() {
        return R.layout.multiplelayout_card_special
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is ADTopicBean) {
            // Default ratio used until the bitmap arrives. The load callback later reassigns this
            // captured variable.
            var ratio = "174:70"
            (helper.getView<ImageView>(R.id.ivSpecialLeft).getTag(R.id.ivSpecialLeft) as? CustomTarget<*>)?.let { GlideApp.with(context).clear(it) }
            // This request only measures the image, and dontAnimate skips any transition on the
            // bitmap. Display is done by showRoundPic below.
            GlideApp.with(context).asBitmap().dontAnimate().load(item.aDTopicBeanList[0].image).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val width = resource.width.toFloat()
                    val height = resource.height.toFloat()
                    // Float values keep their decimal point, so a 348x140 bitmap yields
                    // "348.0:140.0", which ConstraintLayout reads as width over height.
                    ratio = "$width:$height"
                    val loadedLeftParams = helper.getView<ImageView>(R.id.ivSpecialLeft).layoutParams as ConstraintLayout.LayoutParams
                    loadedLeftParams.dimensionRatio = ratio
                    // Reassigning layoutParams triggers a new layout, which applies the changed
                    // ratio.
                    helper.getView<ImageView>(R.id.ivSpecialLeft).layoutParams = loadedLeftParams
                    val loadedRightParams = helper.getView<ImageView>(R.id.ivSpecialRight).layoutParams as ConstraintLayout.LayoutParams
                    loadedRightParams.dimensionRatio = ratio
                    helper.getView<ImageView>(R.id.ivSpecialRight).layoutParams = loadedRightParams
                }

                // Nothing is released here, because the bitmap is not kept after its size has been
                // read.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            }).also { helper.getView<ImageView>(R.id.ivSpecialLeft).setTag(R.id.ivSpecialLeft, it) }
            ImageUtil.showRoundPic(context, item.aDTopicBeanList[0].image, helper.getView<ImageView>(R.id.ivSpecialLeft),radiusLeftTop_dp = 10,radiusRightTop_dp = 10,radiusLeftBottom_dp = 10,radiusRightBottom_dp = 10)
            helper.getView<ImageView>(R.id.ivSpecialLeft).setOnClickListener {
                item.aDTopicBeanList.also {
                    jumpHanlder(it[0].target, context)
                }
                val headers = HashMap<String, Any>()
                // pid_cnt gets the same arguments as the right image's click, except that the
                // sixth is 0 here and 1 there.
                headers["pid_cnt"] = PidParam.pid_cnt(context, PageEnum.goods_shelf_page.toString(), item.first_shelf_name, item.code, 0, 0, 0)
                headers["first_shelf_name"] = item.first_shelf_name
                headers["first_shelf_id"] = item.first_shelf_id
                QtTrackAgent.onEventObject(context, "gsp_operation_clk", headers, PageEnum.goods_shelf_page.toString())
                ClickTracker.trackViewOnClick(it)
            }
                // This runs in the same bind call that started the request, so it applies whatever
                // value ratio holds at this moment. When the bitmap loads, the callback sets both
                // views' ratios again.
                val locationLeftParams = helper.getView<ImageView>(R.id.ivSpecialLeft).layoutParams as ConstraintLayout.LayoutParams
                locationLeftParams.dimensionRatio = ratio
                helper.getView<ImageView>(R.id.ivSpecialLeft).layoutParams = locationLeftParams
                // The right image is loaded from its own URL but sized with the ratio taken from
                // the left image.
                ImageUtil.showRoundPic(context, item.aDTopicBeanList[1].image, helper.getView<ImageView>(R.id.ivSpecialRight),radiusLeftTop_dp = 10,radiusRightTop_dp = 10,radiusLeftBottom_dp = 10,radiusRightBottom_dp = 10)
                helper.getView<ImageView>(R.id.ivSpecialRight).setOnClickListener {
                    jumpHanlder(item.aDTopicBeanList[1].target, context)
                    // The event fields match the left click, with the sixth pid_cnt argument set
                    // to 1.
                    val headers = HashMap<String, Any>()
                    headers["pid_cnt"] = PidParam.pid_cnt(context, PageEnum.goods_shelf_page.toString(), item.first_shelf_name, item.code, 0, 1, 0)
                    headers["first_shelf_name"] = item.first_shelf_name
                    headers["first_shelf_id"] = item.first_shelf_id
                    QtTrackAgent.onEventObject(context, "gsp_operation_clk", headers, PageEnum.goods_shelf_page.toString())
                    ClickTracker.trackViewOnClick(it)
                }
                val locationRightParams = helper.getView<ImageView>(R.id.ivSpecialRight).layoutParams as ConstraintLayout.LayoutParams
                locationRightParams.dimensionRatio = ratio
                helper.getView<ImageView>(R.id.ivSpecialRight).layoutParams = locationRightParams
            }
        }
    }
