/*
 * Shows the user's own coupons in a list that can only load more pages, with its state held in
 * CouponCenterActivityViewModel. onViewCreated resets the page counter, creates the adapter and
 * stores it on the view model, then observes couponMineListLiveData; on each emission it reads the
 * view model's state entity and couponMineList to finish the footer and redraw the list. Child
 * clicks are routed by view id: coupon buttons open the goods search route through ARouter, the
 * expand row inserts or removes a shop's coupons in the shared list, and the shop title opens the
 * shop route. goToUse sends a coupon-use click event.
 */
package com.elvatro.coupon.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.core.util.ToastUtils
import com.elvatro.coupon.CouponCenterActivityViewModel
import com.elvatro.coupon.R
import com.elvatro.coupon.databinding.CouponFragmentVpInnerMineBinding
import com.elvatro.library_multiple_layout.adapter.coupon.MultiCouponMineAdapter
import com.elvatro.library_multiple_layout.bean.coupon.CouponMineExpendBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponMineObtainedExpensesBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponMineObtainedPlatformBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponMineObtainedShopBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponMineShopTitleBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponWaitObtainTypeEnum
import java.util.HashMap

/**
 * 我的优惠券 子fragment
 */
class CouponMineInnerFragment : ElvaTroMVVMFragment<CouponFragmentVpInnerMineBinding, CouponCenterActivityViewModel>() {
    /**
     * newInstance stores param1 under the literal key "param", which matches the value of
     * paramKey; the key read back in initialize must stay the same.
     */
    companion object {
        private const val paramKey = "param"
        fun newInstance(param1: String): CouponMineInnerFragment {
            val fragment = CouponMineInnerFragment()
            val bundle = Bundle()
            bundle.putString("param", param1)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Reads the "param" argument, but the result is not kept, so the argument does not change what
     * this fragment shows.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        arguments?.getString("param")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page counter starts again at 1 every time the view is created, so a recreated view
        // loads from the first page instead of continuing.
        viewModel.requestMinePage = 1
        // The adapter lives on the view model and is replaced on each view creation; every later
        // adapter access here goes through this reference with safe calls.
        viewModel.multiCouponMineAdapter = MultiCouponMineAdapter()
        binding.rvFragmentVpCouponInnerMine.layoutManager = LinearLayoutManager(mContext)
        binding.rvFragmentVpCouponInnerMine.adapter = viewModel.multiCouponMineAdapter
        //mine 只有 load more
        binding.refreshFragmentVpCouponInnerMine.setEnableRefresh(false)
        binding.refreshFragmentVpCouponInnerMine.setOnLoadMoreListener {
            // Each pull-up asks the view model for the next page, passing false; the results come
            // back through couponMineListLiveData, which is observed below.
            viewModel.getCouponMine(false)
        }
        // Inflated with a null parent; the adapter shows it while the list is empty.
        val emptyView = View.inflate(mContext, R.layout.coupon_item_empty, null)
        emptyView.findViewById<TextView>(R.id.tvItemCouponEmptyContent).text = "您还没有优惠券哦~"
        viewModel.multiCouponMineAdapter?.setEmptyView(emptyView)
        // The observer is bound to the fragment's view lifecycle, so it stops receiving updates
        // when the view is destroyed.
        viewModel.couponMineListLiveData.observe(viewLifecycleOwner) {
            // The first-empty and refresh states clear the no-more-data footer and end the refresh
            // spinner; all other results end the load-more spinner, showing the no-more-data
            // footer when hasMore is false.
            if (viewModel.couponMineListDataStateEntity.isFirstEmpty) {
                binding.refreshFragmentVpCouponInnerMine.resetNoMoreData().finishRefresh()
            } else if (viewModel.couponMineListDataStateEntity.isRefresh) {
                binding.refreshFragmentVpCouponInnerMine.resetNoMoreData().finishRefresh()
            } else {
                if (!viewModel.couponMineListDataStateEntity.hasMore) {
                    binding.refreshFragmentVpCouponInnerMine.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshFragmentVpCouponInnerMine.resetNoMoreData().finishLoadMore()
                }
            }

            // The emitted value is not read; the adapter gets the view model's whole
            // couponMineList, so it shows whatever that shared list holds at the moment of
            // emission.
            viewModel.multiCouponMineAdapter?.setList(viewModel.couponMineList)
        }
        // position indexes couponMineList directly, so it is correct only while the adapter's list
        // and couponMineList have the same order, which each setList call keeps.
        viewModel.multiCouponMineAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.getId()) {
                R.id.ivItemCouponMineObtainedExpensesRightBg -> {
                    // The is-check guards the cast: if the clicked row holds a different bean
                    // type, nothing happens.
                    if (viewModel.couponMineList[position] is CouponMineObtainedExpensesBean) {
                        val bean = viewModel.couponMineList[position] as CouponMineObtainedExpensesBean
                        // TYPE_USE and TYPE_SUITABLE both open the same search route with the
                        // coupon code and scene "coupon_mine"; any other style only shows a toast.
                        // No tracking event is sent in this branch.
                        when (bean.style) {
                            CouponWaitObtainTypeEnum.TYPE_USE -> {
                                ARouter.getInstance().build("/search/SearchGoodsActivity")
                                    .withString("couponCode",bean.code) //优惠券 code
                                    .withString("scene","coupon_mine") //来源
                                    .navigation()
                            }
                            CouponWaitObtainTypeEnum.TYPE_SUITABLE -> {
                                //适用商品
                                ARouter.getInstance().build("/search/SearchGoodsActivity")
                                    .withString("couponCode",bean.code) //优惠券 code
                                    .withString("scene","coupon_mine") //来源
                                    .navigation()
                            }
                            else -> {
                                ToastUtils.showToast(mActivity, "跳转到哪里?联系下张明")
                            }
                        }
                    }
                }
                R.id.ivItemCouponMineObtainedPlatformRightBg -> {
                    if (viewModel.couponMineList[position] is CouponMineObtainedPlatformBean) {
                        val bean = viewModel.couponMineList[position] as CouponMineObtainedPlatformBean
                        when (bean.style) {
                            // For platform coupons, TYPE_USE navigates and then records the use
                            // event through goToUse, while TYPE_SUITABLE only navigates.
                            CouponWaitObtainTypeEnum.TYPE_USE -> {
                                //去使用
                                ARouter.getInstance().build("/search/SearchGoodsActivity")
                                    .withString("couponCode",bean.code) //优惠券 code
                                    .withString("scene","coupon_mine") //来源
                                    .navigation()
                                goToUse(bean.code, bean.title)
                            }
                            CouponWaitObtainTypeEnum.TYPE_SUITABLE -> {
                                //适用商品
                                ARouter.getInstance().build("/search/SearchGoodsActivity")
                                    .withString("couponCode",bean.code) //优惠券 code
                                    .withString("scene","coupon_mine") //来源
                                    .navigation()
                            }
                            else -> {
                                ToastUtils.showToast(mActivity, "跳转到哪里?联系下张明")
                            }
                        }
                    }
                }
                R.id.ivItemCouponMineObtainedShopRightBg -> {
                    if (viewModel.couponMineList[position] is CouponMineObtainedShopBean) {
                        val bean = viewModel.couponMineList[position] as CouponMineObtainedShopBean
                        when (bean.style) {
                            // This works as in the platform branch: navigation first, then the
                            // tracking event with the shop coupon's code and title.
                            CouponWaitObtainTypeEnum.TYPE_USE -> {
                                ARouter.getInstance().build("/search/SearchGoodsActivity")
                                    .withString("couponCode",bean.code) //优惠券 code
                                    .withString("scene","coupon_mine") //来源
                                    .navigation()
                                //埋点
                                goToUse(bean.code, bean.title)
                            }
                            CouponWaitObtainTypeEnum.TYPE_SUITABLE -> {
                                //适用商品
                                ARouter.getInstance().build("/search/SearchGoodsActivity")
                                    .withString("couponCode",bean.code) //优惠券 code
                                    .withString("scene","coupon_mine") //来源
                                    .navigation()
                            }
                            else -> {
                                ToastUtils.showToast(mActivity, "跳转到哪里?联系下张明")
                            }
                        }
                    }
                }
                R.id.tvItemCouponMineExpendContent -> {
                    if (viewModel.couponMineList[position] is CouponMineExpendBean) {
                        val bean = viewModel.couponMineList[position] as CouponMineExpendBean
                        // The flag is flipped before the list changes, so the row's stored state
                        // always describes the list as it is after this click.
                        if (bean.isExpend) {
                            bean.isExpend = !bean.isExpend
                            //展开的全部移除
                            val shopCoupons = viewModel.couponMineShopCouponMap[bean.shopIndex]
                            // Collapsing removes every element of couponMineList that equals any
                            // coupon in this shop's map entry, wherever it sits; a missing entry
                            // for shopIndex fails the non-null assertion.
                            viewModel.couponMineList.removeAll(shopCoupons!!)
                        } else {
                            bean.isExpend = !bean.isExpend
                            //展开的全部添加
                            val shopCoupons = viewModel.couponMineShopCouponMap[bean.shopIndex]
                            // Expanding inserts the shop's coupons at the expand row's own index,
                            // so they appear above it and the row moves down: with the row at
                            // index 5 and three coupons, they take indexes 5 to 7 and the row ends
                            // at 8.
                            viewModel.couponMineList.addAll(position, shopCoupons!!)
                        }
                    }
                    // This runs for any click on this id, even when the row is not a
                    // CouponMineExpendBean, and pushes the current shared list to the adapter.
                    viewModel.multiCouponMineAdapter?.setList(viewModel.couponMineList)
                }
                R.id.clItemCouponMineShopTitleRoot -> {
                    if (viewModel.couponMineList[position] is CouponMineShopTitleBean) {
                        val bean = viewModel.couponMineList[position] as CouponMineShopTitleBean
                        //店铺详情
                        ARouter.getInstance().build("/shop/ShopMainOuterActivity")
                            .withInt("index", 0)
                            .withString("storeCode", bean.storeCode)//条件 storeCode
                            .navigation()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Builds a map with the coupon name, the coupon id and a pid_cnt value from PidParam for the
     * coupon page, then sends it as the "coupon_use_clk" event for that page. It is called only
     * after navigation, in the TYPE_USE branches for platform and shop coupons.
     */
    fun goToUse(code: String, name: String) {
        val trackMap: MutableMap<String, Any?> = HashMap()
        trackMap["coupon_name"] = name
        trackMap["coupon_id"] = code
        trackMap["pid_cnt"] = PidParam.pid_cnt(
            mContext, PageEnum.coupon_page.toString(), "优惠券页",
            0, "我的优惠券", 0, code)
        QtTrackAgent.onEventObject(
            mContext, "coupon_use_clk",
            trackMap, PageEnum.coupon_page.toString())
    }

    /**
     * Each call returns a new view model instance; how it is kept or shared is up to the base
     * class.
     */
    override fun createViewModel(): CouponCenterActivityViewModel {
        return CouponCenterActivityViewModel()
    }
}
