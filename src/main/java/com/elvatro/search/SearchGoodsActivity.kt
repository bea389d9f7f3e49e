/*
 * ARouter injects the route extras, and initialize copies them into SearchViewModel. It then wires
 * the grid, refresh, filter drawer and cart badge, and finally asks for the filters and the first
 * page. searchGoodsListLiveData feeds the adapter through loadListData, with
 * getSearchGoodsList(true) on pull-down and false on pull-up. Filter changes return through the
 * FilterActivity callbacks. A changed parameter list searches again from the first page, and the
 * third filter's image follows its selected state. Row taps open goods detail. Child taps open the
 * sku dialog, the store or the brand link.
 */
package com.elvatro.search

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.init
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.loadListData
import com.elvatro.common.ext.setOnItemNoDoubleChildClickListener
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.visible
import com.elvatro.common.model.ListDataUiState
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.router.RoutePath
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.ext.loadingDelay
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.filter.FiltrateAllBean
import com.elvatro.library_multiple_layout.filter.FiltrateCustomBean
import com.elvatro.search.databinding.SearchActivityGoodsBinding
import com.elvatro.search.viewmodel.SearchViewModel

/**
 * Search results: the goods matching the word (or the category, brand, store, coupon or tag the
 * route names), the filter rows above them, the right-hand filter drawer, paging by pull-up.
 */
@Route(path = RoutePath.ROUTE_PATH_SEARCH_GOODS)
class SearchGoodsActivity : FilterActivity<SearchActivityGoodsBinding, SearchViewModel>() {

    // Route extras (see SearchGoodsActivity$$ARouter$$Autowired); @Autowired puts them in the route table, so a link's query reaches them
    @Autowired(name = "search") var keyWord = ""
    @Autowired var brandId = ""
    @Autowired var categoryId = ""
    @Autowired var storeCode = ""
    @Autowired(name = "scene") var scenes = ""
    @Autowired var couponCode = ""
    @Autowired var activityGroup = ""
    @Autowired var activityId = ""
    @Autowired var promotionSetCode = ""
    @Autowired var brandStoreCode = ""
    @Autowired var goodsTagId = ""
    @Autowired var noRemovekeyWord = ""
    @Autowired var accruedType = ""
    @Autowired var saleId = ""

    /**
     * by lazy builds the adapter on first access, which is the grid init in initialize.
     */
    val searchGoodsAdapter by lazy { SearchGoodsAdapterFactory() }

    override fun createViewModel(): SearchViewModel = SearchViewModel()

