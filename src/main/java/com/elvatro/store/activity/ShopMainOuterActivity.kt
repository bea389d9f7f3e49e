/*
 * Shows a store page: it asks the view model whether the store is open. If it is closed, it shows
 * a closed-store fragment and hides the bottom bar. If it is open, it builds four tab fragments
 * and, once tab entities arrive, a one-row bottom bar. The fragment list, tab entities, adapter
 * and selectedIndex live in the view model. The fragment list must exist before the tab data
 * arrives, since tab clicks pick fragments by position. Switching adds the fragment if needed,
 * hides the rest capped at STARTED and shows the chosen one.
 */
package com.elvatro.store.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.visible
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.core.ext.loadingDelay
import com.elvatro.store.R
import com.elvatro.store.adapter.ShopMainOuterBottomTabAdapter
import com.elvatro.store.databinding.ShopActivityMainOuterBinding
import com.elvatro.store.entity.StoreConst
import com.elvatro.store.fragment.ShopMainAllFragment
import com.elvatro.store.fragment.ShopMainCateFragment
import com.elvatro.store.fragment.ShopMainCloseFragment
import com.elvatro.store.fragment.ShopMainHomeFragment
import com.elvatro.store.fragment.ShopMainInfoFragment
import com.elvatro.store.viewmodel.ShopMainOuterActivityViewModel
import com.quick.qt.analytics.QtTrackAgent

/**
 * des    : 商店详情（外部识别）
 */
