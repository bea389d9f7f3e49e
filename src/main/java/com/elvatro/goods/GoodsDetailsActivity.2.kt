package com.elvatro.goods

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.entity.SkuItem
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.visible
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.util.Base64Util
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.GoodsWebDialog
import com.elvatro.common.viewmodel.WebViewModel
import com.elvatro.common.widget.loading.LoadingDialogManager
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.ext.loadingDelay
import com.elvatro.core.util.CalcUtil
import com.elvatro.goods.databinding.GoodsActivityGoodsDetailsBinding
import com.elvatro.goods.entity.ShopListBean
import com.elvatro.goods.viewmodel.GoodsDetailsViewModel
import com.elvatro.library_multiple_layout.recommendgoods.SearchRecommendGoods

class GoodsDetailsActivity :
    ElvaTroMVVMActivity<GoodsActivityGoodsDetailsBinding, GoodsDetailsViewModel>() {

    /**
     * 精品配件是否显示
     */
    private var hasAccessory = false

    private var hasImage = false

    /**
     * 店铺推荐是否显示
     */
    private var hasStoreRecommended = false

    private var hasVideo = false

    private var isCollect = false

    /**
     * Outside code can read the last scroll offset, but only the scroll listener writes it.
     */
    var scrollY = 0
        private set

    private var searchRecommendGoods: SearchRecommendGoods? = null

    /**
     * 点击viewBg打开的网页弹窗
     */
    private var webDialog: GoodsWebDialog? = null

    private var webViewModel: WebViewModel? = null

    /**
     * jumpUrl is used by the viewBg click. It stays empty until set.
     */
    private var jumpUrl = ""

    private var openMethod = "0"

    @JvmField
    var goodsId: String? = null
    @JvmField
    var traceId: String? = null

    @JvmField
    var liveId : String? = null

    @JvmField
    var fromWX : String? = null

    @JvmField
    var fromId : String? = null

    override fun initialize(savedInstanceState: Bundle?) {
        LoadingDialogManager.showLoadingDialog(this)
        setStatusBarHeight(binding.viewStatusBar)
        qtPageCode = PageEnum.sku_details_page.toString()
        qtPageParams.put("sku_id", goodsId)
        qtPageParams.put("trace_id", traceId)
        qtPageParams.put("live_room_id", liveId)
        qtPageParams.put("external_share_open", fromWX)

        try {
            if (!TextUtils.isEmpty(fromId))
                // On a decode failure fromId keeps its encoded value, and that value is what gets
                // reported on the next line.
                fromId = Base64Util.decode(fromId)
        }catch (e: Exception){
            e.printStackTrace()
        }
        qtPageParams.put("from_share_user_id", fromId)


        binding.groupSearch.gone()
        binding.ivGoodsDetailsTitleLine.gone()

        //埋点
        setGoodsDetailJson("",goodsId)

        viewModel.setGoodsId(goodsId)
        viewModel.setTraceId(traceId)
        viewModel.getGoodsDetails()
        viewModel.getGoodsRanking()
        viewModel.getGoodsAccessory()
        viewModel.getGoodsStoreRecommend()

        searchRecommendGoods = SearchRecommendGoods().apply { init(binding.rvRecommend) }
        binding.smartRecommend.setOnLoadMoreListener { viewModel.getRecommend(false) }
        webViewModel = ViewModelProvider(this).get(WebViewModel::class.java)

        createObserver()

        setCartSkuNumObserver(LiveDataBus.onSticky("global-event://cartSkuNum") {
            try {
                // A count that is not numeric is ignored and the badge keeps its previous value.
                binding.imvGoodsDetailsBottomCart.setNumText(it.toInt())
            } catch (e: Exception) {
            }
        })
        binding.svGoodsDetails.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            this.scrollY = scrollY
            // The title tabs and the page indicator are switched only when the banner holds both
            // video and images.
            if (hasVideo && hasImage) {
                binding.groupGoodsDetailsTitleSelect.visible(scrollY < binding.vpGoodsDetailsBanner.bottom)
                // At exactly scrollY == banner bottom the page indicator shows while the
                // return-top button and search bar stay hidden, because those use a strict >.
                binding.tvGoodsDetailsBannerPage.visible(scrollY >= binding.vpGoodsDetailsBanner.bottom)
            }
            binding.ivGoodsDetailsReturnTop.visible(scrollY > binding.vpGoodsDetailsBanner.bottom)
            binding.groupSearch.visible(scrollY > binding.vpGoodsDetailsBanner.bottom)
            binding.ivGoodsDetailsTitleLine.visible(scrollY > binding.vpGoodsDetailsBanner.bottom)
            // Past the banner the header turns opaque white. Otherwise it stays fully transparent
            // over the banner.
            if (scrollY > binding.vpGoodsDetailsBanner.bottom) {
                binding.ivGoodsDetailsTitleBg.setBackgroundColor(Color.parseColor("#FFFFFF"))
            } else {
                binding.ivGoodsDetailsTitleBg.setBackgroundColor(Color.parseColor("#00000000"))
            }
            if (scrollY > binding.vpGoodsDetailsBanner.bottom) {
                binding.ivGoodsDetailsTitleBack.setImageResource(R.drawable.common_icon_arrow_left_bg_white)
                binding.ivGoodsShare.setImageResource(R.drawable.common_icon_popup_share)
                binding.ivGoodsDetailsTitleOpt.setImageResource(R.drawable.common_icon_opt_bg_white)
                // The collect icon follows isCollect, so it must be current before the next scroll
                // event redraws it.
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

        // Each ACTION_UP cancels the pending exposure check and posts a new one 200 ms later, so a
        // quick run of touches reports only once, after the last release.
        val handler = Handler()
        var ref: Runnable? = null
        val handler1 = Handler()
        var ref1: Runnable? = null
        binding.csl.setOnMotionEventActionUpListener {

            if (hasAccessory) {
                if (ref != null) {
                    handler.removeCallbacks(ref!!)
                }

                ref = Runnable {
                    val scrollY: Int =
                        binding.svGoodsDetails.scrollY //滚动距离
                    val premember: Int =
                        binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.root.bottom //获取premember下边缘距顶部距离

                    val postmember: Int =
                        binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.root.top //获取postmember距离顶部距离
                    // The block counts as on screen when scrollY is below its bottom minus a
                    // quarter of its height, and the screen's lower edge is past its top plus 5/8
                    // of its height. Example: top 1600, height 400 (bottom 2000) and screen height
                    // 1000 give a window of 850 < scrollY < 1900.
                    val postmemberHeight: Int =
                        binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.root.height //获取postmember自身的高度
                    //LinearLayout.getTop()（获取上边缘距顶部的距离）和LinearLayout.getBottom()（获取下边缘距顶部的距离）
                    //屏幕高度CalcUtil.screenHeight
                    if (scrollY < (premember - (postmemberHeight / 4)) && (scrollY + CalcUtil.screenHeight) > (postmember + (postmemberHeight * 5 / 8))) {
                        val map = HashMap<String, Any?>()
                        map["pid_url"] = qtPidUrl
                        map["pid_pre"] = qtPidPre
                        //sku曝光数量：满8个取8个，满4个取4个，否则取全部
                        var skuAmount = viewModel.goodsAccessoryList.size
                        // For example, 6 accessories report 4, and 3 accessories report all 3.
                        if (skuAmount >= 8)
                            skuAmount = 8
                        else if (skuAmount >= 4)
                            skuAmount = 4

                        val list = ArrayList<SkuItem>()
                        for (i in 0 until skuAmount) {
                            val item = SkuItem()
                            item.sku_id = viewModel.goodsAccessoryList[i].skuId.toString()
                            item.trace_id = viewModel.goodsAccessoryList[i].traceId
                            // pid_id is the zero-based position of the item in the reported list.
                            item.pid_id = i
                            list.add(item)
                        }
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
                handler.postDelayed(ref!!, 200)
            }
            if (hasStoreRecommended) {
                if (ref1 != null) {
                    handler1.removeCallbacks(ref1!!)
                }
                ref1 = Runnable {
                    val scrollY: Int = binding.svGoodsDetails.scrollY
                    val premember: Int =  binding.includeGoodsDetailsInfoStore.root.bottom
                    val postmember: Int = binding.includeGoodsDetailsInfoStore.root.top
                    // This uses the same visibility window as the accessory block, measured on the
                    // store block.
                    val postmemberHeight: Int = binding.includeGoodsDetailsInfoStore.root.height

                    //LinearLayout.getTop()（获取上边缘距顶部的距离）和LinearLayout.getBottom()（获取下边缘距顶部的距离）
                    //屏幕高度CalcUtil.screenHeight

                    if ((scrollY < (premember - (postmemberHeight / 4))) && (scrollY + CalcUtil.screenHeight) > (postmember + (postmemberHeight * 5 / 8))){
                       val list = ArrayList<String>()
                        viewModel.goodsStoreRecommendEntity.goodsInfo.forEachIndexed { index, info ->
                            if (index < 3)
                                list.add(info.skuId.toString())
                        }

                        val listShop = ArrayList<ShopListBean>()
                        val shopListBean = ShopListBean()
                        shopListBean.shop_code = viewModel.goodsDetailsBean.storeCode
                        // trace_id comes from the first recommended item. It is an empty string
                        // when the list is empty.
                        shopListBean.trace_id = viewModel.goodsStoreRecommendEntity.goodsInfo.getOrNull(0)?.traceId ?: ""
                        shopListBean.sku_list = Gson().toJson(list)

                        listShop.add(shopListBean)

                        val map = HashMap<String, Any>()
                        map["pid_url"] = qtPidUrl
                        map["pid_pre"] = qtPidPre
                        val shopList: String = Gson().toJson(listShop)
                        map["shop_list"] = shopList
                        QtTrackAgent.onEventObject(
                            this,
                            "sdp_shop_exp",
                            map,
                            PageEnum.sku_details_page.toString()
                        )
                    }
                }
                handler1.postDelayed(ref1!!, 200)
            }
            loadingDelay(200) {
                viewModel.shortDelay
            }
        }

        binding.ivGoodsDetailsReturnTop.clickNoRepeat {
            binding.csl.scrollTo(0, 0)
            binding.groupSearch.gone()
            binding.ivGoodsDetailsTitleLine.gone()
            binding.ivGoodsDetailsTitleBg.setBackgroundColor(Color.parseColor("#00000000"))
        }
        binding.searchViewGoods.clickNoRepeat(click = searchViewClick())
        binding.viewBg.setOnClickListener {
            // "1" and any other value, including the initial "0", go through jumpHanlder. Only "2"
            // opens the in-page web dialog.
            when (openMethod) {
                "1" -> {
                    jumpHanlder(jumpUrl, this)
                }
                "2" -> {
                    // A dialog that is still showing is dismissed before the reference is
                    // replaced, so it is not left open with nothing pointing to it.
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

        binding.ivGoodsShare.setOnClickListener {
            getShort(1)
            viewModel.goodsDialogOptDialog?.dismiss()

            BaseDialog.showShareDialog(
                this,
                shareCallback = shareCallback(),
                shareAction = shareAction(this)
            )
        }
        // The guide is shown once. The flag is saved right after it is first shown.
        if (!CacheUtil.loadGoodsDetailGuideTip()) {
            guideTip()
            CacheUtil.saveGoodsDetailGuideTip(true)
        }

        binding.llGoodsDetailsFullEnjoyBg.clickNoRepeat {
            // The dialog opens only when both equityCard and its saleId are non-null.
            viewModel.goodsDetailsBean.equityCard?.saleId?.let { getFullToBuyDialog().showListData(it,0) }
        }

        viewModel.qtPidUrl = qtPidUrl
        viewModel.qtPidPre = qtPidPre
    }
}