    override fun initialize(savedInstanceState: Bundle?) {
        binding.viewStatusBar.setStatusBarHeight()
        viewModel.keyword = keyWord
        viewModel.scene = scenes
        // ifEmpty turns an empty extra into null for these six ids. promotionSetCode,
        // brandStoreCode, goodsTagId, noRemovekeyWord and saleId pass on as empty strings.
        viewModel.frontCategoryId = categoryId.ifEmpty { null }
        viewModel.brandId = brandId.ifEmpty { null }
        viewModel.storeCode = storeCode.ifEmpty { null }
        viewModel.couponCode = couponCode.ifEmpty { null }
        viewModel.activityGroup = activityGroup.ifEmpty { null }
        viewModel.activityId = activityId.ifEmpty { null }
        viewModel.promotionSetCode = promotionSetCode
        viewModel.brandStoreCode = brandStoreCode
        viewModel.goodsTagId = goodsTagId
        viewModel.noRemovekeyWord = noRemovekeyWord
        viewModel.saleId = saleId
        binding.tvSearchGoodsText.text = keyWord

        binding.recSearchGoods.init(GridLayoutManager(this, 6), searchGoodsAdapter)
        binding.refreshSearchGoods.setOnRefreshListener { viewModel.getSearchGoodsList(true) }
        binding.refreshSearchGoods.setOnLoadMoreListener { viewModel.getSearchGoodsList(false) }
        binding.ivSearchGoodsBack.clickNoRepeat { finish() }
        binding.tvSearchGoodsText.clickNoRepeat {
            // Goes back to the search home with the current word under the same "search" key this
            // screen reads.
            ARouter.getInstance().build(RoutePath.ROUTE_PATH_SEARCH_HOME).withString("search", keyWord).navigation()
        }
        binding.tvSearchGoodsRightConfirm.clickNoRepeat {
            // The choices are applied in the view model before the drawer closes.
            viewModel.filtrateRightConfirm()
            binding.dlContent.closeDrawers()
        }
        binding.tvSearchGoodsRightReset.clickNoRepeat {
            viewModel.filtrateRightReset()
            // The reset changes the drawer's data, so its adapter is redrawn to show the cleared
            // choices.
            filtrateRightAdapter.notifyDataSetChanged()
        }
        binding.ivSearchGoodsFiltrateThird.clickNoRepeat {
            // Posts the opposite of the first third-filter item's isSelect. filtrateThirdLiveData
            // must already hold at least one item, or the !! and [0] throw.
            viewModel.selectThirdFilterLiveData.value = !viewModel.filtrateThirdLiveData.value!![0].isSelect
        }
        searchGoodsAdapter.setOnItemClickListener { _, _, position ->
            val item = searchGoodsAdapter.data[position]
            // skuId is sent as goodsId, with the row's traceId.
            ARouter.getInstance().build("/goods/GoodsDetailsActivity").withString("goodsId", item.skuId)
                .withString("traceId", item.traceId).navigation()
        }
        searchGoodsAdapter.setOnItemNoDoubleChildClickListener { _, view, position ->
            val item = searchGoodsAdapter.data[position]
            when (view.id) {
                // The four cart buttons share one dialog call. Its second argument is 1 when
                // skuNumToSafeInt() is above 1 and 0 otherwise. ivBuy gets the cart-add popup and
                // callback pair, and the other three get the add-number pair. For example, an item
                // with skuNum 3 tapped on tvItemGoodsListAddCart passes 1 with
                // SearchGoodsAddNumPopupCallback and SearchGoodsAddNumCallback. The PidParam
                // carries the row position and skuId.
                R.id.viewCommonGoodsCart, R.id.viewCommonGoodsCarts, R.id.tvItemGoodsListAddCart, R.id.ivBuy ->
                    viewModel.skuDialog.openSkuDialog(this, if (item.skuNumToSafeInt() > 1) 1 else 0, item.skuId, "slpAddCart",
                        item.traceId, "", PidParam.pid_cnt(this, PageEnum.sku_list_page.toString(), "商品列表页", 0, 0, position, item.skuId),
                        "", "", "", "", emptyList(), null, null,
                        if (view.id == R.id.ivBuy) SearchGoodsPopupCallback() else SearchGoodsAddNumPopupCallback(),
                        if (view.id == R.id.ivBuy) SearchGoodsCartAddCallback(item, this, position) else SearchGoodsAddNumCallback(item, this, position),
                        {}, {}, {}).show()
                // Opens the row's store by its storeCode.
                R.id.tvCartCollectOrderItemStore -> ARouter.getInstance().build("/shop/ShopMainOuterActivity")
                    .withString("storeCode", item.storeCode).navigation()
                // The brand name follows the row's brandFestUrl through jumpHanlder.
                R.id.tvBrandName -> item.brandFestUrl.jumpHanlder(this)
            }
        }
        binding.ivSearchGoodsCart.clickNoRepeat(action = SearchGoodsCartClickAction)
        cartSkuNumObserver = LiveDataBus.onSticky<String>("global-event://cartSkuNum") {
            // The badge shows only above 0. Each event is parsed with toInt, so it must be a
            // numeric string.
            binding.tvSearchGoodsCartNum.visible(it.toInt() > 0)
            // formatRedPointMaxNum receives the count together with 99 as its maximum.
            binding.tvSearchGoodsCartNum.text = CalcUtil.formatRedPointMaxNum(it.toInt(), 99)
        }

        viewModel.searchGoodsListLiveData.observe(this) {
            loadListData(it, searchGoodsAdapter, binding.recSearchGoods, binding.refreshSearchGoods)
            // Only a refresh schedules tracking, 1000 ms later through loadingDelay; load-more
            // pages don't.
            if (it.isRefresh) loadingDelay(1000, SearchGoodsRefreshTrackingAction(this))
        }
        // A new tracking action is built and run at once for each isStore value.
        viewModel.isStore.observe(this) { SearchGoodsScrollTrackingAction(it, this)() }
        // The filter rows are requested before the first page of goods.
        viewModel.getFiltrateList()
        viewModel.getSearchGoodsList(true)
    }

    /** Goods-mode exposure tracking of the rows on screen. */
    fun initAction() {
        // The layoutManager is set by the grid init in initialize, so this must run after it or
        // the !! throws.
        viewModel.actionCollectGoodsListSimple(binding.recSearchGoods, binding.recSearchGoods.layoutManager!!) {}
    }

    override fun filtrateFirstRecyclerView(): RecyclerView = binding.recSearchGoodsFiltrateFirst
    override fun filtrateFirstAdapterClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only a first-row button of buttonType "filter" opens the drawer. Its adapter is redrawn
        // first so it shows the current choices.
        if (filtrateFirstAdapter.data[position].buttonType == "filter") {
            filtrateRightAdapter.notifyDataSetChanged()
            binding.dlContent.openDrawer(binding.layoutSideBarFiltrate)
        }
    }
    override fun filtrateSecondRecyclerView(): RecyclerView = binding.recSearchGoodsFiltrateSecond
    override fun filtrateSecondAdapterClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}
    override fun filtrateRightRecyclerView(): RecyclerView = binding.recRightFiltrate
    override fun filtrateRightAdapterClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}
    override fun filtrateFirstLiveData(firstFilterBean: ListDataUiState<FiltrateCustomBean>) {}
    override fun filtrateSecondLiveData(secondFilterBean: ListDataUiState<FiltrateCustomBean>) {}
    override fun filtrateThirdLiveData(thirdFilterBean: List<FiltrateCustomBean>) {
        binding.ivSearchGoodsFiltrateThird.visible(thirdFilterBean.isNotEmpty())
        thirdFilterBean.firstOrNull()?.let {
            // Shows selectActiveImg while selected and selectNegativeImg otherwise, for the first
            // item only.
            ElvaTroApi.imageApi.showPic(this, if (it.isSelect) it.selectActiveImg else it.selectNegativeImg, binding.ivSearchGoodsFiltrateThird)
        }
    }
    override fun filterThirdSelectLiveData(isSelect: Boolean) {
        // isSelect is not used. The image is redrawn from the live data's current list, which must
        // be set for the !!.
        filtrateThirdLiveData(viewModel.filtrateThirdLiveData.value!!)
    }

    /** A changed filter choice searches again from the first page. */
    override fun filterParameterLiveData(filterParameter: List<FiltrateAllBean.Item.Value>) {
        viewModel.getSearchGoodsList(true)
    }
}
