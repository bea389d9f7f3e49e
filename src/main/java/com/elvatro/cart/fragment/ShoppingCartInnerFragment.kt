/*
 * Runs the cart tab screen. initialize sets up a two-column staggered list, registers the
 * view-model and LiveDataBus observers in initLiveData and the click, scroll and keyboard handlers
 * in initAction, and onResume uses cache flags, the day change and a timeout to decide whether to
 * reload through viewModel.config() and initData(). Results come back through observers: the tab
 * observer rebuilds the top buttons and can request the cart for listType, the cart-list observer
 * fills the bottom bar and tab counts, and the row-list observer feeds the adapter. Quantity taps
 * are batched through handler and delayRun, while selection, removal and collection taps go
 * straight to view-model calls whose results return through the same observers. Checkout runs from
 * tvSubmit through the bonus dialogs (openDialog and the fullToBuyDialog listener, which share
 * noSelectBonusBeanList, noEnjoySubmit and isEnjoy) into submitDeliver, whose pre-create results
 * open the order screens.
 */
package com.elvatro.cart.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.quick.qt.analytics.QtTrackAgent
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.cart.viewmodel.ShoppingCartViewModel
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.dialog.bean.NoSelectBonusBean
import com.elvatro.common.dialog.fullToBuyDialog.FullToBuyDialog
import com.elvatro.common.entity.CartSubmitBean
import com.elvatro.common.entity.CartSubmitEnjoy
import com.elvatro.common.entity.TopButton
import com.elvatro.common.ext.default_
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.DateUtil
import com.elvatro.library_multiple_layout.adapter.cart.MultipleLayoutShoppingCartAdapter
import com.elvatro.shoppingcart.R
import com.elvatro.shoppingcart.databinding.CartFragmentInnerBinding
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.util.ArrayList
import java.util.HashMap
import android.app.Activity
import android.content.Intent
import android.text.Html
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.cart.entity.CollectBean
import com.elvatro.common.dialog.bean.CartPaidList
import com.elvatro.common.dialog.bean.Goods
import com.elvatro.common.dialog.bean.ShoppingCartListBean
import com.elvatro.common.dialog.dialog.EnjoyToastDialog
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.copyToClipboard
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.toHalfWidth
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.util.KeyboardUtils
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.TipsDialogConfig
import com.elvatro.common.widget.tagtextview.setColoredText
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.eventBus.liveData.unregister
import com.elvatro.core.util.ToastUtils
import com.elvatro.library_multiple_layout.bean.cart.CartRecommendBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartDepositBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartDepositHeaderBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartDynamicHeaderBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartEmptyBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartMoreBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartNoBuyBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartNoBuyHeaderBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartShopHeaderBean
import com.elvatro.library_multiple_layout.utils.TrackUtils
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.math.BigDecimal

/**
 * Cart list page: it wires view-model LiveData and LiveDataBus events to the bottom bar, the cart
 * list and the deposit pick-up dialog, and it takes refresh and load-more callbacks.
 * [submitDeliver] builds the submission lists from the selected items and routes them to the
 * delete, deposit or checkout flows.
 */
class ShoppingCartInnerFragment : ElvaTroMVVMFragment<CartFragmentInnerBinding, ShoppingCartViewModel>(), OnLoadMoreListener, OnRefreshListener {

    /**
     * newInstance stores the given string in a new arguments bundle under paramKey and attaches
     * that bundle before returning the fragment, so the arguments are in place before the fragment
     * is added anywhere.
     */
    companion object {
        private const val paramKey = "param"
        @JvmStatic
        fun newInstance(param: String): ShoppingCartInnerFragment {
            val fragment = ShoppingCartInnerFragment()
            val bundle = Bundle()
            bundle.putString(paramKey, param)
            fragment.arguments = bundle
            return fragment
        }
    }

    var lastClickTime:Long = 0//上次点击时间
    /**
     * "-1" means no tab is selected; it is replaced by a tab click or by the first tab when
     * buttons arrive. Sent with every cart request from this fragment, and copied onto the
     * empty-cart bean and onto promotion infos, so rows know which list they belong to. "-1"
     * together with isSelectAll is the only state that lets delete clear the whole cart.
     */
    var listType = "-1"
    /**
     * These hold the handles returned by LiveDataBus.on for the ETLISTSTRING and
     * RefreshShoppingCart events. onDestroy unregisters them explicitly through these fields,
     * while the view-model observers are registered with observe(this) instead.
     */
    var allGoodsObserver: Observer<Any?>? = null
    var allGoodsObserver2: Observer<Any?>? = null  // 通知购物车刷新

    /**
     * This flag gates the enjoySubmit observer, which calls submitDeliver only while it is true.
     * The fullToBuyDialog listener sets it when the last offer in noSelectBonusBeanList is
     * submitted or declined. onResume, onRefresh and a null order-confirm result set it back to
     * false, so a later emission does not start a checkout by itself.
     */
    var isEnjoy = false
    var isSelectAll = false
    /**
     * This list is a snapshot of shopNumIt, taken when the soft keyboard hides. Its first two
     * entries go to changeGoodsNum in the same argument positions that delayRun fills with the sku
     * id and the quantity.
     */
    var etListString: MutableList<String> = arrayListOf()
    /**
     * submitDeliver clears this list on entry and then refills it with one entry per selected item
     * for the chosen route. The pre-create calls receive it as JSON, and the orderBeanData
     * observer forwards the same list to the deposit confirm screen, so it must still hold the
     * last submission when that result arrives.
     */
    var cartSubmitBeanList: MutableList<CartSubmitBean> = ArrayList()

    /**
     * One adapter serves every row kind. Its data is replaced by setList in the row-list observer.
     * The click handlers look rows up in viewModel.baseMultipleLayoutBeanList by adapter position,
     * which only works while the adapter was last given that same list in the same order.
     */
    var adapter: MultipleLayoutShoppingCartAdapter = MultipleLayoutShoppingCartAdapter()
    var isThread = true

    /**
     * These two fields hold the sku and the quantity that delayRun will send. tvAdd and
     * viewSubtract write them just before posting delayRun again. flushPendingNum compares the
     * next tap's sku with skuId to decide whether the pending send belongs to a different item.
     */
    var skuId = ""
    var cartBuyNum:Long = 0
    /**
     * true is checkout mode (the "去结算" button and the totals group), and false is delete mode (the
     * "删除" button). When true, checkout runs the deposit and bonus checks, and the flag is also
     * passed to selectAllGoods.
     */
    var isCompile = true //编辑标记
    var shopNumIt = mutableListOf<String>() //由 ETLISTSTRING 事件填充
    var traceId: String = ""
    /**
     * isSliding records whether the last onScrolled call had a positive dy. onScrollStateChanged
     * reads it to decide whether the return-to-top button may appear or may be hidden.
     */
    var isSliding: Boolean = false
    /**
     * The handler is used only to delay delayRun by 700 ms. onDestroy removes any callback still
     * queued on it.
     */
    val handler = Handler()
    /**
     * recommendedNo and lastId are filled from liveDataRecommendNum only when the response carries
     * non-empty values, so older values are kept otherwise. Both are passed to the recommendation
     * info screen when viewRecommendTag is tapped.
     */
    var recommendedNo = ""

    /**
     * The dialog is created on first access and needs the host to be an AppCompatActivity.
     * initAction registers its listener during initialize, so the dialog is created at that point
     * rather than on first display.
     */
    val fullToBuyDialog by lazy {
        FullToBuyDialog(activity as AppCompatActivity)
    }
    /**
     * This list gets one entry per ShoppingCartDynamicHeaderBean whose noSelectBonus is "1", in
     * row order. openDialog shows the entry at the given index, and the fullToBuyDialog listener
     * walks it by matching saleId and moving to index num + 1, so the order decides the sequence
     * of bonus prompts.
     */
    var noSelectBonusBeanList: MutableList<NoSelectBonusBean> = arrayListOf()
    /**
     * These are bonus goods collected from PROMO groups and sent as the last argument of
     * preCreateByDeliver. submitDeliver appends to this list but does not clear it. Only onResume,
     * onRefresh and a null order-confirm result reset it.
     */
    var cartSubmitEnjoyList: MutableList<CartSubmitEnjoy> = arrayListOf()
    /**
     * The sale ids the user declined in the bonus dialog. When a selected item's sharePromotionId
     * is in this list, submitDeliver sends only its promotionId and leaves out the shared
     * promotion.
     */
    var noEnjoySubmit: MutableList<String> = arrayListOf() //该属性用于记录无享受优惠组合

    // 延迟提交修改后的购买数量并埋点
    private var delayPending = false
    /**
     * delayRun reads skuId and cartBuyNum when it runs, not when it is posted. A burst of taps
     * therefore sends only the last value. For example, taps at 0, 300 and 600 ms on one item each
     * remove and repost the runnable, so a single changeGoodsNum goes out about 1300 ms after the
     * first tap, carrying the final count, followed by cp_add_cart_succeed for that sku.
     */
    val delayRun = Runnable {
        delayPending = false
        viewModel.changeGoodsNum(listType, skuId, cartBuyNum.toString())
        val map: MutableMap<String, Any> = HashMap()
        map["sku_list"] = arrayOf(skuId)
        QtTrackAgent.onEventObject(mContext, "cp_add_cart_succeed", map, PageEnum.cart_page.toString())
    }

    // 切换到其他商品前，先提交上一件商品尚未发送的数量
    private fun flushPendingNum(nextSkuId: String) {
        // A tap on the same sku leaves the pending send for the caller to reschedule. A tap on a
        // different sku while a send is pending removes the posted runnable and runs it at once.
        // Without this, skuId and cartBuyNum would be overwritten and the earlier item's new count
        // would never be sent.
        if (delayPending && !TextUtils.equals(skuId, nextSkuId)) {
            handler.removeCallbacks(delayRun)
            delayRun.run()
        }
    }

    /**
     * Setup order matters here. The layout manager must be set before initAction, because
     * initAction reads binding.rvCart.layoutManager with !! to attach the exposure trackers.
     * initLiveData registers every observer before any request can post to them.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        setQTPageCode(PageEnum.cart_page.toString())
        getQTPageParams()["page_type"] = "购物车"
        // Setting this flag makes the first onResume take the reload path. That path runs when
        // viewModel.isRefresh is still false: it consumes the flag, calls config() and initData(),
        // and resets recommendation paging.
        CacheUtil.shoppingCartRefresh = true
        val layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // The layout manager's private checkForGaps method is looked up once through reflection
        // and made accessible. The idle-scroll listener below then reuses this Method object.
        val clazz: Class<*> = StaggeredGridLayoutManager::class.java
        val m = clazz.getDeclaredMethod("checkForGaps")
        m.isAccessible = true
        binding.rvCart.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 滚动停止时检查瀑布流的空隙
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val result = m.invoke(recyclerView.layoutManager) as Boolean
                    if (result) {
                        recyclerView.invalidateItemDecorations()
                    }
                }
            }
        })

        // The gap-check listener was added before this assignment, which works because that
        // listener reads recyclerView.layoutManager when it fires rather than capturing it here.
        binding.rvCart.layoutManager = layoutManager

        // With no item animator, notifyItemChanged calls from quantity taps and selection toggles
        // rebind the row in place with no change animation.
        binding.rvCart.itemAnimator = null
        binding.rvCart.adapter = adapter
        // A zero total is shown until the cart-list observer writes totalMoney through
        // pricesSizeShow, using the same sizes and colours.
        binding.tvAllPrice.text = pricesSizeShow(
            "00.00",
            14,
            18,
            14,
            R.color.common_f40f0f,
            R.color.common_f40f0f,
            R.color.common_f40f0f,
            true,
            true,
            true
        )
        // This restores the deposit section's expanded state. The clMore and clDepositMore taps
        // save that state with CacheUtil.saveShopClick after toggling it.
        viewModel.isClickisDeposit = CacheUtil.loadShopClick()
        initLiveData()
        initAction()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        ElvaTroApi.logApi.e("ShoppingCartInnerFragment onHiddenChanged hidden=$hidden")
    }

    override fun getUserVisibleHint(): Boolean {
        // The override returns the superclass value unchanged and only logs it each time it is
        // read.
        ElvaTroApi.logApi.e("ShoppingCartInnerFragment getUserVisibleHint getUserVisibleHint=${super.getUserVisibleHint()}")
        return super.getUserVisibleHint()
    }

    override fun onPause() {
        super.onPause()

        ElvaTroApi.logApi.e("aaa ShoppingCartInnerFragment onPause")
    }

    /**
     * Reload policy, checked in order: a pending shop refresh on the recommend cache bean always
     * reloads and clears that flag. Otherwise, on the first resume (isRefresh false) the page
     * reloads only if CacheUtil.shoppingCartRefresh is set. After that it reloads on a new day
     * when isOvernightRefresh is "1", and in every case once the timeout has passed. Every reload
     * calls config(), initData() and then resets pageIndex and both recommendation lists.
     */
    override fun onResume() {
        super.onResume()

        if (CacheUtil.getRefreshRecommendBean().isShopRefresh) {
            viewModel.config()
            initData()
            viewModel.pageIndex = 1
            viewModel.cartRecommendBeanList.clear()
            viewModel.cartRecommendBeanAllList.clear()
            CacheUtil.getRefreshRecommendBean().isShopRefresh = false
        }else{
            ElvaTroApi.logApi.e("aaa ShoppingCartInnerFragment onResume")
            // isRefresh is set to true before the flag check. When there is nothing to reload it
            // is put back to false, so a later resume or RefreshShoppingCart event can still take
            // this first-load path.
            if (!viewModel.isRefresh) {
                viewModel.isRefresh = true
                if (CacheUtil.shoppingCartRefresh) {
                    CacheUtil.shoppingCartRefresh = false
                    viewModel.config()
                    initData()
                    viewModel.pageIndex = 1
                    viewModel.cartRecommendBeanList.clear()
                    viewModel.cartRecommendBeanAllList.clear()
                } else {
                    viewModel.isRefresh = false
                }
            } else {
                // When the overnight setting is "1", a new calendar day since
                // viewModel.lastCheckedTime forces a reload even if the timeout has not run out.
                // Otherwise the timeout test below applies.
                if (TextUtils.equals(CacheUtil.getConfigText("isOvernightRefresh"), "1")) {
                    if (DateUtil.hasEnteredNewDay(viewModel.lastCheckedTime)) {
                        viewModel.config()
                        initData()
                        viewModel.pageIndex = 1
                        viewModel.cartRecommendBeanList.clear()
                        viewModel.cartRecommendBeanAllList.clear()
                    } else {
                        // The timeout is read from the timeoutRefresh config and falls back to
                        // "1800000" ms, which is 30 minutes. For example, with refreshTime at t
                        // and a resume at t + 31 min, the elapsed 1,860,000 ms exceeds 1,800,000,
                        // so the page reloads. A config value that is not a number makes toLong
                        // throw.
                        if (DateUtil.getCurTimeLong() - viewModel.refreshTime > default_(
                                CacheUtil.getConfigText(
                                    "timeoutRefresh"
                                ), "1800000"
                            ).toLong()
                        ) {
                            viewModel.config()
                            initData()
                            viewModel.pageIndex = 1
                            viewModel.cartRecommendBeanList.clear()
                            viewModel.cartRecommendBeanAllList.clear()
                        }
                    }
                } else {
                    if (DateUtil.getCurTimeLong() - viewModel.refreshTime > default_(
                            CacheUtil.getConfigText(
                                "timeoutRefresh"
                            ), "1800000"
                        ).toLong()
                    ) {//默认30分钟刷新一次
                        viewModel.config()
                        initData()
                        viewModel.pageIndex = 1
                        viewModel.cartRecommendBeanList.clear()
                        viewModel.cartRecommendBeanAllList.clear()
                    }
                }
            }
        }

        // The recommended-goods count is requested on every resume, whether or not the cart
        // reloads. Its result drives the liveDataRecommendNum observer.
        viewModel.getRecommendedNum()

        // Clearing the bonus submit state makes a checkout started after returning to the page
        // rebuild its bonus lists from scratch. Without it, declined ids and bonus goods from an
        // earlier attempt would be sent again.
        cartSubmitEnjoyList.clear()
        noEnjoySubmit.clear()
        isEnjoy = false
    }

