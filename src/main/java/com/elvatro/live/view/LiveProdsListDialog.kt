/*
 * A bottom-sheet dialog that lists live-stream products, with an optional pinned product shown in
 * a header above the list. The host receives two callbacks. actionBlock gets 1 once the list
 * view's posted task runs and 0 on each load-more pull. clickBlock gets an action code (1 row tap,
 * 2 buy, 3 introduce) and the product it applies to. Results come back through setDataList,
 * finishRefresh, noGoodsData and noMoreData. setTopData can be called repeatedly, and a sequence
 * counter stops a slow image load from an earlier call from changing the header of a later one.
 */
package com.elvatro.live.view

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ext.default
import com.elvatro.common.ext.default_
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.setOnItemNoDoubleChildClickListener
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.MaxFlowLayout
import com.elvatro.common.widget.SmartRefreshLayout
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.image.GlideApp
import com.elvatro.live.R
import com.elvatro.live.adapter.LiveProdsItemAdapter
import com.elvatro.live.adapter.LiveProdsNewAdapter
import com.elvatro.live.entity.LiveProdNew

/**
 * liveId and extra are only forwarded to the initial setTopData(null, ...) call. The buy action
 * (code 2) is sent through clickBlock only when the product's stockStatus is not "2", both for
 * list rows and for the header.
 */
