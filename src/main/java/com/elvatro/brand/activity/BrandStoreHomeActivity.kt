/*
 * Hosts a brand store page with three bottom tabs (story, goods and equity). Each tab is backed by
 * a fragment kept in fragmentList at the same index as its TabEntity. initialize runs
 * initTabBottom before any base-info result can arrive, because the observer reads
 * fragmentList[1]. A tab tap goes through bottomTabClick, which moves the isSelected flag, records
 * selectedIndex and calls showFragment. showFragment adds the fragment on first use, then in one
 * transaction hides the others, capped at STARTED, and lets the chosen one reach RESUMED.
 */
package com.elvatro.brand.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.brand.R
import com.elvatro.brand.adapter.BrandMainOuterBottomTabAdapter
import com.elvatro.brand.databinding.ActivityBrandStoreHomeBinding
import com.elvatro.brand.entity.TabEntity
import com.elvatro.brand.fragment.BrandEquityFragment
import com.elvatro.brand.fragment.BrandGoodsFragment
import com.elvatro.brand.fragment.BrandStoryFragment
import com.elvatro.brand.viewmodel.BrandStoreHomeViewModel
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.entity.brand.BrandPavilionInfo
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.util.CacheUtil
import com.elvatro.core.ext.loadingDelay

/**
 * @desc 品牌首页
 */
@Route(path = "/brand/BrandStoreHomeActivity")
class BrandStoreHomeActivity : ElvaTroMVVMActivity<ActivityBrandStoreHomeBinding, BrandStoreHomeViewModel>() {

    @Autowired
    @JvmField
    var brandStoreCode: String = "" //品牌专区code

    @Autowired
    @JvmField
    var brandId: String = "" //品牌id

    @Autowired
    @JvmField
    var fromWX: String = ""

    /**
     * Latest brand info from baseInfoLiveData. It stays null until the first emission and can only
     * be written from inside this class.
     */
    var brandInfo: BrandPavilionInfo? = null
        private set
    /**
     * Index into both fragmentList and tabEntities. bottomTabClick compares it with the new
     * position to decide whether the adapter needs a redraw.
     */
    private var selectedIndex = 0 //底部选中index
    private val mainOuterBottomTabAdapter: BrandMainOuterBottomTabAdapter by lazy {
        BrandMainOuterBottomTabAdapter(mutableListOf())
    }
    private var fragmentList = mutableListOf<Fragment>()
    var tabEntities: List<TabEntity> = ArrayList()
    override fun createViewModel(): BrandStoreHomeViewModel = BrandStoreHomeViewModel()

    override fun initialize(savedInstanceState: Bundle?) {
        qtPageCode = PageEnum.brand_home_page.toString()
        qtPageParams["external_share_open"] = fromWX
        viewModel.initFragmentWithTab()
        initTabBottom()
        viewModel.getBrandStoreInfo(brandStoreCode)
        viewModel.baseInfoLiveData.observe(this) {
            brandInfo = it
            // Index 1 is the goods fragment, added second in initTabBottom. The type check keeps
            // the cast from throwing if that order changes.
            if (fragmentList[1] is BrandGoodsFragment) {
                (fragmentList[1] as BrandGoodsFragment).setBrandStoreImg(it.brandLogo)
            }
        }
    }

    private fun initTabBottom() {
        fragmentList.add(BrandStoryFragment.newInstance(brandStoreCode))
        fragmentList.add(BrandGoodsFragment.newInstance(brandStoreCode, brandId))
        fragmentList.add(BrandEquityFragment.newInstance(brandStoreCode, brandId))
        tabEntities = mutableListOf(
            TabEntity(
                "品牌故事",
                R.drawable.brand_story_tab_select,
                R.drawable.brand_story_tab_no_select,
                "#FF9100", "#757575",
                true
            ),
            TabEntity(
                "品牌商品",
                R.drawable.brand_goods_tab_select,
                R.drawable.brand_goods_tab_no_select,
                "#FF9100", "#757575",
                false
            ),
            TabEntity(
                "品牌权益",
                R.drawable.brand_equite_tab_select,
                R.drawable.brand_equite_tab_no_select,
                "#FF9100", "#757575",
                false
            )
        )
        // One grid column per tab, so all three tabs sit in a single row.
        binding.rvShopOuterBottom.layoutManager = GridLayoutManager(
            this,
            tabEntities.size, RecyclerView.VERTICAL, false
        )
        binding.rvShopOuterBottom.adapter = mainOuterBottomTabAdapter
        mainOuterBottomTabAdapter.setList(tabEntities)
        //默认选中标识
        val hasEnter = CacheUtil.checkFirstEnterBrandStore(brandStoreCode)
        // When the cache check returns false, the page opens on the goods tab (index 1); otherwise
        // it opens on the story tab (index 0).
        selectedIndex = if (!hasEnter) 1 else 0
        bottomTabClick(mainOuterBottomTabAdapter, selectedIndex)

        // Tab shown before the latest tap, captured by the listener so the event can name both the
        // tapped tab and the page being left. It only moves to i when the delayed block runs, two
        // seconds after the tap.
        var lastPosition = selectedIndex

        mainOuterBottomTabAdapter.setOnItemChildClickListener { _, _, i ->
            bottomTabClick(mainOuterBottomTabAdapter, i)
            loadingDelay(2000L) {
                val map = hashMapOf<String, Any>(
                    "button_name" to tabEntities[i].name,
                    "current_page_name" to tabEntities[lastPosition].name,

                )
                QtTrackAgent.onEventObject(mContext, "brand_bottom_nav_clk", map, qtPageCode)
                lastPosition = i
            }
        }
    }

    /**
     * 切换bottom
     */
    fun bottomTabClick(adapter: BrandMainOuterBottomTabAdapter, position: Int) {
        for ((k, _) in tabEntities.withIndex()) {
            tabEntities[k].isSelected = false
        }
        // After the loop, exactly one tab is flagged. A position outside 0..2 throws here, before
        // any fragment is touched.
        tabEntities[position].isSelected = true

        // On the first call from initTabBottom, selectedIndex already equals position, so no
        // redraw happens there. A repeat tap on the current tab is skipped the same way.
        if (selectedIndex != position) {
            adapter.notifyDataSetChanged()
        }
        selectedIndex = position
        showFragment(fragmentList[position])
    }

    private fun showFragment(fragment: Fragment) {
        fragmentName = fragment.javaClass.name
        val transaction = supportFragmentManager.beginTransaction()
        // Each fragment is added only once, so its instance and state carry across tab switches.
        // Its class simple name serves as the tag.
        if (!fragment.isAdded) {
            transaction.add(R.id.flShopOuterContent, fragment, fragment.javaClass.simpleName)
        }
        //隐藏其他页面
        hideAllFragment(transaction, fragment)
        transaction.show(fragment)
        // Together with hideAllFragment capping hidden fragments at STARTED, this leaves only the
        // visible tab in the resumed state.
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        transaction.commit()
    }

    /**
     * 隐藏除选中外的所有fragment
     */
    private fun hideAllFragment(
        transaction: FragmentTransaction,
        withoutFragment: Fragment?
    ) {
        for (fragment in fragmentList) {
            //不隐藏选中的fragment
            if (fragment != withoutFragment && fragment.isAdded) {
                transaction.hide(fragment)
                transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
            }
        }
    }
}