    /**
     * getRecommend requests one page of cart recommendations using the view model's current
     * pageIndex and pageSize. onLoadMore calls it only on tab "2".
     */
    fun getRecommend() {
        viewModel.getRecommend(
            "cart_rec", "app", viewModel.pageIndex.toString(),
            viewModel.pageSize.toString()
        )
    }

    /**
     * initData only requests the tab buttons. Every reload path in this class pairs it with
     * resetting pageIndex to 1 and clearing both recommendation lists, so the tab observer starts
     * from a clean page.
     */
    fun initData() {
        viewModel.getListButton()
    }


    var lastId = ""
    /**
     * topButtonRf registers the tab observer once, from initLiveData. Each emission throws away
     * and re-inflates every tab view. That happens on the first button response and again each
     * time the cart-list observer reposts the tabs with new counts.
     */
    fun topButtonRf() {
        viewModel.liveDataTopButton.observe(this) {
            val mTopButtonBeanList = it as List<TopButton>?
            val tvTag: MutableList<TextView> = ArrayList()

            if (mTopButtonBeanList != null && mTopButtonBeanList.isNotEmpty()) {

                // The old tab views are removed first, because every emission re-inflates the
                // whole row. Without this, each count update would append a second set of tabs.
                binding.llClickButtom.removeAllViews()
                for (i in mTopButtonBeanList.indices) {
                    val view = LayoutInflater.from(activity).inflate(com.elvatro.common.R.layout.common_cart_top_button, null)
                    tvTag.add(view.findViewById(R.id.tvCartTopButton))
                    // Each label is the tab name followed directly by its count, with no
                    // separator. For example, a name "全部" with a number of 12 shows as "全部12".
                    tvTag[i].text = mTopButtonBeanList[i].name + mTopButtonBeanList[i].number
                    // When a tab is already chosen, the tab whose listType matches is highlighted.
                    // With listType still "-1", the first tab is highlighted, which matches the
                    // listType adopted from tab 0 further down.
                    if (!TextUtils.equals(listType, "-1")) {
                        //选中的高亮
                        if (TextUtils.equals(mTopButtonBeanList[i].listType, listType)) {
                            tvTag[i].setTextColor(Color.parseColor("#F40F0F"))
                        } else {
                            tvTag[i].setTextColor(Color.parseColor("#757575"))
                        }
                    } else {
                        if (i == 0) {
                            tvTag[i].setTextColor(Color.parseColor("#F40F0F"))
                        } else {
                            tvTag[i].setTextColor(Color.parseColor("#757575"))
                        }
                    }
                    // The click recolours every TextView captured in this emission's tvTag list,
                    // switches listType and resets recommendation paging. It shows the totals
                    // group only on tab "2", the same tab on which onLoadMore loads
                    // recommendations, then requests that tab's cart data.
                    view.findViewById<TextView>(R.id.tvCartTopButton).setOnClickListener {

                        for (j in tvTag.indices) {
                            if (j != i) {
                                tvTag[j].setTextColor(Color.parseColor("#757575"))
                            } else {
                                tvTag[j].setTextColor(Color.parseColor("#F40F0F"))
                            }
                        }
                        listType = mTopButtonBeanList[i].listType!!
                        viewModel.pageIndex = 1
                        viewModel.cartRecommendBeanList.clear()
                        viewModel.cartRecommendBeanAllList.clear()
                        if (listType == "2") {
                            binding.groupCartAll.visibility = View.VISIBLE
                        } else {
                            binding.groupCartAll.visibility = View.GONE
                        }
                        viewModel.getCartData(mTopButtonBeanList[i].listType!!)
                        ClickTracker.trackViewOnClick(it)
                    }
                    // Zero width with weight 1 gives every tab an equal share of the row.
                    val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
                    binding.llClickButtom.addView(view, params)
                }
            }
            // The cart is loaded here only while viewModel.isTopButton is true. The cart-list
            // observer sets it to false before reposting the updated counts, so that repost only
            // relabels the tabs. Without that, each count update would request the cart again and
            // cause another repost, and so on.
            if (!TextUtils.equals(listType, "-1")) {
                if (viewModel.isTopButton) {
                    viewModel.getCartData(listType)
                }
            } else {
                // On the first emission with no tab chosen yet, the first button's listType is
                // adopted, so that later requests and row beans have a concrete list type.
                listType = mTopButtonBeanList!![0].listType!!
                if (viewModel.isTopButton) {
                    viewModel.getCartData(listType)
                }
            }
        }
    }

	override fun createViewModel(): ShoppingCartViewModel {
		return ShoppingCartViewModel()
	}

    private fun initLiveData() {

        // enjoySubmit is acted on only while isEnjoy is true, that is, after the user has gone
        // through every bonus offer and the page has reloaded. submitDeliver then runs with its
        // default arguments, which is the normal non-deposit checkout path.
        viewModel.enjoySubmit.observe(this) {
            //判断享用数据是否请求回来
            if (isEnjoy) {
                submitDeliver()
            }
        }

        topButtonRf()


        //编辑状态发送变化
        viewModel.compileLiveData.observe(this) {
            isCompile = it
            if (isCompile) {
                binding.groupCompile.visibility = View.VISIBLE
                // The discount group is hidden only when both discount and returnCoins are at most
                // 0. For example, a discount of "0" with returnCoins of "1.5" shows the group but
                // hides tvDiscountsPrice, so only the coin part is visible.
                if (viewModel.discount.default_("0").toDouble() <= 0 && viewModel.returnCoins.default_(
                        "0"
                    ).toDouble() <= 0
                ) {
                    binding.groupDiscount.visibility = View.GONE
                } else {
                    binding.groupDiscount.visibility = View.VISIBLE
                    if (viewModel.discount.default_("0").toDouble() <= 0) {
                        binding.tvDiscountsPrice.visibility = View.GONE
                    }
                }
                binding.groupNoCompile.visibility = View.GONE
                // In time-travel mode the button is relabelled and restyled. submitDeliver
                // independently refuses to act in that mode while in checkout mode, so the label
                // matches what a tap does.
                if(CacheUtil.loadIsTimeTravel()){
                    binding.tvSubmit.text = "时空穿梭中不可结算"
                    binding.tvSubmit.setBackgroundResource(R.drawable.common_bg_corners_22dp_soild_15red)
                }else{
                    binding.tvSubmit.text = "去结算"
                    binding.tvSubmit.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                }

                val params: ViewGroup.LayoutParams = binding.tvSubmit.layoutParams
                params.width = 100.getDp2px()
                params.height = 40.getDp2px()
                binding.tvSubmit.layoutParams = params

                // The list is scrolled back to the top only when the return-to-top button is
                // hidden.
                if (binding.ivReturnTop.visibility == View.GONE) {
                    binding.rvCart.scrollToPosition(0)
                }

            } else {
                binding.groupCompile.visibility = View.GONE
                binding.groupDiscount.visibility = View.GONE
                binding.groupNoCompile.visibility = View.VISIBLE
                binding.tvSubmit.text = "删除"
                binding.tvSubmit.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                val params: ViewGroup.LayoutParams = binding.tvSubmit.layoutParams
                params.width = 84.getDp2px()
                params.height = 40.getDp2px()
                binding.tvSubmit.layoutParams = params
            }
            // compileData stores the mode in viewModel.isEdit and reposts the row list. isEdit
            // therefore mirrors this flag: true means checkout mode throughout the class.
            compileData(it)
        }

        //通过购物车头变化  是否全选  时空穿梭判断
        viewModel.liveDataShoppingCartList.observe(this) { shoppingCartListBean ->


            if(CacheUtil.loadIsTimeTravel()){
                if(isCompile){
                    binding.tvSubmit.text = "时空穿梭中不可结算"
                    binding.tvSubmit.setBackgroundResource(R.drawable.common_bg_corners_22dp_soild_15red)
                }
            }

            // Each new cart response resets the deposit pick-up dialog's paging. The next llGoods
            // tap then starts at page 1 with an empty list and opens a new dialog instead of
            // appending to an old one.
            viewModel.cartPaidList.list.clear()
            viewModel.cartPaidListDialog.clear()
            viewModel.depositIndex = 1
            viewModel.isDialogOpen = false
            finisRefresh()

            // limitCountTips is shown only when it is non-empty. With showPopUp set to "1" it
            // appears as a single-button modal dialog, and with any other value as a toast.
            if (!TextUtils.isEmpty(shoppingCartListBean.showPopUp) && TextUtils.equals(
                    shoppingCartListBean.showPopUp,
                    "1"
                )
            ) {
                //提示弹窗
                if (!TextUtils.isEmpty(shoppingCartListBean.limitCountTips)) {
                    BaseDialog.showTipsDialog(
                        activity, TipsDialogConfig(
                            "系统提示",
                            shoppingCartListBean.limitCountTips,
                            "我知道了",
                            "取消",
                            17,
                            15,
                            isShowTitle = true,
                            isSingleBtn = true
                        ), null, null, object : OnPopupActionCallback {}, {}, {}
                    )
                }
            } else {
                //提示弹窗
                if (!TextUtils.isEmpty(shoppingCartListBean.limitCountTips)) {
                    ToastUtils.showToast(requireContext(), shoppingCartListBean.limitCountTips)
                }
            }

            // A non-empty footer shows the warning bar. The delivery icon and its divider are
            // shown only when deliveryIcon is also present.
            if (!TextUtils.isEmpty(shoppingCartListBean.tips.footer)) {
                binding.groupWarning.visibility = View.VISIBLE
                binding.tvWarningContent.setColoredText(shoppingCartListBean.tips.footer.toHalfWidth())
                if (!TextUtils.isEmpty(shoppingCartListBean.tips.deliveryIcon)) {
                    binding.ivWarning.visibility = View.VISIBLE
                    binding.viewXian.visibility = View.VISIBLE
                    ImageUtil.showPic(
                        mContext!!,
                        shoppingCartListBean.tips.deliveryIcon,
                        binding.ivWarning
                    )
                } else {
                    binding.ivWarning.visibility = View.GONE
                    binding.viewXian.visibility = View.GONE
                }
            } else {
                binding.groupWarning.visibility = View.GONE
            }

            binding.tvNumber.text = "已选" + shoppingCartListBean.goodsAmount.skuSelectedTotal + "种 "
            binding.tvDiscountsPrice.text =
                "已优惠 ¥" + shoppingCartListBean.totalGoods.discount + " "
            // Only tabs "1", "2" and "3" get new counts, taken from skuSelectedTotal, skuAllTotal
            // and depositSelectedTotal. Tabs of any other type keep their previous number.
            viewModel.topButton.forEach {
                when (it.listType) {
                    "1" -> it.number = shoppingCartListBean.goodsAmount.skuSelectedTotal
                    "2" -> it.number = shoppingCartListBean.goodsAmount.skuAllTotal
                    "3" -> it.number = shoppingCartListBean.goodsAmount.depositSelectedTotal
                }
            }
            viewModel.isTopButton = false
            viewModel.liveDataTopButton.postValue(viewModel.topButton)

            // discount and returnCoins are cached on the view model. The compile observer and
            // isGoodsSelect read them to decide the discount group's visibility without waiting
            // for another response.
            viewModel.discount = shoppingCartListBean.totalGoods.discount
            viewModel.returnCoins = shoppingCartListBean.totalGoods.returnCoins
            binding.tvAllPrice.text =
                shoppingCartListBean.totalGoods.totalMoney.pricesSizeShow(
                    14, 18, 14, R.color.common_f40f0f, R.color.common_f40f0f,
                    R.color.common_f40f0f, true, true, true
                )

            // After a cart update the discount group is visible only when discount is above 0 and
            // the page is in checkout mode (isEdit true).
            if (shoppingCartListBean.totalGoods.discount.default_("0").toDouble() <= 0) {
                binding.groupDiscount.visibility = View.GONE
            } else {
                if (!viewModel.isEdit) {
                    binding.groupDiscount.visibility = View.GONE
                } else {
                    binding.groupDiscount.visibility = View.VISIBLE
                }
            }

            // isSelectAll follows the server's selectedAll flag. The select-all click and the
            // delete flow read it, so it must be refreshed on every response.
            if (TextUtils.equals(shoppingCartListBean.selectedAll, "1")) {
                isSelectAll = true
                binding.ivAllSelect.setImageResource(R.drawable.common_selected)
            } else {
                isSelectAll = false
                binding.ivAllSelect.setImageResource(R.drawable.common_no_selected_c4c4c4)
            }

            //刷新当前 skuId 商品的促销信息
            if (!TextUtils.isEmpty(viewModel.skuId)) {
                for (i in 0 until viewModel.baseMultipleLayoutBeanList.size) {
                    if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartBean) {
                        var shoppingCartBean = viewModel.baseMultipleLayoutBeanList[i]
                        if (shoppingCartBean is ShoppingCartBean) {
                            if (TextUtils.equals(
                                    viewModel.skuId, shoppingCartBean.skuId
                                ) && (shoppingCartBean.promotionInfos.size > 1 || shoppingCartBean.sharePromotionInfo.size > 1)
                            ) {
                                for (j in 0 until shoppingCartBean.sharePromotionInfo.size) {
                                    shoppingCartBean.sharePromotionInfo[j].skuId =
                                        shoppingCartBean.skuId
                                    shoppingCartBean.sharePromotionInfo[j].listType =
                                        listType
                                }
                                for (j in 0 until shoppingCartBean.promotionInfos.size) {
                                    shoppingCartBean.promotionInfos[j].skuId =
                                        shoppingCartBean.skuId
                                    shoppingCartBean.promotionInfos[j].listType =
                                        listType
                                }
                                viewModel.liveDataDynamicSend.postValue(shoppingCartBean)
                            }
                        }
                    }
                }
            }
        }

