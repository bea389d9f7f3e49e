/*
 * Shows the cart's frequently-bought goods list with pull-to-refresh and load-more, backed by a
 * ShoppingCartViewModel it creates itself. Every resume, refresh or load-more calls getRecommend
 * with the view model's current page index, and observers of two view-model LiveData streams fill
 * the adapter or show an empty state and stop the refresh spinners. Item child clicks read
 * viewModel.oftenBuyBeanList by position to send tracking events and open the SKU dialog, goods
 * detail, shop page or brand link. Exposure tracking is set up at start and again after the first
 * page loads.
 */
package com.elvatro.cart.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.cart.adapter.OftenBuyAdapter
import com.elvatro.cart.viewmodel.ShoppingCartViewModel
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.ext.loadingDelay
import com.elvatro.shoppingcart.R
import com.elvatro.shoppingcart.databinding.CartFragmentOftenbuyBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class OftenBuyFragment : ElvaTroMVVMFragment<CartFragmentOftenbuyBinding, ShoppingCartViewModel>(),
    OnLoadMoreListener, OnRefreshListener {
    /**
     * One adapter instance is shared by the RecyclerView, the exposure-tracking setup and the
     * child-click handler, so they all see the same data list.
     */
    var oftenBuyAdapter: OftenBuyAdapter = OftenBuyAdapter()
    override fun initialize(savedInstanceState: Bundle?) {
        // Page code and page type go into qtPageParams before any event is sent, so later tracking
        // from this page carries them.
        qtPageCode=PageEnum.cart_page.toString()
        qtPageParams["page_type"]="常购页"

        binding.smartRefreshLayout.setOnRefreshListener(this)
        binding.smartRefreshLayout.setOnLoadMoreListener(this)
        binding.rvGoods.layoutManager = LinearLayoutManager(mContext)
        binding.rvGoods.adapter= oftenBuyAdapter
        // Sets up exposure tracking on the list; the callback gets an item index, and it is
        // reported only when the adapter has data and the index is zero or more.
        viewModel.actionCollectGoodsList(binding.rvGoods,binding.rvGoods.layoutManager!!,oftenBuyAdapter,com.elvatro.library_multiple_layout.R.id.viewActionOrderItemBottom){
            if (oftenBuyAdapter.data.isNotNullOrEmpty()){
                if ( it>= 0)   {
                    val bean = oftenBuyAdapter.data[it]
                    actionCollectGoodsList(this,bean.skuId, "$it", "0002")
                }
            }
        }
        // Click handlers and observers are wired after the adapter is attached, so the first
        // LiveData result has a list to fill.
        initAction()
        initLiveData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        ElvaTroApi.logApi.e("OftenBuyFragment onHiddenChanged hidden=$hidden")
    }

    override fun getUserVisibleHint(): Boolean {
        ElvaTroApi.logApi.e("OftenBuyFragment getUserVisibleHint getUserVisibleHint=${super.getUserVisibleHint()}")
        return super.getUserVisibleHint()
    }


    override fun onResume() {
        super.onResume()
        ElvaTroApi.logApi.e("aaa OftenBuyFragment onResume")
        // The list is requested on every resume, using whatever page index the view model holds at
        // that moment rather than resetting to the first page.
        initData()
    }

    override fun onPause() {
        super.onPause()
        ElvaTroApi.logApi.e("aaa OftenBuyFragment onPause")
    }
    private fun initData() {
        // The page index and page size are sent as strings; the view model owns both values.
        viewModel.getRecommend("often_goods", "app", viewModel.oftenButIndex.toString(), viewModel.pageSize.toString())
    }



    private fun initAction(){
        binding.tvOftenbuyStroll.setOnClickListener{
            // Posts "1" on the "INDEX" bus channel when the empty-state stroll button is tapped;
            // any switching happens in whatever listens on that channel.
            LiveDataBus.notify("INDEX", "1")
        }

        oftenBuyAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                when (view.id) {
                    R.id.viewCommonGoodsCart -> {
                      var  map = mutableMapOf<String, Any>()
                        // Clicks look up the bean in viewModel.oftenBuyBeanList by adapter
                        // position, so that list must keep the same order as the adapter's data.
                        map["sku_id"]= viewModel.oftenBuyBeanList[position].skuId
                        map["trace_id"]= viewModel.oftenBuyBeanList[position].traceId


                        map["pid_cnt"] = PidParam.pid_cnt(
                            mContext,
                            PageEnum.cart_page.toString(),
                            "常购页",
                            0,
                            0,
                            position,
                            viewModel.oftenBuyBeanList[position].skuId
                        )
                        // The add-to-cart event is sent before the dialog opens, so it is recorded
                        // even if the user cancels.
                        QtTrackAgent.onEventObject(activity,"cp_add_cart",map,
                            PageEnum.cart_page.toString()
                        )

                        val carNum = viewModel.oftenBuyBeanList[position].skuNum
                        // The first argument is 1 when the bean's skuNum is above 1 and 0
                        // otherwise, so skuNum 3 gives 1 and skuNum 1 gives 0.
                        viewModel.skuDialog.openSkuDialog(mActivity,
                            if (carNum > 1) 1 else 0,
                            viewModel.oftenBuyBeanList[position].skuId,
                            "oftenbuy",
                            viewModel.oftenBuyBeanList[position].traceId,
                            liveId = "",
                            pidCnt = PidParam.pid_cnt(
                                mContext,
                                PageEnum.cart_page.toString(),
                                "常购页",
                                0,
                                0,
                                position,
                                viewModel.oftenBuyBeanList[position].skuId),
                            storeCode = "", h5EventCode = "", recommendedSku = "", brandCode = "",
                            homeParam = listOf(), animIn = null, animOut = null,
                            callback = object : OnPopupActionCallback {
                                override fun onOpen() {

                                }

                                override fun onClose() {

                                }
                            }, onConfirm = {
                                viewModel.oftenBuyBeanList[position].addCartNumber =
                                    it
                                oftenBuyAdapter.notifyItemChanged(position)


                            },
                            onTotalSku = {}, onSelectSkuId = {}, onCancel = {}).show()


                    }

                    //商品
                    R.id.clGoodsView -> {

                        var  map = mutableMapOf<String, Any>()

                        map["pid_cnt"] = PidParam.pid_cnt(
                            mContext,
                            PageEnum.cart_page.toString(),
                            "常购页",
                            0,
                            0,
                            position,
                            viewModel.oftenBuyBeanList[position].skuId)
                        map["sku_id"]= viewModel.oftenBuyBeanList[position].skuId
                        map["trace_id"]= viewModel.oftenBuyBeanList[position].traceId
                        // The click is tracked with the same pid_cnt built from page, page type,
                        // position and skuId as the add-to-cart event, then goods detail opens
                        // with skuId and traceId.
                        QtTrackAgent.onEventObject(mContext,"cp_sku_clk",map,
                            PageEnum.cart_page.toString()
                        )
                        ARouter.getInstance().build("/goods/GoodsDetailsActivity")
                            .withString("goodsId", viewModel.oftenBuyBeanList[position].skuId)
                            .withString("traceId",  viewModel.oftenBuyBeanList[position].traceId)

                            .navigation()


                    }
                    //店铺
                    R.id.tvCartCollectOrderItemStore-> {
                        ARouter.getInstance().build("/shop/ShopMainOuterActivity")
                            .withString("storeCode",  viewModel.oftenBuyBeanList[position].storeCode)
                            .navigation()


                    }

                    //跳转品牌商
                    R.id.tvBrandName-> {
                        // Opens the bean's brandFestUrl through the jumpHanlder extension with the
                        // host activity.
                        viewModel.oftenBuyBeanList[position].brandFestUrl.jumpHanlder(mActivity)
                    }

                }
            }

        })

    }
    private fun initLiveData(){
        viewModel.liveDataOftenBuyBeanList.observe(this, Observer {
            val size = it.size
            // A non-empty result replaces the adapter list with setList and shows the list group.
            // An empty result, on any page, marks load-more as finished and shows the empty group
            // instead.
            if (size>0){
                binding.groupRv.visibility=View.VISIBLE
                binding.groupEmpty.visibility=View.GONE
                oftenBuyAdapter.setList(it)
            }else{
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                binding.groupRv.visibility=View.GONE
                binding.groupEmpty.visibility=View.VISIBLE
            }
            // Because && binds tighter than ||, this holds when the index is 1 whatever the size,
            // or when the index is 2 and the result is non-empty. Index 3 or above never re-runs
            // the tracking setup.
            if (viewModel.oftenButIndex==1 ||  (viewModel.oftenButIndex-1==1 && viewModel.oftenButIndex-1>0)&&it.size>0){
                // The tracking setup waits 1000 ms, which gives the RecyclerView time to lay out
                // the new rows before visible items are measured.
                loadingDelay(1000){
                    viewModel.initActionCollectGoodsList(binding.rvGoods.layoutManager!!,oftenBuyAdapter,com.elvatro.library_multiple_layout.R.id.viewActionOrderItemBottom){

                        if (oftenBuyAdapter.data.isNotNullOrEmpty()){
                            if ( it>= 0)   {
                                val bean = oftenBuyAdapter.data[it]
                                actionCollectGoodsList(this,bean.skuId, "$it", "0002")
                            }
                        }
                    }
                }
            }
        })


        // A false value means no more pages, so load-more is closed. Both refresh and load-more
        // spinners are stopped for either value.
        viewModel.liveDataCartOftenBuyBoolean.observe(this, Observer {

            if (!it){
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            finisRefresh()

        })
    }

    companion object{
        private const val paramKey="param"
        /**
         * Stores the given string in the arguments bundle under the "param" key.
         */
        fun newInstance( param: String): OftenBuyFragment {
            val fragment = OftenBuyFragment()


            val args = Bundle().apply {
                putString(paramKey, param)

            }


            fragment.apply { arguments = args }

            return fragment
        }
    }
    override fun createViewModel(): ShoppingCartViewModel {
        // Each call builds a new view model, so its list and page index are owned by this
        // fragment's view-model instance.
        return ShoppingCartViewModel()
    }

    private fun finisRefresh(){
        // Both spinners are stopped together because the same callback serves both refresh and
        // load-more.
        binding.smartRefreshLayout.finishRefresh() //结束刷新
        binding.smartRefreshLayout.finishLoadMore() //结束加载
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {

        // Load-more reuses the same request; it only fetches the next page if the view model has
        // moved oftenButIndex on.
        initData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
            // The index is reset to 1 and the click-lookup list is cleared before fetching, so the
            // index-1 branch of the observer re-runs the tracking setup for the new first page.
            viewModel.oftenButIndex=1
            viewModel.oftenBuyBeanList.clear()
            initData()

    }
}
