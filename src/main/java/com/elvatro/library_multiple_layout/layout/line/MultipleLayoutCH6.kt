/*
 * Binds one item type of a multi-type list: a banner carousel above an upper and a lower product
 * block, all filled in a single convert call. convert binds the layout, gives the banner an image
 * adapter and two listeners that send click and exposure analytics events, then fills each block.
 * With isCommon "1" a block shows only one rounded background image. Otherwise it shows a
 * two-product card with title, subtitle or icon, two images, two prices and one kind of badge.
 * Both blocks follow the same steps on their own view ids, and binding errors go to the crash
 * handler instead of escaping.
 */
package com.elvatro.library_multiple_layout.layout.line

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.execption.BaseCrashHandler
import com.elvatro.core.net.ExceptionHandle
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.main.AppHomeTabBean
import com.elvatro.library_multiple_layout.bean.main.MuCHsix
import com.elvatro.library_multiple_layout.databinding.MultiplelayoutCh6Binding
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

/**
 * 一大两小：轮播 + 上下两块商品区
 */
class MultipleLayoutCH6 : BaseItemProvider<BaseMultipleLayoutBean>() {
    /**
     * The multi-type adapter sends every item whose type equals this constant to this provider, so
     * it must be unique among the providers registered together.
     */
    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPE_LAYOUT_CH_SIX
    }

    /**
     * The layout must contain every id used below, such as llTop, llBottom, banner and the
     * tvZk/tvSq badges, because getView and the binding look them up by id.
     */
    override val layoutId: Int get() {
        return R.layout.multiplelayout_ch6
    }


    /**
     * Registering these ids makes the adapter pass taps on the two blocks to its child-click
     * listener. This class registers the ids but does not handle those taps.
     */
    init {
        addChildClickViewIds(R.id.llTop)
        addChildClickViewIds(R.id.llBottom) //设置子布局点击事件 可多个
    }

    /**
     * Items that are not MuCHsix bind nothing. Everything runs inside one try, so the first
     * failing step skips all later steps of the same call, including the whole lower block if the
     * upper block fails.
     */
    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        try {
            if (item is MuCHsix) {
                // bind wraps the already inflated itemView without inflating again. The banner
                // setup below therefore runs on every bind of this row, not just once.
                val binding = MultiplelayoutCh6Binding.bind(helper.itemView)
                //轮播
                binding.banner
                    .setAdapter(object : BannerImageAdapter<AppHomeTabBean.Module.CH6C>(item.model.ch6C) {
                        // The banner calls this once per page. When data is null or its image is
                        // empty, isEmpty returns true and the holder's image view is left as it
                        // was.
                        override fun onBindView(
                            holder: BannerImageHolder?,
                            data: AppHomeTabBean.Module.CH6C?,
                            position: Int, size: Int
                        ) {
                            //图片加载自己根据自己的需求来
                            if (!TextUtils.isEmpty(data?.image)) {
                                // The isEmpty check above already proves data is non-null here, so
                                // data!! cannot fail. FIT_XY stretches the picture to fill the
                                // page, ignoring its aspect ratio.
                                holder!!.imageView.scaleType = ImageView.ScaleType.FIT_XY
                                ElvaTroApi.getImageApi().showPicNoCrop(
                                    context, data!!.image, holder.imageView, 10
                                )
                            }
                        }

                    })
                    .setIndicator(RectangleIndicator(context))
                // The listener is invoked later, on a tap, outside the try of convert. An
                // exception thrown inside it is therefore not sent to the crash handler below.
                binding.banner.setOnBannerListener(object : OnBannerListener<AppHomeTabBean.Module.CH6C> {
                    override fun OnBannerClick(data: AppHomeTabBean.Module.CH6C, position: Int) {
                        // Navigation runs before the event is built. If jumpHanlder throws, no
                        // click event is sent.
                        jumpHanlder(data.target, context)
                        val map = mutableMapOf<String, Any?>()
                        // pid_cnt is built from the page name, the shelf name, the tapped entry's
                        // code and name, and the tapped position, followed by a fixed 0.
                        map["pid_cnt"] = PidParam.pid_cnt(
                            context, PageEnum.goods_shelf_page.toString(),
                            item.first_shelf_name,
                            data.code,
                            data.name,
                            position, 0
                        )
                        // The click event and the exposure event below both carry the same two
                        // shelf fields, so they can be matched to one shelf.
                        map["first_shelf_name"] = item.first_shelf_name//中台货架名称
                        map["first_shelf_id"] = item.first_shelf_id//中台货架id
                        QtTrackAgent.onEventObject(
                            context, "gsp_carousel_image_clk",
                            map, PageEnum.goods_shelf_page.toString()
                        )
                    }
                })

                // Page changes, not taps, drive the exposure event. Only onPageSelected does any
                // work.
                binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int, positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    // position is used directly as an index into ch6C. For example, position 2
                    // reads ch6C[2], and a position outside the list throws here, outside the try
                    // of convert.
                    override fun onPageSelected(position: Int) {
                        // An exposure is only logged when the banner is really on screen. It must
                        // be VISIBLE, all its ancestors must be shown, its alpha must be above
                        // zero, and part of it must be inside the window. A row scrolled out of
                        // view makes getGlobalVisibleRect return false, so nothing is sent.
                        if (binding.banner.visibility == View.VISIBLE
                            && binding.banner.isShown
                            && binding.banner.alpha > 0.0f
                            && binding.banner.getGlobalVisibleRect(Rect())
                        ) {
                            // Each exposure event lists exactly one module, the page just
                            // selected.
                            val map = mutableMapOf<String, Any?>()
                            val ch6C = mutableListOf<Any>()
                            // The position travels as text. Page 1 is stored as "1" inside the
                            // module entry.
                            val positionText = position.toString()
                            val moduleName = item.model.ch6C[position].name
                            val moduleTarget = item.model.ch6C[position].target
                            val moduleCode = item.model.ch6C[position].code
                            // The entry is built from target, position text, name and code, in the
                            // order the CH6CMD constructor takes them.
                            ch6C.add(AppHomeTabBean.Module.CH6CMD(moduleTarget, positionText, moduleName, moduleCode))
                            map["first_shelf_name"] = item.first_shelf_name//中台货架名称
                            map["first_shelf_id"] = item.first_shelf_id//中台货架id
                            // module_list is sent as a JSON array string holding that single
                            // entry, not as a nested map.
                            map["module_list"] = Gson().toJson(ch6C)
                            QtTrackAgent.onEventObject(
                                context, "gsp_carousel_image_exp",
                                map, PageEnum.goods_shelf_page.toString()
                            )
                        }

                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }

                })

                //上面的 只展示右侧的图片，不要任何商品展示
                if (TextUtils.equals(item.model.ch6UR.isCommon,"1")){
                    // The image load is queued with post, so it runs after the current pass, once
                    // llTop has usually been laid out and has a size to fit the image to.
                    helper.getView<LinearLayout>(R.id.llTop).post {


                        ImageUtil.showRoundPicBg(
                            context, item.model.ch6UR.image,
                            helper.getView<View>(R.id.llTop), 10
                        )
                    }
                    //右侧的打折 隐藏
                    helper.getView<TextView>(R.id.tvZk1).visibility = View.GONE
                    // In image mode every badge is hidden, whatever specialOffersType says.
                    helper.getView<TextView>(R.id.tvZk2).visibility = View.GONE
                    helper.getView<TextView>(R.id.tvSq1).visibility = View.GONE
                    helper.getView<TextView>(R.id.tvSq2).visibility = View.GONE

                    //右侧背景不显示
                    helper.getView<View>(R.id.viewTopBg).visibility = View.GONE


                    //顶部的所有元素不显示
                    helper.getView<TextView>(R.id.tvTopTitle).visibility = View.GONE

                    // Both subtitle forms are hidden here. The else branch below picks one of them
                    // again, so reuse of the row never leaves both visible.
                    helper.getView<TextView>(R.id.tvSubTitle).visibility =  View.GONE
                    helper.getView<ImageView>(R.id.ivTopIcon).visibility = View.GONE

                    //左图片不显示
                    helper.getView<ImageView>(R.id.ivTopLeft).visibility = View.GONE

                    //右图片不显示
                    helper.getView<ImageView>(R.id.ivTopRight).visibility = View.GONE


                    //左价格
                    helper.getView<TextView>(R.id.tvTopLeftMoney).visibility = View.GONE

                    //右价格
                    helper.getView<TextView>(R.id.tvTopRightMoney).visibility =  View.GONE

                    //透明线不显示
                    helper.getView<View>(R.id.viewTop).visibility =View.GONE
                }else{
                    //上面没有背景图片
                    helper.getView<TextView>(R.id.tvTopTitle).visibility = View.VISIBLE

                    //左图片显示
                    helper.getView<ImageView>(R.id.ivTopLeft).visibility = View.VISIBLE

                    //右图片显示
                    helper.getView<ImageView>(R.id.ivTopRight).visibility = View.VISIBLE


                    //左价格
                    helper.getView<TextView>(R.id.tvTopLeftMoney).visibility = View.VISIBLE

                    //右价格
                    helper.getView<TextView>(R.id.tvTopRightMoney).visibility =  View.VISIBLE



                    //右侧背景显示
                    helper.getView<View>(R.id.viewTopBg).visibility = View.VISIBLE

                    //透明线显示
                    helper.getView<View>(R.id.viewTop).visibility =View.VISIBLE

                    // A non-empty theme colour gives the block a vertical gradient. It has four
                    // evenly spaced stops, at 0, 1/3, 2/3 and 1 of the height. The tint from
                    // applyAlphaToColorString with 0.04f sits only at the top and has faded to
                    // white one third of the way down. The rest of the block stays white.
                    if (!TextUtils.isEmpty(item.themeAndSearchColor)){
                        val gradientDrawable = GradientDrawable(

                            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                                ImageUtil.applyAlphaToColorString(item.themeAndSearchColor,0.04f),

                                Color.parseColor("#FFFFFF"),
                                Color.parseColor("#FFFFFF"),
                                Color.parseColor("#FFFFFF")

                                )

                        )
                        // cornerRadius is in pixels, so the rounding does not scale with screen
                        // density.
                        gradientDrawable.cornerRadius = 20f

                        helper.getView<LinearLayout>(R.id.llTop)
                            .setBackground(gradientDrawable)
                    } else {
                        // Clearing the background removes a gradient or image left from an earlier
                        // bind of this row.
                        helper.getView<LinearLayout>(R.id.llTop).setBackground(null)
                    }

                    // specialOffersType "1" shows discount badges, "2" shows save badges, and any
                    // other value, including null, hides all four. Each branch sets all four
                    // badges, so no badge from a previous item stays visible.
                    if (TextUtils.equals(item.model.ch6UR.specialOffersType,"1")){
                        // From here on goodsList must hold at least two entries. A shorter list
                        // throws at the index and ends binding for the rest of this row through
                        // the catch below.
                        if (!TextUtils.isEmpty(item.model.ch6UR.goodsList[0].discountNum)){
                            helper.getView<TextView>(R.id.tvZk1).visibility = View.VISIBLE
                            helper.getView<TextView>(R.id.tvZk1).text = item.model.ch6UR.goodsList[0].discountNum
                        }else{
                            helper.getView<TextView>(R.id.tvZk1).visibility = View.GONE
                        }
                        // Each product's badge is decided on its own. An empty discountNum on the
                        // second product hides only tvZk2.
                        if (!TextUtils.isEmpty(item.model.ch6UR.goodsList[1].discountNum)){
                            helper.getView<TextView>(R.id.tvZk2).visibility = View.VISIBLE
                            helper.getView<TextView>(R.id.tvZk2).text = item.model.ch6UR.goodsList[1].discountNum
                        }else{
                            helper.getView<TextView>(R.id.tvZk2).visibility = View.GONE
                        }
                        // Save badges are forced off so they cannot appear next to discount
                        // badges.
                        helper.getView<TextView>(R.id.tvSq1).visibility = View.GONE
                        helper.getView<TextView>(R.id.tvSq2).visibility = View.GONE


                    }else if (TextUtils.equals(item.model.ch6UR.specialOffersType,"2")){
                        // A save text that is empty or null hides only that product's badge.
                        if (!TextUtils.isEmpty(item.model.ch6UR.goodsList[0].save)){
                            helper.getView<TextView>(R.id.tvSq1).visibility = View.VISIBLE
                            helper.getView<TextView>(R.id.tvSq1).text = item.model.ch6UR.goodsList[0].save
                        }else{
                            helper.getView<TextView>(R.id.tvSq1).visibility = View.GONE
                        }
                        if (!TextUtils.isEmpty(item.model.ch6UR.goodsList[1].save)){
                            helper.getView<TextView>(R.id.tvSq2).visibility = View.VISIBLE
                            helper.getView<TextView>(R.id.tvSq2).text = item.model.ch6UR.goodsList[1].save
                        }else{
                            helper.getView<TextView>(R.id.tvSq2).visibility = View.GONE
                        }

                        // Discount badges are forced off so only save badges appear in this mode.
                        helper.getView<TextView>(R.id.tvZk1).visibility = View.GONE
                        helper.getView<TextView>(R.id.tvZk2).visibility = View.GONE

                    }else{
                        // An unknown offer type shows no badges at all.
                        helper.getView<TextView>(R.id.tvZk1).visibility = View.GONE
                        helper.getView<TextView>(R.id.tvZk2).visibility = View.GONE
                        helper.getView<TextView>(R.id.tvSq1).visibility = View.GONE
                        helper.getView<TextView>(R.id.tvSq2).visibility = View.GONE
                    }
                    // The title is set only in card mode. Image mode hides the title without
                    // clearing its text.
                    helper.getView<TextView>(R.id.tvTopTitle).text =
                        item.model.ch6UR.title
                    // parseColor throws on an empty or malformed colour. That aborts the rest of
                    // the bind through the catch, leaving the subtitle, images and prices unset.
                    helper.getView<TextView>(R.id.tvTopTitle).setTextColor(
                        Color.parseColor(item.model.ch6UR.titleColor)
                    )

                    ///副标题--如果有图片显示图片，没有图片显示副标题
                    if (!TextUtils.isEmpty(item.model.ch6UR.icon)) {
                        // A non-empty icon wins over the subtitle text. Only one of the two is
                        // ever visible.
                        helper.getView<TextView>(R.id.tvSubTitle).visibility =
                            View.GONE
                        helper.getView<ImageView>(R.id.ivTopIcon).visibility =
                            View.VISIBLE
                        // The icon is loaded without rounding, unlike the product images.
                        ImageUtil.showPic(
                            context, item.model.ch6UR.icon,
                            helper.getView<ImageView>(R.id.ivTopIcon)
                        )
                    } else {
                        helper.getView<TextView>(R.id.tvSubTitle).visibility =
                            View.VISIBLE
                        helper.getView<ImageView>(R.id.ivTopIcon).visibility =
                            View.GONE

                        // subTitleColor is parsed only when there is no icon, so a bad subtitle
                        // colour fails binding only in this branch.
                        helper.getView<TextView>(R.id.tvSubTitle).text =
                            item.model.ch6UR.subTitle
                        helper.getView<TextView>(R.id.tvSubTitle).setTextColor(
                            Color.parseColor(item.model.ch6UR.subTitleColor)
                        )
                    }




                    //左图片
                    ImageUtil.showRoundPicBg(
                        context, item.model.ch6UR.goodsList[0].icon,
                        helper.getView(R.id.ivTopLeft), 6
                    )

                    //右图片
                    ImageUtil.showRoundPicBg(
                        context, item.model.ch6UR.goodsList[1].icon,
                        helper.getView(R.id.ivTopRight), 6
                    )

                    //左价格
                    helper.getView<TextView>(R.id.tvTopLeftMoney).text =
                        "¥" + item.model.ch6UR.goodsList[0].discountPrice

                    //右价格
                    helper.getView<TextView>(R.id.tvTopRightMoney).text =
                        "¥" + item.model.ch6UR.goodsList[1].discountPrice
                }


                //bottom 商品
                //下面的 只展示右侧的图片，不要任何商品展示
                if (TextUtils.equals(item.model.ch6LR.isCommon,"1")){
                    // The lower block repeats the upper block's logic on its own views: image mode
                    // through isCommon "1" on ch6LR, card mode otherwise.
                    helper.getView<LinearLayout>(R.id.llBottom).post {
                        ImageUtil.showRoundPicBg(
                            context, item.model.ch6LR.image,
                            helper.getView<View>(R.id.llBottom), 10
                        )
                    }

                    //右侧的打折 隐藏
                    helper.getView<TextView>(R.id.tvZk3).visibility = View.GONE
                    // As above, image mode hides every badge of the lower block.
                    helper.getView<TextView>(R.id.tvZk4).visibility = View.GONE
                    helper.getView<TextView>(R.id.tvSq3).visibility = View.GONE
                    helper.getView<TextView>(R.id.tvSq4).visibility = View.GONE

                    //右侧背景不显示
                    helper.getView<View>(R.id.viewBottomBg).visibility = View.GONE


                    //顶部的所有元素不显示
                    helper.getView<TextView>(R.id.tvBottomTitle).visibility = View.GONE

                    // Both subtitle forms of the lower block are hidden together, and the card
                    // branch restores one of them.
                    helper.getView<TextView>(R.id.tvSubTitle2).visibility =  View.GONE
                    helper.getView<ImageView>(R.id.ivBottomIcon).visibility = View.GONE

                    //左图片不显示
                    helper.getView<ImageView>(R.id.ivBottomLeft).visibility = View.GONE

                    //右图片不显示
                    helper.getView<ImageView>(R.id.ivBottomRight).visibility = View.GONE


                    //左价格
                    helper.getView<TextView>(R.id.tvBottomLeftMoney).visibility = View.GONE

                    //右价格
                    helper.getView<TextView>(R.id.tvBottomRightMoney).visibility =  View.GONE

                    //透明线不显示
                    helper.getView<View>(R.id.viewBottom).visibility =View.GONE
                }else{
                    //下面没有背景图片
                    helper.getView<TextView>(R.id.tvBottomTitle).visibility = View.VISIBLE

                    //左图片显示
                    helper.getView<ImageView>(R.id.ivBottomLeft).visibility = View.VISIBLE

                    //右图片显示
                    helper.getView<ImageView>(R.id.ivBottomRight).visibility = View.VISIBLE


                    //左价格
                    helper.getView<TextView>(R.id.tvBottomLeftMoney).visibility = View.VISIBLE

                    //右价格
                    helper.getView<TextView>(R.id.tvBottomRightMoney).visibility =  View.VISIBLE



                    //右侧背景显示
                    helper.getView<View>(R.id.viewBottomBg).visibility = View.VISIBLE

                    //透明线显示
                    helper.getView<View>(R.id.viewBottom).visibility =View.VISIBLE

                    // Same gradient rule as the upper block: tinted at the top and white from one
                    // third of the height down.
                    if (!TextUtils.isEmpty(item.themeAndSearchColor)){
                        val gradientDrawable = GradientDrawable(

                            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                                ImageUtil.applyAlphaToColorString(item.themeAndSearchColor,0.04f),

                                Color.parseColor("#FFFFFF"),
                                Color.parseColor("#FFFFFF"),
                                Color.parseColor("#FFFFFF")

                                )

                        )
                        // The radius is in pixels, the same as the upper block.
                        gradientDrawable.cornerRadius = 20f

                        helper.getView<LinearLayout>(R.id.llBottom).setBackground(gradientDrawable)
                    } else {
                        // Removes a background left from an earlier bind of this row.
                        helper.getView<LinearLayout>(R.id.llBottom).setBackground(null)
                    }

                    // Same offer rule as above: "1" means discount badges, "2" means save badges,
                    // anything else hides tvZk3, tvZk4, tvSq3 and tvSq4.
                    if (TextUtils.equals(item.model.ch6LR.specialOffersType,"1")){
                        // ch6LR.goodsList also needs at least two entries. Fewer throws, and the
                        // remaining lower-block views keep their old content.
                        if (!TextUtils.isEmpty(item.model.ch6LR.goodsList[0].discountNum)){
                            helper.getView<TextView>(R.id.tvZk3).visibility = View.VISIBLE
                            helper.getView<TextView>(R.id.tvZk3).text = item.model.ch6LR.goodsList[0].discountNum
                        }else{
                            helper.getView<TextView>(R.id.tvZk3).visibility = View.GONE
                        }
                        // The second product's badge is independent of the first.
                        if (!TextUtils.isEmpty(item.model.ch6LR.goodsList[1].discountNum)){
                            helper.getView<TextView>(R.id.tvZk4).visibility = View.VISIBLE
                            helper.getView<TextView>(R.id.tvZk4).text = item.model.ch6LR.goodsList[1].discountNum
                        }else{
                            helper.getView<TextView>(R.id.tvZk4).visibility = View.GONE
                        }
                        // Save badges are hidden in discount mode.
                        helper.getView<TextView>(R.id.tvSq3).visibility = View.GONE
                        helper.getView<TextView>(R.id.tvSq4).visibility = View.GONE


                    }else if (TextUtils.equals(item.model.ch6LR.specialOffersType,"2")){
                        // An empty save value hides only that badge.
                        if (!TextUtils.isEmpty(item.model.ch6LR.goodsList[0].save)){
                            helper.getView<TextView>(R.id.tvSq3).visibility = View.VISIBLE
                            helper.getView<TextView>(R.id.tvSq3).text = item.model.ch6LR.goodsList[0].save
                        }else{
                            helper.getView<TextView>(R.id.tvSq3).visibility = View.GONE
                        }
                        if (!TextUtils.isEmpty(item.model.ch6LR.goodsList[1].save)){
                            helper.getView<TextView>(R.id.tvSq4).visibility = View.VISIBLE
                            helper.getView<TextView>(R.id.tvSq4).text = item.model.ch6LR.goodsList[1].save
                        }else{
                            helper.getView<TextView>(R.id.tvSq4).visibility = View.GONE
                        }

                        // Discount badges are hidden in save mode.
                        helper.getView<TextView>(R.id.tvZk3).visibility = View.GONE
                        helper.getView<TextView>(R.id.tvZk4).visibility = View.GONE

                    }else{
                        // With no known offer type, all lower badges are hidden.
                        helper.getView<TextView>(R.id.tvZk3).visibility = View.GONE
                        helper.getView<TextView>(R.id.tvZk4).visibility = View.GONE
                        helper.getView<TextView>(R.id.tvSq3).visibility = View.GONE
                        helper.getView<TextView>(R.id.tvSq4).visibility = View.GONE
                    }
                    // The lower title is set only in card mode.
                    helper.getView<TextView>(R.id.tvBottomTitle).text =
                        item.model.ch6LR.title
                    // A malformed titleColor throws and skips the rest of the lower block.
                    helper.getView<TextView>(R.id.tvBottomTitle).setTextColor(
                        Color.parseColor(item.model.ch6LR.titleColor)
                    )

                    ///副标题--如果有图片显示图片，没有图片显示副标题
                    if (!TextUtils.isEmpty(item.model.ch6LR.icon)) {
                        // A non-empty icon replaces the second subtitle.
                        helper.getView<TextView>(R.id.tvSubTitle2).visibility =
                            View.GONE
                        helper.getView<ImageView>(R.id.ivBottomIcon).visibility =
                            View.VISIBLE
                        // The lower icon loads with the same plain loader as the upper icon.
                        ImageUtil.showPic(
                            context, item.model.ch6LR.icon,
                            helper.getView<ImageView>(R.id.ivBottomIcon)
                        )
                    } else {
                        helper.getView<TextView>(R.id.tvSubTitle2).visibility =
                            View.VISIBLE
                        helper.getView<ImageView>(R.id.ivBottomIcon).visibility =
                            View.GONE

                        // The subtitle text is written only when no icon is shown.
                        helper.getView<TextView>(R.id.tvSubTitle2).text =
                            item.model.ch6LR.subTitle
                        // subTitleColor must be a colour string that parseColor accepts, or the
                        // remaining lower views stay unbound.
                        helper.getView<TextView>(R.id.tvSubTitle2).setTextColor(
                            Color.parseColor(item.model.ch6LR.subTitleColor)
                        )
                    }




                    //左图片
                    ImageUtil.showRoundPicBg(
                        context, item.model.ch6LR.goodsList[0].icon,
                        helper.getView(R.id.ivBottomLeft), 6
                    )

                    //右图片
                    ImageUtil.showRoundPicBg(
                        context, item.model.ch6LR.goodsList[1].icon,
                        helper.getView(R.id.ivBottomRight), 6
                    )

                    //左价格
                    helper.getView<TextView>(R.id.tvBottomLeftMoney).text =
                        "¥" + item.model.ch6LR.goodsList[0].discountPrice

                    //右价格
                    helper.getView<TextView>(R.id.tvBottomRightMoney).text =
                        "¥" + item.model.ch6LR.goodsList[1].discountPrice
                }
            }


        } catch (e: Exception) {
            // Reporting runs in its own try, so a failure while reporting cannot escape convert.
            try {
                // The raw exception and its converted form are both passed on, so the handler
                // receives each.
                var exception = ExceptionHandle.handleException(e)
                // Both label strings name this layout, so reports from this row can be told apart
                // from other providers.
                BaseCrashHandler.getInstance().nethandleException(
                    "CH6有问题", "CH6有问题",
                    e,exception
                )
            } catch (e: Exception) {
                // A second exception is dropped here, so convert never throws to the adapter.
                e.toString()
            }
        }
    }
}