        //liveDatabaseMultipleLayoutBean
        viewModel.liveDatabaseMultipleLayoutBean.observe(this) {
            // When neither goodsData nor the deposit goods list has any items, an empty-state row
            // stamped with the current listType is put at index 0. It is added only if index 0 is
            // not already an empty-state row, so repeated posts do not stack several of them.
            // Otherwise the posted list is shown as is.
            if (viewModel.shoppingCartListBean.goodsData.size == 0 && viewModel.shoppingCartListBean.depositData.goodsList.size == 0) {
                //显示空页面 还要避免多次添加数据问题
                if (viewModel.baseMultipleLayoutBeanList.size <= 0 || viewModel.baseMultipleLayoutBeanList[0] !is ShoppingCartEmptyBean) {
                    viewModel.baseMultipleLayoutBeanList.add(0, ShoppingCartEmptyBean().apply {
                        listType = this@ShoppingCartInnerFragment.listType
                    })
                }
                adapter.setList(viewModel.baseMultipleLayoutBeanList)
            } else {
                adapter.setList(it)
            }
            // isGoodsSelect runs after every list change, because the discount group's visibility
            // depends on whether a selected or deposit row is present.
            isGoodsSelect()
        }


        // shopNumIt is replaced with the posted list. The keyboard-hide listener later copies its
        // first two entries into changeGoodsNum.
        allGoodsObserver = LiveDataBus.on("ETLISTSTRING") { data: Any ->
            shopNumIt.clear()
            shopNumIt.addAll(data as MutableList<String>)
        }

        // This is the same one-shot reload gate as the first-load branch of onResume, but it uses
        // CacheUtil.getShoppingCartRefresh. The event payload is ignored. isRefresh is reset to
        // false when there is nothing to reload, so a later trigger can still pass the gate.
        allGoodsObserver2 = LiveDataBus.on("RefreshShoppingCart") { data: Any ->
            ElvaTroApi.logApi.e(viewModel.isRefresh.toString())
            if (!viewModel.isRefresh) {
                viewModel.isRefresh = true
                if (CacheUtil.getShoppingCartRefresh()) {
                    CacheUtil.setShoppingCartRefresh(false)
                    viewModel.config()
                    initData()

                    viewModel.pageIndex = 1
                    viewModel.cartRecommendBeanList.clear()
                    viewModel.cartRecommendBeanAllList.clear()
                } else {
                    viewModel.isRefresh = false
                }
            }
        }


        viewModel.liveDatatopTips.observe(this) {
            if (!TextUtils.isEmpty(it.topTips)) {
                binding.tvTip.visibility = View.VISIBLE
                binding.tvTip.text = it.topTips
            } else {
                binding.tvTip.visibility = View.GONE
            }
        }


        // The Intent built here is only passed to CacheUtil.getIntentParcelSize. When that returns
        // true, the confirm screen is opened with isCatch set to true and the view model's submit
        // strings (cartSubmitBeanList, depositNos, enjoyGoods). Otherwise it is opened with the
        // serialized bean. A null bean discards the bonus submit state and reloads.
        viewModel.liveDataNotarizeOrderBean.observe(this) { bean ->
            if (bean != null) {
                val intent = Intent()
                intent.putExtra("isCatch", false)
                intent.putExtra("notarizeOrderBean", Gson().toJson(bean))
                if (CacheUtil.getIntentParcelSize(intent)) {
                    ARouter.getInstance().build("/order/NotarizeOrderActivity")
                        .withBoolean("isCatch", true)
                        .withString("cartSubmitBeanList", viewModel.cartSubmitBeanList)
                        .withString("depositNos", viewModel.depositNos)
                        .withString("enjoyGoods", viewModel.enjoyGoods)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/order/NotarizeOrderActivity")
                        .withBoolean("isCatch", false)
                        .withString("notarizeOrderBean", Gson().toJson(bean))
                        .navigation()
                }
            } else {
                isEnjoy = false
                cartSubmitEnjoyList.clear()
                noEnjoySubmit.clear()
                initData()
            }
        }



        // A recommendation page arriving only ends the refresh and load-more animations here.
        viewModel.liveDataCartRecommendBeanList.observe(this) {
            finisRefresh()
        }



        // Each page of the deposit pick-up list is flattened into cartPaidListDialog. An empty
        // page only stops the dialog's loading state and leaves depositIndex unchanged. Any other
        // page advances depositIndex, so the next llGoods tap asks for the following page.
        viewModel.liveDataCartPaidList.observe(this) { cartPaidList ->
            if (cartPaidList.list.size == 0) {
                BaseDialog.finisRefresh()
                return@observe
            }
            ++viewModel.depositIndex
            for (i in 0 until cartPaidList.list.size) {
                // Only one isBottom marker survives. It is removed before each group is appended
                // and added again after that group's last item, so it always sits at the end of
                // the flattened list.
                if (viewModel.cartPaidListDialog.size > 0 && viewModel.cartPaidListDialog[viewModel.cartPaidListDialog.size - 1].isBottom) {
                    viewModel.cartPaidListDialog.removeAt(viewModel.cartPaidListDialog.size - 1)
                }
                // When a page starts with the same depNo as the last flattened item, the group
                // continues from the previous page. The old tail item loses isLast and isCenter,
                // and the new items are marked as usual. For example, with [a1, a2, bottom]
                // followed by a page with [a3], the result is [a1, a2, a3(last), bottom].
                if (viewModel.cartPaidListDialog.size > 0 && TextUtils.equals(
                        viewModel.cartPaidListDialog[viewModel.cartPaidListDialog.size - 1].depNo,
                        cartPaidList.list[i].depNo
                    )
                ) {
                    viewModel.cartPaidListDialog[viewModel.cartPaidListDialog.size - 1].isLast =
                        false
                    viewModel.cartPaidListDialog[viewModel.cartPaidListDialog.size - 1].isCenter =
                        false
                    for (j in 0 until cartPaidList.list[i].goodsList.size) {
                        // Position flags inside a group: with more than one item, the last item is
                        // isLast and the ones between first and last are isCenter. A single item
                        // is isLast and not isCenter. For example, a group of 4 gives first,
                        // center, center, last.
                        if (j == cartPaidList.list[i].goodsList.size - 1 && cartPaidList.list[i].goodsList.size != 1) {
                            cartPaidList.list[i].goodsList[j].isLast =
                                true
                        }
                        if (j != 0 && j != cartPaidList.list[i].goodsList.size - 1 && cartPaidList.list[i].goodsList.size != 1) {
                            cartPaidList.list[i].goodsList[j].isCenter =
                                true
                        }
                        if (cartPaidList.list[i].goodsList.size == 1) {
                            cartPaidList.list[i].goodsList[j].isLast =
                                true
                            cartPaidList.list[i].goodsList[j].isCenter =
                                false
                        }
                        viewModel.cartPaidListDialog.add(cartPaidList.list[i].goodsList[j])
                        if (j == cartPaidList.list[i].goodsList.size - 1) {
                            viewModel.cartPaidListDialog.add(CartPaidList.ListBean.Goods().apply {
                                this.isBottom = true
                            })
                        }
                    }
                } else {
                    for (j in 0 until cartPaidList.list[i].goodsList.size) {
                        if (j == 0) {
                            // Only the first item of a newly started group carries the group's
                            // isSelected value. The selection observer later updates isSelected
                            // only on rows where it is non-empty, which means these first rows.
                            cartPaidList.list[i].goodsList[j].isSelected =
                                cartPaidList.list[i].isSelected
                        }
                        if (j == cartPaidList.list[i].goodsList.size - 1 && cartPaidList.list[i].goodsList.size != 1) {
                            cartPaidList.list[i].goodsList[j].isLast =
                                true
                        }
                        if (j != 0 && j != cartPaidList.list[i].goodsList.size - 1 && cartPaidList.list[i].goodsList.size != 1) {
                            cartPaidList.list[i].goodsList[j].isCenter =
                                true
                        }
                        if (cartPaidList.list[i].goodsList.size == 1) {
                            cartPaidList.list[i].goodsList[j].isLast =
                                true
                            cartPaidList.list[i].goodsList[j].isCenter =
                                false
                        }
                        viewModel.cartPaidListDialog.add(cartPaidList.list[i].goodsList[j])
                        if (j == cartPaidList.list[i].goodsList.size - 1) {
                            viewModel.cartPaidListDialog.add(CartPaidList.ListBean.Goods().apply {
                                this.isBottom = true
                            })
                        }
                    }
                }
            }
            // The first page opens the dialog and sets isDialogOpen. Later pages only push the
            // grown list into the open dialog. The cart-list observer clears isDialogOpen so that
            // the next load opens a new dialog.
            if (!viewModel.isDialogOpen) {
                viewModel.isDialogOpen = true
                BaseDialog.showCartPaidList(
                    activity,
                    cartPaidList,
                    viewModel.cartPaidListDialog,
                    null,
                    null,
                    object : OnPopupActionCallback {},
                    { _, _, _, _ -> },
                    { }
                )
            } else {
                BaseDialog.showCartPaidListData(cartPaidList, viewModel.cartPaidListDialog)
            }
        }


        // The discount-detail arrow is set back to its up state when this event arrives.
        viewModel.liveDataDetailSendOpenOrClose.observe(this) {
            binding.ivDiscountArrow.setBackgroundResource(R.drawable.common_arrow_up_f40f0f)
        }



        //定金提货单返回数据
        viewModel.orderBeanData.observe(this) {
            if (it != null) {
                ARouter.getInstance().build("/deposit/DepositNotarizeOrderActivity")
                    .withString("cartSubmitBeanJson", Gson().toJson(cartSubmitBeanList))
                    .withString("depositNotarizeOrderBean", Gson().toJson(it)).navigation()
            } else {
                if (!viewModel.isEdit) {
                    finisRefresh()
                } else {
                    initData()
                    viewModel.pageIndex = 1
                    viewModel.cartRecommendBeanList.clear()
                    viewModel.cartRecommendBeanAllList.clear()
                }
            }
        }



