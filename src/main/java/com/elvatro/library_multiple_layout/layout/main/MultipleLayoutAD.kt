/*
 * Binds an ADBean card in the multi-type list. It first applies optional dp margins to the root,
 * then shows either a row of three images or one full-width image. In the three-image case, the
 * middle image is also fetched as a bitmap through Glide only to read its pixel size. When the
 * height part of its reduced width:height ratio falls in 100..200, that ratio replaces the default
 * 175:108 in the constraint ratios of all three views. Each image's click opens its target, sends
 * a gsp_operation_clk event when shelf id and name are present, and lets ClickTracker record the
 * click.
 */
package com.elvatro.library_multiple_layout.layout.main

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quick.qt.analytics.QtTrackAgent
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.image.GlideApp
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.main.ADBean

import java.util.HashMap

class MultipleLayoutAD : BaseItemProvider<BaseMultipleLayoutBean>() {

    override val itemViewType: Int
        get() = MultipleLayoutItemType.MULTIPE_LAYOUT_AD

    override val layoutId: Int
        get() = R.layout.multiplelayout_card_ad_one

    /**
     * Binding happens only for ADBean items; any other bean leaves the views as they are.
     */
    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is ADBean) {
            // Margins are in dp and converted with dp2px; they are set only when at least one is
            // nonzero, otherwise the root's layout params are not touched.
            if (item.marginRight != 0 ||
                    item.marginLeft != 0 ||
                    item.marginTop != 0 ||
                    item.marginBottom != 0) {
                val view = helper.getView<ConstraintLayout>(R.id.clRoot)
                val layoutParams = view.layoutParams
                // The cast requires the root's parent to supply MarginLayoutParams; any other type
                // throws ClassCastException here.
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    item.marginLeft.dp2px,
                    item.marginTop.dp2px,
                    item.marginRight.dp2px,
                    item.marginBottom.dp2px
                )
                // Assigning the params back makes the view request a new layout with the new
                // margins.
                view.layoutParams = params
            }
            // Rows are recycled, so all four image views are hidden first and only the set for the
            // chosen case is made visible again below.
            helper.getView<ImageView>(R.id.ivAd).visibility = View.GONE
            helper.getView<ImageView>(R.id.ivAd1).visibility = View.GONE
            helper.getView<ImageView>(R.id.ivAd2).visibility = View.GONE
            helper.getView<ImageView>(R.id.ivAd3).visibility = View.GONE
            // The three-image row is used only when the list has exactly three entries; any other
            // size, including empty, falls to the single image built from ADbg.
            if (item.imageList.size > 0 && item.imageList.size == 3) {
                helper.getView<ImageView>(R.id.ivAd1).visibility = View.VISIBLE
                helper.getView<ImageView>(R.id.ivAd2).visibility = View.VISIBLE
                helper.getView<ImageView>(R.id.ivAd3).visibility = View.VISIBLE
                // Defaults for the middle image's ratio; the ratio strings set further down read
                // these at that moment, so until the bitmap callback changes them they give
                // "175.0:108.0" and "90.0:108.0".
                var width = 175f
                var height = 108f
                // Takes the reduced aspect ratio of the middle image once it is loaded
                (helper.getView<ImageView>(R.id.ivAd2).getTag(R.id.ivAd2) as? CustomTarget<*>)?.let { GlideApp.with(context).clear(it) }
                // The bitmap is fetched only to learn the image's size; the target is stored as a
                // tag on ivAd2 so the next bind of this view can clear it before starting its own
                // load.
                GlideApp.with(context)
                    .asBitmap()
                    .dontAnimate()
                    .load(item.imageList[1].image)
                    .into(
                        object : CustomTarget<Bitmap>() {
                            // Nothing to release, since the bitmap is never put into a view.
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // Example: a 1750x1080 bitmap for which gcd returns 10 reduces to
                                // 175:108 and passes the check; a 1920x1080 one reduces to 16:9,
                                // whose height part 9 is outside 100..200, so no ratio changes.
                                var gcd = CalcUtil.gcd(resource.width, resource.height)
                                if ((100 <= resource.height / gcd && resource.height / gcd <= 200)) {
                                    width = resource.width / gcd * 1f
                                    height = resource.height / gcd * 1f
                                    // The side images keep a fixed width term of 90 and take the
                                    // middle image's height term, e.g. "90.0:108.0" next to
                                    // "175.0:108.0".
                                    helper.getView<ImageView>(R.id.ivAd1).apply { layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also { it.dimensionRatio = "90.0:$height" } }
                                    helper.getView<ImageView>(R.id.ivAd2).apply { layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also { it.dimensionRatio = "$width:$height" } }
                                    helper.getView<ImageView>(R.id.ivAd3).apply { layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also { it.dimensionRatio = "90.0:$height" } }
                                }
                            }
                        }).also { helper.getView<ImageView>(R.id.ivAd2).setTag(R.id.ivAd2, it) }
                // The first image is rounded only on its left corners, and the third image below
                // only on its right corners.
                ImageUtil.showRoundPic(
                    context,
                    item.imageList[0].image,
                    helper.getView(R.id.ivAd1),
                    radiusLeftTop_dp = 10, radiusRightTop_dp = 0, radiusLeftBottom_dp = 10, radiusRightBottom_dp = 0
                )
                // Navigation always runs; the tracking event is sent only when both shelf id and
                // name are non-empty, while ClickTracker records the click in either case.
                helper.getView<ImageView>(R.id.ivAd1).setOnClickListener {
                    item.imageList[0].target.jumpHanlder(context)
                    if (item.first_shelf_id.isNotNullOrEmpty() && item.first_shelf_name.isNotNullOrEmpty()) {
                        val map = HashMap<String, Any>()
                        // Of the pid_cnt arguments, only the sixth differs between the three
                        // images: 0, 1 or 2, the image's index in imageList.
                        val pid_cnt = PidParam.pid_cnt(
                            context,
                            PageEnum.goods_shelf_page.toString(),
                            item.first_shelf_name,
                            item.code,
                            0,
                            0,
                            0
                        )
                        map["pid_cnt"] = pid_cnt
                        map["first_shelf_name"] = item.first_shelf_name
                        map["first_shelf_id"] = item.first_shelf_id
                        QtTrackAgent.onEventObject(
                            context,
                            "gsp_operation_clk",
                            map,
                            PageEnum.goods_shelf_page.toString()
                        )
                    }
                    ClickTracker.trackViewOnClick(it)
                }
                // Applied at once with the current height, so the view has a ratio before the
                // bitmap callback runs; the callback overwrites it only if the reduced height
                // qualifies.
                val params1 = helper.getView<ImageView>(R.id.ivAd1).layoutParams as ConstraintLayout.LayoutParams
                params1.dimensionRatio = "90.0:$height"
                helper.getView<ImageView>(R.id.ivAd1).layoutParams = params1
                // The visible middle image comes from this ImageUtil call, separate from the Glide
                // load above that only measures it.
                ImageUtil.showPic(context, item.imageList[1].image, helper.getView(R.id.ivAd2))
                // Same flow as the first image's click, with index 1 in both imageList and
                // pid_cnt.
                helper.getView<ImageView>(R.id.ivAd2).setOnClickListener {
                    item.imageList[1].target.jumpHanlder(context)
                    if (item.first_shelf_id.isNotNullOrEmpty() && item.first_shelf_name.isNotNullOrEmpty()) {
                        val map = HashMap<String, Any>()
                        val pid_cnt = PidParam.pid_cnt(
                            context,
                            PageEnum.goods_shelf_page.toString(),
                            item.first_shelf_name,
                            item.code,
                            0,
                            1,
                            0
                        )
                        map["pid_cnt"] = pid_cnt
                        map["first_shelf_name"] = item.first_shelf_name
                        map["first_shelf_id"] = item.first_shelf_id
                        QtTrackAgent.onEventObject(
                            context,
                            "gsp_operation_clk",
                            map,
                            PageEnum.goods_shelf_page.toString()
                        )
                    }
                    ClickTracker.trackViewOnClick(it)
                }
                // Uses width and height as they stand now, which are the 175:108 defaults unless
                // the callback has already run.
                val params2 = helper.getView<ImageView>(R.id.ivAd2).layoutParams as ConstraintLayout.LayoutParams
                params2.dimensionRatio = "$width:$height"
                helper.getView<ImageView>(R.id.ivAd2).layoutParams = params2
                ImageUtil.showRoundPic(
                    context,
                    item.imageList[2].image,
                    helper.getView(R.id.ivAd3),
                    radiusLeftTop_dp = 0, radiusRightTop_dp = 10, radiusLeftBottom_dp = 0, radiusRightBottom_dp = 10
                )
                // Same flow again, with index 2.
                helper.getView<ImageView>(R.id.ivAd3).setOnClickListener {
                    item.imageList[2].target.jumpHanlder(context)
                    if (item.first_shelf_id.isNotNullOrEmpty() && item.first_shelf_name.isNotNullOrEmpty()) {
                        val map = HashMap<String, Any>()
                        val pid_cnt = PidParam.pid_cnt(
                            context,
                            PageEnum.goods_shelf_page.toString(),
                            item.first_shelf_name,
                            item.code,
                            0,
                            2,
                            0
                        )
                        map["pid_cnt"] = pid_cnt
                        map["first_shelf_name"] = item.first_shelf_name
                        map["first_shelf_id"] = item.first_shelf_id
                        QtTrackAgent.onEventObject(
                            context,
                            "gsp_operation_clk",
                            map,
                            PageEnum.goods_shelf_page.toString()
                        )
                    }
                    ClickTracker.trackViewOnClick(it)
                }
                // The third image mirrors the first: width term 90 with the middle image's height
                // term.
                val params3 = helper.getView<ImageView>(R.id.ivAd3).layoutParams as ConstraintLayout.LayoutParams
                params3.dimensionRatio = "90.0:$height"
                helper.getView<ImageView>(R.id.ivAd3).layoutParams = params3
            } else {
                // This branch ignores imageList and takes the picture and click target from the
                // item's own ADbg and target fields.
                helper.getView<ImageView>(R.id.ivAd).visibility = View.VISIBLE
                // The requested width is the screen width in pixels minus 20 dp.
                ImageUtil.showPicWidth(
                    context,
                    item.ADbg,
                    helper.getView(R.id.ivAd),
                    CalcUtil.getScreenWidth().toFloat() - 20.dp2px,
                    10, 10, 10, 10
                )
                helper.getView<ImageView>(R.id.ivAd).setOnClickListener {
                    item.target.jumpHanlder(context)
                    if (item.first_shelf_id.isNotNullOrEmpty() && item.first_shelf_name.isNotNullOrEmpty()) {
                        val map = HashMap<String, Any>()
                        // As in the first image of the three-image row, the sixth pid_cnt argument
                        // is 0.
                        val pid_cnt = PidParam.pid_cnt(
                            context,
                            PageEnum.goods_shelf_page.toString(),
                            item.first_shelf_name,
                            item.code,
                            0,
                            0,
                            0
                        )
                        map["pid_cnt"] = pid_cnt
                        map["first_shelf_name"] = item.first_shelf_name
                        map["first_shelf_id"] = item.first_shelf_id
                        QtTrackAgent.onEventObject(
                            context,
                            "gsp_operation_clk",
                            map,
                            PageEnum.goods_shelf_page.toString()
                        )
                    }
                    ClickTracker.trackViewOnClick(it)
                }
            }
        }
    }

}
