package com.elvatro.goods

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.adapter.Viewpager2FragmentStateAdapter
import com.elvatro.common.dialog.bean.GoodsDetailBean
import com.elvatro.common.dialog.dialog.NotarizeOrderManage
import com.elvatro.common.dialog.fullToBuyDialog.FullToBuyDialog
import com.elvatro.common.entity.GoodsAccessoryEntity
import com.elvatro.common.entity.SkuItem
import com.elvatro.common.entity.SkuItems
import com.elvatro.common.entity.im.CardGoodsMessage
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.copyToClipboard
import com.elvatro.common.ext.default
import com.elvatro.common.ext.default_
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.ext.getPermissions
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.invisible
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.pricesDetailSizeShow
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.setDrawablesIcon
import com.elvatro.common.ext.setOnItemNoDoubleChildClickListener
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.setTextColorEx
import com.elvatro.common.ext.visible
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.qtrack.PidParam.pid_cnt
import com.elvatro.common.util.Base64Util
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.CustomGuideOverlay
import com.elvatro.common.util.DateUtil
import com.elvatro.common.util.GoodsWebDialog
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.util.SpannableStringHelper
import com.elvatro.common.viewmodel.WebViewModel
import com.elvatro.common.widget.loading.LoadingDialogManager
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.PopupFullWindowImpl
import com.elvatro.common.widget.popup.PopupWindowHelper
import com.elvatro.common.widget.tagtextview.TextStyleModel
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.common.widget.tagtextview.showDifferentTextColor
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.ext.loadingDelay
import com.elvatro.core.image.GlideApp
import com.elvatro.core.util.CalcUtil
import com.elvatro.core.util.JsonUtil
import com.elvatro.core.util.ToastUtils
import com.elvatro.goods.adapter.GoodsAttrsDialogAdapter
import com.elvatro.goods.adapter.GoodsVerticalAttrsDecoration
import com.elvatro.goods.databinding.GoodsActivityGoodsDetailsBinding
import com.elvatro.goods.databinding.GoodsDialogCouponBinding
import com.elvatro.goods.databinding.GoodsDialogOptBinding
import com.elvatro.goods.databinding.GoodsIncludeGoodsDetailsAccessoryItemBinding
import com.elvatro.goods.databinding.GoodsIncludeGoodsDetailsStoreItemBinding
import com.elvatro.goods.entity.ShopListBean
import com.elvatro.goods.entity.ShortUriBean
import com.elvatro.goods.viewmodel.GoodsDetailsViewModel
import com.elvatro.library_multiple_layout.bean.goods.GoodsCouponObtainBean
import com.elvatro.library_multiple_layout.recommendgoods.SearchRecommendGoods
import com.google.gson.Gson
import com.quick.qt.analytics.QtTrackAgent
import com.quick.qt.analytics.autotrack.ClickTracker
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Route(path = "/goods/GoodsDetailsActivity")
class GoodsDetailsActivity : ElvaTroMVVMActivity<GoodsActivityGoodsDetailsBinding, GoodsDetailsViewModel>() {

    /**
     * 商品ID
     */
    @Autowired
    @JvmField
    var goodsId = ""
    /**
     * Passed to the SKU dialog and the "sdp_add_cart" events unchanged.
     */
    @Autowired
    @JvmField
    var traceId = ""
    /**
     * 直播间ID
     */
    @Autowired
    @JvmField
    var liveId = ""
    /**
     * Sent unchanged as the external_share_open page parameter in initialize; nothing else in the
     * class reads it.
     */
    @Autowired
    @JvmField
    var fromWX = ""
    /**
     * Arrives Base64-encoded; initialize decodes it in place when it is non-empty, keeps the raw
     * value if decoding throws, and then reports it as from_share_user_id.
     */
    @Autowired
    @JvmField
    var fromId = ""

    /**
     * Holds the collected state used only to pick the title collect icon. initTitleView sets it
     * from goodsDetailsBean.isCollected and the collect/uncollect observers flip it; the collect
     * click handler itself decides between collect and uncollect from
     * goodsDetailsBean.isCollected, not from this field.
     */
    var isCollect = false
    /**
     * Last vertical offset of svGoodsDetails, stored by the scroll listener and compared with the
     * banner's bottom edge by initTitleView and the collect observers to choose between the two
     * title icon sets.
     */
    var scrollY = 0

    /**
     * Target of the brand rebate bar tap, copied from brandRebateBar in the detail observer; stays
     * empty when the bar is hidden.
     */
    private var jumpUrl: String = ""
    /**
     * Decides how viewBg opens jumpUrl: "2" opens a full-screen web dialog, while "1", the default
     * "0" and any other value go through jumpHanlder.
     */
    private var openMethod: String = "0"

    /**
     * Created on the first tap of the full-enjoy bar, which is its only caller.
     */
    private val fullToBuyDialog by lazy {
        FullToBuyDialog(this)
    }

    /**
     * Renders recommendation goods into rvRecommend; created in initialize and given the full
     * recommendList each time recommendBeanListLiveData emits.
     */
    var searchRecommendGoods: SearchRecommendGoods? = null

    /**
     * 点击viewBg打开的网页弹窗
     */
    var webDialog: GoodsWebDialog? = null
    /**
     * Each web dialog is kept in a field so a tap on its row while an earlier one is still showing
     * dismisses that one before a new dialog is built.
     */
    var deliverDialog: GoodsWebDialog? = null
    var serviceDialog: GoodsWebDialog? = null
    var freightDialog: GoodsWebDialog? = null

    var code = 1
    /**
     * Inflated once and shared by popupWindowCoupon; clickMoreCouponView sets its RecyclerView
     * adapter and the two close handlers.
     */
    private val goodsDialogCouponBinding: GoodsDialogCouponBinding by lazy {
        GoodsDialogCouponBinding.inflate(layoutInflater)
    }

    /**
     * Full-screen popup that holds the coupon list; backaction closes it before the page itself
     * handles back.
     */
    private val popupWindowCoupon: PopupFullWindowImpl by lazy {
        PopupFullWindowImpl(
            this,
            goodsDialogCouponBinding
        )
    }

    /**
     * Set only to true, by initTitleView when the main media contain a video or a picture. When
     * both are true the picture/video tab group replaces the page counter, both at load and while
     * scrolling.
     */
    var hasVideo = false
    var hasImage = false
    /**
     * Gates the delayed exposure events in the touch-release listener; set by initAccessoryView
     * and initStoreRecommendView according to whether their block is shown.
     */
    var hasAccessory = false
    var hasStoreRecommended = false
    /**
     * Obtained from this activity's ViewModelProvider in initialize, so it shares the activity's
     * lifecycle.
     */
    var webViewModel: WebViewModel? = null
    /**
     * Kept so a later banner rebuild can unregister the previous callback before registering a new
     * one; without it every detail reload would add another page listener updating the same
     * labels.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * The running flash-sale countdown. initPriceView cancels it before rebuilding prices and
     * onDestroy cancels it on exit, so no old timer keeps writing to the countdown label.
     */
    private var seckillCountDownTimer: CountDownTimer? = null