class LiveProdsListDialog(
    context: Context,
    themeResId: Int,
    liveId: String? = null,
    extra: String? = null,
    actionBlock: (Int) -> Unit,
    clickBlock: (action: Int,  data: LiveProdNew) -> Unit,
) : Dialog(context, themeResId) {

    /**
     * Nullable and used through safe calls, so finishRefresh, noGoodsData and noMoreData do
     * nothing while it is null.
     */
    private var smartRefreshLayout: SmartRefreshLayout? = null
    private lateinit var rvLiveProdsList: RecyclerView
    /**
     * The one backing list: the adapter is built on it and the child-click handler indexes it by
     * adapter position, so setDataList changes it in place instead of replacing the reference.
     */
    private val dataList = arrayListOf<LiveProdNew>()
    private lateinit var adapter: LiveProdsNewAdapter
    private lateinit var rlExplain: RelativeLayout
    private lateinit var totalTitle: TextView
    private lateinit var llEmptyDiaLiveProds: LinearLayout

    init {
        // The layout is inflated without a parent, so its root layout params are not applied; the
        // window size is set explicitly below instead.
        val contentView = View.inflate(context, R.layout.live_dialog_live_prods_new, null)
        setContentView(contentView)
        setCanceledOnTouchOutside(true)
        val window = window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.MaterialDialogSheetAnimation)
            // Full width, and 80% of the screen height truncated to an int, e.g. 2400 px tall
            // gives 1920 px.
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (context.resources.displayMetrics.heightPixels * 0.8).toInt()
            )
        }
        contentView.findViewById<TextView>(R.id.tvGoCart).setOnClickListener {
            ARouter.getInstance().build("/cart/CartActivity").navigation()
            ClickTracker.trackViewOnClick(it)
        }
        rlExplain = contentView.findViewById(R.id.rlExplain)
        totalTitle = contentView.findViewById(R.id.tvTotalDiaLiveProds)
        llEmptyDiaLiveProds = contentView.findViewById(R.id.llEmptyDiaLiveProds)
        // This runs after rlExplain is assigned just above, because with null setTopData calls
        // rlExplain.gone() and an unassigned lateinit would throw. The call starts the header
        // hidden.
        setTopData(null, liveId, extra)
        contentView.findViewById<TextView>(R.id.tvBuy).setOnClickListener {
            // Reads topData when the click happens, so it follows the latest setTopData. With no
            // header product it sends an empty LiveProdNew. The click is tracked even when the
            // callback is skipped.
            if (topData?.stockStatus != "2")
                clickBlock.invoke(2, topData ?: LiveProdNew())
            ClickTracker.trackViewOnClick(it)
        }
        smartRefreshLayout = contentView.findViewById(R.id.smartRefreshLayout)
        // Pull-to-refresh is turned off, but the refresh listener still ends any refresh state.
        // Load-more asks the host for the next page with code 0.
        smartRefreshLayout?.setEnableRefresh(false)
        smartRefreshLayout?.setOnRefreshListener {
            finishRefresh()
        }
        smartRefreshLayout?.setOnLoadMoreListener {
            actionBlock.invoke(0)
        }

        rvLiveProdsList = contentView.findViewById(R.id.rvDiaLiveProds)
        rvLiveProdsList.layoutManager = LinearLayoutManager(context)
        // Posting defers the initial request (code 1) until after this init block has finished, so
        // the adapter set below is attached before the host can deliver data.
        rvLiveProdsList.post {

            actionBlock.invoke(1)
        }
        adapter = LiveProdsNewAdapter(dataList)
        // The position indexes dataList directly, which holds because the adapter shares that
        // list. Child views with other ids are ignored.
        adapter.setOnItemNoDoubleChildClickListener { adapter, view, position ->
            val data = dataList[position]
            when (view.id) {
                R.id.llItem ->
                    clickBlock.invoke(1, data)
                R.id.tvBuy ->
                    if (data.stockStatus != "2")
                        clickBlock.invoke(2, data)
                R.id.tvIntroduceItemProdLive -> clickBlock.invoke(3, data)
            }
        }
        rvLiveProdsList.adapter = adapter
    }

    fun setDialogTitle(title: String) {
        totalTitle.text = title
    }

    /**
     * The product currently shown in the header. The header buy handler and the addText checks
     * read it.
     */
    private var topData : LiveProdNew? = null
    /**
     * Bumped on every setTopData call. Each Glide callback compares it with the value it captured
     * to see whether its call is still current.
     */
    private var topLoadSeq = 0
    fun setTopData(prodNew: LiveProdNew?, liveId: String?, extra: String?) {
        // Incremented before the null check, so clearing the header with null also stops a pending
        // tag load from the previous product.
        topLoadSeq++
        topData = prodNew
        if (prodNew != null) {
            // A non-empty addText replaces the buy button and price block with that text.
            if (!TextUtils.isEmpty(prodNew.addText)) {
                findViewById<TextView>(R.id.tvAddtext).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvAddtext).text = topData?.addText
                findViewById<TextView>(R.id.tvBuy).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rlPrice).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tvAddtext).visibility = View.GONE
                findViewById<TextView>(R.id.tvBuy).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rlPrice).visibility = View.VISIBLE
            }
            // When stockStatus is "2", the mask and tvPresell are shown and the buy button is
            // dimmed to 0.2 alpha. Its click handler also skips clickBlock in this case.
            if (topData?.stockStatus == "2") {
                findViewById<View>(R.id.viewMask).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvBuy).alpha = 0.2f
                findViewById<TextView>(R.id.tvPresell).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.viewMask).visibility = View.GONE
                findViewById<TextView>(R.id.tvBuy).alpha = 1f
                findViewById<TextView>(R.id.tvPresell).visibility = View.GONE
            }
            rlExplain.visible()
            // A new layout manager and adapter are installed on every call, replacing those from
            // the previous product.
            val rvTopGoods: RecyclerView = findViewById(R.id.rvTopGoods)
            rvTopGoods.layoutManager = LinearLayoutManager(context)
            val itemAdapter = LiveProdsItemAdapter(prodNew.goodsList)
            rvTopGoods.adapter = itemAdapter

            // Uses the prodNew and liveId captured for this call, not topData, to build the
            // goods-detail route for the tapped row.
            itemAdapter.setOnItemClickListener { adapter, view, position ->
                ARouter.getInstance().build("/goods/GoodsDetailsActivity")
                    .withString("goodsId", prodNew.goodsList[position].goodsId)
                    .withString("liveId", liveId)
                    .withString("traceId", prodNew.goodsList[position].traceId)
                    .navigation()
            }
            // These two listeners switch between the collapsed and expanded views of rvTopGoods.
            // They are reassigned on each call, so they refer to the current list. The
            // visibilities they set stay as they are across later setTopData calls.
            findViewById<TextView>(R.id.tvButtomName).setOnClickListener {
                findViewById<TextView>(R.id.tvButtomName).visibility = View.GONE
                findViewById<ImageView>(R.id.ivButtomRight).visibility = View.GONE
                rvTopGoods.visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rlShouqi).visibility = View.VISIBLE
                ClickTracker.trackViewOnClick(it)
            }
            findViewById<RelativeLayout>(R.id.rlShouqi).setOnClickListener {
                findViewById<TextView>(R.id.tvButtomName).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivButtomRight).visibility = View.VISIBLE
                rvTopGoods.visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rlShouqi).visibility = View.GONE
                ClickTracker.trackViewOnClick(it)
            }
            val tvGoodsPriceSpec = findViewById<TextView>(R.id.tvGoodsPriceSpec)
            // goodsType "1" takes the group layout: group name, group summary, original price in
            // the common_757575 style, seckill price in the common_f40f0f style, and the icon in
            // ivDynamicTag2. Every other value takes the single-goods layout.
            if (prodNew.goodsType == "1") {
                findViewById<TextView>(R.id.tvGoodsName).text =
                    prodNew.groupName.default_(" ")
                // Follows the addText rule above: with addText present, the group and seckill
                // price rows are hidden as well.
                if (!TextUtils.isEmpty(topData?.addText)) {
                    findViewById<LinearLayout>(R.id.llGroup).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.rlSeckill).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.llGroup).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.rlSeckill).visibility = View.VISIBLE
                }
                // Concatenates skSpeciesNum and skuNum into the fixed summary text.
                findViewById<TextView>(R.id.tvGroupMsg).text =
                    "组合商品共" + prodNew.skSpeciesNum + "种" + prodNew.skuNum + "件"
                findViewById<MaxFlowLayout>(R.id.flGoodsTag).visibility = View.GONE
                findViewById<TextView>(R.id.tvYuanjia).visibility = View.VISIBLE
                tvGoodsPriceSpec.visibility = View.GONE
                findViewById<ImageView>(R.id.ivDynamicTag).visibility = View.GONE
                findViewById<ImageView>(R.id.ivDynamicTag2).visibility = View.VISIBLE
                ImageUtil.showPic(
                    context, prodNew.promotionInfo.singleIcon.default(),
                    findViewById<ImageView>(R.id.ivDynamicTag2), 12.dp2px.toFloat()
                )
                findViewById<TextView>(R.id.tvGoodsPrice).text =
                    prodNew.groupOriginPrice.pricesSizeShow(
                        10,
                        14,
                        10,
                        R.color.common_757575,
                        R.color.common_757575,
                        R.color.common_757575,
                        true,
                        true,
                        true,
                    )
                findViewById<TextView>(R.id.tvSeckillGoodsPrice).text =
                    prodNew.groupSeckPrice.pricesSizeShow(
                        14,
                        16,
                        14,
                        R.color.common_f40f0f,
                        R.color.common_f40f0f,
                        R.color.common_f40f0f,
                        true,
                        true,
                        true,
                    )
                // The unit suffix is placed next to the seckill price, because tvGoodsPriceSpec is
                // hidden in this branch.
                findViewById<TextView>(R.id.tvSeckillGoodsPriceSpec).text =
                    "/" + prodNew.unitName
            } else {
                findViewById<TextView>(R.id.tvGoodsName).text =
                    prodNew.goodsName.default_(" ")
                findViewById<LinearLayout>(R.id.llGroup).visibility = View.GONE
                if (!TextUtils.isEmpty(topData?.addText)) {
                    // Tag icons follow the addText rule as well, hidden whenever addText is shown.
                    findViewById<MaxFlowLayout>(R.id.flGoodsTag).visibility = View.GONE
                } else {
                    findViewById<MaxFlowLayout>(R.id.flGoodsTag).visibility = View.VISIBLE
                }

                // Cleared first so that repeated calls do not add to earlier icons. One inflated
                // icon item is added for each bIcon entry.
                findViewById<MaxFlowLayout>(R.id.flGoodsTag).removeAllViews()
                if (prodNew.bIcon.isNotNullOrEmpty()) {
                    for (i in prodNew.bIcon.indices) {
                        val specView = View.inflate(context, R.layout.common_icon_item, null)
                        val ivIcon = specView.findViewById<ImageView>(R.id.ivIcon)
                        ImageUtil.showPic(
                            context,
                            prodNew.bIcon[i],
                            ivIcon,
                            14.dp2px.toFloat()
                        )
                        findViewById<MaxFlowLayout>(R.id.flGoodsTag).addView(specView)
                    }
                }
                findViewById<TextView>(R.id.tvYuanjia).visibility = View.GONE
                tvGoodsPriceSpec.visibility = View.VISIBLE
                // The shown price is discountPrice when it is non-empty, otherwise the first
                // salesPrice entry, otherwise an empty string.
                if (!TextUtils.isEmpty(prodNew.discountPrice)) {
                    findViewById<TextView>(R.id.tvGoodsPrice).text =
                        prodNew.discountPrice.pricesSizeShow(
                            14,
                            16,
                            14,
                            R.color.common_f40f0f,
                            R.color.common_f40f0f,
                            R.color.common_f40f0f,
                            true,
                            true,
                            true,
                        )
                } else {
                    findViewById<TextView>(R.id.tvGoodsPrice).text = if(prodNew.salesPrice.isNotNullOrEmpty())
                        prodNew.salesPrice[0].price.pricesSizeShow(
                            14,
                            16,
                            14,
                            R.color.common_f40f0f,
                            R.color.common_f40f0f,
                            R.color.common_f40f0f,
                            true,
                            true,
                            true,
                        ) else ""
                }
                tvGoodsPriceSpec.text = "/" + prodNew.unitName
                findViewById<RelativeLayout>(R.id.rlSeckill).visibility = View.GONE

                // The single-goods layout uses ivDynamicTag and hides ivDynamicTag2, the reverse
                // of the group branch.
                findViewById<ImageView>(R.id.ivDynamicTag).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivDynamicTag2).visibility = View.GONE
                ImageUtil.showPic(
                    context, prodNew.promotionInfo.singleIcon.default(),
                    findViewById<ImageView>(R.id.ivDynamicTag), 12.dp2px.toFloat()
                )
            }
            // Glide decodes the drawable asynchronously, and the tag is prepended to the name only
            // once the bitmap arrives. A later call resets the name text, and a tag from an
            // earlier call is dropped.
            if (TextUtils.equals(prodNew.goodsType, "1")) {
                // Example: setTopData(A) captures 1 and starts loading. setTopData(B) raises the
                // counter to 2. When A's bitmap arrives, 1 does not equal 2 and the callback
                // returns.
                val loadSeq = topLoadSeq
                GlideApp.with(context)
                    .asBitmap()
                    .dontAnimate()
                    .load(R.drawable.common_group_seckill)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?,
                        ) {
                            if (loadSeq != topLoadSeq) return
                            // The width keeps the bitmap's aspect ratio at a height of 14 dp. For
                            // an 84×28 bitmap the scale is 3; if 14.dp2px is 42 px, the width is
                            // 126 px.
                            val scale: Float =
                                resource.width.toFloat() / resource.height.toFloat()
                            val targetHeight = 14
                            val targetWidth: Float = scale * targetHeight.dp2px
                            val seckillType = TagConfig(Type.TEXT_IMAGE)
                            seckillType.setImageBitmap(resource)
                            seckillType.drawableZoomType = 1
                            seckillType.imageHeight = targetHeight.dp2px
                            seckillType.imageWidth = targetWidth.toInt()
                            seckillType.textMarginImage = 2.dp2px
                            // Position 0 places the tag before the name text set earlier in this
                            // call.
                            seckillType.position = 0
                            findViewById<TextView>(R.id.tvGoodsName).addTag(seckillType)
                        }
                    })
            }

            // The header images and the sortId label are set for both goods types.
            ImageUtil.showRoundPic(context, prodNew.icon.default(), findViewById<ImageView>(R.id.ivExplain), 8)
            ImageUtil.showRoundPic(context, prodNew.goodsIconBanner.default(), findViewById<ImageView>(R.id.ivFw), 8)
            findViewById<TextView>(R.id.tvNumber).text = prodNew.sortId
        } else {
            // Only the container is hidden. Its child views keep the previous product's contents
            // until the next non-null call.
            rlExplain.gone()
        }
    }

    /**
     * Replaces the list contents and hands the same list instance to the adapter. An empty list
     * swaps the RecyclerView for the empty-state view.
     */
    fun setDataList(list: List<LiveProdNew>) {
        dataList.clear()
        dataList.addAll(list)
        adapter.setList(dataList)
        if (dataList.isNotNullOrEmpty()) {
            llEmptyDiaLiveProds.gone()
            rvLiveProdsList.visible()
        } else {
            rvLiveProdsList.gone()
            llEmptyDiaLiveProds.visible()
        }
    }

    /**
     * Ends both the refresh and the load-more indicators, since the same method serves as the
     * refresh listener.
     */
    fun finishRefresh() {
        smartRefreshLayout?.finishRefresh()
        smartRefreshLayout?.finishLoadMore()
    }

    fun noGoodsData() {
        // Ends the load-more indicator and marks the layout as having no more data.
        smartRefreshLayout?.finishLoadMoreWithNoMoreData()
    }

    fun noMoreData() {
        // Passes false to the layout's setNoMoreData.
        smartRefreshLayout?.setNoMoreData(false)
    }

    /**
     * Exposes the product list RecyclerView to the host.
     */
    fun getListRv() = rvLiveProdsList

}