@Route(path = "/shop/ShopMainOuterActivity")
class ShopMainOuterActivity :
    ElvaTroMVVMActivity<ShopActivityMainOuterBinding, ShopMainOuterActivityViewModel>() {

    override fun initialize(savedInstanceState: Bundle?) {
        qtPageCode = PageEnum.shop_home_page.toString()
        qtPageParams["shop_code"] = storeCode
        viewModel.storeCode = storeCode
        // 获取店铺开关
        viewModel.getStoreBasic()
        // Runs before the observers so that fragments recovered from saved state are reused by
        // initFragmentListWithFragment instead of being created anew.
        restoreInstanceState(savedInstanceState)
        // Values other than the three constants fall through the when and change nothing.
        viewModel.storeBasicLiveData.observe(this) {
            when (it) {
                StoreConst.STORE_BASIC_OPEN -> {
                    showOpenStore()
                }
                StoreConst.STORE_BASIC_CLOSE -> {
                    showCloseStore()
                }
                StoreConst.STORE_BASIC_ERROR -> {
                    showErrorStore()
                }
            }
        }
        // initTabBottom indexes fragmentList, so this relies on showOpenStore having built it
        // before the tabs were requested.
        viewModel.bottomTabLiveData.observe(this) {
            initTabBottom()
        }
        // The number comes from viewModel.phone, not from the emitted value; ACTION_DIAL only
        // opens the dialer with the number filled in.
        viewModel.storePhoneLiveData.observe(this) {
            // 拨打电话
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${viewModel.phone}")));
        }
    }

    /**
     * 显示关闭店铺
     */
    private fun showCloseStore() {
        binding.rvShopOuterBottom.gone()
        showFragment(ShopMainCloseFragment.newInstance("店铺已关闭"))
    }

    /**
     * 显示开启店铺
     */
    private fun showOpenStore() {
        binding.rvShopOuterBottom.visible()
        // 显示底部页面
        initFragmentListWithFragment()
        viewModel.getBottomTabEntities()
    }

    /**
     * 显示错误店铺
     */
    private fun showErrorStore() {

    }


    override fun createViewModel(): ShopMainOuterActivityViewModel {
        return ShopMainOuterActivityViewModel()
    }

    /**
     * With no saved state nothing changes; otherwise getInt yields 0 for a missing key, and a
     * fragment whose key is absent comes back null and is recreated later.
     */
    private fun restoreInstanceState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            //获取fragment
            viewModel.selectedIndex = savedInstanceState.getInt(viewModel.keySelected)
            viewModel.fragmentHome =
                supportFragmentManager.getFragment(savedInstanceState, viewModel.keyHome) as ShopMainHomeFragment?
            viewModel.fragmentAll =
                supportFragmentManager.getFragment(savedInstanceState, viewModel.keyAll) as ShopMainAllFragment?
            viewModel.fragmentCate =
                supportFragmentManager.getFragment(savedInstanceState, viewModel.keyCate) as ShopMainCateFragment?
            viewModel.fragmentInfo =
                supportFragmentManager.getFragment(savedInstanceState, viewModel.keyInfo) as ShopMainInfoFragment?
        }
    }

    /**
     * Rebuilt on each call in the fixed order home, all, category, info, so indices 0 to 3 are
     * what bottomTabClick uses; existing instances are kept and only missing ones are created.
     */
    private fun initFragmentListWithFragment() {
        viewModel.fragmentList = ArrayList()
        if (viewModel.fragmentHome == null) {
            viewModel.fragmentHome = ShopMainHomeFragment.newInstance("首页")
        }
        viewModel.fragmentList.add(viewModel.fragmentHome!!)
        if (viewModel.fragmentAll == null) {
            viewModel.fragmentAll = ShopMainAllFragment.newInstance("全部商品")
        }
        viewModel.fragmentList.add(viewModel.fragmentAll!!)
        if (viewModel.fragmentCate == null) {
            viewModel.fragmentCate = ShopMainCateFragment.newInstance("商品分类")
        }
        viewModel.fragmentList.add(viewModel.fragmentCate!!)
        if (viewModel.fragmentInfo == null) {
            viewModel.fragmentInfo = ShopMainInfoFragment.newInstance("店铺资质")
        }
        viewModel.fragmentList.add(viewModel.fragmentInfo!!)
    }

    /**
     * Requested starting tab; it is applied only when it is a valid fragmentList index. For
     * example, 2 with four fragments selects the category fragment, while 7 is ignored and
     * selectedIndex stays.
     */
    @JvmField
    var index: Int = 0

    @JvmField
    var storeCode: String = ""

    // 初始化底部tab
    private fun initTabBottom() {
        // The span count equals the tab count, so every tab sits in a single row.
        binding.rvShopOuterBottom.layoutManager =
            GridLayoutManager(this, viewModel.tabEntities.size, GridLayoutManager.VERTICAL, false)
        viewModel.shopMainOuterBottomTabAdapter =
            ShopMainOuterBottomTabAdapter(viewModel.tabEntities)
        binding.rvShopOuterBottom.adapter = viewModel.shopMainOuterBottomTabAdapter
        val size = viewModel.fragmentList.size
        if (index in 0 until size) {
            viewModel.selectedIndex = index
        }
        bottomTabClick(viewModel.shopMainOuterBottomTabAdapter!!, viewModel.selectedIndex)
        viewModel.shopMainOuterBottomTabAdapter?.setOnItemChildClickListener { adapter, view, position ->
            bottomTabClick(viewModel.shopMainOuterBottomTabAdapter!!, position)
            // Sent after 2000 ms, the event reports the clicked tab's name plus the name at
            // viewModel.fragmentIndex as the current page.
            loadingDelay(2000L) {
                val mapParams = HashMap<String, Any>().apply {
                    put("button_name", viewModel.shopMainOuterBottomTabAdapter!!.data[position].name)
                    put(
                        "current_page_name",
                        viewModel.shopMainOuterBottomTabAdapter!!.data[viewModel.fragmentIndex].name
                    )
                    put("pid_cnt", qtPidUrl)
                }
                QtTrackAgent.onEventObject(
                    mContext,
                    "shop_bottom_nav_clk",
                    mapParams,
                    PageEnum.shop_home_page.toString()
                )
            }
        }
    }

    // 底部tab点击事件
    fun bottomTabClick(adapter: ShopMainOuterBottomTabAdapter, position: Int) {
        // Clearing every flag then setting one leaves exactly one tab selected; the adapter
        // redraws only when the position changes, so the first call from initTabBottom and taps on
        // the active tab skip it.
        for (index in viewModel.tabEntities) {
            index.isSelected = false
        }
        viewModel.tabEntities[position].isSelected = true
        if (viewModel.selectedIndex != position) {
            adapter.notifyDataSetChanged()
        }
        viewModel.selectedIndex = position
        showFragment(viewModel.fragmentList[position])
    }

    private fun showFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // Added once, tagged with its simple class name; later calls only toggle visibility.
        if (!fragment.isAdded) {
            transaction.add(R.id.flShopOuterContent, fragment, fragment.javaClass.simpleName)
        }
        hideAllFragment(transaction, fragment)
        transaction.show(fragment)
        // Capping at RESUMED here and STARTED for hidden fragments keeps only the visible one
        // resumed.
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        transaction.commit()
    }

    private fun hideAllFragment(transaction: FragmentTransaction, withoutFragment: Fragment) {
        for (fragment in viewModel.fragmentList) {
            // Fragments not yet added are skipped because hide and setMaxLifecycle need a fragment
            // already attached to this manager.
            if (fragment != withoutFragment && fragment.isAdded) {
                transaction.hide(fragment)
                transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
            }
        }
    }

}