    /**
     * Called by the base activity to set up the page. A loading dialog is shown here and hidden by
     * the detail observer once all sections are bound. Analytics page parameters are filled before
     * any request, then four view-model requests start, observers are registered, and the scroll,
     * touch and click handlers are attached.
     */
    public override fun initialize(savedInstanceState: Bundle?) {
        LoadingDialogManager.showLoadingDialog(this)
        setStatusBarHeight(binding.viewStatusBar)
        // qtPageCode and qtPageParams belong to the base activity; the keys set here tag every
        // analytics record sent from this page.
        qtPageCode = PageEnum.sku_details_page.toString()
        qtPageParams.put("sku_id", goodsId)
        qtPageParams.put("trace_id", traceId)
        qtPageParams.put("live_room_id", liveId)
        qtPageParams.put("external_share_open", fromWX)

        // A malformed Base64 value only prints the stack trace, so fromId keeps its raw routed
        // string and the page still loads.
        try {
            if (!TextUtils.isEmpty(fromId))
                fromId = Base64Util.decode(fromId)
        }catch (e: Exception){
            e.printStackTrace()
        }
        qtPageParams.put("from_share_user_id", fromId)


        // The search box and title divider start hidden; the scroll listener shows them once the
        // page scrolls past the banner.
        binding.groupSearch.gone()
        binding.ivGoodsDetailsTitleLine.gone()

        //埋点
        setGoodsDetailJson("",goodsId)

        // The view model is given goodsId and traceId before the four requests below are started.
        viewModel.goodsId = goodsId
        viewModel.traceId = traceId
        viewModel.getGoodsDetails()
        viewModel.getGoodsRanking()
        viewModel.getGoodsAccessory()
        viewModel.getGoodsStoreRecommend()

        // SearchRecommendGoods is bound to rvRecommend here; load-more asks the view model for the
        // next page with false, and the result arrives through recommendBeanListLiveData.
        searchRecommendGoods = SearchRecommendGoods().apply { init(binding.rvRecommend) }
        binding.smartRecommend.setOnLoadMoreListener { viewModel.getRecommend(false) }
        webViewModel = ViewModelProvider(this).get(WebViewModel::class.java)

        // Registers observers only; it does not start any request itself.
        createObserver()

        // Sticky subscription, so the cart badge receives the last cart count posted on the bus
        // even if it was posted before this page opened. A value that is not an integer is dropped
        // by the empty catch and the badge keeps its previous number.
        cartSkuNumObserver = (LiveDataBus.onSticky<String>("global-event://cartSkuNum") {
            try {
                binding.imvGoodsDetailsBottomCart.setNumText(it.toInt())
            } catch (e: Exception) {
            }
        })
        // Recomputes the title bar on every scroll step with the banner's bottom edge as the
        // threshold. Example: banner bottom at 800 px and scrollY 801 give a white bar, the dark
        // icon set, the search box, the divider and the return-to-top button; scrollY 800 keeps
        // the transparent bar, the _new icon set, and hides the search box, divider and button.
        binding.svGoodsDetails.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            this.scrollY = scrollY
            // With both videos and pictures in the banner, the picture/video tabs show while
            // scrollY is below the banner bottom and the page counter takes over from the bottom
            // onwards.
            if (hasVideo && hasImage) {
                binding.groupGoodsDetailsTitleSelect.visible(scrollY < binding.vpGoodsDetailsBanner.bottom)
                binding.tvGoodsDetailsBannerPage.visible(scrollY >= binding.vpGoodsDetailsBanner.bottom)
            }
            binding.ivGoodsDetailsReturnTop.visible(scrollY > binding.vpGoodsDetailsBanner.bottom)
            binding.groupSearch.visible(scrollY > binding.vpGoodsDetailsBanner.bottom)
            binding.ivGoodsDetailsTitleLine.visible(scrollY > binding.vpGoodsDetailsBanner.bottom)
            if (scrollY > binding.vpGoodsDetailsBanner.bottom) {
                binding.ivGoodsDetailsTitleBg.setBackgroundColor(Color.parseColor("#FFFFFF"))
            } else {
                binding.ivGoodsDetailsTitleBg.setBackgroundColor(Color.parseColor("#00000000"))
            }
            if (scrollY > binding.vpGoodsDetailsBanner.bottom) {
                binding.ivGoodsDetailsTitleBack.setImageResource(R.drawable.common_icon_arrow_left_bg_white)
                binding.ivGoodsShare.setImageResource(R.drawable.common_icon_popup_share)
                binding.ivGoodsDetailsTitleOpt.setImageResource(R.drawable.common_icon_opt_bg_white)
                // The collect icon depends on both isCollect and the scroll threshold, so the same
                // four-way choice also appears in initTitleView and in the collect and uncollect
                // observers.
                if (isCollect) {
                    binding.ivGoodsDetailsTitleCollect.setImageResource(R.drawable.common_icon_collect_bg_red)
                } else {
                    binding.ivGoodsDetailsTitleCollect.setImageResource(R.drawable.common_icon_collect_bg_white)
                }
            } else {
                binding.ivGoodsDetailsTitleBack.setImageResource(R.drawable.common_icon_arrow_left_bg_white_new)
                binding.ivGoodsShare.setImageResource(R.drawable.common_icon_popup_share_new)
                binding.ivGoodsDetailsTitleOpt.setImageResource(R.drawable.common_icon_opt_bg_white_new)
                if (isCollect) {
                    binding.ivGoodsDetailsTitleCollect.setImageResource(R.drawable.common_icon_collect_bg_red_new)
                } else {
                    binding.ivGoodsDetailsTitleCollect.setImageResource(R.drawable.common_icon_collect_bg_white_new)
                }
            }
        })

        // Each block gets its own handler and pending runnable so each one is debounced on its
        // own: every release cancels that block's pending check and posts a new one 200 ms later,
        // so only a pause after the last release records an exposure.
        val accessoryExposureHandler = Handler()
        var accessoryExposureRunnable: Runnable? = null
        val storeExposureHandler = Handler()
        var storeExposureRunnable: Runnable? = null
        // Runs on every touch release over the scroll container; block positions are read when the
        // runnable fires, 200 ms after the release, not at release time.
        binding.csl.setOnMotionEventActionUpListener {

            // hasAccessory is false until initAccessoryView shows the block, so no accessory
            // exposure is checked before the data arrives.
            if (hasAccessory) {
                if (accessoryExposureRunnable != null) {
                    accessoryExposureHandler.removeCallbacks(accessoryExposureRunnable!!)
                }

                accessoryExposureRunnable = Runnable {
                    // The block counts as seen when less than a quarter of it has scrolled off the
                    // top and more than five eighths of its height lies above the screen's bottom
                    // edge. Example: top 1000, height 400, bottom 1400 and screen height 1920 need
                    // scrollY below 1300 and scrollY + 1920 above 1250, so any scrollY from 0 to
                    // 1299 records the event.
                    val scrollY: Int =
                        binding.svGoodsDetails.scrollY //滚动距离
                    val blockBottom: Int =
                        binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.root.bottom //获取模块下边缘距顶部距离

                    val blockTop: Int =
                        binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.root.top //获取模块距离顶部距离
                    val blockHeight: Int =
                        binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.root.height //获取模块自身的高度
                    //LinearLayout.getTop()（获取上边缘距顶部的距离）和LinearLayout.getBottom()（获取下边缘距顶部的距离）
                    //屏幕高度CalcUtil.getScreenHeight()
                    if (scrollY < (blockBottom - (blockHeight / 4)) && (scrollY + CalcUtil.getScreenHeight()) > (blockTop + (blockHeight * 5 / 8))) {
                        val map = HashMap<String, Any?>()
                        map["pid_url"] = QTPidUrl
                        map["pid_pre"] = QTPidPre
                        //sku曝光数量：满8个取8个，满4个取4个，否则取全部
                        var skuAmount = viewModel.goodsAccessoryList.size
                        // The exposure count is cut down to whole rows of four: 9 items report 8,
                        // 6 report 4, 3 report all 3.
                        if (skuAmount >= 8)
                            skuAmount = 8
                        else if (skuAmount >= 4)
                            skuAmount = 4

                        val list = ArrayList<SkuItem>()
                        // pid_id is the zero-based grid position, the same index the accessory
                        // click passes to pid_cnt.
                        for (i in 0 until skuAmount) {
                            val item = SkuItem()
                            item.sku_id = viewModel.goodsAccessoryList[i].skuId.toString()
                            item.trace_id = viewModel.goodsAccessoryList[i].traceId
                            item.pid_id = i
                            list.add(item)
                        }
                        // Gson turns the list into a JSON string, so sku_list is sent as text
                        // rather than as a nested object.
                        val skuList: String = Gson().toJson(list)


                        map["sku_list"] = skuList
                        QtTrackAgent.onEventObject(
                            mContext,
                            "sdp_sku_recommend_exp",
                            map,
                            PageEnum.sku_details_page.toString()
                        )

                    }
                }
                // The !! is safe here because the runnable was assigned just above.
                accessoryExposureHandler.postDelayed(accessoryExposureRunnable!!, 200)
            }
            if (hasStoreRecommended) {
                if (storeExposureRunnable != null) {
                    storeExposureHandler.removeCallbacks(storeExposureRunnable!!)
                }
                storeExposureRunnable = Runnable {
                    // Same visibility rule as the accessory block: less than a quarter scrolled
                    // off the top and more than five eighths above the screen's bottom edge.
                    val scrollY: Int = binding.svGoodsDetails.scrollY
                    val blockBottom: Int =  binding.includeGoodsDetailsInfoStore.root.bottom
                    val blockTop: Int = binding.includeGoodsDetailsInfoStore.root.top
                    val blockHeight: Int = binding.includeGoodsDetailsInfoStore.root.height

                    //LinearLayout.getTop()（获取上边缘距顶部的距离）和LinearLayout.getBottom()（获取下边缘距顶部的距离）
                    //屏幕高度CalcUtil.getScreenHeight()

                    if ((scrollY < (blockBottom - (blockHeight / 4))) && (scrollY + CalcUtil.getScreenHeight()) > (blockTop + (blockHeight * 5 / 8))){
                       val list = ArrayList<String>()
                        // Only the first three store goods are reported, matching the three item
                        // slots initStoreRecommendView fills.
                        viewModel.goodsStoreRecommendEntity.goodsInfo.forEachIndexed { index, info ->
                            if (index < 3)
                                list.add(info.skuId.toString())
                        }

                        val listShop = ArrayList<ShopListBean>()
                        val shopListBean = ShopListBean()
                        shopListBean.shop_code = viewModel.goodsDetailsBean.storeCode
                        // trace_id comes from the first store item, or an empty string when the
                        // list is empty.
                        shopListBean.trace_id = viewModel.goodsStoreRecommendEntity.goodsInfo.getOrNull(0)?.traceId ?: ""
                        shopListBean.sku_list = Gson().toJson(list)

                        listShop.add(shopListBean)

                        val map = HashMap<String, Any>()
                        map["pid_url"] = QTPidUrl
                        map["pid_pre"] = QTPidPre
                        map["shop_list"] = Gson().toJson(listShop)
                        QtTrackAgent.onEventObject(
                            this,
                            "sdp_shop_exp",
                            map,
                            PageEnum.sku_details_page.toString()
                        )
                    }
                }
                storeExposureHandler.postDelayed(storeExposureRunnable!!, 200)
            }
            // Recommendation exposure is handed to loadingDelay with 200 and a
            // GoodsDetailsInitializeRecommendExposure built from this activity; no earlier one is
            // removed here, so each release schedules its own.
            loadingDelay(200, GoodsDetailsInitializeRecommendExposure(this))
        }

        // Scrolls csl back to the top and hides the scrolled-state chrome directly instead of
        // waiting for the scroll listener to do it.
        binding.ivGoodsDetailsReturnTop.clickNoRepeat {
            binding.csl.scrollTo(0, 0)
            binding.groupSearch.gone()
            binding.ivGoodsDetailsTitleLine.gone()
            binding.ivGoodsDetailsTitleBg.setBackgroundColor(Color.parseColor("#00000000"))
        }
        binding.searchViewGoods.clickNoRepeat(action = GoodsDetailsInitializeOpenSearch)
        // Only openMethod "2" behaves differently; "1" and every other value call jumpHanlder with
        // the same jumpUrl.
        binding.viewBg.setOnClickListener {
            when (openMethod) {
                "1" -> {
                    jumpHanlder(jumpUrl, this)
                }
                "2" -> {
                    // A dialog that is still showing is dismissed first so web dialogs do not
                    // stack; a new GoodsWebDialog is built on every tap.
                    if (webDialog != null && webDialog!!.isShowing) {
                        webDialog?.dismiss()
                    }
                    webDialog =
                        GoodsWebDialog(
                            this,
                            R.style.main_Dialog_Fullscreen,
                            jumpUrl
                        )
                    webDialog?.showDialog()
                }
                else -> {
                    jumpHanlder(jumpUrl, this)
                }
            }
        }

        // getShort(1) runs before the share sheet opens, and any open more-options popup is
        // dismissed so the share sheet does not sit under it.
        binding.ivGoodsShare.setOnClickListener {
            getShort(1)
            viewModel.goodsDialogOptDialog?.dismiss()

            BaseDialog.showShareDialog(
                this,
                callback = GoodsDetailsInitializePopupCallback(),
                onConfirm = GoodsDetailsInitializeShareToWeChat(this)
            )
        }
        // The share guide shows once: the cached flag is saved right after the overlay is shown,
        // so later visits skip it even if the user never tapped it.
        if (!CacheUtil.loadGoodsDetailGuideTip()) {
            guideTip()
            CacheUtil.saveGoodsDetailGuideTip(true)
        }

        // Opens the full-to-buy dialog only when the detail has an equity card with a saleId; with
        // either missing the tap does nothing.
        binding.llGoodsDetailsFullEnjoyBg.clickNoRepeat {
            viewModel.goodsDetailsBean.equityCard?.saleId?.let { fullToBuyDialog.showListData(it,0) }
        }

        // Copies this page's pid values into the view model at the end of setup so the view model
        // holds the same pid_url and pid_pre as the page.
        viewModel.QTPidUrl = getQTPidUrl()
        viewModel.QTPidPre = getQTPidPre()
    }

    /**
     * Sends one sdp_rec_sku_exp event for the current recommendListExposure batch and then clears
     * isFirstRecommend. An empty or null batch sends nothing and leaves isFirstRecommend as it
     * was. The recommendation observer calls it after each non-refresh load.
     */
    fun recommendGoodsExposure() {
        if (viewModel.recommendListExposure.isNotNullOrEmpty()) {
            val skuItems = arrayListOf<SkuItems>()
            // Each item carries its index inside this batch and the view model's current
            // recommendPage, so the same index can repeat across pages.
            viewModel.recommendListExposure.forEachIndexed { index, goodsInfo ->
                skuItems.add(SkuItems(goodsInfo.skuId, goodsInfo.traceId, index, viewModel.recommendPage))
            }
            val params: HashMap<String, Any> = HashMap()
            params["pid_url"] = getQTPidUrl()
            params["pid_pre"] = getQTPidPre()
            params["sku_list"] = Gson().toJson(skuItems) as Any
            QtTrackAgent.onEventObject(mContext, "sdp_rec_sku_exp", params,
                    PageEnum.sku_details_page.toString()
            )
            viewModel.isFirstRecommend = false
        }
    }


    /**
     * Registers every LiveData observer for the page. Most payloads are Booleans telling whether a
     * request succeeded; the data itself is read from view-model fields, not from the payload.
     */
    fun createObserver() {
        // Runs on every detail emission, success or not. Only the brand rebate bar checks the
        // Boolean; every section is rebuilt from goodsDetailsBean each time, which is why the init
        // methods hide or clear their views before filling them.
        viewModel.goodsDetailsLiveData.observe(this) {
            // A traceId passed in the route wins; when none was passed, the one from the detail
            // response is adopted and handed back to the view model.
            if (TextUtils.isEmpty(traceId)) {
                traceId = viewModel.goodsDetailsBean.traceId
                viewModel.traceId = traceId
            }

            // QTPageParams only gains brand_code when the response has one; an earlier value is
            // not removed on reload.
            if (viewModel.goodsDetailsBean.brandCode.isNotNullOrEmpty()) {
                QTPageParams["brand_code"] = viewModel.goodsDetailsBean.brandCode
            }

            // The rebate bar needs a successful load plus both a left image and content text; if
            // any of the three is missing the whole group is hidden.
            if (it && !TextUtils.isEmpty(viewModel.goodsDetailsBean.brandRebateBar.leftImage) && !TextUtils.isEmpty(viewModel.goodsDetailsBean.brandRebateBar.content)) {
                binding.groupBrandDetail.visibility = View.VISIBLE
                ImageUtil.showPic(this, viewModel.goodsDetailsBean.brandRebateBar.leftImage, binding.ivBrandName)

                val bgDrawable = resources.getDrawable(R.drawable.common_bg_4dp_eef5ff)
                // The background colour falls back to #EEF5FF when the response has none; a
                // malformed colour string makes Color.parseColor throw.
                ImageUtil.showRoundPicColor(this,
                    bgDrawable,
                    binding.viewBg, 4,
                    Color.parseColor(if (!TextUtils.isEmpty(viewModel.goodsDetailsBean.brandRebateBar.backgroundColor)) viewModel.goodsDetailsBean.brandRebateBar.backgroundColor else "#EEF5FF")
                )
                // Content is parsed as HTML, so tags in the response text style the label.
                binding.tvBrandDetailContent.text = Html.fromHtml(viewModel.goodsDetailsBean.brandRebateBar.content)

                jumpUrl = viewModel.goodsDetailsBean.brandRebateBar.jumpUrl
                openMethod = viewModel.goodsDetailsBean.brandRebateBar.openMethod

            } else binding.groupBrandDetail.visibility = View.GONE
            // initTitleView runs before initBannerView so that firstIndexPic, firstIndexVideo and
            // the has* flags are set when the banner page callback reads them.
            initTitleView()

            initBottomView()
            initBannerView()
            initIconView()
            initFullEnjoyView()
            initTagView()
            initGoodsName()
            initDepositView()
            initSkuView()

            initAttrView()
            initVideoView()
            initPicListView()
            initBrandView()
            initPriceView()

            // Hides the loading dialog shown in initialize once every section is bound, then
            // builds the share payload.
            LoadingDialogManager.hideLoadingDialog()
            initShortUri(viewModel.goodsDetailsBean)

        }
        // Ranking, accessory and store data arrive through separate requests, so these sections
        // can fill in before or after the main detail.
        viewModel.goodsRankingEntityLiveData.observe(this) {
            if (it) initRankingView()
        }

        viewModel.goodsAccessoryListLiveData.observe(this) {
            if (it) initAccessoryView()
        }

        viewModel.goodsStoreRecommendEntityLiveData.observe(this) {
            if (it) initStoreRecommendView()
        }

        // Only a true value changes isCollect and the icon, and the icon follows the same scroll
        // threshold as the scroll listener; a false value leaves both unchanged.
        viewModel.goodsCollectLiveData.observe(this) {
            if (it) {
                ToastUtils.showToast(this, "收藏成功")
                isCollect = true
                if (scrollY > binding.vpGoodsDetailsBanner.bottom) binding.ivGoodsDetailsTitleCollect.setImageResource(R.drawable.common_icon_collect_bg_red)
                else binding.ivGoodsDetailsTitleCollect.setImageResource(R.drawable.common_icon_collect_bg_red_new)
            }

        }

        // Mirror of the collect observer: a success clears isCollect and shows the white icon for
        // the current scroll position.
        viewModel.goodsUnCollectLiveData.observe(this) {
            if (it) {
                ToastUtils.showToast(this, "取消收藏成功")
                isCollect = false
                if (scrollY > binding.vpGoodsDetailsBanner.bottom) binding.ivGoodsDetailsTitleCollect.setImageResource(R.drawable.common_icon_collect_bg_white)
                else binding.ivGoodsDetailsTitleCollect.setImageResource(R.drawable.common_icon_collect_bg_white_new)
            }
        }

        // Ends the list's refresh or load-more state: a first empty page only finishes refresh;
        // otherwise a refresh finishes refresh, a load with no more data switches load-more to its
        // no-more-data state, and any other load finishes load-more. The whole list is then set
        // again, and exposure is sent only for load-more pages.
        viewModel.recommendBeanListLiveData.observe(this) {
            if (!it.isFirstEmpty) {
                if (it.isRefresh) binding.smartRecommend.finishRefresh()
                else if (!it.hasMore) binding.smartRecommend.finishLoadMoreWithNoMoreData()
                else binding.smartRecommend.finishLoadMore()
            } else {
                binding.smartRecommend.finishRefresh()
            }
            searchRecommendGoods?.setData(viewModel.recommendList, this,
                    viewModel.skuDialog, "detail",
                    getQTPidUrl(), getQTPidPre()
            )
            if (!it.isRefresh) recommendGoodsExposure()
        }

    }
    /**
     * Inflates the guide bubble and anchors it to ivGoodsShare with offsets of -192 dp and -10 dp.
     * Both the button in the bubble and the overlay's own callback remove the overlay from its
     * parent.
     */
    fun guideTip(){
        // Declared before the listeners so both lambdas can refer to the view that
        // CustomGuideOverlay.show returns.
        var overlay:View? = null
        val guideView = layoutInflater.inflate(R.layout.common_guide_tip,null)
        guideView.findViewById<TextView>(R.id.tvKnow).setOnClickListener {
            overlay?.apply {
                (parent as? ViewGroup)?.removeView(this)
            }
            ClickTracker.trackViewOnClick(it)
        }
        overlay = CustomGuideOverlay.show(
            this,
            R.id.ivGoodsShare,
            guideView,-192.dp2px,-10.dp2px
        ) {
            overlay?.apply {
                (parent as? ViewGroup)?.removeView(this)
            }
        }

    }

    /**
     * Builds the share payload from the loaded detail and passes it as JSON with skuId to
     * setGoodsDetailJson, replacing the empty payload set in initialize. Reading salesPrice[0]
     * throws on an empty list; the catch then prints the trace and the earlier payload stays in
     * place.
     */
    private fun initShortUri(goodsDetailBean: GoodsDetailBean) {
        try {
            val shortUriBean = ShortUriBean(
                CacheUtil.transform(goodsDetailBean.salesPrice[0].price),
                goodsDetailBean.details,
                goodsDetailBean.goodsName,
                goodsDetailBean.icon,
                goodsDetailBean.id,
                goodsDetailBean.productProperties,
                goodsDetailBean.skuCode,
                goodsDetailBean.skuId,
                goodsDetailBean.unitName,
                CacheUtil.loadUserId(),
                goodsDetailBean.main,
                goodsDetailBean.model ?: ""
            )
            setGoodsDetailJson(JsonUtil.toJson(shortUriBean), goodsDetailBean.skuId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets up the bottom bar: the official notice, the store or brand entry chosen by salesMode,
     * and the action button chosen by addText and buyStatus. A non-empty addText takes precedence
     * over buyStatus and always shows the contact-sales label.
     */
    private fun initBottomView() {
        //官方提示
        if (TextUtils.isEmpty(viewModel.goodsDetailsBean.rgOfficialNotice)) {
            // The notice's close button only hides the group for this session; the next detail
            // emission shows it again if the notice text is still present.
            binding.groupGoodsDetailsTips.gone()
        } else {
            binding.groupGoodsDetailsTips.visible()
            binding.tvGoodsDetailsTipsContent.text = viewModel.goodsDetailsBean.rgOfficialNotice
            binding.ivGoodsDetailsTipsClose.clickNoRepeat {
                binding.groupGoodsDetailsTips.gone()
            }
        }

        //入驻店铺
        if (viewModel.goodsDetailsBean.salesMode != 7) {
            // salesMode 7 is the only value that shows the store and store-service entries; every
            // other value hides them and shows the brand entry when brandCode is set.
            binding.imvGoodsDetailsBottomStore.gone()
            binding.imvGoodsDetailsBottomStoreService.gone()
            //自营的商品有品牌馆则显示入口，没有不显示
            if (viewModel.goodsDetailsBean.brandCode.isNotNullOrEmpty()) {
                //自营品牌馆
                binding.imvGoodsDetailsBottomBrand.visible()
                binding.imvGoodsDetailsBottomBrand.clickNoRepeat {
                    jumpHanlder(viewModel.goodsDetailsBean.brandFestUrl, this)
                    // The brand event's pid_cnt passes brandCode and skuId; the same event name is
                    // used by the brand area in initBrandView.
                    QtTrackAgent.onEventObject(this,
                        "sdp_brand_pavilion_clk",
                        hashMapOf(
                            "pid_url" to QTPidUrl,
                            "pid_pre" to QTPidPre,
                            "clk_type" to "品牌",
                            "brand_code" to viewModel.goodsDetailsBean.brandCode,
                            "pid_cnt" to PidParam.pid_cnt(
                                this,
                                PageEnum.sku_details_page.toString(),
                                "商品详情页",
                                viewModel.goodsDetailsBean.brandCode,
                                0,
                                0,
                                viewModel.goodsDetailsBean.skuId
                            )
                        ),
                        PageEnum.sku_details_page.toString())
                }
            } else {
                binding.imvGoodsDetailsBottomBrand.gone()
            }
        } else {
            //入住店铺
            binding.imvGoodsDetailsBottomStore.clickNoRepeat {
                //店铺首页
                ARouter.getInstance().build("/shop/ShopMainOuterActivity")
                    .withInt("index", 0)
                    .withString("storeCode", viewModel.goodsDetailsBean.storeCode)
                    .navigation()
                // The shop click event passes storeCode and skuId to pid_cnt, unlike the
                // enter-shop link in the store block, which passes 0 as the last argument.
                QtTrackAgent.onEventObject(this,
                    "sdp_shop_clk",
                    hashMapOf(
                        "pid_url" to QTPidUrl,
                        "pid_pre" to QTPidPre,
                        "clk_type" to "店铺",
                        "shop_code" to viewModel.goodsDetailsBean.storeCode,
                        "pid_cnt" to PidParam.pid_cnt(
                            this,
                            PageEnum.sku_details_page.toString(),
                            "商品详情页",
                            viewModel.goodsDetailsBean.storeCode,
                            0,
                            0,
                            viewModel.goodsDetailsBean.skuId
                        )
                    ), PageEnum.sku_details_page.toString())
            }
            binding.imvGoodsDetailsBottomStore.visible()
            binding.imvGoodsDetailsBottomStoreService.visible()
            //联系客服
            binding.imvGoodsDetailsBottomStoreService.clickNoRepeat {
                // The store name comes from goodsStoreRecommendEntity, which is filled by a
                // request separate from the detail request.
                goToChat(viewModel.goodsDetailsBean.storeCode,
                    viewModel.goodsStoreRecommendEntity.storeInfo.storeName,
                    3,
                    getCardGoodsMessage())
            }
        }
        //购物车
        binding.imvGoodsDetailsBottomCart.clickNoRepeat {
        }

        // With addText set, only the contact-sales label shows; cart, buy and pre-buy are removed
        // and the replenish group is made invisible, so it keeps its space.
        if (!TextUtils.isEmpty(viewModel.goodsDetailsBean.addText)) {
            //加入购物车指明
            binding.tvGoodsDetailsBottomUnshelveCenter.text = "请联系销售开通权限"
            binding.tvGoodsDetailsBottomUnshelveCenter.visible()
            binding.tvGoodsDetailsBottomCartCenter.gone()
            binding.groupGoodsDetailsInfoBottomBuyRight.gone()
            binding.groupGoodsDetailsInfoBottomPrebuyRight.gone()
            binding.groupGoodsDetailsInfoBottomReplenishRight.invisible()
        } else {
            // Each listed buyStatus shows one action: offShell the off-shelf label, normal the
            // cart button, preSell the pre-buy group, replenishment the replenish group, buyNow
            // the buy group with its minimum quantity. The replenish group is set invisible rather
            // than gone in the other branches, so it still takes up its space.
            when (viewModel.goodsDetailsBean.buyStatus) {
                "offShell" -> {//下架
                    binding.tvGoodsDetailsBottomUnshelveCenter.text = "已下架"
                    binding.tvGoodsDetailsBottomUnshelveCenter.visible()
                    binding.tvGoodsDetailsBottomCartCenter.gone()
                    binding.groupGoodsDetailsInfoBottomBuyRight.gone()
                    binding.groupGoodsDetailsInfoBottomPrebuyRight.gone()
                    binding.groupGoodsDetailsInfoBottomReplenishRight.invisible()
                }
                "normal" -> {//正常
                    binding.tvGoodsDetailsBottomUnshelveCenter.gone()
                    binding.tvGoodsDetailsBottomCartCenter.visible()
                    // Presell goods recolour the cart button; a later reload with another
                    // promotion type does not restore the original background here.
                    if (viewModel.goodsDetailsBean.promotioninfo.promotionType == "PRESELL_DISCOUNTS") {
                        binding.tvGoodsDetailsBottomCartCenter.setBackgroundResource(R.drawable.common_bg_corners_20dp_solid_ffdb7e)
                        binding.tvGoodsDetailsBottomCartCenter.setTextColor(Color.parseColor(("#684300")))
                    }
                    binding.groupGoodsDetailsInfoBottomBuyRight.gone()
                    binding.groupGoodsDetailsInfoBottomPrebuyRight.gone()
                    binding.groupGoodsDetailsInfoBottomReplenishRight.invisible()
                }
                "preSell" -> {//可预售
                    binding.tvGoodsDetailsBottomUnshelveCenter.gone()
                    binding.tvGoodsDetailsBottomCartCenter.gone()
                    binding.groupGoodsDetailsInfoBottomBuyRight.gone()
                    binding.groupGoodsDetailsInfoBottomPrebuyRight.visible()
                    binding.groupGoodsDetailsInfoBottomReplenishRight.invisible()
                }
                "replenishment" -> {//建议补货
                    binding.tvGoodsDetailsBottomUnshelveCenter.gone()
                    binding.tvGoodsDetailsBottomCartCenter.gone()
                    binding.groupGoodsDetailsInfoBottomBuyRight.gone()
                    binding.groupGoodsDetailsInfoBottomPrebuyRight.gone()
                    binding.groupGoodsDetailsInfoBottomReplenishRight.visible()
                }
                "buyNow" -> {//现货抢购
                    binding.tvGoodsDetailsBottomUnshelveCenter.gone()
                    binding.tvGoodsDetailsBottomCartCenter.gone()
                    binding.groupGoodsDetailsInfoBottomBuyRight.visible()
                    binding.groupGoodsDetailsInfoBottomPrebuyRight.gone()
                    binding.groupGoodsDetailsInfoBottomReplenishRight.invisible()
                    // Example: minOrderQuantity 5 and unitName "箱" give "5箱起售".
                    binding.tvGoodsDetailsBottomBuyRightBottom.text = "${viewModel.goodsDetailsBean.minOrderQuantity}${viewModel.goodsDetailsBean.unitName}起售"
                }
                else -> {
                    //其他
                    binding.tvGoodsDetailsBottomUnshelveCenter.visible()
                }
            }

            //限购的对应按钮管控不能点击
            if (!TextUtils.isEmpty(viewModel.goodsDetailsBean.restrictSale)
                && TextUtils.equals(viewModel.goodsDetailsBean.restrictSale, "1")
            ) {
                // restrictSale "1" greys both cart buttons, and a touch listener that returns true
                // consumes every touch, so their click handlers never run.
                binding.tvGoodsDetailsBottomCartCenter.setBackgroundResource(R.drawable.common_bg_corners_20dp_solid_c4c4c4)
                binding.tvGoodsDetailsBottomCartCenter.setTextColor(Color.WHITE)
                binding.tvGoodsDetailsBottomCartCenter.setOnTouchListener { p0, p1 -> true }
                binding.tvGoodsDetailsBottomCartLeft.setBackgroundResource(R.drawable.common_bg_corners_left_22dp_solid_c4c4c4)
                binding.tvGoodsDetailsBottomCartLeft.setTextColor(Color.WHITE)
                binding.tvGoodsDetailsBottomCartLeft.setOnTouchListener { p0, p1 -> true }
            }
        }

        //加入购物车指明
        binding.tvGoodsDetailsBottomUnshelveCenter.clickNoRepeat {

        }

        //加入购物车
        binding.tvGoodsDetailsBottomCartCenter.clickNoRepeat {
            // Cart, buy-now and pre-buy taps all open the shared SKU dialog with this page's
            // traceId, liveId and a pid_cnt built from goodsDetailsBean.skuId; all of its
            // callbacks are empty here.
            viewModel.skuDialog.openSkuDialog(
                this,
                viewModel.goodsDetailsBean.isMultSpecs,
                viewModel.goodsDetailsBean.skuId,
                "detail",
                traceId = traceId,
                liveId = liveId,
                pidCnt = PidParam.pid_cnt(
                    this,
                    PageEnum.sku_details_page.toString(),
                    "商品详情页",
                    0,
                    0,
                    0,
                    viewModel.goodsDetailsBean.skuId
                ),
                storeCode = "", h5EventCode = "", recommendedSku = "", brandCode = "",
                homeParam = listOf(), animIn = null, animOut = null,
                callback = GoodsDetailsInitializePopupCallback(),
                onConfirm = {
                },
                onTotalSku = {}, onSelectSkuId = {},
                onCancel = {
                }
            ).show()

            // The event's sku_id and pid_cnt use the routed goodsId, while the dialog above is
            // given goodsDetailsBean.skuId.
            QtTrackAgent.onEventObject(mContext,
                "sdp_add_cart",
                hashMapOf(
                    "pid_url" to QTPidUrl,
                    "pid_pre" to QTPidPre,

                    "sku_id" to goodsId,
                    "trace_id" to traceId,

                    "pid_cnt" to PidParam.pid_cnt(
                        this,
                        PageEnum.sku_details_page.toString(),
                        "商品详情页",
                        0,
                        0,
                        0,
                        goodsId
                    ),
                    "live_room_id" to liveId,
                ), PageEnum.sku_details_page.toString())
        }
        //立即购买
        binding.tvGoodsDetailsBottomCartLeft.clickNoRepeat {
            // Same dialog and event as the cart button; the two handlers differ only in which view
            // triggers them.
            viewModel.skuDialog.openSkuDialog(
                this,
                viewModel.goodsDetailsBean.isMultSpecs,
                viewModel.goodsDetailsBean.skuId,
                "detail",
                traceId = traceId,
                liveId = liveId,
                pidCnt = PidParam.pid_cnt(
                    this,
                    PageEnum.sku_details_page.toString(),
                    "商品详情页",
                    0,
                    0,
                    0,
                    viewModel.goodsDetailsBean.skuId
                ),
                storeCode = "", h5EventCode = "", recommendedSku = "", brandCode = "",
                homeParam = listOf(), animIn = null, animOut = null,
                callback = GoodsDetailsInitializePopupCallback(),
                onConfirm = {
                },
                onTotalSku = {}, onSelectSkuId = {},
                onCancel = {
                }
            ).show()

            QtTrackAgent.onEventObject(mContext,
                "sdp_add_cart",
                hashMapOf(
                    "pid_url" to QTPidUrl,
                    "pid_pre" to QTPidPre,

                    "sku_id" to goodsId,
                    "trace_id" to traceId,

                    "pid_cnt" to PidParam.pid_cnt(
                        this,
                        PageEnum.sku_details_page.toString(),
                        "商品详情页",
                        0,
                        0,
                        0,
                        goodsId
                    ),
                    "live_room_id" to liveId,
                ), PageEnum.sku_details_page.toString())
        }
        //立即购买
        binding.groupGoodsDetailsInfoBottomBuyRight.clickNoRepeat {
            // The buy-now group only shows a toast; it opens no dialog and sends no event.
            ToastUtils.showToast(this, "立即购买")
        }

        //预购
        binding.groupGoodsDetailsInfoBottomPrebuyRight.clickNoRepeat {
            // Pre-buy opens the same SKU dialog and sends the same sdp_add_cart event as the cart
            // button.
            viewModel.skuDialog.openSkuDialog(
                this,
                viewModel.goodsDetailsBean.isMultSpecs,
                viewModel.goodsDetailsBean.skuId,
                "detail",
                traceId = traceId,
                liveId = liveId,
                pidCnt = PidParam.pid_cnt(
                    this,
                    PageEnum.sku_details_page.toString(),
                    "商品详情页",
                    0,
                    0,
                    0,
                    viewModel.goodsDetailsBean.skuId
                ),
                storeCode = "", h5EventCode = "", recommendedSku = "", brandCode = "",
                homeParam = listOf(), animIn = null, animOut = null,
                callback = GoodsDetailsInitializePopupCallback(),
                onConfirm = {
                },
                onTotalSku = {}, onSelectSkuId = {},
                onCancel = {
                }
            ).show()

            QtTrackAgent.onEventObject(mContext,
                "sdp_add_cart",
                hashMapOf(
                    "pid_url" to QTPidUrl,
                    "pid_pre" to QTPidPre,

                    "sku_id" to goodsId,
                    "trace_id" to traceId,

                    "pid_cnt" to PidParam.pid_cnt(
                        this,
                        PageEnum.sku_details_page.toString(),
                        "商品详情页",
                        0,
                        0,
                        0,
                        goodsId
                    ),
                    "live_room_id" to liveId,
                ), PageEnum.sku_details_page.toString())
        }
        //建议补货
        binding.groupGoodsDetailsInfoBottomReplenishRight.clickNoRepeat {
        }
    }

    // 商品详情图列表
    private fun initPicListView() {
        // Rebuilds the detail picture list. A null or empty description hides the group and
        // returns before old rows are cleared; otherwise each entry gets an inflated row whose
        // image is sized to the screen width minus 20 dp and opens zoom on tap.
        val description = viewModel.goodsDetailsBean?.details?.description

        if (description.isNullOrEmpty()) {
            binding.groupGoodsDetailsInfoPicList.gone()
            return
        }

        // Old rows are removed first because every detail emission calls this again, and the rows
        // would otherwise be appended twice.
        binding.llGoodsDetailsInfoPicList.removeAllViews()
        viewModel.goodsDetailsBean?.details?.description?.forEachIndexed { index, description ->
            val view = View.inflate(
                this,
                R.layout.goods_view_pic_list,
                null
            )
            val url = description.url
            // Example: screen width 1080 px and 20 dp equal to 60 px give a target width of 1020.
            ImageUtil.showPicDrawableWidth(
                this,
                url,
                view.findViewById(R.id.ivViewPicList),
                (CalcUtil.getScreenWidth() - 20.dp2px).toFloat()
            )

            binding.llGoodsDetailsInfoPicList.addView(view)

            view.clickNoRepeat {
                // GoodsDetailsActivityInitPicListViewZoomClick(description) returns a function
                // that is then invoked with the tapped view.
                GoodsDetailsActivityInitPicListViewZoomClick(description)(it)
            }
        }

        binding.groupGoodsDetailsInfoPicList.visible()
    }

    // 门店分组
    private fun initStoreRecommendView() {
        // Hides the block and clears hasStoreRecommended when the store has no name or no goods;
        // otherwise fills up to three fixed item slots and the store header and sets the flag that
        // enables store exposure.
        if (TextUtils.isEmpty(viewModel.goodsStoreRecommendEntity.storeInfo.storeName)) {
            binding.includeGoodsDetailsInfoStore.root.gone()
            hasStoreRecommended = false
        } else {
            // logo
            ElvaTroApi.imageApi.showCirclePic(
                this,
                viewModel.goodsStoreRecommendEntity.storeInfo.logo,
                binding.includeGoodsDetailsInfoStore.ivGoodsDetailsInfoStoreTitlePic,
                R.drawable.common_icon_store_default,
                R.drawable.common_icon_store_default,
                R.drawable.common_icon_store_default
            )

            if (viewModel.goodsStoreRecommendEntity.goodsInfo.isNullOrEmpty()) {
                binding.includeGoodsDetailsInfoStore.root.gone()
                hasStoreRecommended = false
            } else {
                binding.includeGoodsDetailsInfoStore.root.visible()
                hasStoreRecommended = true
                // 商品列表
                val storeGoodsList = arrayListOf<GoodsIncludeGoodsDetailsStoreItemBinding>()
                // The three item bindings are addressed by goods index, so the index <= 2 check
                // below keeps the loop inside this list.
                storeGoodsList.add(binding.includeGoodsDetailsInfoStore.includeGoodsDetailsStore1)
                storeGoodsList.add(binding.includeGoodsDetailsInfoStore.includeGoodsDetailsStore2)
                storeGoodsList.add(binding.includeGoodsDetailsInfoStore.includeGoodsDetailsStore3)
                viewModel.goodsStoreRecommendEntity.goodsInfo.forEachIndexed { index, goodsInfo ->
                    // 只需要显示前3个
                    if (index <= 2) {
                        // 主图
                        ElvaTroApi.imageApi.showRoundPic(
                            this,
                            goodsInfo.icon,
                            storeGoodsList[index].ivItemGoodsDetailsStoreMainPic,
                            4
                        )
                        // 名称
                        storeGoodsList[index].tvItemGoodsDetailsStoreName.text =
                            goodsInfo.goodsName
                        // 价格
                        val priceStr = SpannableStringHelper(this)
                        // A non-empty discountPrice is shown in place of the first sales price.
                        // Example: discountPrice "8.5" and unit "瓶" give the currency sign with
                        // 8.5 at size 13, then "/瓶" at size 10; with an empty discountPrice,
                        // salesPrice[0] is read, which throws on an empty list.
                        if (TextUtils.isEmpty(goodsInfo.discountPrice)) {
                            priceStr.append("\uffe5${goodsInfo.salesPrice[0].price}", 13)
                                .append("/${goodsInfo.unitName}", 10)
                        } else {
                            priceStr.append("\uffe5${goodsInfo.discountPrice}", 13)
                                .append("/${goodsInfo.unitName}", 10)
                        }
                        // 有附加文案时以文案代替价格显示
                        if (goodsInfo.addText.isNotNullOrEmpty()) {
                            // Extra text replaces the price for that item, so only one of the two
                            // labels is visible.
                            storeGoodsList[index].tvAddText.visible()
                            storeGoodsList[index].tvItemGoodsDetailsStorePrice.gone()
                            storeGoodsList[index].tvAddText.text = goodsInfo.addText
                        } else {
                            storeGoodsList[index].tvItemGoodsDetailsStorePrice.visible()
                            storeGoodsList[index].tvAddText.gone()
                            storeGoodsList[index].tvItemGoodsDetailsStorePrice.text =
                                priceStr.build()
                        }

                        // 商品点击
                        storeGoodsList[index].root.clickNoRepeat {
                            // GoodsDetailsInitStoreRecommendGoodsClick builds a function from the
                            // item, this activity and its slot index, and it is called with the
                            // tapped view.
                            GoodsDetailsInitStoreRecommendGoodsClick(goodsInfo, this@GoodsDetailsActivity, index)(it)
                        }
                    }
                }

                // 营业状态
                binding.includeGoodsDetailsInfoStore.tvGoodsDetailsInfoStoreTitleRealTime.visible(
                    TextUtils.equals(viewModel.goodsStoreRecommendEntity.storeInfo.showStatus, "CLOSE")
                )

                // 营业时间
                binding.includeGoodsDetailsInfoStore.tvGoodsDetailsInfoStoreTitleBusinessTime.visible(
                    TextUtils.equals(viewModel.goodsStoreRecommendEntity.storeInfo.showStatus, "CLOSE")
                )
                // The open-status label, the business-time label and its divider show only when
                // showStatus is "CLOSE"; an empty business date then hides both labels again.
                binding.includeGoodsDetailsInfoStore.viewGoodsDetailsInfoStoreTitleBusinessTime.visible(
                    TextUtils.equals(viewModel.goodsStoreRecommendEntity.storeInfo.showStatus, "CLOSE")
                )
                // A missing close entry or business date gives an empty string, which goes to the
                // hide branch below.
                val openTime = viewModel.goodsStoreRecommendEntity.storeInfo?.close?.businessDate ?: ""
                // 开门时间
                if (TextUtils.isEmpty(openTime)) {
                    binding.includeGoodsDetailsInfoStore.tvGoodsDetailsInfoStoreTitleRealTime.gone()
                    binding.includeGoodsDetailsInfoStore.tvGoodsDetailsInfoStoreTitleBusinessTime.gone()
                } else {
                    binding.includeGoodsDetailsInfoStore.tvGoodsDetailsInfoStoreTitleRealTime.text =
                        openTime
                }

                // 进店
                binding.includeGoodsDetailsInfoStore.tvGoodsDetailsInfoStoreTitleInto.clickNoRepeat {
                    // The enter-shop link routes to the shop screen with index 0 and logs
                    // sdp_shop_clk with clk_type 进店 and a pid_cnt whose last argument is 0.
                    ARouter.getInstance().build("/shop/ShopMainOuterActivity").withInt("index", 0)
                        .withString("storeCode", viewModel.goodsDetailsBean.storeCode).navigation()
                    val dataMap: MutableMap<String, Any> = HashMap()
                    val pid_url: String = getQTPidUrl()
                    val pid_pre: String = getQTPidPre()
                    dataMap.put("pid_url", pid_url)
                    dataMap.put("pid_pre", pid_pre)
                    dataMap.put("clk_type", "进店")
                    dataMap.put("shop_code", viewModel.goodsDetailsBean.storeCode)
                    val pid_cnt: String = PidParam.pid_cnt(
                        this,
                        PageEnum.sku_details_page.toString(),
                        "商品详情页",
                        viewModel.goodsDetailsBean.storeCode,
                        0,
                        0,
                        0
                    )
                    dataMap.put("pid_cnt", pid_cnt)
                    QtTrackAgent.onEventObject(
                        this,
                        "sdp_shop_clk",
                        dataMap,
                        PageEnum.sku_details_page.toString()
                    )
                }

                // 门店名称
                binding.includeGoodsDetailsInfoStore.tvGoodsDetailsInfoStoreTitleName.text =
                    viewModel.goodsStoreRecommendEntity.storeInfo.storeName
            }
        }
    }

    // 视频
    private fun initVideoView() {
        // A null details or an empty video list hides the video group; otherwise only videos[0] is
        // played.
        if (viewModel.goodsDetailsBean.details?.videos.isNullOrEmpty()) {
            binding.groupGoodsDetailsInfoVideo.gone()
        } else {
            // 不显示控件
            binding.videoGoodsDetailsInfoVideo.setControlView(false)
            // The !! cannot fail here because the empty check above also treats a null details as
            // empty.
            binding.videoGoodsDetailsInfoVideo.start(
                viewModel.goodsDetailsBean.details!!.videos[0].url, false
            )
            binding.groupGoodsDetailsInfoVideo.visible()
            // The download label is hidden whenever a video is shown.
            binding.tvGoodsDetailsInfoVideoDownload.gone()
        }
    }


    /**
     * Fills up to eight accessory slots and sets slot visibility by list size. Below four items
     * the unused first-row slots become invisible, so the row keeps its width, and the second-row
     * slots are gone. More than eight items show all slots and a change control that requests the
     * list again.
     */
    private fun initAccessoryView() {
        if (viewModel.goodsAccessoryList.isNotNullOrEmpty()) {
            hasAccessory = true
            binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.root.visible()
            // The change control is hidden first; only the over-eight branch below shows it again.
            binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.groupGoodsDetailsInfoAccessoryChange.gone()
            val accessorys = mutableListOf<GoodsIncludeGoodsDetailsAccessoryItemBinding>()
            accessorys.add(binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory1)
            accessorys.add(binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory2)
            accessorys.add(binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory3)
            accessorys.add(binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory4)
            accessorys.add(binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory5)
            accessorys.add(binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory6)
            accessorys.add(binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory7)
            accessorys.add(binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory8)
            // mapIndexed is used here only for its side effects; its result is discarded, and
            // items past index 7 are skipped.
            viewModel.goodsAccessoryList.mapIndexed { index, goodsAccessoryEntity ->
                if (index <= 7) {
                    // An empty or null icon falls back to the default goods drawable instead of
                    // loading an empty URL.
                    ElvaTroApi.getImageApi().showRoundPic(
                        this,
                        if (goodsAccessoryEntity.icon.isNullOrEmpty()) R.drawable.common_ic_goods_def else goodsAccessoryEntity.icon,
                        accessorys[index].ivItemGoodsDetailsAccessoryMainPic, 4
                    )
                    val priceStr = SpannableStringHelper(this)
                    // The unit suffix is added only when unitName is present. Example:
                    // discountPrice empty, salesPrice[0].price "12" and unit "个" give "¥12/个";
                    // with no unit the label is just "¥12".
                    if (TextUtils.isEmpty(goodsAccessoryEntity.discountPrice)) {
                        priceStr.append("¥${goodsAccessoryEntity.salesPrice[0].price}", 13)
                        if (!goodsAccessoryEntity.unitName.isNullOrEmpty()) {
                            priceStr.append("/${goodsAccessoryEntity.unitName}", 10)
                        }
                    } else {
                        priceStr.append("¥${goodsAccessoryEntity.discountPrice}", 13)
                        if (!goodsAccessoryEntity.unitName.isNullOrEmpty()) {
                            priceStr.append("/${goodsAccessoryEntity.unitName}", 10)
                        }
                    }
                    accessorys[index].tvItemGoodsDetailsAccessoryPrice.text = priceStr.build()

                    // 配件点击事件
                    accessorys[index].root.clickNoRepeat {
                        val maps: MutableMap<String, Any?> = HashMap()
                        maps["pid_url"] = QTPidUrl
                        maps["pid_pre"] = QTPidPre
                        maps["trace_id"] = goodsAccessoryEntity.traceId
                        maps["sku_id"] = goodsAccessoryEntity.skuId
                        // pid_cnt receives the accessory's skuId as text, "virtual004", 0 and the
                        // slot index, so each tap is tied to its grid position.
                        maps["pid_cnt"] = PidParam.pid_cnt(
                            mContext,
                            PageEnum.sku_details_page.toString(),
                            goodsAccessoryEntity.skuId.toString(),
                            "virtual004",
                            0,
                            index,
                            goodsAccessoryEntity.skuId
                        )
                        QtTrackAgent.onEventObject(
                            mContext,
                            "sdp_sku_recommend_clk",
                            maps,
                            PageEnum.sku_details_page.toString()
                        )
                        // Opens another instance of this activity for the accessory, passing its
                        // skuId and traceId as route strings.
                        ARouter.getInstance()
                            .build("/goods/GoodsDetailsActivity")
                            .withString("goodsId", goodsAccessoryEntity.skuId.toString())
                            .withString("traceId", goodsAccessoryEntity.traceId.toString())
                            .navigation()
                    }

                }
            }
            // Example: 3 items give slots 1 to 3 visible, slot 4 invisible and slots 5 to 8 gone.
            when (viewModel.goodsAccessoryList.size) {
                8 -> {
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory1.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory2.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory3.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory4.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory5.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory6.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory7.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory8.root.visible()
                }
                7 -> {
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory1.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory2.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory3.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory4.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory5.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory6.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory7.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory8.root.gone()
                }
                6 -> {
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory1.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory2.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory3.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory4.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory5.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory6.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory7.root.gone()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory8.root.gone()
                }
                5 -> {
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory1.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory2.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory3.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory4.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory5.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory6.root.gone()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory7.root.gone()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory8.root.gone()
                }
                4 -> {
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory1.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory2.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory3.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory4.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory5.root.gone()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory6.root.gone()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory7.root.gone()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory8.root.gone()
                }
                3 -> {
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory1.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory2.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory3.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory4.root.invisible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory5.root.gone()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory6.root.gone()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory7.root.gone()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory8.root.gone()
                }
                2 -> {
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory1.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory2.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory3.root.invisible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory4.root.invisible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory5.root.gone()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory6.root.gone()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory7.root.gone()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory8.root.gone()
                }
                1 -> {
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory1.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory2.root.invisible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory3.root.invisible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory4.root.invisible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory5.root.gone()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory6.root.gone()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory7.root.gone()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory8.root.gone()
                }
                else -> {
                    // Sizes above eight land here; zero never reaches this when, because the outer
                    // check sends an empty list to the else branch.
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory1.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory2.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory3.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory4.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory5.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory6.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory7.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory8.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.tvGoodsDetailsInfoAccessoryChange.clickNoRepeat {
                        viewModel.getGoodsAccessory()
                    }
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.groupGoodsDetailsInfoAccessoryChange.visible()
                }
            }
        } else {
            hasAccessory = false
            binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.root.gone()
        }
    }

    /**
     * Shows the SKU code, with copy on either the code or the copy button, and lists
     * productProperties in a vertical RecyclerView. A new adapter is set on each call, while the
     * decoration is added only when none exists, so reloads do not stack extra spacing.
     */
    private fun initAttrView() {
        if (viewModel.goodsDetailsBean.productProperties.isNotNullOrEmpty()) {
            binding.includeGoodsDetailsAttribute.root.visible()
            binding.includeGoodsDetailsAttribute.tvGoodsDetailsInfoAttrSku.text =
                "SKU:" + viewModel.goodsDetailsBean.skuCode
            binding.includeGoodsDetailsAttribute.tvGoodsDetailsInfoAttrSkuCopy.clickNoRepeat {
                copyToClipboard(viewModel.goodsDetailsBean.skuCode)
                ToastUtils.showToast(this, "复制成功")
            }
            binding.includeGoodsDetailsAttribute.tvGoodsDetailsInfoAttrSku.clickNoRepeat {
                copyToClipboard(viewModel.goodsDetailsBean.skuCode)
                ToastUtils.showToast(this, "复制成功")
            }
            binding.includeGoodsDetailsAttribute.rvAttrs.layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.includeGoodsDetailsAttribute.rvAttrs.adapter =
                GoodsAttrsDialogAdapter(viewModel.goodsDetailsBean.productProperties.toMutableList())
            if (binding.includeGoodsDetailsAttribute.rvAttrs.itemDecorationCount == 0) {
                binding.includeGoodsDetailsAttribute.rvAttrs.addItemDecoration(GoodsVerticalAttrsDecoration())
            }
        } else {
            binding.includeGoodsDetailsAttribute.root.gone()
        }
    }

    /**
     * Hides the ranking group and shows it again only when rankingName is non-empty; the text,
     * image and click handler are set in both cases.
     */
    private fun initRankingView() {
        binding.groupGoodsDetailsInfoRanking.gone()
        val rankingName = viewModel.goodsRankingEntity.rankingName
        if (!TextUtils.isEmpty(rankingName)) {
            binding.groupGoodsDetailsInfoRanking.visible()
        }
        binding.tvGoodsDetailsInfoRankingContent.text = rankingName
        ElvaTroApi.imageApi.showPic(
            this,
            viewModel.goodsRankingEntity.image,
            binding.ivGoodsDetailsInfoRankingTag,
            20.dp2px
        )
        binding.viewGoodsDetailsInfoRankingBg.clickNoRepeat {
            val resource = viewModel.goodsRankingEntity.resource
            try {
                // Any exception from jumpHanlder on the ranking resource is swallowed, so a bad
                // resource makes the tap do nothing.
                resource.jumpHanlder(this)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The deposit process shows only for PRESELL_DISCOUNTS goods with empty addText; in every
     * other case the group is hidden.
     */
    private fun initDepositView() {
        if (viewModel.goodsDetailsBean.promotioninfo.promotionType == "PRESELL_DISCOUNTS"
            && viewModel.goodsDetailsBean.addText.isEmpty()
        ) {
            binding.groupGoodsDetailsInfoDeposit.visible()
            // Join the presell steps with dashes, then drop the trailing one
            var s = ""
            for (item in viewModel.goodsDetailsBean.presellDiscountsProcess) {
                s = s + item + "—"
            }
            // Example: steps ["A", "B"] build "A—B—", and dropLast(1) gives "A—B"; an empty list
            // leaves an empty string.
            binding.tvGoodsDetailsInfoDepositContent1.text = s.dropLast(1)
            binding.tvGoodsDetailsInfoDepositContent2.text = "¥" + viewModel.goodsDetailsBean.finalPaymentAmount
            binding.tvGoodsDetailsInfoDepositContent3.text = viewModel.goodsDetailsBean.finalPaymentStartTime
        } else {
            binding.groupGoodsDetailsInfoDeposit.gone()
        }
    }

    /**
     * Fills five rows of the info block in turn: current spec, shopping-guide words, delivery,
     * service and freight. Each row hides when its source is empty, and rows with a URL open a
     * full-screen web dialog on tap, dismissing a still-showing one first.
     */
    private fun initSkuView() {
        //sku
        if (viewModel.goodsDetailsBean.currentSpecName.isNullOrEmpty()) {
            binding.includeGoodsDetailsInfo.clGoodsDetailsInfoSku1.gone()
        } else {
            binding.includeGoodsDetailsInfo.clGoodsDetailsInfoSku1.visible()
            // The arrow shows only for multi-spec goods; the more label's visibility set here is
            // overridden below by the skuNum check.
            binding.includeGoodsDetailsInfo.ivGoodsDetailsInfoSkuArrow1.visible(viewModel.goodsDetailsBean.isMultSpecs == 1)
            binding.includeGoodsDetailsInfo.tvGoodsDetailsInfoSkuMore1.visible(
                viewModel.goodsDetailsBean.isMultSpecs == 1 && viewModel.goodsDetailsBean.currentSpecName.length < 11
            )
            // Only multi-spec goods respond. With addText set, a toast explains that buying is
            // unavailable instead of opening the SKU dialog.
            binding.includeGoodsDetailsInfo.clGoodsDetailsInfoSku1.clickNoRepeat {
                if (viewModel.goodsDetailsBean.isMultSpecs == 1) {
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
                            storeCode = "", h5EventCode = "", recommendedSku = "", brandCode = "",
                            homeParam = listOf(), animIn = null, animOut = null,
                            callback = GoodsDetailsInitializePopupCallback(),
                            onConfirm = {}, onTotalSku = {}, onSelectSkuId = {}, onCancel = {}
                        ).show()
                        val map: MutableMap<String, Any?> = HashMap()
                        map["pid_url"] = QTPidUrl
                        map["pid_pre"] = QTPidPre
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
            // A missing skuNum defaults to "0" through default_; above 1 the more label shows the
            // number of specs. A non-numeric skuNum makes toInt throw.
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
            // Old word chips are removed first so a reload does not append duplicates.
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
            // Joins the delivery items with a middle dot. Example: ["A", "B", "C"] give "A·B·C".
            viewModel.goodsDetailsBean.delivery.forEachIndexed { index, s ->
                deliveryStr = if (index == 0) s else "$deliveryStr·$s"
            }
            binding.includeGoodsDetailsInfo.tvGoodsDetailsInfoSkuContent3.text = deliveryStr
            binding.includeGoodsDetailsInfo.ivGoodsDetailsInfoSkuArrow3.visible(!TextUtils.isEmpty(viewModel.goodsDetailsBean.deliveryUrl))
            // The more label needs a URL and joined text shorter than 11 characters, so long text
            // keeps room for itself.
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
            var notSupport = false
            var notSupportStr = ""
            // Titles are joined the same way; the last title that contains 不支持 becomes
            // notSupportStr.
            viewModel.goodsDetailsBean.service.titles.forEachIndexed { index, s ->
                serviceStr = if (index == 0) s else "$serviceStr·$s"
                if (s.contains("不支持")) {
                    notSupport = true
                    notSupportStr = s
                }
            }
            if (notSupport) {
                // Splits the joined text around that title to colour it red. Example: "A·不支持X·B"
                // with "不支持X" splits into "A·" and "·B"; when it is the last title, the second
                // part is an empty string, so index 1 still exists.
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
            // freightMsg is parsed as HTML, so its markup controls the label's styling.
            binding.includeGoodsDetailsInfo.tvGoodsDetailsInfoSkuContent5.text =
                Html.fromHtml(viewModel.goodsDetailsBean.freight.freightMsg)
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
                // freightMsgFreeColor goes straight into Color.parseColor, which throws on an
                // empty or malformed colour string.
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


    /**设置商品名称*/
    private fun initGoodsName() {
        // Sets the goods name and model; when aIcon has entries, only the first is loaded as a
        // bitmap into a target bound to the name view. The model line is hidden when the model is
        // empty.
        binding.apply {
            tvGoodsDetailsInfoName.text = viewModel.goodsDetailsBean.goodsName
            if (viewModel.goodsDetailsBean.aIcon.isNotNullOrEmpty()) {
                GlideApp.with(tvGoodsDetailsInfoName).asBitmap()
                    .load(viewModel.goodsDetailsBean.aIcon[0])
                    .into(GoodsDetailsActivityInitGoodsNameIconTarget(tvGoodsDetailsInfoName))
            }

            tvGoodsDetailsInfoModel.text = viewModel.goodsDetailsBean.model
            tvGoodsDetailsInfoModel.visible(!TextUtils.isEmpty(viewModel.goodsDetailsBean.model))
        }
    }

    /**
     * 初始化商品标签流式布局
     */
    private fun initTagView() {
        // All three tag views start gone and are shown case by case. With a listPrice, the guide
        // price goes on the left and the sales count on the right. Without one, the sales count
        // moves to the left label with the heat icon and colour, unless addText is set. A
        // newSaleQuantity of "0" counts as absent.
        binding.apply {
            //商品标签流式布局View
            flowGoodsDetailsInfoTag.gone()
            //标签区域左侧内容
            tvGoodsDetailsInfoTagLeft.gone()
            //标签区域右侧内容
            tvGoodsDetailsInfoTag.gone()
            if (!TextUtils.isEmpty(viewModel.goodsDetailsBean.listPrice)) {
                tvGoodsDetailsInfoTagLeft.visible()
                tvGoodsDetailsInfoTagLeft.text =
                    "市场指导价 ￥${viewModel.goodsDetailsBean.listPrice}"
                if (!TextUtils.isEmpty(viewModel.goodsDetailsBean.newSaleQuantity) && viewModel.goodsDetailsBean.newSaleQuantity != "0") {
                    tvGoodsDetailsInfoTag.visible()
                    tvGoodsDetailsInfoTag.text = viewModel.goodsDetailsBean.newSaleQuantity
                }
            } else {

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
            // The bIcon images are always rebuilt, and the flow layout is shown even when bIcon is
            // empty.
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
            flowGoodsDetailsInfoTag.visible()
        }
    }

    /**
     * 初始化商品adv显示内容
     */
    @SuppressLint("SetTextI18n")
    private fun initIconView() {
        // Builds the icon row: an optional image icon followed by the otherIcon texts, with a red
        // vertical line before every text except a first one that has no image before it. Example:
        // an icon and ["A", "B"] give image, line, A, line, B; no icon gives A, line, B. status
        // "0" hides the group, the more text and its arrow.
        binding.apply {
            //图标区域默认隐藏
            groupGoodsDetailsInfoIcon.gone()
            // The background opens the coupon list only while the more text is visible, so the
            // status "0" case and an empty button text leave it inert.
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
                // Returns with the group still gone; the background listener above is already
                // attached but cannot fire through the hidden more text.
                return
            }

            flowGoodsDetailsInfoIcon.removeAllViews()
            if (TextUtils.isEmpty(entity.button)) {
                tvGoodsDetailsInfoIconMore.gone()
                ivGoodsDetailsInfoIconArrow.gone()
            } else {
                tvGoodsDetailsInfoIconMore.text = entity.button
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
                flowGoodsDetailsInfoIcon.addView(
                    view,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    18.getDp2px()
                )
            }
            if (entity.otherIcon.isNotNullOrEmpty()) {
                // Index 0 only gets a leading line when an image icon was added before it; every
                // later item is always preceded by a line.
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


    /**
     * Shows the full-enjoy bar when the equity card is marked full; a null card changes nothing,
     * so the bar keeps its previous visibility.
     */
    private fun initFullEnjoyView() {
        val equityCard = viewModel.goodsDetailsBean.equityCard
        if (equityCard != null) {
            if (equityCard.isFullEquity) {
                binding.llGoodsDetailsFullEnjoyBg.visible()
                binding.tvFullEnjoyTitle.text = equityCard.equityTitle
                // With the title not clickable, taps on it go to the bar's own click handler set
                // in initialize.
                binding.tvFullEnjoyTitle.isClickable = false
                // Images fill from the right, so ivFullImg0 always holds the last image used.
                // Example: two images put [0] in ivFullImg1 and [1] in ivFullImg0; three or more
                // use only the first three.
                if (equityCard.equityImageList.size >= 3) {
                    equityCard.equityImageList.getOrNull(0)?.let { ImageUtil.showRoundPic(this, it.goodsIcon, binding.ivFullImg2, 4) }
                    equityCard.equityImageList.getOrNull(1)?.let { ImageUtil.showRoundPic(this, it.goodsIcon, binding.ivFullImg1, 4) }
                    equityCard.equityImageList.getOrNull(2)?.let { ImageUtil.showRoundPic(this, it.goodsIcon, binding.ivFullImg0, 4) }
                } else if (equityCard.equityImageList.size == 2) {
                    equityCard.equityImageList.getOrNull(0)?.let { ImageUtil.showRoundPic(this, it.goodsIcon, binding.ivFullImg1, 4) }
                    equityCard.equityImageList.getOrNull(1)?.let { ImageUtil.showRoundPic(this, it.goodsIcon, binding.ivFullImg0, 4) }
                } else {
                    equityCard.equityImageList.getOrNull(0)?.let { ImageUtil.showRoundPic(this, it.goodsIcon, binding.ivFullImg0, 4) }
                }
            } else {
                binding.llGoodsDetailsFullEnjoyBg.gone()
            }
        }
    }


    /**
     * 商品详情banner配置
     *1、主图类型：2图片 3视频
     */
   private fun initBannerView() {
        // Splits the main media into picture ("2") and video ("3") lists and builds one banner
        // fragment per such item, ignoring other types. Other types get no page, yet mains.size
        // still counts them in the page labels. With no main media, a single empty picture
        // fragment and the label 1/1 are shown.
        val mains = viewModel.goodsDetailsBean.main
        if (mains.size > 0) {
            viewModel.imageList.clear()
            viewModel.videoList.clear()
            // The three lists are cleared first because every detail emission rebuilds the banner
            // from scratch.
            viewModel.vpFragmentList.clear()
            mains.forEachIndexed { index, main ->
                when (main.type) {
                    "2" -> {
                        viewModel.imageList.add(main.url)
                        viewModel.vpFragmentList.add(main.url)
                    }

                    "3" -> {
                        viewModel.videoList.add(main.url)
                        viewModel.vpFragmentList.add(main.url)
                    }
                }
            }
            viewModel.vpBannerFragmentList.clear()
            // Only the item at index 0 carries the top-left film icon, whatever its type.
            mains.forEachIndexed { index, main ->
                // 顶层贴膜
                var topLeftFilmIcon = if (index == 0) viewModel.goodsDetailsBean.goodsIconBanner ?: "" else ""
                when (main.type) {
                    "2" -> {
                        // index % mains.size equals index, because index is always below the size;
                        // subtracting firstIndexPic numbers pictures from 0 at the first picture.
                        // Example: a video at 0 and pictures at 1 to 3 with firstIndexPic 1 give
                        // picture indexes 0, 1 and 2.
                        viewModel.vpBannerFragmentList.add(
                            GoodsDetailsBannerPicFragment.newInstance(main.url, index % mains.size - viewModel.firstIndexPic, topLeftFilmIcon)
                        )
                    }

                    "3" -> {
                        // Video fragments get the goods icon as well as their own URL.
                        viewModel.vpBannerFragmentList.add(
                            GoodsDetailsBannerVideoFragment.newInstance(main.url, viewModel.goodsDetailsBean.icon, topLeftFilmIcon)
                        )
                    }
                }
            }
            // A new adapter is set on every call, replacing the fragments from the last load.
            binding.vpGoodsDetailsBanner.adapter = Viewpager2FragmentStateAdapter(this, viewModel.vpBannerFragmentList)
            // The previous callback is removed before the new one is registered, so only one
            // callback updates the labels.
            pageChangeCallback?.let { binding.vpGoodsDetailsBanner.unregisterOnPageChangeCallback(it) }
            val callback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The counter counts every main item. Example: 4 items at position 2 show 3/4.
                    binding.tvGoodsDetailsBannerPage.text = "图片${position % mains.size + 1}/${mains.size}"
                    // Positions before the first picture are treated as videos: the video tab is
                    // highlighted and the picture tab shows only its label. Otherwise the picture
                    // tab shows position/(size - 1). Example: one video at 0 and three pictures at
                    // position 2 show 2/3.
                    if (position % mains.size < viewModel.firstIndexPic) {
                        videoSelectedStyle()
                        binding.tvGoodsDetailsTitleSelectPic.text = "图片"
                    } else {
                        picSelectedStyle()
                        binding.tvGoodsDetailsTitleSelectPic.text = "图片${position % mains.size}/${mains.size - 1}"
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }

            }
            // Stored so the next call can unregister it.
            pageChangeCallback = callback
            binding.vpGoodsDetailsBanner.registerOnPageChangeCallback(callback)
            binding.tvGoodsDetailsBannerPage.text = "图片1/${mains.size}"
            // The counter is visible only when the picture/video tabs are gone, which
            // initTitleView decides before this runs.
            binding.tvGoodsDetailsBannerPage.visible(binding.groupGoodsDetailsTitleSelect.visibility == View.GONE)
        } else {
            // 没有轮播图
            viewModel.imageList.clear()
            // Placeholder page for goods without main media; the counter is always visible for it.
            viewModel.vpFragmentList.clear()
            viewModel.vpBannerFragmentList.clear()
            viewModel.vpBannerFragmentList.add(
                GoodsDetailsBannerPicFragment.newInstance("", 0, "")
            )
            binding.vpGoodsDetailsBanner.adapter = Viewpager2FragmentStateAdapter(this, viewModel.vpBannerFragmentList)
            binding.tvGoodsDetailsBannerPage.visible()
            binding.tvGoodsDetailsBannerPage.text = "图片1/1"
        }
    }


    /**
     * Sets the back, tab, collect and more-options actions and records where the banner's pictures
     * and videos start. It must run before initBannerView, which reads the indexes and flags set
     * here.
     */
    private fun initTitleView() {
        binding.groupGoodsDetailsTitleSelect.gone()
        binding.ivGoodsDetailsTitleBack.clickNoRepeat {
            finish()
        }
        // firstIndexPic keeps the first picture's index because hasImage blocks later writes,
        // while firstIndexVideo ends at the last video's index because each video overwrites it.
        viewModel.goodsDetailsBean.main.let { mains ->
            if (mains.size > 0) {
                mains.forEachIndexed { index, mains ->
                    when (mains.type) {
                        "2" -> {
                            if (!hasImage) {
                                hasImage = true
                                viewModel.firstIndexPic = index
                            }
                        }

                        "3" -> {
                            hasVideo = true
                            viewModel.firstIndexVideo = index
                        }
                    }
                }
            }
        }
        // 有视频有图片
        if (hasVideo && hasImage) {
            // With both pictures and videos present, the tabs replace the page counter.
            binding.groupGoodsDetailsTitleSelect.visible()
            binding.tvGoodsDetailsBannerPage.gone()
        }

        binding.tvGoodsDetailsTitleSelectPic.clickNoRepeat {
            // 选择图片时选择的Tab样式改变
            picSelectedStyle()
            // The tabs jump the banner to the recorded first picture or video index.
            binding.vpGoodsDetailsBanner.currentItem = viewModel.firstIndexPic
        }
        binding.tvGoodsDetailsTitleSelectVideo.clickNoRepeat {
            // 选择视频时选择的Tab样式改变
            videoSelectedStyle()
            binding.vpGoodsDetailsBanner.currentItem = viewModel.firstIndexVideo
        }
        // 判断商品是否收藏
        if (viewModel.goodsDetailsBean.isCollected == 0) {
            // isCollected 0 means not collected; any other value is treated as collected.
            isCollect = false
            // 滚动的y值大于vp底部时，切换收藏图标
            if (scrollY > binding.vpGoodsDetailsBanner.bottom) {
                binding.ivGoodsDetailsTitleCollect.setImageResource(R.drawable.common_icon_collect_bg_white)
            } else {
                binding.ivGoodsDetailsTitleCollect.setImageResource(R.drawable.common_icon_collect_bg_white_new)
            }
        } else {
            isCollect = true
            // 滚动的y值大于vp底部时，切换收藏图标
            if (scrollY > binding.vpGoodsDetailsBanner.bottom) {
                binding.ivGoodsDetailsTitleCollect.setImageResource(R.drawable.common_icon_collect_bg_red)
            } else {
                binding.ivGoodsDetailsTitleCollect.setImageResource(R.drawable.common_icon_collect_bg_red_new)
            }
        }
        // 商品收藏
        binding.ivGoodsDetailsTitleCollect.clickNoRepeat {
            // Collect or uncollect is chosen from the loaded isCollected, and the result arrives
            // through goodsCollectLiveData or goodsUnCollectLiveData.
            if (viewModel.goodsDetailsBean.isCollected == 0) {
                viewModel.postGoodsCollect()
            } else {
                viewModel.postGoodsUnCollect()
            }
        }
        // 更多操作
        binding.ivGoodsDetailsTitleOpt.clickNoRepeat {
            clickOpt()
        }
    }



    /**
     * Highlights the video tab and dims the picture tab; picSelectedStyle is its exact mirror.
     */
    private fun videoSelectedStyle() {
        binding.tvGoodsDetailsTitleSelectPic.setTextColor(Color.parseColor("#99FFFFFF"))

        binding.tvGoodsDetailsTitleSelectVideo.setTextColor(Color.parseColor("#FFFFFF"))

        binding.tvGoodsDetailsTitleSelectPic.setTextAppearance(R.style.goods_video_pic_unselected_style)
        binding.tvGoodsDetailsTitleSelectPic.background = null

        binding.tvGoodsDetailsTitleSelectVideo.setTextAppearance(R.style.goods_video_pic_selected_style)
        binding.tvGoodsDetailsTitleSelectVideo.setBackgroundResource(R.drawable.common_bg_corners_9dp_solid_66212121)
    }

    private fun picSelectedStyle() {
        binding.tvGoodsDetailsTitleSelectPic.setTextColor(Color.parseColor("#FFFFFF"))

        binding.tvGoodsDetailsTitleSelectVideo.setTextColor(Color.parseColor("#99FFFFFF"))

        binding.tvGoodsDetailsTitleSelectPic.setTextAppearance(R.style.goods_video_pic_selected_style)
        binding.tvGoodsDetailsTitleSelectPic.setBackgroundResource(R.drawable.common_bg_corners_9dp_solid_66212121)

        binding.tvGoodsDetailsTitleSelectVideo.setTextAppearance(R.style.goods_video_pic_unselected_style)
        binding.tvGoodsDetailsTitleSelectVideo.background = null
    }

    /**
     * Shows at most one of seven price layouts. addText is checked first; then promotionType picks
     * discount or vertical reduce (plain or big promotion depending on heapBackImg), flash sale,
     * heap discount with at least two levels, or presell; anything else gets the ladder when
     * salesPrice has more than one entry, else the normal layout. All layouts are hidden first,
     * and status "0" keeps the chosen one hidden.
     */
    private fun initPriceView() {
        gone(binding.includeGoodsDetailsNormal.root)
        gone(binding.includeGoodsDetailsLadder.root)
        gone(binding.includeGoodsDetailsSeckill.root)
        gone(binding.includeGoodsDetailsRebateLadder.root)
        gone(binding.includeGoodsDetailsPromotion.root)
        gone(binding.includeGoodsDetailsBigPromotion.root)
        gone(binding.includeGoodsDetailsDeposit.root)
        // The old countdown is cancelled before a new one may be started below.
        seckillCountDownTimer?.cancel()

        val promotioninfo = viewModel.goodsDetailsBean.promotioninfo //促销信息
        val good = viewModel.goodsDetailsBean //商品信息
        // price stays "0" when salesPrice is empty, so the layouts below always have text to show.
        var price = "0"
        if (viewModel.goodsDetailsBean.salesPrice.isNotNullOrEmpty()) {
            price = good.salesPrice[0].price
        }
        // addText replaces the price with grey 20 sp text in the normal layout.
        if (viewModel.goodsDetailsBean.addText.isNotNullOrEmpty()) {
            if (TextUtils.equals(viewModel.goodsDetailsBean.status,"0")) {
                visible(binding.includeGoodsDetailsNormal.root, false)
            } else {
                visible(binding.includeGoodsDetailsNormal.root)
            }
            binding.includeGoodsDetailsNormal.tvGoodsDetailNormalPrice.text = viewModel.goodsDetailsBean.addText
            binding.includeGoodsDetailsNormal.tvGoodsDetailNormalPrice.textSize = 20F
            binding.includeGoodsDetailsNormal.tvGoodsDetailNormalPrice.setTextColor(resources.getColor(R.color.common_757575))
        } else if (promotioninfo.promotionType.default() == "DISCOUNT" || promotioninfo.promotionType.default() == "VERTICAL_REDUCE") {//折扣 垂直下降
            // Covers both DISCOUNT and VERTICAL_REDUCE; an empty heapBackImg gives the plain
            // promotion layout, and a present one gives the big-promotion layout with the image as
            // its background.
            if (promotioninfo.heapBackImg.isNullOrEmpty()) {
                if (TextUtils.equals(viewModel.goodsDetailsBean.status,"0")) {
                    visible(binding.includeGoodsDetailsPromotion.root, false)
                } else {
                    visible(binding.includeGoodsDetailsPromotion.root)
                }
                if (!good.floorPriceTips.isNullOrEmpty()) {
                    visible(binding.includeGoodsDetailsPromotion.tvGoodsDetailFloorPriceTips)
                    binding.includeGoodsDetailsPromotion.tvGoodsDetailFloorPriceTips.text = good.floorPriceTips
                } else {
                    gone(binding.includeGoodsDetailsPromotion.tvGoodsDetailFloorPriceTips)
                }
                binding.includeGoodsDetailsPromotion.tvGoodsDetailPromotionPriceDiscount.text =
                    pricesDetailSizeShow(
                        good.discountPrice,
                        13,
                        16,
                        24,
                        18,
                        R.color.common_f40f0f,
                        R.color.common_f40f0f,
                        R.color.common_f40f0f,
                        true,
                        true,
                        true,
                        "${good.showPriceText} ",
                        "/${good.unitName}"
                    )
                binding.includeGoodsDetailsPromotion.tvGoodsDetailPromotionPriceNormal.text =
                    "¥${price}/${good.unitName}"

            } else {
                // 大促
                if (TextUtils.equals(viewModel.goodsDetailsBean.status,"0")) {
                    // The original price is drawn struck through, with the discount tag, discount
                    // price and unit in separate labels above the heapBackImg background.
                    visible(binding.includeGoodsDetailsBigPromotion.root, false)
                } else {
                    visible(binding.includeGoodsDetailsBigPromotion.root)
                }
                if (!good.floorPriceTips.isNullOrEmpty()) {
                    visible(binding.includeGoodsDetailsBigPromotion.tvGoodsDetailFloorPriceTips)
                    visible(binding.includeGoodsDetailsBigPromotion.ivGoodsDetailFloorPriceIcon)
                    binding.includeGoodsDetailsBigPromotion.tvGoodsDetailFloorPriceTips.text = good.floorPriceTips
                    ImageUtil.showPic(
                        this,
                        good.floorPriceIcon,
                        binding.includeGoodsDetailsBigPromotion.ivGoodsDetailFloorPriceIcon
                    )
                } else {
                    gone(binding.includeGoodsDetailsBigPromotion.tvGoodsDetailFloorPriceTips)
                    gone(binding.includeGoodsDetailsBigPromotion.ivGoodsDetailFloorPriceIcon)
                }
                binding.includeGoodsDetailsBigPromotion.tvGoodsDetailBigPromotionPrice.text =
                    pricesDetailSizeShow(
                        price,
                        12,
                        14,
                        14,
                        14,
                        R.color.common_ccffffff,
                        R.color.common_ccffffff,
                        R.color.common_ccffffff,
                        false,
                        false,
                        false,
                        "",
                        "/${good.unitName}"
                    )
                //加删除线
                binding.includeGoodsDetailsBigPromotion.tvGoodsDetailBigPromotionPrice.paint.flags =
                    binding.includeGoodsDetailsBigPromotion.tvGoodsDetailBigPromotionPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                // A trailing space separates the showPriceText tag from the discount price beside
                // it.
                binding.includeGoodsDetailsBigPromotion.tvGoodsDetailBigPromotionPriceDiscountTag.text =
                    "${good.showPriceText} "
                binding.includeGoodsDetailsBigPromotion.tvGoodsDetailBigPromotionPriceDiscountPrice.text =
                    pricesDetailSizeShow(
                        good.discountPrice,
                        12,
                        16,
                        24,
                        17,
                        R.color.common_white,
                        R.color.common_white,
                        R.color.common_white,
                        true,
                        true,
                        true,
                        "",
                        ""
                    )
                binding.includeGoodsDetailsBigPromotion.tvGoodsDetailBigPromotionPriceUnitname.text =
                    " /${good.unitName}"
                ImageUtil.showRoundPic(
                    this,
                    promotioninfo.heapBackImg,
                    binding.includeGoodsDetailsBigPromotion.ivGoodsDetailBigPromotionBg,
                    radiusLeftTop_dp = 12,
                    radiusRightTop_dp = 12,
                    radiusLeftBottom_dp = 0,
                    radiusRightBottom_dp = 0
                )
            }
        } else if (promotioninfo.promotionType.default() == "SINGLE_SECKILL") { //秒杀
            // The flash-sale layout also shows a struck-through original price, the discount
            // price, a tag image, a countdown and a stock progress bar.
            if (TextUtils.equals(viewModel.goodsDetailsBean.status,"0")) {
                visible(binding.includeGoodsDetailsSeckill.root, false)
            } else {
                visible(binding.includeGoodsDetailsSeckill.root)
            }
            if (!good.floorPriceTips.isNullOrEmpty()) {
                visible(binding.includeGoodsDetailsSeckill.tvGoodsDetailFloorPriceTips)
                visible(binding.includeGoodsDetailsSeckill.ivGoodsDetailFloorPriceIcon)
                binding.includeGoodsDetailsSeckill.tvGoodsDetailFloorPriceTips.text = good.floorPriceTips
                ImageUtil.showPic(
                    this,
                    good.floorPriceIcon,
                    binding.includeGoodsDetailsSeckill.ivGoodsDetailFloorPriceIcon
                )
            } else {
                gone(binding.includeGoodsDetailsSeckill.tvGoodsDetailFloorPriceTips)
                gone(binding.includeGoodsDetailsSeckill.ivGoodsDetailFloorPriceIcon)
            }
            binding.includeGoodsDetailsSeckill.tvGoodsDetailSeckillPrice.text = pricesDetailSizeShow(
                price,
                12,
                14,
                14,
                14,
                R.color.common_ccffffff,
                R.color.common_ccffffff,
                R.color.common_ccffffff,
                false,
                false,
                false,
                "",
                "/${good.unitName}"
            )
            //加删除线
            binding.includeGoodsDetailsSeckill.tvGoodsDetailSeckillPrice.paint.flags = binding.includeGoodsDetailsSeckill.tvGoodsDetailSeckillPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            // Same tag pattern as the big-promotion layout: showPriceText followed by a space.
            binding.includeGoodsDetailsSeckill.tvGoodsDetailSeckillPriceDiscountTag.text = "${good.showPriceText} "
            binding.includeGoodsDetailsSeckill.tvGoodsDetailSeckillPriceDiscountPrice.text =
                pricesDetailSizeShow(
                    good.discountPrice,
                    12,
                    16,
                    24,
                    17,
                    R.color.common_white,
                    R.color.common_white,
                    R.color.common_white,
                    true,
                    true,
                    true,
                    "",
                    ""
                )
            binding.includeGoodsDetailsSeckill.tvGoodsDetailSeckillUnitname.text = "/${good.unitName}"
            ImageUtil.showPic(
                this,
                promotioninfo.deskillBackIcon,
                binding.includeGoodsDetailsSeckill.ivGoodsDetailSeckillTag
            )
            ImageUtil.showRoundPic(
                this,
                promotioninfo.heapBackImg,
                binding.includeGoodsDetailsSeckill.ivGoodsDetailSeckillBg,
                radiusLeftTop_dp = 12,
                radiusRightTop_dp = 12,
                radiusLeftBottom_dp = 0,
                radiusRightBottom_dp = 0
            )
            try {
                // More than a day left shows fixed days and hours; anything else runs a countdown.
                // Example: distanceEndTime 90000 s gives 1 day and 3600 / 3600 = 1 hour. Exactly
                // 86400 is not greater, so it takes the timer path with 86,400,000 ms.
                if (promotioninfo.distanceEndTime > 24 * 60 * 60L) {
                    val dayTime: Int = (promotioninfo.distanceEndTime / (60 * 60 * 24)).toInt()
                    val hourTime: Int = ((promotioninfo.distanceEndTime % (60 * 60 * 24)).toInt() / (60 * 60))
                    binding.includeGoodsDetailsSeckill.ivGoodsDetailSeckillCountdown.text =
                        dayTime.toString() + "天" + hourTime + "小时后结束"
                } else {
                    // distanceEndTime is in seconds and is turned into milliseconds here for
                    // CountDownTimer.
                    val millis: Long = promotioninfo.distanceEndTime.toLong() * 1000
                    // Ticks once per second, writing the remaining time plus 后结束 into the
                    // countdown label.
                    val countDownTimer: CountDownTimer = object : CountDownTimer(millis, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            binding.includeGoodsDetailsSeckill.ivGoodsDetailSeckillCountdown.text =
                                DateUtil.formatLongToTimeStrTow(millisUntilFinished) + "后结束"
                        }

                        override fun onFinish() {
                            // When the sale ends the detail is requested again; the resulting
                            // emission calls initPriceView, which cancels this timer and rebuilds
                            // the prices.
                            viewModel.getGoodsDetails()
                        }
                    }
                    countDownTimer.start()
                    // Stored so initPriceView and onDestroy can cancel it.
                    seckillCountDownTimer = countDownTimer
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Stock progress is set in both countdown cases.
            binding.includeGoodsDetailsSeckill.progressGoodsDetailSeckillStock.setProgress(promotioninfo.progress)
        } else if (promotioninfo.promotionType.default() == "DISCOUNT_HEAP") { //打折堆齿
            // Needs at least two rebate levels; with one or none, no price layout is shown at all.
            if (promotioninfo.rebateLevel.size > 1) {
                if (TextUtils.equals(viewModel.goodsDetailsBean.status,"0")) {
                    visible(binding.includeGoodsDetailsRebateLadder.root, false)
                } else {
                    visible(binding.includeGoodsDetailsRebateLadder.root)
                }
                // The original price goes in its own label above the rebate levels.
                binding.includeGoodsDetailsRebateLadder.tvGoodsDetailLadderPriceOrg.text = "原售价:￥${price}"
                //背景图
                promotioninfo.heapBackImg?.let {
                    ImageUtil.showPic(
                        this,
                        it,
                        binding.includeGoodsDetailsRebateLadder.ivGoodsDetailRebateBg
                    )
                }
                // The first two levels read as "N unit 起". A third level reads "及以上"; with only
                // two, the second switches to "及以上" and the third is cleared. Example: levels at
                // 10 and 20 boxes give "10箱起" and "20箱及以上".
                binding.includeGoodsDetailsRebateLadder.tvGoodsDetailRebateLadderPrice1.text =
                    promotioninfo.rebateLevel[0].rebateValue.pricesSizeShow(
                        true, true, true,
                        15, 22, 16,
                        R.color.common_white, R.color.common_white, R.color.common_white
                    )
                binding.includeGoodsDetailsRebateLadder.tvGoodsDetailRebateLadderCondition1.text =
                    promotioninfo.rebateLevel[0].conditionValueShopStr.toString() + good.unitName + "起"

                binding.includeGoodsDetailsRebateLadder.tvGoodsDetailRebateLadderPrice2.text =
                    promotioninfo.rebateLevel[1].rebateValue.pricesSizeShow(
                        true, true, true,
                        15, 22, 16,
                        R.color.common_white, R.color.common_white, R.color.common_white
                    )
                binding.includeGoodsDetailsRebateLadder.tvGoodsDetailRebateLadderCondition2.text =
                    promotioninfo.rebateLevel[1].conditionValueShopStr.toString() + good.unitName + "起"

                if (promotioninfo.rebateLevel.size > 2) {
                    binding.includeGoodsDetailsRebateLadder.tvGoodsDetailRebateLadderPrice3.text =
                        promotioninfo.rebateLevel[2].rebateValue.pricesSizeShow(
                            true, true, true,
                            15, 22, 16,
                            R.color.common_white, R.color.common_white, R.color.common_white
                        )
                    binding.includeGoodsDetailsRebateLadder.tvGoodsDetailRebateLadderCondition3.text =
                        promotioninfo.rebateLevel[2].conditionValueShopStr.toString() + good.unitName + "及以上"

                } else {
                    binding.includeGoodsDetailsRebateLadder.tvGoodsDetailRebateLadderCondition2.text =
                        promotioninfo.rebateLevel[1].conditionValueShopStr.toString() + good.unitName + "及以上"

                    binding.includeGoodsDetailsRebateLadder.tvGoodsDetailRebateLadderPrice3.text = ""
                    binding.includeGoodsDetailsRebateLadder.tvGoodsDetailRebateLadderCondition3.text = ""
                }
            }
        } else if (promotioninfo.promotionType.default() == "PRESELL_DISCOUNTS") { //定金预售
            // The presell layout shows the reserve price, the struck-through original price, the
            // deposit, the deposit end time and a rule link.
            if (TextUtils.equals(viewModel.goodsDetailsBean.status,"0")) {
                visible(binding.includeGoodsDetailsDeposit.root, false)
            } else {
                visible(binding.includeGoodsDetailsDeposit.root)
            }
            if (!good.floorPriceTips.isNullOrEmpty()) {
                visible(binding.includeGoodsDetailsDeposit.tvGoodsDetailFloorPriceTips)
                visible(binding.includeGoodsDetailsDeposit.ivGoodsDetailFloorPriceIcon)
                binding.includeGoodsDetailsDeposit.tvGoodsDetailFloorPriceTips.text = good.floorPriceTips
                ImageUtil.showPic(
                    this,
                    good.floorPriceIcon,
                    binding.includeGoodsDetailsDeposit.ivGoodsDetailFloorPriceIcon
                )
            } else {
                gone(binding.includeGoodsDetailsDeposit.tvGoodsDetailFloorPriceTips)
                gone(binding.includeGoodsDetailsDeposit.ivGoodsDetailFloorPriceIcon)
            }

            binding.includeGoodsDetailsDeposit.tvGoodsDetailDepositPrice.text =
                pricesDetailSizeShow(
                    good.discountPrice,
                    12,
                    16,
                    24,
                    17,
                    R.color.common_684300,
                    R.color.common_684300,
                    R.color.common_684300,
                    true,
                    true,
                    true,
                    "预定价 ",
                    ""
                )
            binding.includeGoodsDetailsDeposit.tvGoodsDetailDepositUnitname.text =
                " /${good.unitName}"

            // Uses the same original price as the other layouts, struck through.
            binding.includeGoodsDetailsDeposit.tvGoodsDetailDepositOriginalprice.text = "¥${price}/${good.unitName}"
            binding.includeGoodsDetailsDeposit.tvGoodsDetailDepositOriginalprice.paint.flags =
                binding.includeGoodsDetailsDeposit.tvGoodsDetailDepositOriginalprice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.includeGoodsDetailsDeposit.tvGoodsDetailDepositPriceDiscountPrice.text = "¥${good.depositAmount}"
            binding.includeGoodsDetailsDeposit.tvGoodsDetailDepositPriceUnitname.text =
                " /${good.unitName}"
            // The label holds two lines: a fixed caption, then depositEndTime exactly as received.
            binding.includeGoodsDetailsDeposit.tvGoodsDetailDepositCountdown.text = "定金截止时间\n${good.depositEndTime}"
            ImageUtil.showPic(
                this,
                promotioninfo.heapBackImg,
                binding.includeGoodsDetailsDeposit.ivGoodsDetailDepositBg
            )
            // The tag opens the deposit agreement with the rule URL and title; toString on a null
            // value yields the text "null".
            binding.includeGoodsDetailsDeposit.ivGoodsDetailDepositTag.setOnClickListener {
                NotarizeOrderManage().showDepositOrderAgreementWithTitle(
                    this,
                    good.presellDiscountsRuleUrl.toString(),
                    good.presellDiscountsRuleTitle.toString()
                )
            }
        } else {
            // Ladder pricing needs more than one sales price; each tier shows its price and its
            // remark. A missing third tier clears both of its labels.
            if (good.salesPrice.size > 1) {
                if (TextUtils.equals(viewModel.goodsDetailsBean.status,"0")) {
                    visible(binding.includeGoodsDetailsLadder.root, false)
                } else {
                    visible(binding.includeGoodsDetailsLadder.root)
                }
                binding.includeGoodsDetailsLadder.tvGoodsDetailLadderPrice1.text =
                    good.salesPrice[0].price.pricesSizeShow(
                        true, true, true,
                        15, 22, 16,
                        R.color.common_f40f0f, R.color.common_f40f0f, R.color.common_f40f0f
                    )
                binding.includeGoodsDetailsLadder.tvGoodsDetailLadderCondition1.text = good.salesPrice[0].remark
                binding.includeGoodsDetailsLadder.tvGoodsDetailLadderPrice2.text =
                    good.salesPrice[1].price.pricesSizeShow(
                        true, true, true,
                        15, 22, 16,
                        R.color.common_f40f0f, R.color.common_f40f0f, R.color.common_f40f0f
                    )
                binding.includeGoodsDetailsLadder.tvGoodsDetailLadderCondition2.text = good.salesPrice[1].remark
                if (good.salesPrice.size > 2) {
                    binding.includeGoodsDetailsLadder.tvGoodsDetailLadderPrice3.text =
                        good.salesPrice[2].price.pricesSizeShow(
                            true, true, true,
                            15, 22, 16,
                            R.color.common_f40f0f, R.color.common_f40f0f, R.color.common_f40f0f
                        )
                    binding.includeGoodsDetailsLadder.tvGoodsDetailLadderCondition3.text = good.salesPrice[2].remark
                } else {
                    binding.includeGoodsDetailsLadder.tvGoodsDetailLadderPrice3.text = ""
                    binding.includeGoodsDetailsLadder.tvGoodsDetailLadderCondition3.text = ""
                }
            } else {
                // Single-price goods fall back to the normal layout, with the floor price tip
                // shown only when present.
                if (TextUtils.equals(viewModel.goodsDetailsBean.status,"0")) {
                    visible(binding.includeGoodsDetailsNormal.root, false)
                } else {
                    visible(binding.includeGoodsDetailsNormal.root)
                }
                if (!good.floorPriceTips.isNullOrEmpty()) {
                    visible(binding.includeGoodsDetailsNormal.tvGoodsDetailFloorPriceTips)
                    binding.includeGoodsDetailsNormal.tvGoodsDetailFloorPriceTips.text = good.floorPriceTips
                } else {
                    gone(binding.includeGoodsDetailsNormal.tvGoodsDetailFloorPriceTips)
                }
                binding.includeGoodsDetailsNormal.tvGoodsDetailNormalPrice.text = pricesDetailSizeShow(
                    price,
                    13,
                    16,
                    24,
                    18,
                    R.color.common_f40f0f,
                    R.color.common_f40f0f,
                    R.color.common_f40f0f,
                    true,
                    true,
                    true,
                    "",
                    "/${good.unitName}"
                )
            }
        }
        // Promotion layouts with a background image pull clGoodsInfo 10 dp upward; the others, and
        // status "0" where every layout stays hidden, push it 10 dp down.
        if (binding.includeGoodsDetailsSeckill.root.visibility == View.VISIBLE || binding.includeGoodsDetailsDeposit.root.visibility == View.VISIBLE || binding.includeGoodsDetailsRebateLadder.root.visibility == View.VISIBLE || binding.includeGoodsDetailsBigPromotion.root.visibility == View.VISIBLE) {
            setPriceMargin(-10)
        } else {
            setPriceMargin(10)
        }
    }

    /**
     * The base class uses this to build the page's GoodsDetailsViewModel.
     */
    override fun createViewModel(): GoodsDetailsViewModel = GoodsDetailsViewModel()

    /**
     * 品牌区域
     */
    private fun initBrandView() {
        // Shows the brand area only when brandCode is set, with the brand name in bold and an
        // optional slogan after an image separator.
        if (viewModel.goodsDetailsBean.brandCode.isNotNullOrEmpty()) {
            binding.groupBrand.visible()
            ImageUtil.showRoundPic(this@GoodsDetailsActivity, viewModel.goodsDetailsBean.brandLogo, binding.ivBrandLogo, 4)
            val tvBrandName = binding.tvBrandName
            // The name and slogan are joined into one string, and the separator image is inserted
            // at the name's length, between the two parts.
            if (viewModel.goodsDetailsBean.brandFestName.isNotNullOrEmpty() && viewModel.goodsDetailsBean.brandSlogan.isNotNullOrEmpty()) {
                val string =
                    SpannableString(viewModel.goodsDetailsBean.brandFestName + viewModel.goodsDetailsBean.brandSlogan)
                //设置粗体
                string.setSpan(StyleSpan(Typeface.BOLD),
                        0,
                        viewModel.goodsDetailsBean.brandFestName.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                //设置常规
                string.setSpan(StyleSpan(Typeface.NORMAL),
                        0,
                        viewModel.goodsDetailsBean.brandSlogan.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                tvBrandName.text = string
                val config = TagConfig(Type.IMAGE)
                config.setImageResource(R.drawable.common_goods_detail_brand_line)
                // 设置图片的大小比例
                config.setDrawableZoomType(0)
                // 设置图片在文字的位置
                config.setPosition(viewModel.goodsDetailsBean.brandFestName.length)
                // addTag places the configured image inside the text at the index set above.
                tvBrandName.addTag(config)
            } else {
                val string = SpannableString(viewModel.goodsDetailsBean.brandFestName)

                //设置粗体
                string.setSpan(StyleSpan(Typeface.BOLD),
                        0,
                        viewModel.goodsDetailsBean.brandFestName.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                tvBrandName.text = string
            }
            // Opens brandFestUrl and logs sdp_brand_pavilion_clk with clk_type 品牌馆; the bottom
            // brand entry logs the same event with 品牌.
            binding.viewBrandBg.clickNoRepeat {
                viewModel.goodsDetailsBean.brandFestUrl.jumpHanlder(this@GoodsDetailsActivity)
                //--------------QTrack-----------------------
                val params = HashMap<String, Any>()
                params["pid_url"] = getQTPidUrl()
                params["pid_pre"] = getQTPidPre()
                params["clk_type"] = "品牌馆"
                params["brand_code"] = viewModel.goodsDetailsBean.brandCode
                params["pid_cnt"] = pid_cnt(this@GoodsDetailsActivity,
                        PageEnum.sku_details_page.toString(),
                        "商品详情页",
                        viewModel.goodsDetailsBean.brandCode,
                        0,
                        0,
                        viewModel.goodsDetailsBean.skuId)
                QtTrackAgent.onEventObject(this@GoodsDetailsActivity,
                        "sdp_brand_pavilion_clk",
                        params,
                        PageEnum.sku_details_page.toString())
            }
        } else {
            binding.groupBrand.gone()
        }
    }

    /**
     * 更多优惠劵
     */
    private fun clickMoreCouponView() {
        // Requests coupons on every tap, but registers the observer only once through
        // hasObservers; each successful emission rebinds the adapter and shows the popup.
        viewModel.getGoodsCouponList()
        if (!viewModel.couponListLiveData.hasObservers()) {
            viewModel.couponListLiveData.observe(this@GoodsDetailsActivity) { b: Boolean ->
                if (b) {
                    goodsDialogCouponBinding.rvDialogCoupon.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                    goodsDialogCouponBinding.rvDialogCoupon.adapter = viewModel.couponListAdapter
                    viewModel.couponListAdapter.setList(viewModel.couponList)
                    popupWindowCoupon.show()
                }
            }
        }
        // The child-click listener is set again on every tap. Only the right-side background can
        // claim, and only coupons with status 1 or 3 call postGetCoupon with that position.
        viewModel.couponListAdapter.setOnItemNoDoubleChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            if (view.id == R.id.ivItemGoodsCouponRightBg) {
                if (viewModel.couponList[i] is GoodsCouponObtainBean) {
                    val couponBean = viewModel.couponList[i] as GoodsCouponObtainBean
                    if (couponBean.status == 1 || couponBean.status == 3) {
                        viewModel.postGetCoupon(i)
                    }
                }
            }
        }
        // Both the top area and the close button dismiss the popup and report the click to the
        // tracker.
        goodsDialogCouponBinding.viewDialogCouponBgTop.setOnClickListener { v: View ->
            popupWindowCoupon.dismiss()
            ClickTracker.trackViewOnClick(v)
        }
        goodsDialogCouponBinding.ivDialogCouponBgBottomClose.setOnClickListener { v: View ->
            popupWindowCoupon.dismiss()
            ClickTracker.trackViewOnClick(v)
        }
    }

    /**
     * 更多操作
     */
    private fun clickOpt() {
        // Builds a fresh more-options popup on every tap with the message, optional
        // customer-service and save-images rows. This local binding shadows the activity's
        // binding, so the anchor below is reached through this@GoodsDetailsActivity.
        val binding = GoodsDialogOptBinding.inflate(layoutInflater)
        binding.tvGoodsPopMsg.addTag(TagConfig(Type.IMAGE).apply {
            setImageHeight(22.dp2px)
            setImageWidth(22.dp2px)
            setDrawableZoomType(1)
            setMarginRight(8.dp2px)
            setPosition(0)
            setImageResource(R.drawable.common_message_212121)
        })
        binding.tvGoodsPopMsg.clickNoRepeat {
            GoodsDetailsActivityClickOptOpenMessageCenter(it)
        }
        //isShowGoodsCustomerService true 判断可以显示 service 入口 反之false消失
        if (viewModel.goodsDetailsBean.salesMode != 7) {
            // When salesMode is not 7, the service row also needs the cached config text to equal
            // "true" exactly; any other value hides it.
            if (CacheUtil.getConfigText("isShowGoodsCustomerService") == "true") {
                binding.tvGoodsPopService.text = "联系客服"
                binding.tvGoodsPopService.visible()
                binding.tvGoodsPopService.addTag(TagConfig(Type.IMAGE).apply {
                    setImageHeight(22.dp2px)
                    setImageWidth(22.dp2px)
                    setDrawableZoomType(1)
                    setMarginRight(8.dp2px)
                    setPosition(0)
                    setImageResource(R.drawable.common_icon_popup_service_black)
                })
                binding.tvGoodsPopService.clickNoRepeat {
                    // Chat from this menu passes empty store fields and true, unlike the bottom
                    // store-service button, which passes the store code and name.
                    goToChat("", "", 3, getCardGoodsMessage(), true)
                }
            } else {
                binding.tvGoodsPopService.gone()
            }
        } else {
            binding.tvGoodsPopService.gone()
        }
        binding.tvGoodsPopDownload.addTag(TagConfig(Type.IMAGE).apply {
            setImageHeight(22.dp2px)
            setImageWidth(22.dp2px)
            setDrawableZoomType(1)
            setMarginRight(8.dp2px)
            setPosition(0)
            setImageResource(R.drawable.common_save_image)
        })
        binding.tvGoodsPopDownload.clickNoRepeat {
            // Each main media URL is downloaded and saved in its own stream once write permission
            // is granted; a denial only shows a toast.
            getPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    onGranted = {
                        viewModel.goodsDetailsBean.main.mapIndexed { i, it ->
                            Observable.just(i)
                                    .observeOn(Schedulers.newThread())
                                    .map { _ ->
                                        try {
                                            // Glide's submit().get() blocks until the file is
                                            // downloaded, which is why each banner image is
                                            // fetched on its own new thread. A failed image is
                                            // passed on to its error callback; each image has its
                                            // own stream, so the other images still save.
                                            ImageUtil.saveImageForGalleryQ(this@GoodsDetailsActivity,
                                                    Glide.with(this@GoodsDetailsActivity)
                                                            .downloadOnly().load(it.url).submit().get(),
                                                    true)
                                        } catch (e: Exception) {
                                            throw e
                                        }
                                    }
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        // Success toast and hide are tied to the stream with the
                                        // last index, whatever order the threads finish in.
                                        if (i == viewModel.goodsDetailsBean.main.size - 1) {
                                            LoadingDialogManager.hideLoadingDialog()
                                            ToastUtils.showToast(this@GoodsDetailsActivity, "保存成功")
                                        }
                                    }, {
                                        // Any single failure shows the failure toast and hides the
                                        // loading dialog, while the other streams keep running.
                                        ToastUtils.showToast(this@GoodsDetailsActivity, "保存失败")
                                        LoadingDialogManager.hideLoadingDialog()
                                    }, {
                                    }, {
                                        // The loading dialog is shown from each stream's subscribe
                                        // callback, so it appears once per image.
                                        LoadingDialogManager.showLoadingDialog(this@GoodsDetailsActivity)
                                    })
                        }
                    },
                    onDenied = {
                        ToastUtils.showToast(this@GoodsDetailsActivity, "请开启相册权限")
                    })
        }
        // Stored in the view model so the share button can dismiss it.
        viewModel.goodsDialogOptDialog = PopupWindowHelper(this, binding)
        viewModel.goodsDialogOptDialog?.showAsDown(this@GoodsDetailsActivity.binding.ivGoodsDetailsTitleOpt)
    }

    /**
     * Releases the detail video and stops the flash-sale timer so neither outlives the page.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.videoGoodsDetailsInfoVideo.destroy()
        seckillCountDownTimer?.cancel()
    }

    /**
     * Pauses the detail video whenever the page leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        binding.videoGoodsDetailsInfoVideo.pause()
    }

    /**
     * Back first closes the coupon popup if it is showing; only a second back goes to the base
     * handling.
     */
    override fun backaction() {
        if (popupWindowCoupon.isShowing) {
            popupWindowCoupon.dismiss()
        } else {
            super.backaction()
        }
    }


    /**
     * Sets clGoodsInfo's margins to 10 dp left and right, 0 at the bottom and the given top in dp;
     * assigning layoutParams back makes the view lay out again. Example: top -10 at 3 px per dp
     * gives -30 px.
     */
    fun setPriceMargin(top: Int = 10) {
        // The cast throws if the parent gives clGoodsInfo layout params that are not
        // MarginLayoutParams.
        val layoutParams = binding.clGoodsInfo.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(10.dp2px, top.dp2px, 10.dp2px, 0)
        binding.clGoodsInfo.layoutParams = layoutParams
    }

    /**
     * Builds the goods card sent into chat as JSON, starting from the icon, name, skuCode, unit
     * and goodsId, then setting spec and price from the detail.
     */
    fun getCardGoodsMessage(): String {
        val message = CardGoodsMessage(viewModel.goodsDetailsBean.icon,
                viewModel.goodsDetailsBean.goodsName,
                viewModel.goodsDetailsBean.skuCode,
                "0",
                viewModel.goodsDetailsBean.unitName,
                "",
                goodsId)
        //动态设置规格
        if (!TextUtils.isEmpty(viewModel.goodsDetailsBean.currentSpecName)) {
            // Keeps only the text after 已选： when present. Example: "已选：红色 500ml" becomes "红色
            // 500ml".
            if (viewModel.goodsDetailsBean.currentSpecName.contains("已选：")) {
                message.spec = viewModel.goodsDetailsBean.currentSpecName.split("已选：")[1]
            } else {
                message.spec = viewModel.goodsDetailsBean.currentSpecName
            }
        }
        //        动态设置价格
        if (viewModel.goodsDetailsBean.salesPrice.isNotNullOrEmpty()) {
            // The price is the first sales price; with an empty list the card keeps the "0" given
            // to the constructor.
            message.price = viewModel.goodsDetailsBean.salesPrice[0].price
        }
        // Serialising with the explicit class makes Gson use CardGoodsMessage's declared fields.
        return Gson().toJson(message, CardGoodsMessage::class.java)
    }
}
