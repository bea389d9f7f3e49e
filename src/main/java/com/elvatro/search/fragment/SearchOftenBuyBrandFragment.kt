/*
 * Shows often-bought brands in a four-column grid with an alphabet slide bar beside it. initialize
 * sets up the load-state wrapper, asks the view model for the brand list, then wires the adapter
 * and subscribes to the view model's LiveData. Brand results go to the adapter through loadsir,
 * letters go to the slide bar, and touching a letter scrolls the grid to the first brand with that
 * initial. Tapping a brand opens the goods search page for it and records a click event.
 */
package com.elvatro.search.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.ext.init
import com.elvatro.common.ext.loadCallBack.GoodsEmptyCallBack
import com.elvatro.common.ext.loadNoRefreshListData
import com.elvatro.common.ext.loadServiceInit
import com.elvatro.common.ext.setGoodsEmptyTextOrImage
import com.elvatro.common.ext.setOnItemNoDoubleClickListener
import com.elvatro.common.ext.setTextEx
import com.elvatro.common.ext.visible
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.widget.SlideBar
import com.elvatro.core.ext.loadingDelay
import com.elvatro.core.util.CalcUtil
import com.elvatro.search.adapter.SearchOftenBuyBrandAdapter
import com.elvatro.search.databinding.SearchFragmentSearchOftenBuyBrandBinding
import com.elvatro.search.viewmodel.SearchOftenBuyViewModel
import com.quick.qt.analytics.QtTrackAgent

@Deprecated("点击量低")
class SearchOftenBuyBrandFragment :
    ElvaTroMVVMFragment<SearchFragmentSearchOftenBuyBrandBinding, SearchOftenBuyViewModel>() {

    /**
     * Starts empty; rows arrive only through the brand-list observer.
     */
    private val searchBrandAdapter: SearchOftenBuyBrandAdapter by lazy {
        SearchOftenBuyBrandAdapter(arrayListOf())
    }

    override fun createViewModel(): SearchOftenBuyViewModel {
        return SearchOftenBuyViewModel()
    }

    override fun onResume() {
        ElvaTroApi.logApi.e("SearchOftenBuyBrandFragment onResume")
        super.onResume()
    }

    override fun onPause() {
        ElvaTroApi.logApi.e("SearchOftenBuyBrandFragment onPause")
        super.onPause()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // loadsir must be assigned before createObserver runs, because the observer passes it on.
        // Its retry callback asks for the list again unless the loading flag is true.
        loadsir = loadServiceInit(500L, binding.recOftenBuyBrandList) {
            if (!viewModel.loadingDialogLiveData.value!!) viewModel.getOftenBuyBrandList()
        }
        loadsir.setGoodsEmptyTextOrImage("暂无品牌")
        initData()
        initClick()
        initAdapter()
        createObserver()
    }

    private fun initClick() {

    }

    private fun initData() {
        // Requesting before the observers attach still works, because LiveData hands its latest
        // value to an observer when it is added.
        viewModel.getOftenBuyBrandList()
    }

    private fun initAdapter() {
        binding.recOftenBuyBrandList.init(
            GridLayoutManager(mContext, 4),
            searchBrandAdapter
        )

        // The first callback hides the letter tip through loadingDelay. The second shows the
        // touched letter and jumps to it.
        binding.slideBarOftenBuyBrand.setOnIndexChangedListener(
            SlideBar.OnIndexChangedListener(
                {
                    loadingDelay {
                        binding.tvOftenBuyBrandTips.visible(false)
                    }
                },
                { letter ->
                    binding.tvOftenBuyBrandTips.setTextEx(letter).visible()
                    // This is the index of the first brand whose initial equals the letter.
                    // indexOfFirst returns -1 when no brand matches.
                    val position =
                        viewModel.searchOftenBuyBrandListLiveData.value?.listData?.indexOfFirst { item ->
                            item.initial == letter
                        }!!

                    // Posting runs the scroll later on the view's message queue. The offset puts
                    // the item a third of the way down the screen, for example 640 px on a screen
                    // 1920 px tall.
                    binding.recOftenBuyBrandList.post {
                        (binding.recOftenBuyBrandList.layoutManager as GridLayoutManager).scrollToPositionWithOffset(
                            position,
                            CalcUtil.getScreenHeight() / 3
                        )
                    }
                }
            )
        )

        //item点击
        searchBrandAdapter.setOnItemNoDoubleClickListener { _, _, position ->
            val searchOftenBuyBrand = searchBrandAdapter.data[position]

            // Both extras come from the tapped brand: its id as a string, and its name as the
            // search text.
            ARouter.getInstance().build("/search/SearchGoodsActivity")
                .withString("brandId", searchOftenBuyBrand.brandInfoBean.id.toString())
                .withString("search", searchOftenBuyBrand.brandInfoBean.name).navigation()

            // The click metrics carry the replenishment page, the section label and the brand
            // name.
            val queryParam = PidParam.pid_cnt(
                context,
                PageEnum.replenishment_page.toString(),
                "常购品牌",
                0,
                searchOftenBuyBrand.brandInfoBean.name,
                0,
                0
            )
            val paramMap = HashMap<String, Any>().apply {
                put(
                    "pid_cnt",
                    queryParam
                )
            }
            QtTrackAgent.onEventObject(
                context,
                "rp_brand_clk",
                paramMap,
                PageEnum.replenishment_page.toString()
            )
        }
    }

    private fun createObserver() {
        // Each emission is passed to loadNoRefreshListData together with the adapter, an
        // empty-state callback and loadsir.
        viewModel.searchOftenBuyBrandListLiveData.observe(this@SearchOftenBuyBrandFragment) {
            loadNoRefreshListData(
                it,
                searchBrandAdapter,
                GoodsEmptyCallBack(),
                loadsir
            )
        }

        // The slide bar's letters come from their own LiveData, apart from the brand rows.
        viewModel.searchOftenBuySlideBarListLiveData.observe(this@SearchOftenBuyBrandFragment) {
            binding.slideBarOftenBuyBrand.setData(it)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): SearchOftenBuyBrandFragment {
            val fragment = SearchOftenBuyBrandFragment()
            return fragment
        }
    }
}