        // The header totals of the dialog come from the selection response. With nothing selected
        // and no depNoInfo, every row's selection is cleared and estimates are hidden. Otherwise
        // each row matching a response item by both depNo and skuId gets that item's fields copied
        // over, and the dialog is redrawn with the cached list.
        viewModel.liveDataDepSelectedBean.observe(this) {
            viewModel.cartPaidList.selectedTip = it.selectedTip
            viewModel.cartPaidList.selectedAll = it.selectedAll
            viewModel.cartPaidList.shows.amount = it.selectedFinalPaymentAmount
            if (!it.selectedAll && it.depNoInfo.size == 0) {
                for (i in 0 until viewModel.cartPaidListDialog.size) {
                    if (!TextUtils.isEmpty(
                            viewModel.cartPaidListDialog[i].isSelected
                        )
                    ) {
                        viewModel.cartPaidListDialog[i].isSelected =
                            "0"
                    }
                    viewModel.cartPaidListDialog[i].showEstimatePrice =
                        "0"
                }
            } else {
                for (i in 0 until viewModel.cartPaidListDialog.size) {
                    for (j in 0 until it.depNoInfo.size) {
                        for (k in 0 until it.depNoInfo[j].goodsList.size) {
                            if (viewModel.cartPaidListDialog[i].depNo == it.depNoInfo[j].depNo && viewModel.cartPaidListDialog[i].skuId == it.depNoInfo[j].goodsList[k].skuId) {
                                viewModel.cartPaidListDialog[i].aIcon =
                                    it.depNoInfo[j].goodsList[k].aIcon
                                viewModel.cartPaidListDialog[i].bIcon =
                                    it.depNoInfo[j].goodsList[k].bIcon
                                viewModel.cartPaidListDialog[i].buyNum =
                                    it.depNoInfo[j].goodsList[k].buyNum
                                viewModel.cartPaidListDialog[i].currentPrice =
                                    it.depNoInfo[j].goodsList[k].currentPrice
                                viewModel.cartPaidListDialog[i].depNo =
                                    it.depNoInfo[j].goodsList[k].depNo
                                viewModel.cartPaidListDialog[i].depSubNo =
                                    it.depNoInfo[j].goodsList[k].depSubNo
                                viewModel.cartPaidListDialog[i].depositAmount =
                                    it.depNoInfo[j].goodsList[k].depositAmount
                                viewModel.cartPaidListDialog[i].goodsIconBanner =
                                    it.depNoInfo[j].goodsList[k].goodsIconBanner
                                viewModel.cartPaidListDialog[i].goodsName =
                                    it.depNoInfo[j].goodsList[k].goodsName
                                viewModel.cartPaidListDialog[i].icon =
                                    it.depNoInfo[j].goodsList[k].icon
                                viewModel.cartPaidListDialog[i].itemPromotionIcon =
                                    it.depNoInfo[j].goodsList[k].itemPromotionIcon
                                viewModel.cartPaidListDialog[i].skuCode =
                                    it.depNoInfo[j].goodsList[k].skuCode
                                viewModel.cartPaidListDialog[i].specification =
                                    it.depNoInfo[j].goodsList[k].specification
                                viewModel.cartPaidListDialog[i].unitName =
                                    it.depNoInfo[j].goodsList[k].unitName
                                viewModel.cartPaidListDialog[i].showEstimatePrice =
                                    it.depNoInfo[j].goodsList[k].showEstimatePrice
                                viewModel.cartPaidListDialog[i].estimateWord =
                                    it.depNoInfo[j].goodsList[k].estimateWord
                                viewModel.cartPaidListDialog[i].estimatedPrice =
                                    it.depNoInfo[j].goodsList[k].estimatedPrice
                                viewModel.cartPaidListDialog[i].multiPriceWord =
                                    it.depNoInfo[j].goodsList[k].multiPriceWord
                                // isSelected is overwritten only on rows that already carry a
                                // value (the first row of each group), because those rows hold the
                                // group's checkbox.
                                if (!TextUtils.isEmpty(
                                        viewModel.cartPaidListDialog[i].isSelected
                                    )
                                ) {
                                    viewModel.cartPaidListDialog[i].isSelected =
                                        it.depNoInfo[j].isSelected
                                }
                            }
                        }
                    }
                }
            }
            BaseDialog.showCartPaidListData(
                viewModel.cartPaidList,
                viewModel.cartPaidListDialog
            )
        }



