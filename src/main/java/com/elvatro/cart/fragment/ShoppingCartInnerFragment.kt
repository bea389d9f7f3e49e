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

class ShoppingCartInnerFragment : ElvaTroMVVMFragment<CartFragmentInnerBinding, ShoppingCartViewModel>(), OnLoadMoreListener, OnRefreshListener {

    companion object {
        private const val paramKey = "param"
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
     * buttons arrive.
     */
    var listType = "-1"
    var allGoodsObserver: Observer<Any>? = null
    var allGoodsObserver2: Observer<Any>? = null

    var isEnjoy = false
    var isSelectAll = false
    var etListString: List<String> = arrayListOf()
    var cartSubmitBeanList: List<CartSubmitBean> = arrayListOf()

    var adapter: MultipleLayoutShoppingCartAdapter = MultipleLayoutShoppingCartAdapter()
    var isThread = true

    var skuId = ""
    var cartBuyNum:Long = 0
    var isCompile = true
    var shopNumIt: List<String> = arrayListOf()
    var traceId: String = ""
    var isSliding: Boolean = false
    /**
     * The no-arg Handler binds to the Looper of the thread that constructs the fragment.
     */
    val handler = Handler()
    var recommendedNo = ""

    /**
     * The activity is cast on first use, so the dialog can only be created while attached to an
     * AppCompatActivity.
     */
    private val fullToBuyDialog by lazy {
        FullToBuyDialog(activity as AppCompatActivity)
    }
    var noSelectBonusBeanList: MutableList<NoSelectBonusBean> = arrayListOf()
    var cartSubmitEnjoyList: MutableList<CartSubmitEnjoy> = arrayListOf()
    var noEnjoySubmit: MutableList<String> = arrayListOf()

    // 延迟提交修改后的购买数量并埋点
    val delayRun = Runnable {
        // skuId and cartBuyNum are read when the runnable runs, not when it is posted, so the
        // values last set before it fires are the ones submitted.
        viewModel.changeGoodsNum(listType, skuId, cartBuyNum.toString())
        val map: MutableMap<String, Any> = HashMap()
        map["sku_list"] = arrayOf(skuId)
        QtTrackAgent.onEventObject(mContext, "cp_add_cart_succeed", map, PageEnum.cart_page.toString())
    }

    override fun initialize(savedInstanceState: Bundle?) {
        setQTPageCode(PageEnum.cart_page.toString())
        getQTPageParams()["page_type"] = "购物车"
        CacheUtil.shoppingCartRefresh = true
        val layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val clazz: Class<*> = StaggeredGridLayoutManager::class.java
        // checkForGaps is a private method of StaggeredGridLayoutManager, so it is looked up once
        // by reflection. getDeclaredMethod throws NoSuchMethodException if the method is absent,
        // and isAccessible must be set before it can be called.
        val m = clazz.getDeclaredMethod("checkForGaps")
        m.isAccessible = true
        binding.rvCart.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 滚动停止时检查瀑布流的空隙
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The cast holds only while the layout manager is the
                    // StaggeredGridLayoutManager set below; invoking it on another type throws. A
                    // true result means gaps were found, so decorations are invalidated to
                    // relayout the columns.
                    val result = m.invoke(recyclerView.layoutManager) as Boolean
                    if (result) {
                        recyclerView.invalidateItemDecorations()
                    }
                }
            }
        })

        binding.rvCart.layoutManager = layoutManager

        // With no itemAnimator, list changes apply without item animations.
        binding.rvCart.itemAnimator = null
        binding.rvCart.adapter = adapter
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
        viewModel.setClickisDeposit(CacheUtil.loadShopClick())
        initLiveData()
        initAction()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        ElvaTroApi.logApi.e("ShoppingCartInnerFragment onHiddenChanged hidden=$hidden")
    }

    override fun getUserVisibleHint(): Boolean {
        ElvaTroApi.logApi.e("ShoppingCartInnerFragment getUserVisibleHint getUserVisibleHint=${super.getUserVisibleHint()}")
        return super.getUserVisibleHint()
    }

    override fun onPause() {
        super.onPause()

        ElvaTroApi.logApi.e("aaa ShoppingCartInnerFragment onPause")
    }

    override fun onResume() {
        super.onResume()

        if (CacheUtil.getRefreshRecommendBean().isShopRefresh) {
            viewModel.config()
            initData()
            // Every reload path resets pageIndex to 1 and clears both recommendation lists, so
            // recommend paging restarts from the first page.
            viewModel.pageIndex = 1
            viewModel.cartRecommendBeanList.clear()
            viewModel.cartRecommendBeanAllList.clear()
            // The one-shot flag is consumed so the next resume does not reload again.
            CacheUtil.getRefreshRecommendBean().isShopRefresh = false
        }else{
            ElvaTroApi.logApi.e("aaa ShoppingCartInnerFragment onResume")
            if (!viewModel.isRefresh) {
                viewModel.isRefresh = true
                // initialize sets shoppingCartRefresh to true, so the first resume that reaches
                // this branch after creation loads data. Clearing the flag sends later resumes to
                // the timed checks. When the flag was false, isRefresh is put back to false.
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
                if (TextUtils.equals(CacheUtil.getConfigText("isOvernightRefresh"), "1")) {
                    // With overnight refresh on, entering a new day since lastCheckedTime reloads
                    // even before the timeout has passed.
                    if (DateUtil.hasEnteredNewDay(viewModel.lastCheckedTime)) {
                        viewModel.config()
                        initData()
                        viewModel.pageIndex = 1
                        viewModel.cartRecommendBeanList.clear()
                        viewModel.cartRecommendBeanAllList.clear()
                    } else {
                        // timeoutRefresh is in milliseconds, and the fallback 1800000 is 30
                        // minutes. A non-numeric config value makes toLong throw
                        // NumberFormatException.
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

        viewModel.getRecommendedNum()

        // Enjoy selections are cleared on every resume, whether or not data was reloaded.
        cartSubmitEnjoyList.clear()
        noEnjoySubmit.clear()
        isEnjoy = false
    }

    fun getRecommend() {
        viewModel.getRecommend(
            "cart_rec", "app", viewModel.pageIndex.toString(),
            viewModel.pageSize.toString()
        )
    }

    private fun initData() {
        viewModel.getListButton()
    }


    var lastId = ""
    fun topButtonRf() {
        viewModel.liveDataTopButton.observe(this) {
            val mTopButtonBeanList = it as List<TopButton>?
            val tvTag: MutableList<TextView> = ArrayList()

            if (mTopButtonBeanList != null && mTopButtonBeanList.isNotEmpty()) {

                // Old buttons are removed first so each emission rebuilds the row instead of
                // appending to it.
                binding.llClickButtom.removeAllViews()
                for (i in mTopButtonBeanList.indices) {
                    val view = LayoutInflater.from(activity).inflate(com.elvatro.common.R.layout.common_cart_top_button, null)
                    tvTag.add(view.findViewById(R.id.tvCartTopButton))
                    tvTag[i].text = mTopButtonBeanList[i].name + mTopButtonBeanList[i].number
                    // While listType is "-1" no tab has been chosen, so the first tab is
                    // highlighted; otherwise the tab whose listType matches is highlighted.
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
                    view.findViewById<TextView>(R.id.tvCartTopButton).setOnClickListener {

                        for (j in tvTag.indices) {
                            if (j != i) {
                                tvTag[j].setTextColor(Color.parseColor("#757575"))
                            } else {
                                tvTag[j].setTextColor(Color.parseColor("#F40F0F"))
                            }
                        }
                        // Throws NullPointerException if the tapped tab has no listType.
                        listType = mTopButtonBeanList[i].listType!!
                        // Switching tabs restarts recommend paging, the same as the reload paths
                        // in onResume.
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
                    // Width 0 with weight 1 splits the row evenly; for example, three tabs each
                    // get a third.
                    val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
                    binding.llClickButtom.addView(view, params)
                }
            }
            // Cart data is fetched on an emission only when isTopButton is set; otherwise the
            // emission only rebuilds the tabs.
            if (!TextUtils.equals(listType, "-1")) {
                if (viewModel.isTopButton) {
                    viewModel.getCartData(listType)
                }
            } else {
                // With no tab chosen yet, the first tab's type becomes the default. This needs a
                // non-empty list: a null list throws NullPointerException and an empty one throws
                // IndexOutOfBoundsException.
                listType = mTopButtonBeanList!![0].listType!!
                if (viewModel.isTopButton) {
                    viewModel.getCartData(listType)
                }
            }
        }
    }

}
