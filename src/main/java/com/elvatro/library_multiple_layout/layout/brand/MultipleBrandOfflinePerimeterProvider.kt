/*
 * Binds a brand-equity list item that shows local perimeter entries as an image banner, as one
 * provider in a multi-layout adapter keyed by item view type. When the bound item has a non-empty
 * perimeter list, the first image is fetched once as a bitmap only to size the banner height from
 * its aspect ratio. The banner adapter loads each image itself with rounded corners. Tapping an
 * image opens a rule dialog and logs a tracking event when rule text exists, or otherwise follows
 * the item's target.
 */
package com.elvatro.library_multiple_layout.layout.brand

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.util.StackActivityUtil
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.core.image.GlideApp
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.brand.BrandOfflinePerimeterBean
import com.elvatro.library_multiple_layout.bean.brand.BrandOfflinePerimeterItemBean
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

/**
 * 品牌权益-本地化周边
 */
class MultipleBrandOfflinePerimeterProvider : BaseItemProvider<BaseMultipleLayoutBean>() {

    init {
        // Registers clMore for child clicks, so taps on it go to the owning adapter's child-click
        // listener rather than being handled here.
        addChildClickViewIds(R.id.clMore)
    }

    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPLE_LAYOUT_BRAND_OFFLINE_PERIMETER
    }

    override val layoutId: Int get() {
        return R.layout.multiple_brand_offline_perimeter
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // Items of other types, or items with a null or empty list, leave the recycled view
        // showing whatever banner it last had.
        if (item is BrandOfflinePerimeterBean) {
            if (item.perimeterList.isNotNullOrEmpty()) {
                val bannerConfig = helper.getView<Banner<BrandOfflinePerimeterItemBean, BannerImageAdapter<BrandOfflinePerimeterItemBean>>>(R.id.bannerConfig)
                GlideApp.with(context).asBitmap().dontAnimate().load(item.perimeterList!![0].image).into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, @Nullable transition: Transition<in Bitmap>?) {
                        try {
                            // Dividing both sides by their greatest common divisor reduces the
                            // size to its simplest ratio; for a 1200x600 image the gcd is 600,
                            // giving 2 and 1.
                            val gcd = CalcUtil.gcd(resource.width, resource.height)

                            val width = resource.width / gcd * 1.0f
                            val height = resource.height / gcd * 1.0f
                            // Width matches the parent, and height is the screen width less 20dp,
                            // divided by the width/height ratio. On a 1080px screen at density 3
                            // this is (1080 - 60) / 2 = 510px. Any exception here is swallowed and
                            // the old layout params stay.
                            bannerConfig.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ((context.resources.displayMetrics.widthPixels - 20.getDp2px()) / (width / height)).toInt())

                        } catch (e: Exception) {
                        }
                    }

                    override fun onLoadCleared(@Nullable placeholder: Drawable?) {
                        // ignore
                    }

                })
                bannerConfig.setAdapter(object : BannerImageAdapter<BrandOfflinePerimeterItemBean>(item.perimeterList) {
                    override fun onBindView(
                            holder: BannerImageHolder,
                            data: BrandOfflinePerimeterItemBean,
                            position: Int,
                            size: Int
                    ) {
                        holder.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                        holder.imageView.setOnClickListener {
                            // Rule text takes precedence over the target: when both are present
                            // only the dialog opens and the event is logged, and when neither is
                            // present the tap does nothing.
                            if (data.ruleExplain.isNotNullOrEmpty()) {
                                // With no current activity, neither the dialog nor the tracking
                                // event happens.
                                StackActivityUtil.getCurrentActivity()?.run {
                                    BaseDialog.showRuleDialog(this, "规则说明", data.ruleExplain)
                                    val map = HashMap<String, Any>()
                                    map.put("brand_code", data.brandStoreCode)
                                    QtTrackAgent.onEventObject(context, "bep_periphery_clk", map, PageEnum.brand_equity_page.toString())
                                }
                            } else if (data.target.isNotNullOrEmpty()) {
                                data.target.jumpHanlder(context)
                            }
                        }
                        ElvaTroApi.imageApi.showRoundPic(context, data.image, holder.imageView, 10)
                    }
                }).addBannerLifecycleObserver(null).setIndicator(RectangleIndicator(context))
                // Auto-looping is on only with two or more entries, so a single image stays still.
                bannerConfig.isAutoLoop(item.perimeterList!!.size > 1)
            }
        }
    }
}