        viewModel.liveDataRecommendNum.observe(this) {
            // The count is parsed with Integer.parseInt, so a non-numeric count throws here. Any
            // count above 0 shows the banner with msg rendered as HTML and logs an exposure event
            // with an empty parameter map.
            if (!TextUtils.isEmpty(it.count) && Integer.parseInt(it.count) > 0) {
                binding.groupRecommendGoods.visibility = View.VISIBLE
                binding.tvRecommendTag.text = Html.fromHtml(it.msg)

                if (!TextUtils.isEmpty(it.recommendedNo)) {
                    recommendedNo = it.recommendedNo
                }
                if (!TextUtils.isEmpty(it.lastId)) {
                    lastId = it.lastId
                }

                var map = HashMap<String, Any>()
                QtTrackAgent.onEventObject(
                    mContext,
                    "cp_recomm_notice_exp",
                    map,
                    PageEnum.cart_page.toString()
                )

            } else {
                binding.groupRecommendGoods.visibility = View.GONE
            }
        }

    }

    /**
     * 进入编辑或者退出编辑状态
     */
    fun compileData(edit: Boolean) {
        viewModel.isEdit = edit
        for (i in viewModel.baseMultipleLayoutBeanList.size - 1 downTo 0) {
            if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartNoBuyHeaderBean) {
                val cartNoBuyHeaderBean =
                        viewModel.baseMultipleLayoutBeanList.get(i) as ShoppingCartNoBuyHeaderBean
                cartNoBuyHeaderBean.isEdit = viewModel.isEdit
                break
            }
        }
        for (i in viewModel.baseMultipleLayoutBeanList.size - 1 downTo 0) {
            if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartBean) {
                val cartBean = viewModel.baseMultipleLayoutBeanList.get(i) as ShoppingCartBean
                cartBean.isEdit = viewModel.isEdit
            }
            if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartDepositBean) {
                val shoppingCartDepositBean =
                        viewModel.baseMultipleLayoutBeanList.get(i) as ShoppingCartDepositBean
                shoppingCartDepositBean.isEdit = viewModel.isEdit
            }
            if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartDepositHeaderBean) {
                val shoppingCartDepositHeaderBean =
                        viewModel.baseMultipleLayoutBeanList.get(i) as ShoppingCartDepositHeaderBean
                shoppingCartDepositHeaderBean.isEdit = viewModel.isEdit
            }
        }
        viewModel.liveDatabaseMultipleLayoutBean.postValue(
                viewModel.baseMultipleLayoutBeanList
        )
    }

    private fun initAction() {
        // Opening the discount detail posts the details with true and turns the arrow down.
        // liveDataDetailSendOpenOrClose later turns it back up.
        binding.tvDiscountsDetail.setOnClickListener {
            viewModel.liveDataDetailSend.postValue(Pair(viewModel.shoppingCartListBean.discountDetails, true))
            binding.ivDiscountArrow.setBackgroundResource(R.drawable.common_arrow_down_f40f0f)

        }


        binding.smartRefreshLayout.setOnRefreshListener(this)

        binding.smartRefreshLayout.setOnLoadMoreListener(this)

        //如果禁用跟随内容随底部状态而移动则在加载界面消失的时候将得不到正常的回弹
        binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(false)

        // In delete mode every tap goes straight to submitDeliver. In checkout mode, a cart
        // flagged as deposit (difference.isDeposit "1") is scanned for selected deposit and
        // non-deposit goods to choose the route. Any other cart first offers its unclaimed bonuses
        // through openDialog before submitting.
        binding.tvSubmit.clickNoRepeat {
            if (isCompile){
                if (TextUtils.equals(viewModel.shoppingCartListBean.difference.isDeposit,"1")){//判断是定金订单
                    //定金用最外层是否有定金、非定金，非同时选中）
                    var isDeposit = false
                    var isGoods = false
                    if (viewModel.shoppingCartListBean.goodsData.size>0){
                        (0 until viewModel.shoppingCartListBean.goodsData.size).forEach { index ->
                            if (TextUtils.equals(viewModel.shoppingCartListBean.goodsData[index].groupType,"DEPOSIT")){
                                (0 until viewModel.shoppingCartListBean.goodsData[index].goodsList.size).forEach{
                                    if (TextUtils.equals(viewModel.shoppingCartListBean.goodsData[index].goodsList[it].selected,"1")){
                                        isDeposit = true
                                        // return@forEach ends only the current lambda call, so the
                                        // loop keeps going, but once the flag is true it stays
                                        // true.
                                        return@forEach
                                    }
                                }
                            }
                        }
                        (0 until viewModel.shoppingCartListBean.goodsData.size).forEach {
                            if (!TextUtils.equals(viewModel.shoppingCartListBean.goodsData[it].groupType,"DEPOSIT")){
                                viewModel.shoppingCartListBean.goodsData[it].goodsList.forEach{
                                    if (TextUtils.equals(it.selected,"1")){
                                        isGoods = true
                                        return@forEach
                                    }
                                }
                            }
                        }
                    }
                    // Both kinds selected use the combined submit, and deposit alone uses the
                    // deposit-only submit. Any other combination is passed on with its flags.
                    if (isDeposit && isGoods){
                        submitDeliver(true,isDepositGoods = true,isGoods = true)//同时支持
                    }else if (isDeposit && !isGoods){//走定金单独的结算
                        submitDeliver(true,true,false)
                    }else{
                        // With nothing selected both flags are false, and the deposit branch of
                        // submitDeliver only shows the "not selected" toast. With normal goods
                        // only, it collects the selected cart rows.
                        submitDeliver(true,isDeposit,isGoods)
                    }
                }else{
                    // Every dynamic header with noSelectBonus set to "1" is gathered. A non-empty
                    // list starts the bonus prompts at index 0, and checkout then continues
                    // through the fullToBuyDialog listener and enjoySubmit instead of directly.
                    noSelectBonusBeanList.clear()
                    for (i in 0 until viewModel.baseMultipleLayoutBeanList.size){
                        if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartDynamicHeaderBean){
                            val headerBean = viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartDynamicHeaderBean
                            if (TextUtils.equals(headerBean.noSelectBonus,"1")) {
                                val noSelectBonusBean = NoSelectBonusBean()
                                noSelectBonusBean.saledId = headerBean.sharePromotionId
                                noSelectBonusBean.noSelectBonusDiscount = headerBean.noSelectBonusDiscount
                                noSelectBonusBean.currentTotalAmount = headerBean.currentTotalAmount
                                noSelectBonusBeanList.add(noSelectBonusBean)
                            }
                        }
                    }

                    if (noSelectBonusBeanList.size>0){
                        openDialog(noSelectBonusBeanList,0)
                    }else submitDeliver()
                }
            }else{
                submitDeliver()
            }
        }

        binding.ivReturnTop.setOnClickListener {
            binding.rvCart.scrollToPosition(0)
            binding.ivReturnTop.visibility = View.GONE
        }


        binding.rvCart.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A positive dy means the content moved toward later items. The state listener
                // uses this to tell scrolling down the list from scrolling back.
                isSliding = dy > 0
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // With two spans, findLastVisibleItemPositions returns one position per span, and
                // the largest is used. For example, positions [12, 13] give 13. While scrolling
                // down past position 10 the return-to-top button appears, and it is hidden only
                // when not scrolling down and the last position is 10 or less.
                val lastVisibleItemPositions =
                    (binding.rvCart.layoutManager as StaggeredGridLayoutManager?)!!.findLastVisibleItemPositions(null)
                val findLastVisibleItemPosition = lastVisibleItemPositions.maxOrNull() ?: -1
                if (isSliding) {
                    if (findLastVisibleItemPosition > 10) {
                        binding.ivReturnTop.visibility = View.VISIBLE
                    }
                } else {
                    if (findLastVisibleItemPosition <= 10) {
                        binding.ivReturnTop.visibility = View.GONE
                    }

                }
                // Any scroll state change clears the long-press overlay on the first row that has
                // it and refreshes the whole adapter, so an open action overlay does not scroll
                // along with the list.
                for (i in 0 until viewModel.baseMultipleLayoutBeanList.size) {
                    if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartBean
                        if (bean.isLongClick) {
                            bean.isLongClick = false
                            adapter.notifyDataSetChanged()
                            break
                        }
                    }
                }
            }
        })

        //商品位置曝光
        viewModel.actionCollectGoodsList(
            binding.rvCart,
            binding.rvCart.layoutManager!!,
            adapter,
            R.id.viewActionGoodsItemBottom
        ) { position ->
            try {
                if (viewModel.baseMultipleLayoutBeanList.size > 0) {
                    (0 until viewModel.baseMultipleLayoutBeanList.size).forEach {
                        if (viewModel.baseMultipleLayoutBeanList[it] is CartRecommendBean) {
                            if (viewModel.baseMultipleLayoutBeanList[position] is CartRecommendBean) {
                                actionCollectGoodsList(
                                    this,
                                    (viewModel.baseMultipleLayoutBeanList[position] as CartRecommendBean).skuId,
                                    "${position - it}",
                                    "0001"
                                )
                                return@actionCollectGoodsList
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }

        }

        //推荐商品埋点
        viewModel.actionCollectGoodsListNew(binding.rvCart,binding.rvCart.layoutManager!!,adapter){
            // it[0] and it[1] are the first and last adapter positions reported by the tracker.
            // Each is mapped to its index in cartRecommendBeanAllList. startPosition stays 0 when
            // the first position is a cart row, and nothing is sent unless the last position is a
            // recommendation. For example, rows 5 to 18 with row 18 as the fourth recommendation
            // give the range 0 to 3.
            try {
                var startPosition = 0
                var endPosition = 0
                if (it[1]>0&&isNotNullOrEmpty(viewModel.cartRecommendBeanAllList)&&isNotNullOrEmpty(adapter.data)){
                    if (adapter.data[it[0]] is CartRecommendBean){
                        val cartRecommendBean = adapter.data[it[0]] as CartRecommendBean
                        startPosition = viewModel.cartRecommendBeanAllList.indexOf(cartRecommendBean)
                    }
                    if (adapter.data[it[1]] is CartRecommendBean){
                        val cartRecommendBean = adapter.data[it[1]] as CartRecommendBean
                        endPosition = viewModel.cartRecommendBeanAllList.indexOf(cartRecommendBean)
                        val skuJson = TrackUtils.SkuListCartJson(viewModel.cartRecommendBeanAllList.toMutableList(),startPosition,endPosition)
                        Log.e("TAG", "initAction_skuJson: $skuJson", )
                        var params = HashMap<String,Any>()
                        params["sku_list"] = skuJson
                        QtTrackAgent.onEventObject(mContext, "cp_sku_exp", params, PageEnum.cart_page.toString())
                    }
                }
            } catch (e: Exception) {
            }

        }

        //底部按钮Click
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // The spec picker opens only in checkout mode. It posts [skuId, buyNum, listType]
                // on liveDataSpuSend.
                R.id.viewGoodsSelectSpecBg -> {
                    if (!viewModel.isEdit) {
                        return@setOnItemChildClickListener
                    }
                    if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartBean
                        val listSku: MutableList<String> = ArrayList()
                        listSku.add(bean.skuId)
                        listSku.add(bean.buyNum)
                        listSku.add(listType)
                        viewModel.liveDataSpuSend.postValue(listSku)
                    }
                }
                R.id.bgPromote -> {
                    if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartBean
                        viewModel.skuId = bean.skuId
                        // With at most one normal and one shared promotion there is nothing to
                        // choose from, so no event is sent. Otherwise every option is stamped with
                        // the row's sku and the current listType before the bean is posted.
                        if (bean.sharePromotionInfo.size>1||bean.promotionInfos.size>1){
                            (0 until bean.sharePromotionInfo.size).forEach { num ->
                                bean.sharePromotionInfo[num].skuId = bean.skuId
                                bean.sharePromotionInfo[num].listType = listType
                            }

                            (0 until bean.promotionInfos.size).forEach { num ->
                                bean.promotionInfos[num].skuId = bean.skuId
                                bean.promotionInfos[num].listType = listType
                            }

                            viewModel.liveDataDynamicSend.postValue(bean)
                        }
                    }
                }
                R.id.tvAdd -> {
                    if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartBean
                        // Any pending count for a different item is sent before skuId and
                        // cartBuyNum are overwritten for this one.
                        flushPendingNum(bean.skuId)
                        skuId = bean.skuId
                        traceId = bean.traceId
                        var buyNum = bean.buyNum.toLong()
                        var minOrder = bean.minOrder.toLong()
                        // When a per-person limit is set and the current count has already reached
                        // it, the tap only shows the limit toast. For example, with a limit of 3
                        // and a buyNum of 3 nothing changes.
                        if (bean.salesLimitCount.toInt()>0&&bean.buyNum.toInt()>=bean.salesLimitCount.toInt()){
                            ToastUtils.showToast(context, "活动每人限购${bean.salesLimitCount}${bean.unitName}")
                            return@setOnItemChildClickListener
                        }
                        // The count is rounded up to the next multiple of minOrder. For example,
                        // buyNum 7 with minOrder 5 gives (7/5 + 1) * 5 = 10, and buyNum 10 gives
                        // 15. The row is updated locally at once, and the server call waits for
                        // the debounce.
                        buyNum = (buyNum / minOrder + 1) * minOrder
                        cartBuyNum = buyNum
                        bean.buyNum = "$buyNum"
                        adapter.notifyItemChanged(position)

                        if (delayRun != null) {
                            handler.removeCallbacks(delayRun)
                        }

                        // delayRun is posted again with a 700 ms delay, so the server receives the
                        // count only after taps stop for 700 ms.
                        delayPending = true
                        handler.postDelayed(delayRun, 700)
                    }
                }
                R.id.viewSubtract -> {
                    if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartBean
                        flushPendingNum(bean.skuId)
                        skuId = bean.skuId
                        traceId = bean.traceId
                        var buyNum = bean.buyNum.toLong()
                        val minOrder = bean.minOrder.toLong()
                        // A count at or below minOrder cannot go lower, so the tap does nothing.
                        // Otherwise the count is rounded down to the previous multiple with a
                        // floor of minOrder. For example, 12 with minOrder 5 gives (2 - 1) * 5 =
                        // 5, and 7 gives 0, which is raised to 5.
                        if (buyNum > minOrder) {
                            buyNum = (buyNum / minOrder - 1) * minOrder
                            if (buyNum <= 0) {
                                buyNum = minOrder
                            }
                            cartBuyNum = buyNum
                            bean.buyNum = "$buyNum"
                            adapter.notifyItemChanged(position)

                            if (delayRun != null) {
                                handler.removeCallbacks(delayRun)
                            }

                            delayPending = true
                            handler.postDelayed(delayRun, 700)
                        }
                    }
                }

                R.id.ivCartSelect -> {//选中商品-单个
                    if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartBean

                        // Tapping a deposit item toggles the whole deposit order through
                        // depositOrderSelect ("1" to select, "-1" to clear), unless isFinalPayment
                        // is "0", in which case the tap is ignored.
                        if (bean.isDeposit){//定金商品走定金选中
                            if (TextUtils.equals(bean.groupDeposit.isFinalPayment,"0")){
                                return@setOnItemChildClickListener
                            }else{
                                if (TextUtils.equals(bean.selected,"1")){
                                    viewModel.depositOrderSelect(listType,"-1")
                                }else{
                                    viewModel.depositOrderSelect(listType,"1")
                                }
                            }
                        }else{
                            //库存达选中不能处理
                            if (TextUtils.equals(bean.isOverStock, "1")) {
                                return@setOnItemChildClickListener
                            }

                            // A normal item toggles through the server, sending "-1" when it is
                            // selected and "1" otherwise. The checkbox changes only when the cart
                            // response comes back.
                            viewModel.selectSingleGoods(
                                listType, if (TextUtils.equals(
                                        bean.selected, "1"
                                    )
                                ) "-1" else "1", bean.skuId
                            )
                        }



                    }

                    // No-buy rows are toggled only locally between "1" and "0", and "2" cannot be
                    // changed. These local flags are what tvMoveCollect and the delete flow read.
                    if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartNoBuyBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartNoBuyBean
                        if (TextUtils.equals(bean.selected,"2")) return@setOnItemChildClickListener
                        if (TextUtils.equals(bean.selected,"1")){
                            bean.selected = "0"
                        }else{
                            bean.selected = "1"
                        }
                        adapter.notifyItemChanged(position)

                    }
                }

                R.id.ivShopSelect -> {//选中商品-全店铺
                    if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartShopHeaderBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartShopHeaderBean
                        // The shop checkbox selects or clears every item of that shop through the
                        // server, keyed by shop_id.
                        viewModel.selectShopGoods(
                            listType, if (TextUtils.equals(
                                    bean.selected, "1"
                                )
                            ) "-1" else "1", bean.shop_id
                        )
                    }
                }

                R.id.ivActivitySelect -> {//选中商品-全活动
                    if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartDynamicHeaderBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartDynamicHeaderBean
                        // The promotion checkbox clears with "0" instead of the "-1" that the item
                        // and shop checkboxes use.
                        viewModel.selectPromotionGoods(
                            listType, if (TextUtils.equals(
                                    bean.selected, "1"
                                )
                            ) "0" else "1", bean.sharePromotionId
                        )
                    }
                }

                /**
                 * rlEnjoy 加价购
                 * */
                R.id.rlEnjoy->{
                    if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartDynamicHeaderBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartDynamicHeaderBean
                        fullToBuyDialog.showListData(bean.sharePromotionId,1,bean.currentTotalAmount,0)
                    }
                }

                //查看更多
                R.id.clMore -> {
                    if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartMoreBean) {
                        // For the deposit group, the expanded state is toggled, reloaded, tracked
                        // and saved, so initialize restores it next time. Other groups toggle
                        // isClickisMore, which is not saved.
                        if (TextUtils.equals((viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartMoreBean).groupType, "DEPOSIT")) {
                            viewModel.isClickisDeposit = !viewModel.isClickisDeposit
                            viewModel.getCartDataDetail(isDeposit = viewModel.isClickisDeposit, listType = listType)

                            var params = HashMap<String, Any> ()
                            params["clk_type"] = if (viewModel.isClickisDeposit) "展开" else "收起"
                            QtTrackAgent.onEventObject(mContext, "cp_deposit_clk", params, PageEnum.cart_page.toString())
                            CacheUtil.saveShopClick(viewModel.isClickisDeposit)
                        } else {
                            viewModel.isClickisMore = !viewModel.isClickisMore
                            viewModel.getCartDataDetail(isMore = viewModel.isClickisMore, listType = listType)
                        }
                    }
                }
                //选中商品-定金
                R.id.ivDepositSelect -> {
                    if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartDepositHeaderBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartDepositHeaderBean
                        // A deposit header in final-payment state toggles the whole deposit order.
                        // Otherwise it selects by promotionId, unless the header is marked
                        // isDeposit.
                        if (TextUtils.equals(bean.isFinalPayment,"1")){
                            if (TextUtils.equals(bean.selected,"1")){
                                viewModel.depositOrderSelect(listType,"-1")
                            }else{
                                viewModel.depositOrderSelect(listType,"1")
                            }
                        }else{
                            if (!bean.isDeposit){ viewModel.selectDeposit(listType, if (TextUtils.equals(bean.selected, "1")) "-1" else "1", bean.promotionId)
                            }
                        }
                    }
                }

                //选中商品-定金多选
                R.id.ivDepositMultipleSelect ->{
                    if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartDepositBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartDepositBean
                        // Any isFinalPayment other than "0" lets the tap toggle the deposit order
                        // using the group's selected flag.
                        if (!TextUtils.equals(bean.depositData.groupDeposit.isFinalPayment,"0")){
                            if (TextUtils.equals(bean.depositData.groupDeposit.selected,"1")){
                                viewModel.depositOrderSelect(listType,"-1")
                            }else{
                                viewModel.depositOrderSelect(listType,"1")
                            }
                        }
                    }
                }

                //定金商品滚动位置
                R.id.llGoods -> {
                    // The next page of the pick-up list is requested using depositIndex. The
                    // paid-list observer advances it, and each cart response resets it to 1.
                    viewModel.getCartPaidList(viewModel.depositIndex,viewModel.depositPageSize,listType = listType)
                }

                //删除单个商品
                R.id.viewRemove -> {
                    if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartBean
                        // goodsIdList is shared with the bulk removals, so it is cleared first and
                        // this request removes only the tapped sku.
                        viewModel.goodsIdList.clear()
                        viewModel.goodsIdList.add(bean.skuId)
                        viewModel.goodsRemove(listType,mContext!!)
                    }
                }

                //清除所有失效商品
                R.id.tvCartGoodsClear -> {
                    viewModel.goodsIdList.clear()
                    (viewModel.shoppingCartListBean.goodsData.size - 1 downTo 0).forEach {
                        if (viewModel.shoppingCartListBean.goodsData[it].groupType == "SELL_OUT") {
                            viewModel.shoppingCartListBean.goodsData[it].goodsList.forEach { goodBean ->
                                viewModel.goodsIdList.add(goodBean.skuId)
                            }
                            viewModel.shoppingCartListBean.goodsData.removeAt(it)
                        }
                    }
                    viewModel.goodsRemove(listType,mContext!!)
                }

                //商品页面预览
                R.id.ivCartGoodsImg -> {
                    if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartBean
                        // posi ends as the zero-based rank of the tapped item among cart-item
                        // rows, matched by the first row with the same skuId. For example, rows
                        // [header, A, B, C] and a tap on C count 1, 2, 3 and then step back to 2.
                        var posi = 0
                        for (i in 0 until viewModel.baseMultipleLayoutBeanList.size) {
                            if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartBean) {
                                posi++
                                if (TextUtils.equals((viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartBean).skuId,bean.skuId)) {
                                    posi--
                                    break
                                }
                            }
                        }
                        val map: MutableMap<String, Any> = HashMap()
                        map["pid_cnt"] = PidParam.pid_cnt(mContext, PageEnum.cart_page.toString(), "购物车页", "virtual007", 0, posi,bean.skuId)
                        map["sku_id"] = bean.skuId
                        map["trace_id"] = bean.traceId
                        QtTrackAgent.onEventObject(mContext, "cp_sku_clk", map, PageEnum.cart_page.toString())

                        ARouter.getInstance()
                            .build("/goods/GoodsDetailsActivity")
                            .withString("goodsId", bean.skuId).withString("traceId", bean.traceId).navigation()
                    } else if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartNoBuyBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartNoBuyBean
                        ARouter.getInstance()
                            .build("/goods/GoodsDetailsActivity")
                            .withString("goodsId", bean.skuId).withString("traceId", bean.traceId).navigation()
                    }
                }
                //收藏到我的收藏
                R.id.viewCollect -> {
                    if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartBean
                        // The long-press overlay is closed on this row. The adapter is refreshed
                        // even when the row is not a cart item.
                        bean.isLongClick = false
                        viewModel.collectList.clear()
                        val collectBean = CollectBean()
                        collectBean.skuCode = bean.skuCode
                        collectBean.salePrice = bean.currentPrice
                        viewModel.collectList.add(collectBean)
                        viewModel.setCollect(mContext!!)
                    }
                    adapter.notifyDataSetChanged()
                }

                //收藏未购买
                R.id.tvCollect -> {
                    // Like the sold-out clearing, but each removed sku is also queued for
                    // collection. The goods are removed with the extra true flag and then
                    // collected in a separate call.
                    viewModel.goodsIdList.clear()
                    viewModel.collectList.clear()
                    (viewModel.shoppingCartListBean.goodsData.size - 1 downTo 0).forEach {
                        if (viewModel.shoppingCartListBean.goodsData[it].groupType == "SELL_OUT") {
                            viewModel.shoppingCartListBean.goodsData[it].goodsList.forEach { goodBean ->
                                viewModel.goodsIdList.add(goodBean.skuId)

                                val collectBean = CollectBean()
                                collectBean.skuCode = goodBean.skuCode
                                collectBean.salePrice = goodBean.currentPrice
                                viewModel.collectList.add(collectBean)
                            }
                            viewModel.shoppingCartListBean.goodsData.removeAt(it)
                        }
                    }
                    viewModel.goodsRemove(listType,mContext!!, true)
                    viewModel.setCollect(mContext!!)
                }

                //跳转店铺
                R.id.clStore -> {
                    // Store links work only in checkout mode. POP shops open the shop home by
                    // shop_id and log a click, and any other group opens the supplier goods list.
                    if (!viewModel.isEdit) return@setOnItemChildClickListener
                    if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartShopHeaderBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartShopHeaderBean

                        if (TextUtils.equals(bean.groupType, "POP")) {
                            val map: MutableMap<String, Any> = HashMap()
                            map["pid_cnt"] = PidParam.pid_cnt(mContext, PageEnum.cart_page.toString(), "购物车页", 0, 0, 0,0)
                            map["shop_code"] = bean.shop_id
                            QtTrackAgent.onEventObject(mContext, "cp_shop_clk", map, PageEnum.cart_page.toString())
                            ARouter.getInstance().build("/shop/ShopMainOuterActivity")
                                .withInt("index", 0)
                                .withString("storeCode", bean.shop_id)
                                .navigation()
                        } else
                            ARouter.getInstance()
                                .build("/shop/StoreAllGoodsActivity")
                                .withString("supplierId", bean.supplier_id)
                                .withString("storeName", bean.tips_word)
                                .navigation()
                    }
                }

                //跳转商品详情
                R.id.clItemGoodsListRoot -> {
                    // getOrNull guards against positions that are past the end of the row list.
                    // The rank in the click event is the item's index in cartRecommendBeanAllList.
                    if (viewModel.baseMultipleLayoutBeanList.getOrNull(position) is CartRecommendBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as CartRecommendBean
                        val map: MutableMap<String, Any> = HashMap()
                        map["pid_cnt"] = PidParam.pid_cnt(mContext, PageEnum.cart_page.toString(), "购物车页", 0, 0, viewModel.cartRecommendBeanAllList.indexOf(bean),bean.skuId)
                        map["sku_id"] = bean.skuId
                        map["trace_id"] = bean.traceId
                        QtTrackAgent.onEventObject(mContext, "cp_sku_clk", map, PageEnum.cart_page.toString())

                        ARouter.getInstance()
                            .build("/goods/GoodsDetailsActivity")
                            .withString("goodsId", bean.skuId).withString("traceId", bean.traceId).navigation()
                    }
                }

                R.id.tvBrandName -> {
                    if (viewModel.baseMultipleLayoutBeanList[position] is CartRecommendBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as CartRecommendBean
                        bean.brandFestUrl.jumpHanlder(mActivity)
                    }
                }

                R.id.llCopy -> {
                    if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartBean
                        activity!!.copyToClipboard(bean.skuCode)
                        ToastUtils.showToast(activity,"复制成功")
                    }
                }
                R.id.clDepositMore ->{
                    viewModel.isClickisDeposit = !viewModel.isClickisDeposit
                    viewModel.getCartDataDetail(isDeposit = viewModel.isClickisDeposit, listType = listType)

                    var params = HashMap<String, Any>()
                    params["clk_type"] = if (viewModel.isClickisDeposit) "展开" else "收起"
                    QtTrackAgent.onEventObject(mContext, "cp_deposit_clk", params, PageEnum.cart_page.toString())
                    CacheUtil.saveShopClick(viewModel.isClickisDeposit)
                }


            }
        }

        //商品item长按
        adapter.setOnItemLongClickListener { _, _, position ->
            val bean = if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartBean) viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartBean else null
            if (TextUtils.isEmpty(bean?.groupDeposit?.isFinalPayment)){
                for (i in 0 until viewModel.baseMultipleLayoutBeanList.size) {
                    if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartBean) (viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartBean).isLongClick = position == i
                }
                viewModel.liveDatabaseMultipleLayoutBean.postValue(viewModel.baseMultipleLayoutBeanList)
            }
            true
        }

        //        选择全部
        binding.viewAllClick.setOnClickListener {
            //查看优惠券明细
            viewModel.liveDataDetailSend.postValue(Pair(viewModel.shoppingCartListBean.discountDetails, false))

            // With no goods at all, only the local checkbox icon and isSelectAll flip, and no
            // request is made.
            if (viewModel.shoppingCartListBean.goodsData.size <= 0 && viewModel.shoppingCartListBean.depositData.goodsList.size<=0) {
                if (!isSelectAll) {
                    isSelectAll = true
                    binding.ivAllSelect.setImageResource(R.drawable.common_selected)
                } else {
                    isSelectAll = false
                    binding.ivAllSelect.setImageResource(R.drawable.common_no_selected_c4c4c4)
                }
            } else {
                // When bonuses are already chosen, the user must confirm first, because changing
                // the selection changes the amount the bonuses depend on. The request then uses
                // the isSelectAll value current at confirm time.
                if (viewModel.shoppingCartListBean.bonusCount>0){
                    BaseDialog.showTipsDialog(
                        activity,
                        TipsDialogConfig(
                            title = "系统提示",
                            subTitle = if (isSelectAll) "取消全选后金额变化，需要重新选择权益商品哦～" else "全选后金额变化，需要重新选择权益商品哦～",
                            confirmStr = "确定",
                            cancelStr = "取消",
                            titleSize = 17,
                            subTitleSize = 15,
                            isShowTitle = true,
                            isOutSideDismiss = false
                        ),
                        callback = object : OnPopupActionCallback {},
                        onConfirm = {
                            viewModel.selectAllGoods(listType,if (isSelectAll) "-1" else "1",isCompile)
                        },
                        onCancel = {},
                        isLayout = false
                    )
                    return@setOnClickListener
                }

                viewModel.selectAllGoods(listType,if (isSelectAll) "-1" else "1",isCompile)
            }
        }

        //选中商品 - 移入收藏
        binding.tvMoveCollect.setOnClickListener {
            viewModel.collectList.clear()
            // Every selected cart row and every locally selected no-buy row is queued for
            // collection. The continue skips the no-buy check for a row already handled as a cart
            // row. With nothing queued, only a toast is shown.
            for (i in 0 until viewModel.baseMultipleLayoutBeanList.size) {
                if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartBean && TextUtils.equals((viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartBean).selected,"1")) {
                    val bean = CollectBean()
                    bean.skuCode = (viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartBean).skuCode
                    bean.salePrice = (viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartBean).currentPrice
                    viewModel.collectList.add(bean)
                    continue
                }

                if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartNoBuyBean && TextUtils.equals((viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartNoBuyBean).selected,"1")) {
                    val bean = CollectBean()
                    bean.skuCode = (viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartNoBuyBean).skuCode
                    bean.salePrice = (viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartNoBuyBean).currentPrice
                    viewModel.collectList.add(bean)
                }
            }
            if (viewModel.collectList.size>0) viewModel.setCollect(mContext!!) else ToastUtils.showToast(mContext,"请勾选商品再收藏")
        }

        //        键盘监听（修改商品数量）
        KeyboardUtils.addKeyboardVisibilityListener(binding.clShopView,object :KeyboardUtils.KeyboardVisibilityListener{
            override fun onKeyboardVisibilityChanged(keyboardVisible: Boolean) {
                // Each time the keyboard hides while the add-on dialog is not showing, the last
                // ETLISTSTRING pair is sent as a count change for the current listType.
                if (!keyboardVisible&&!fullToBuyDialog.dialogIsShow()){
                    etListString.clear()
                    etListString.addAll(shopNumIt)
                    try {
                        // shopNumIt must supply at least two entries. Fewer throws
                        // IndexOutOfBoundsException, which is caught here, so no change is sent.
                        viewModel.changeGoodsNum(listType,etListString[0], etListString[1])
                    } catch (e: Exception) {

                    }
                }
            }

        })

        binding.viewRecommendTag.setOnClickListener {
            ARouter.getInstance()
                .build("/goods/GoodsRecommendInfoActivity")
                .withString("recommendId",lastId)
                .withString("recommendedNo",recommendedNo)
                .navigation()

            QtTrackAgent.onEventObject(mContext, "cp_recomm_notice_clk", HashMap<String, Any> (), PageEnum.cart_page.toString())
        }

        //加价购
        fullToBuyDialog.setOnDialogClickListener(object :FullToBuyDialog.OnDialogClickListener{
            // With isSubmitType 1, the dialog is walking noSelectBonusBeanList. Submitting offer
            // num moves on to num + 1, and the last one closes the dialog, sets isEnjoy and
            // reloads, so enjoySubmit triggers checkout. For example, with [A, B], submitting A
            // shows B, and submitting B reloads. Type 0 only reloads.
            override fun onSubmitClick(isSubmitType: Int, saleId : String,addedThresholdSum: String) {

                if (isSubmitType==1){
                    for (num in 0 until noSelectBonusBeanList.size){
                        if (TextUtils.equals(saleId,noSelectBonusBeanList[num].saledId)){
                            //如果是最后的加价购则刷新界面
                            if ((num+1)==noSelectBonusBeanList.size){
                                fullToBuyDialog.dialogDis()
                                isEnjoy = true//刷新加价购获取剩余金额
                                viewModel.config()
                                initData()
                                viewModel.pageIndex = 1
                                viewModel.cartRecommendBeanList.clear()
                                viewModel.cartRecommendBeanAllList.clear()
                                return
                            }
                            fullToBuyDialog.refreshData(noSelectBonusBeanList[num + 1].saledId,1,noSelectBonusBeanList[num + 1].currentTotalAmount,1,1)
                            return
                        }
                    }
                }else if (isSubmitType==0){
                    viewModel.config()
                    initData()
                    viewModel.pageIndex = 1
                    viewModel.cartRecommendBeanList.clear()
                    viewModel.cartRecommendBeanAllList.clear()
                }
            }

            override fun onCancelClick(isSubmitType: Int, saleId: String,addedThresholdSum: String) {
                if (isSubmitType==1){
                    // The declined saleId is recorded before the walk moves on, so submitDeliver
                    // leaves that shared promotion out. Unlike submit, the last decline also
                    // clears noSelectBonusBeanList. A saleId that is not in the list is recorded
                    // but does not advance the walk.
                    noEnjoySubmit.add(saleId)
                    for (num in 0 until noSelectBonusBeanList.size){
                        if (TextUtils.equals(saleId,noSelectBonusBeanList[num].saledId)){
                            //如果是最后的加价购则刷新界面
                            if ((num+1)==noSelectBonusBeanList.size){
                                fullToBuyDialog.dialogDis()
                                isEnjoy = true//刷新加价购获取剩余金额
                                noSelectBonusBeanList.clear()
                                viewModel.config()
                                initData()
                                viewModel.pageIndex = 1
                                viewModel.cartRecommendBeanList.clear()
                                viewModel.cartRecommendBeanAllList.clear()
                                return
                            }
                            fullToBuyDialog.refreshData(noSelectBonusBeanList[num + 1].saledId,1,noSelectBonusBeanList[num + 1].currentTotalAmount,1,1)
                            return
                        }
                    }
                }
            }
        })
    }

    /**
     * submitDeliver builds cartSubmitBeanList for the chosen route and hands it to the view model.
     * In checkout mode with is_deposit, the deposit-only or combined flow goes to
     * getPreCreateOrderData or preCreateByDeliver. Without is_deposit, normal goods, bonuses and
     * any fully paid deposit number go to preCreateByDeliver. In delete mode it confirms, then
     * clears or removes items.
     */
    private fun submitDeliver(
        is_deposit: Boolean = false,
        isDepositGoods: Boolean = false,
        isGoods: Boolean = false
    ) {
        //如果进入了时光机，底部按钮将不可点击
        if (CacheUtil.loadIsTimeTravel() && isCompile) {
            return
        }
        cartSubmitBeanList.clear()
        if (isCompile) {
            if (is_deposit) { //第一步，需要判断此时有无定金商品
                // With both kinds selected, the user picks one in the cart dialog. The callback
                // either reloads, or builds the deposit-only list, or the normal list after bonus
                // checks. Its isDepositGoods parameter is the user's choice and shadows the
                // argument of the same name.
                if (isDepositGoods && isGoods) { //既有定金套单商品又有普通商品
                    val dialogs: Activity? = activity
                    BaseDialog.showCartDialog(
                        dialogs, viewModel.shoppingCartListBean.difference,
                        null, null, object : OnPopupActionCallback {},
                        { isRefresh: Boolean?, isDepositGoods: Boolean? ->
                            val liveDataBonusSend =
                                Pair(viewModel.shoppingCartListBean.discountDetails, false)
                            viewModel.liveDataDetailSend.postValue(liveDataBonusSend)
                            if (isRefresh == true) {
                                if (!viewModel.isEdit) {
                                    finisRefresh()
                                } else {
                                    initData()
                                    viewModel.pageIndex = 1
                                    viewModel.cartRecommendBeanList.clear()
                                    viewModel.cartRecommendBeanAllList.clear()
                                }

                            } else {
                                if (isDepositGoods!!) { //将定金商品遍历出来就好啦
                                    var i = 0
                                    while (i < viewModel.shoppingCartListBean.goodsData.size) {
                                        if (TextUtils.equals(
                                                viewModel.shoppingCartListBean.goodsData[i].groupType,
                                                "DEPOSIT"
                                            )
                                        ) {
                                            var ii = 0
                                            while (ii < viewModel.shoppingCartListBean.goodsData[i].goodsList.size) {
                                                if (TextUtils.equals(
                                                        viewModel.shoppingCartListBean.goodsData[i].goodsList[ii].selected,
                                                        "1"
                                                    )
                                                ) {
                                                    val bean = CartSubmitBean()
                                                    bean.count =
                                                        viewModel.shoppingCartListBean.goodsData[i].goodsList[ii].buyNum
                                                    bean.goodsId =
                                                        viewModel.shoppingCartListBean.goodsData[i].goodsList[ii].skuId
                                                    bean.traceId =
                                                        viewModel.shoppingCartListBean.goodsData[i].goodsList[ii].traceId
                                                    bean.skuCode =
                                                        viewModel.shoppingCartListBean.goodsData[i].goodsList[ii].skuCode
                                                    bean.promotionId =
                                                        viewModel.shoppingCartListBean.goodsData[i].goodsList[ii].promotionId
                                                    cartSubmitBeanList.add(bean)
                                                }
                                                ii++
                                            }
                                        }
                                        i++
                                    }
                                    if (cartSubmitBeanList.size > 0) {
                                        // depositEndTime is in seconds, and appending "000" turns
                                        // it into milliseconds for comparison with the current
                                        // time. For example, "1234567890" becomes 1234567890000.
                                        // After the deposit period has ended, the page reloads
                                        // instead of creating the order.
                                        if ((viewModel.shoppingCartListBean.difference.depositEndTime + "000").toLong() < DateUtil.getCurTimeLong()) {
                                            if (!viewModel.isEdit) {
                                                finisRefresh()
                                            } else {
                                                initData()
                                                viewModel.pageIndex = 1
                                                viewModel.cartRecommendBeanList.clear()
                                                viewModel.cartRecommendBeanAllList.clear()
                                            }
                                        } else {
                                            activity?.let {
                                                viewModel.getPreCreateOrderData(
                                                    it as Activity,
                                                    Gson().toJson(cartSubmitBeanList)
                                                )
                                            }
                                        }
                                    } else {
                                        ToastUtils.showToast(mContext, "您还未选择商品")
                                    }
                                } else { //此时只有普通组合，需要判断有没有换购
                                    noSelectBonusBeanList.clear()
                                    if (viewModel.baseMultipleLayoutBeanList.size > 0) {
                                        for (i in 0 until viewModel.baseMultipleLayoutBeanList.size) {
                                            if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartDynamicHeaderBean) {
                                                val headerMore =
                                                    viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartDynamicHeaderBean
                                                if (TextUtils.equals(
                                                        headerMore.noSelectBonus,
                                                        "1"
                                                    )
                                                ) {
                                                    val bean = NoSelectBonusBean()
                                                    bean.saledId =
                                                        headerMore.sharePromotionId
                                                    bean.noSelectBonusDiscount =
                                                        headerMore.noSelectBonusDiscount
                                                    bean.currentTotalAmount =
                                                        headerMore.currentTotalAmount
                                                    noSelectBonusBeanList.add(bean)
                                                }
                                            }
                                        }
                                    }
                                    // Unclaimed bonuses send the user back through the bonus
                                    // prompts. Only when none remain are bonus goods and items
                                    // collected for checkout.
                                    if (noSelectBonusBeanList.size > 0) {  //说明存在未选的赠品组合
                                        openDialog(noSelectBonusBeanList, 0)
                                    } else { //说明没有未选的赠品组合
                                        if (viewModel.shoppingCartListBean.goodsData.size > 0) {
                                            var i = 0
                                            while (i < viewModel.shoppingCartListBean.goodsData.size) {
                                                if (TextUtils.equals(
                                                        viewModel.shoppingCartListBean.goodsData[i].groupType,
                                                        "PROMO"
                                                    ) &&
                                                    viewModel.shoppingCartListBean.goodsData[i].bonusList.size > 0
                                                ) {
                                                    for (ii in 0 until viewModel.shoppingCartListBean.goodsData[i].bonusList.size) {
                                                        val bean = CartSubmitEnjoy()
                                                        bean.count =
                                                            viewModel.shoppingCartListBean.goodsData[i].bonusList[ii].num
                                                        bean.skuCode =
                                                            viewModel.shoppingCartListBean.goodsData[i].bonusList[ii].skuCode
                                                        bean.promotionId =
                                                            viewModel.shoppingCartListBean.goodsData[i].bonusList[ii].promotionId + "," + viewModel.shoppingCartListBean.goodsData[i].bonusList[ii].sharePromotionId
                                                        bean.goodsId =
                                                            viewModel.shoppingCartListBean.goodsData[i].bonusList[ii].goodsId
                                                        bean.traceId =
                                                            viewModel.shoppingCartListBean.goodsData[i].bonusList[ii].traceId
                                                        cartSubmitEnjoyList.add(bean)
                                                    }
                                                }
                                                i++
                                            }
                                        }
                                        if (viewModel.baseMultipleLayoutBeanList.size > 0) {
                                            for (i in 0 until viewModel.baseMultipleLayoutBeanList.size) {
                                                if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartBean) {
                                                    val goods =
                                                        viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartBean
                                                    // An item is sent only when it is selected, not in a
                                                    // DEPOSIT group, not marked isFinalPayment "0" and
                                                    // not over stock.
                                                    if (TextUtils.equals(
                                                            goods.selected,
                                                            "1"
                                                        ) &&
                                                        !TextUtils.equals(
                                                            goods.groupType,
                                                            "DEPOSIT"
                                                        ) &&
                                                        !TextUtils.equals(
                                                            goods.groupDeposit.isFinalPayment,
                                                            "0"
                                                        ) &&
                                                        !TextUtils.equals(
                                                            goods.isOverStock,
                                                            "1"
                                                        )
                                                    ) {
                                                        val bean = CartSubmitBean()
                                                        bean.count = goods.buyNum
                                                        bean.goodsId = goods.skuId
                                                        bean.skuCode = goods.skuCode
                                                        bean.traceId = goods.traceId
                                                        bean.promotionId =
                                                            goods.promotionId + "," + goods.sharePromotionId
                                                        // The promotionId defaults to
                                                        // "promotionId,sharePromotionId". An item that shows
                                                        // no bonus choice (isShow "1" with no chosen bonus
                                                        // images) sends only its promotionId, as does an
                                                        // item whose shared promotion was declined. For
                                                        // example, "P1" and "S9" send "P1,S9", or "P1" when
                                                        // "S9" is in noEnjoySubmit.
                                                        if (goods.selectedBonusGoodsImageList.size != 0 || TextUtils.isEmpty(
                                                                goods.isShow
                                                            ) || !TextUtils.equals(
                                                                goods.isShow,
                                                                "1"
                                                            )
                                                        ) {
                                                            for (k in 0 until noEnjoySubmit.size) {
                                                                if (TextUtils.equals(
                                                                        noEnjoySubmit[k],
                                                                        goods.sharePromotionId
                                                                    )
                                                                ) {
                                                                    bean.promotionId =
                                                                        goods.promotionId
                                                                    break
                                                                }
                                                            }
                                                        } else {
                                                            bean.promotionId =
                                                                goods.promotionId
                                                        }
                                                        cartSubmitBeanList.add(bean)
                                                    }
                                                }
                                            }
                                        }
                                        if (cartSubmitBeanList.size > 0) {
                                            viewModel.preCreateByDeliver(
                                                mActivity,
                                                Gson().toJson(cartSubmitBeanList),
                                                "",
                                                Gson().toJson(cartSubmitEnjoyList)
                                            )
                                        } else {
                                            ToastUtils.showToast(mContext, "您还未选择商品")
                                        }
                                    }
                                }
                            }
                        },
                        { }
                    )
                } else {
                    // Deposit-only collects the selected goods of DEPOSIT groups, and goods-only
                    // collects every selected cart row with its plain promotionId. Both then share
                    // the deadline check and the empty-selection toast that follow.
                    if (!isDepositGoods && !isGoods) {  //既没有定金商品也没有普通商品
                        ToastUtils.showToast(mContext, "您还未选择商品")
                    } else if (isDepositGoods && !isGoods) {  //有定金商品没有普通商品
                        for (i in 0 until viewModel.shoppingCartListBean.goodsData.size) {
                            if (TextUtils.equals(
                                    viewModel.shoppingCartListBean.goodsData[i].groupType,
                                    "DEPOSIT"
                                )
                            ) {
                                for (ii in 0 until viewModel.shoppingCartListBean.goodsData[i].goodsList.size) {
                                    if (TextUtils.equals(
                                            viewModel.shoppingCartListBean.goodsData[i].goodsList[ii].selected,
                                            "1"
                                        )
                                    ) {
                                        val bean = CartSubmitBean()
                                        bean.count =
                                            viewModel.shoppingCartListBean.goodsData[i].goodsList[ii].buyNum
                                        bean.goodsId =
                                            viewModel.shoppingCartListBean.goodsData[i].goodsList[ii].skuId
                                        bean.skuCode =
                                            viewModel.shoppingCartListBean.goodsData[i].goodsList[ii].skuCode
                                        bean.promotionId =
                                            viewModel.shoppingCartListBean.goodsData[i].goodsList[ii].promotionId
                                        bean.traceId =
                                            viewModel.shoppingCartListBean.goodsData[i].goodsList[ii].traceId
                                        cartSubmitBeanList.add(bean)
                                    }
                                }
                            }
                        }
                    } else if (!isDepositGoods && isGoods) {  //没有定金商品有普通商品
                        if (viewModel.baseMultipleLayoutBeanList.size > 0) {
                            for (i in 0 until viewModel.baseMultipleLayoutBeanList.size) {
                                if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartBean) {
                                    val goods =
                                        viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartBean
                                    if (TextUtils.equals(goods.selected, "1")) {
                                        val bean = CartSubmitBean()
                                        bean.count = goods.buyNum
                                        bean.goodsId = goods.skuId
                                        bean.traceId = goods.traceId
                                        bean.skuCode = goods.skuCode
                                        bean.promotionId = goods.promotionId
                                        cartSubmitBeanList.add(bean)
                                    }
                                }
                            }
                        }
                    }
                    if (cartSubmitBeanList.size > 0) {
                        if ((viewModel.shoppingCartListBean.difference.depositEndTime + "000").toLong() < DateUtil.getCurTimeLong()) {
                            if (!viewModel.isEdit) {
                                finisRefresh()
                            } else {
                                initData()
                                viewModel.pageIndex = 1
                                viewModel.cartRecommendBeanList.clear()
                                viewModel.cartRecommendBeanAllList.clear()
                            }
                        } else {
                            activity?.let {
                                viewModel.getPreCreateOrderData(
                                    it as Activity,
                                    Gson().toJson(cartSubmitBeanList)
                                )
                            }
                        }
                    } else {
                        ToastUtils.showToast(mContext, "您还未选择商品")
                    }
                }
            } else { // !is_deposit 状态正常无定金
                // Bonus goods of every PROMO group are appended to cartSubmitEnjoyList with
                // "promotionId,sharePromotionId" as their promotion id.
                if (viewModel.shoppingCartListBean.goodsData.size > 0) {     //遍历赠品组合
                    for (i in 0 until viewModel.shoppingCartListBean.goodsData.size) {
                        if (TextUtils.equals(
                                viewModel.shoppingCartListBean.goodsData[i].groupType,
                                "PROMO"
                            ) &&
                            viewModel.shoppingCartListBean.goodsData[i].bonusList.size > 0
                        ) {
                            for (ii in 0 until viewModel.shoppingCartListBean.goodsData[i].bonusList.size) {
                                val bean = CartSubmitEnjoy()
                                bean.count =
                                    viewModel.shoppingCartListBean.goodsData[i].bonusList[ii].num
                                bean.skuCode =
                                    viewModel.shoppingCartListBean.goodsData[i].bonusList[ii].skuCode
                                bean.promotionId =
                                    viewModel.shoppingCartListBean.goodsData[i].bonusList[ii].promotionId + "," + viewModel.shoppingCartListBean.goodsData[i].bonusList[ii].sharePromotionId
                                bean.goodsId =
                                    viewModel.shoppingCartListBean.goodsData[i].bonusList[ii].goodsId
                                bean.traceId =
                                    viewModel.shoppingCartListBean.goodsData[i].bonusList[ii].traceId
                                cartSubmitEnjoyList.add(bean)
                            }
                        }
                    }
                }

                // deposit_no ends as the last non-empty depSubNos met among cart rows and deposit
                // rows. Items that carry depSubNos are left out of cartSubmitBeanList and travel
                // only as this number.
                var deposit_no = ""
                if (viewModel.baseMultipleLayoutBeanList.size > 0) {
                    for (i in 0 until viewModel.baseMultipleLayoutBeanList.size) {
                        if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartBean) {
                            val goods = viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartBean
                            // Here the deposit test uses displayGroup, whereas the combined flow
                            // above tests groupType.
                            if (TextUtils.equals(goods.selected, "1") && !TextUtils.equals(
                                    goods.displayGroup,
                                    "DEPOSIT"
                                )&& TextUtils.isEmpty(goods.depSubNos) && !TextUtils.equals(goods.isFinalPayment, "0")
                            ) {
                                val bean = CartSubmitBean()
                                bean.count = goods.buyNum
                                bean.goodsId = goods.skuId
                                bean.skuCode = goods.skuCode
                                bean.traceId = goods.traceId
                                bean.promotionId = goods.promotionId + "," + goods.sharePromotionId
                                if (goods.selectedBonusGoodsImageList.size != 0||TextUtils.isEmpty(goods.isShow)|| !TextUtils.equals(goods.isShow,"1") ) {
                                    for (k in 0 until noEnjoySubmit.size) {
                                        if (TextUtils.equals(
                                                noEnjoySubmit[k],
                                                goods.sharePromotionId
                                            )
                                        ) {
                                            bean.promotionId = goods.promotionId
                                            break
                                        }
                                    }
                                } else {
                                    bean.promotionId = goods.promotionId
                                }
                                cartSubmitBeanList.add(bean)
                            }
                            if (!TextUtils.isEmpty(goods.depSubNos)) {
                                deposit_no = goods.depSubNos
                            }
                        }
                        if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartDepositBean){
                            val goods = viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartDepositBean
                            if (!TextUtils.isEmpty(goods.depositData.depSubNos)) {
                                deposit_no = goods.depositData.depSubNos
                            }
                        }
                    }
                }
                // Routing: normal goods with a deposit number send both, unless the deposit group
                // is missing or its isFinalPayment is "0", in which case the number is dropped.
                // Normal goods alone send an empty deposit number. A deposit number alone is sent
                // only when final payment is allowed. Every other case shows the "not selected"
                // toast.
                if (cartSubmitBeanList.size > 0 && !TextUtils.isEmpty(deposit_no)) { //存在普通商品且存在全款的定金商品
                    if (viewModel.shoppingCartListBean.depositData == null || viewModel.shoppingCartListBean.depositData.groupDeposit == null || TextUtils.equals(
                            viewModel.shoppingCartListBean.depositData.groupDeposit.isFinalPayment,
                            "0"
                        )
                    ) {
                        viewModel.preCreateByDeliver(
                            mActivity, Gson().toJson(cartSubmitBeanList), "",
                            Gson().toJson(cartSubmitEnjoyList)
                        )
                    } else {
                        viewModel.preCreateByDeliver(
                            mActivity, Gson().toJson(cartSubmitBeanList),
                            deposit_no, Gson().toJson(cartSubmitEnjoyList)
                        )
                    }
                } else if (cartSubmitBeanList.size > 0 && TextUtils.isEmpty(deposit_no)) { //存在普通商品
                    viewModel.preCreateByDeliver(
                        mActivity, Gson().toJson(cartSubmitBeanList), "",
                        Gson().toJson(cartSubmitEnjoyList)
                    )
                } else if (cartSubmitBeanList.size == 0 && !TextUtils.isEmpty(deposit_no)) { //只有定金商品
                    if (viewModel.shoppingCartListBean.depositData == null || viewModel.shoppingCartListBean.depositData.groupDeposit == null || TextUtils.equals(
                            viewModel.shoppingCartListBean.depositData.groupDeposit.isFinalPayment, "0"
                        )
                    ) {
                        ToastUtils.showToast(mContext, "您还未选择商品")
                    } else {
                        viewModel.preCreateByDeliver(
                            mActivity, "", deposit_no,
                            Gson().toJson(cartSubmitEnjoyList)
                        )
                    }
                } else {
                    ToastUtils.showToast(mContext, "您还未选择商品")
                }
            }
        } else { //删除状态
            // The confirm count covers selected non-deposit cart rows plus locally selected no-buy
            // rows. For example, 3 such cart rows and 1 no-buy row ask to delete 4 items, and a
            // count of 0 only shows a toast.
            var num =0
            for (i in 0 until viewModel.baseMultipleLayoutBeanList.size) {
                if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartBean) {
                    val goods = viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartBean
                    if (TextUtils.equals(goods.selected, "1")&&!goods.isDeposit) {
                        num += 1
                    }
                }
                if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartNoBuyBean) {
                    val  goods = viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartNoBuyBean
                    if (TextUtils.equals(goods.selected, "1")) {
                        num += 1
                    }
                }
            }
            if (num==0){
                ToastUtils.showToast(mContext,"您还没有选择商品哦")
                return
            }
            val dialog: Activity? = activity
            BaseDialog.showTipsDialog(
                dialog, TipsDialogConfig(
                    subTitle = "确认要删除这" + num  + "个商品吗", cancelStr = "我再想想", confirmStr = "确认删除",
                    subTitleSize = 15
                ),
                null, null, object : OnPopupActionCallback {}, {
                    // After the server clear call, the local rows and cart bean are reset and both
                    // are posted. The row-list observer then finds no goods and shows the
                    // empty-state row without waiting for a reload.
                    if (isSelectAll && TextUtils.equals(listType, "-1")) {    //一键清空购物车
                        viewModel.clearCart(listType, mContext!!)
                        //清空本地数据
                        viewModel.baseMultipleLayoutBeanList.clear()
                        viewModel.shoppingCartListBean = ShoppingCartListBean()
                        viewModel.liveDataShoppingCartList.postValue(viewModel.shoppingCartListBean)
                        viewModel.liveDatabaseMultipleLayoutBean.postValue(viewModel.baseMultipleLayoutBeanList)
                    } else {    //移除选中商品
                        // Rows are walked from the end so that removeAt does not shift rows not
                        // yet visited. Selected cart rows only have their sku queued, while
                        // selected no-buy rows are queued and also dropped from the local list
                        // before the remove request.
                        viewModel.goodsIdList.clear()
                        for (i in viewModel.baseMultipleLayoutBeanList.size - 1 downTo -1 + 1) {
                            if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartBean) {
                                val goods = viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartBean
                                if (TextUtils.equals(goods.selected, "1")) {
                                    viewModel.goodsIdList.add(goods.skuId)
                                }
                            } else {
                                for (k in 0 until viewModel.baseMultipleLayoutBeanList.size) {
                                    if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartNoBuyBean) {
                                        val goodsNo = viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartNoBuyBean
                                        if (TextUtils.equals(goodsNo.selected, "1")) {
                                            viewModel.goodsIdList.add(goodsNo.skuId)
                                            viewModel.baseMultipleLayoutBeanList.removeAt(i)
                                            break
                                        }
                                    }
                                }
                            }
                        }
                        viewModel.goodsRemove(listType, mContext!!)
                    }
                }, { },false)
        }
    }

	/**
	 * openDialog shows the bonus prompt for the entry at index. It also passes the sum of every
	 * parseable noSelectBonusDiscount, where blank or non-numeric values count as nothing. For
	 * example, ["1.50", "", "abc", "2"] sum to 3.50. Both callers pass the noSelectBonusBeanList
	 * field, so the parameter and the field are the same list.
	 */
	fun openDialog(noSelectBonusBeanList: List<NoSelectBonusBean> = arrayListOf(),index:Int = 0) {
		if(noSelectBonusBeanList.size > 0){
			var aaa = noSelectBonusBeanList.map {
				var o:BigDecimal ? = null
				try {
					o = if (it.noSelectBonusDiscount.isBlank()) null else BigDecimal(it.noSelectBonusDiscount)
				} catch (e: NumberFormatException) {
				}
				o
			}
			EnjoyToastDialog.show(
				mActivity,
				sharePromotionId = noSelectBonusBeanList[index].saledId,
				noSelectBonusDiscount = noSelectBonusBeanList[index].noSelectBonusDiscount, currentTotalAmount = noSelectBonusBeanList[index].currentTotalAmount , allNoSelectBonusDiscount = aaa.filterNotNull().fold(BigDecimal.ZERO) { acc, bigDecimal -> acc + bigDecimal }.toString() ,

				// Giving up the bonuses skips them all and goes on to checkout.
				onCancel = OpenDialogConfirm(this, this.noSelectBonusBeanList)::invoke, onSelectEnjoy = { ids ->
					fullToBuyDialog.showListData(ids[0], 1, ids[2], 1, 1)
				})
		}

	}

	//是否应该选中
	private fun isGoodsSelect() {
		// In delete mode the discount group is left untouched. In checkout mode it is hidden, then
		// the first selected cart row or any deposit row decides: show it when discount or
		// returnCoins is above 0, hiding tvDiscountsPrice when only coins remain. With no such row
		// it stays hidden.
		if (viewModel.isEdit) {
			binding.groupDiscount.visibility = View.GONE
			for (index in 0 until viewModel.baseMultipleLayoutBeanList.size) {
				if (viewModel.baseMultipleLayoutBeanList[index] is ShoppingCartBean &&
					TextUtils.equals(
						(viewModel.baseMultipleLayoutBeanList[index] as ShoppingCartBean).selected,
						"1"
					)
				) {
					//是否有选中的,有返点就显示
					if (default_(viewModel.discount, "0").toDouble() > 0.0 || default_(viewModel.returnCoins, "0").toDouble() > 0) {
						binding.groupDiscount.visibility = View.VISIBLE
						if (default_(viewModel.discount, "0").toDouble() <= 0.0)
							binding.tvDiscountsPrice.visibility = View.GONE
					} else
						binding.groupDiscount.visibility = View.GONE
					return
				}
				if (viewModel.baseMultipleLayoutBeanList[index] is ShoppingCartDepositBean) {
					//是否有选中的,有返点就显示
					if (default_(viewModel.discount, "0").toDouble() > 0.0 || default_(viewModel.returnCoins, "0").toDouble() > 0) {
						binding.groupDiscount.visibility = View.VISIBLE
						if (default_(viewModel.discount, "0").toDouble() <= 0.0)
							binding.tvDiscountsPrice.visibility = View.GONE
					}  else
						binding.groupDiscount.visibility = View.GONE
					return
				}
			}
		}
	}

	/**  反射改变回弹的速度  */
	private fun setMaxFlingVelocity(recycleview: RecyclerView, velocity: Int) {
		try {
			val field = recycleview.javaClass.getDeclaredField("mMaxFlingVelocity");
			field.isAccessible = true;
			field.set(recycleview, velocity);
		} catch (e: Exception) {
			e.printStackTrace();
		}
	}


	/**
	 * finisRefresh stops both the pull-to-refresh header and the load-more footer, because either
	 * one may be running when a response arrives.
	 */
	private fun finisRefresh() {
		binding.smartRefreshLayout.apply {
			finishRefresh()
			finishLoadMore()
		}
	}

	/**
	 * In delete mode a pull only stops the spinner, so that selections made for deletion are not
	 * reset. In checkout mode it reloads and also discards the bonus submit state, in the same way
	 * as onResume.
	 */
	override fun onRefresh(refreshLayout: RefreshLayout) {
		if (!viewModel.isEdit) {
			finisRefresh()
			return
		}
		//显示数据并刷新
		initData()
		viewModel.pageIndex = 1
		viewModel.cartRecommendBeanList.clear()
		viewModel.cartRecommendBeanAllList.clear()
		cartSubmitEnjoyList.clear()
		noEnjoySubmit.clear()
		isEnjoy = false
	}

	/**
	 * Only tab "2" pages in recommendations. Other tabs and delete mode just end the footer
	 * animation.
	 */
	override fun onLoadMore(refreshLayout: RefreshLayout) {
		if (!viewModel.isEdit) {
			finisRefresh()
			return
		}
		if (TextUtils.equals(listType, "2")) {
			getRecommend()
		} else
			finisRefresh()
	}


	/**
	 * The bus observers are unregistered, and any queued delayRun is removed. A quantity change
	 * still waiting out its 700 ms is therefore dropped instead of being sent after the fragment
	 * is destroyed.
	 */
	override fun onDestroy() {
		super.onDestroy()
		allGoodsObserver?.let { it.unregister() }
		allGoodsObserver2?.let { it.unregister() }
		delayRun?.let {
			handler.removeCallbacks(it)
		}
	}

}
