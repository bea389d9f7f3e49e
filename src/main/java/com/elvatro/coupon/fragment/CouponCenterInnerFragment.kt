/*
 * Shows one page of the coupon center as a paged list whose adapter, item list and page counter
 * all live in CouponCenterActivityViewModel, so the fragment only connects views to that state.
 * onViewCreated resets the page to 1, attaches the view model's adapter to the RecyclerView, and
 * lets the refresh layout request further pages through getCouponCenter(false). Each emission of
 * couponCenterListLiveData settles the refresh and load-more indicators from
 * couponCenterListDataStateEntity, then hands couponCenterList to the adapter. Taps on child views
 * inside rows are routed by view id and by the coupon's style either to view-model requests
 * (claim, notice on or off) or to the goods search screen with a tracking event. The two notice
 * LiveData streams answer with a toast and a full redraw.
 */
package com.elvatro.coupon.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.CacheUtil
import com.elvatro.core.util.ToastUtils
import com.elvatro.coupon.CouponCenterActivityViewModel
import com.elvatro.coupon.R
import com.elvatro.coupon.databinding.CouponFragmentVpInnerBinding
import com.elvatro.library_multiple_layout.bean.coupon.CouponCenterTopThreeBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponCenterWaitObtainBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponWaitObtainTypeEnum

class CouponCenterInnerFragment : ElvaTroMVVMFragment<CouponFragmentVpInnerBinding, CouponCenterActivityViewModel>() {
    companion object {
        /**
         * Bundle key used both by newInstance when storing the argument and by initialize when
         * reading it, so the two must use the same key.
         */
        private const val paramKey = "param"
        /**
         * Builds the fragment with its string placed in arguments rather than in a constructor,
         * because arguments is the Bundle the framework keeps when it recreates a fragment.
         */
        fun newInstance(param1: String) =
            CouponCenterInnerFragment().apply {
                arguments = Bundle().apply { putString(paramKey, param1) }
            }
    }

    /**
     * Hook the base class calls to get viewModel; each call returns a new instance whose adapter,
     * list and page counter start from that class's defaults.
     */
    override fun createViewModel(): CouponCenterActivityViewModel = CouponCenterActivityViewModel()

    /**
     * When arguments is null, as with a fragment built by the plain constructor instead of
     * newInstance, the safe call skips the lookup; a missing key makes getString return null.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        arguments?.let { bundle: Bundle ->
            bundle.getString(paramKey)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page counter is set to 1 each time the view is created, before the load-more
        // listener below can ask for a later page.
        viewModel.requestCenterPage = 1
        binding.rvFragmentVpCouponInner.layoutManager = LinearLayoutManager(mContext)
        // The adapter belongs to the view model, not the fragment; the safe calls on
        // multiCouponCenterAdapter below skip the empty view and click listener when it is null.
        binding.rvFragmentVpCouponInner.adapter = viewModel.multiCouponCenterAdapter
        // With pull-to-refresh disabled, the only request this layout triggers on its own is
        // load-more, and each one calls getCouponCenter with false.
        binding.refreshFragmentVpCouponInner.setEnableRefresh(false)
        binding.refreshFragmentVpCouponInner.setOnLoadMoreListener { viewModel.getCouponCenter(false) }
        // Inflated without a parent because the adapter attaches it; the message is set here in
        // code, replacing whatever text the layout holds.
        val emptyView = View.inflate(mContext, R.layout.coupon_item_empty, null)
        emptyView.findViewById<TextView>(R.id.tvItemCouponEmptyContent).text = "暂无优惠券"
        viewModel.multiCouponCenterAdapter?.setEmptyView(emptyView)
        // Every branch except the last-page one calls resetNoMoreData, so the "no more data"
        // footer state is cleared after those responses; the last page sets it instead.
        // First-empty results close both indicators, refresh results close the refresh
        // indicator, and all others close the load-more indicator.
        viewModel.couponCenterListLiveData.observe(viewLifecycleOwner) {
            // The flags are tested in order, so an earlier match wins: with isFirstEmpty false,
            // isRefresh true and hasMore false, the refresh branch runs and the no-more-data
            // footer is not set for that response.
            if (viewModel.couponCenterListDataStateEntity.isFirstEmpty) {
                binding.refreshFragmentVpCouponInner.resetNoMoreData().finishRefresh().finishLoadMore()
            } else if (viewModel.couponCenterListDataStateEntity.isRefresh) {
                binding.refreshFragmentVpCouponInner.resetNoMoreData().finishRefresh()
            } else if (!viewModel.couponCenterListDataStateEntity.hasMore) {
                binding.refreshFragmentVpCouponInner.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshFragmentVpCouponInner.resetNoMoreData().finishLoadMore()
            }
            // The emitted value is ignored; the adapter always receives the view model's whole
            // couponCenterList, so that list must already be updated when the LiveData fires.
            viewModel.multiCouponCenterAdapter?.setList(viewModel.couponCenterList)
        }
        // Clicks are dispatched by the id of the tapped child view, and position indexes
        // couponCenterList directly, which matches the adapter's rows because setList above gives
        // the adapter that same list.
        viewModel.multiCouponCenterAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // Top-row cards: the last word of the id picks the card and its index into
                // data.list (One is 0, Two is 1, Three is 2), and the same index goes to the
                // view-model calls. For example, tapping includeMultiCouponCenterTopThreeTwo on a
                // TYPE_GET card calls postGetCoupon(position, 1, mContext).
                R.id.includeMultiCouponCenterTopThreeOne -> {
                    // The type check guards the cast but not the indexes:
                    // couponCenterList[position] throws for a position outside the list, and
                    // data.list[0] throws when the bean's list is empty.
                    if (viewModel.couponCenterList[position] is CouponCenterTopThreeBean) {
                        val data = viewModel.couponCenterList[position] as CouponCenterTopThreeBean
                        // Style selects the action: TYPE_GET claims, TYPE_USE and TYPE_SUITABLE
                        // open the goods search for this coupon code, TYPE_NOTICE calls
                        // postCouponNotice, TYPE_APPOINTMENT calls postCouponNoNotice, and any
                        // other style does nothing.
                        when (data.list[0].style) {
                            CouponWaitObtainTypeEnum.TYPE_GET -> {
                                viewModel.postGetCoupon(position, 0, mContext)
                            }
                            CouponWaitObtainTypeEnum.TYPE_USE -> {
                                // ARouter builds the route to the search screen with the coupon
                                // code and the scene value coupon_center, and navigation() starts
                                // it.
                                ARouter.getInstance().build("/search/SearchGoodsActivity").withString("couponCode", data.list[0].code)
                                    .withString("scene", "coupon_center").navigation()
                                // Only TYPE_USE records the coupon_use_clk event after navigating;
                                // TYPE_SUITABLE opens the same route without tracking.
                                goToUse(data.list[0].code, data.list[0].title)
                            }
                            CouponWaitObtainTypeEnum.TYPE_SUITABLE -> {
                                ARouter.getInstance().build("/search/SearchGoodsActivity").withString("couponCode", data.list[0].code)
                                    .withString("scene", "coupon_center").navigation()
                            }
                            CouponWaitObtainTypeEnum.TYPE_NOTICE -> {
                                viewModel.postCouponNotice(position, 0)
                            }
                            CouponWaitObtainTypeEnum.TYPE_APPOINTMENT -> {
                                viewModel.postCouponNoNotice(position, 0)
                            }
                            else -> {}
                        }
                    }
                }
                // Same handling as the first card of the three-card row, reading index 0 of this
                // row's list.
                R.id.includeMultiCouponCenterTopTwoOne -> {
                    if (viewModel.couponCenterList[position] is CouponCenterTopThreeBean) {
                        val data = viewModel.couponCenterList[position] as CouponCenterTopThreeBean
                        when (data.list[0].style) {
                            CouponWaitObtainTypeEnum.TYPE_GET -> {
                                viewModel.postGetCoupon(position, 0, mContext)
                            }
                            CouponWaitObtainTypeEnum.TYPE_USE -> {
                                ARouter.getInstance().build("/search/SearchGoodsActivity").withString("couponCode", data.list[0].code)
                                    .withString("scene", "coupon_center").navigation()
                                goToUse(data.list[0].code, data.list[0].title)
                            }
                            CouponWaitObtainTypeEnum.TYPE_SUITABLE -> {
                                ARouter.getInstance().build("/search/SearchGoodsActivity").withString("couponCode", data.list[0].code)
                                    .withString("scene", "coupon_center").navigation()
                            }
                            CouponWaitObtainTypeEnum.TYPE_NOTICE -> {
                                viewModel.postCouponNotice(position, 0)
                            }
                            CouponWaitObtainTypeEnum.TYPE_APPOINTMENT -> {
                                viewModel.postCouponNoNotice(position, 0)
                            }
                            else -> {}
                        }
                    }
                }
                // First and only card of the one-card row, again at index 0.
                R.id.includeMultiCouponCenterTopOneOne -> {
                    if (viewModel.couponCenterList[position] is CouponCenterTopThreeBean) {
                        val data = viewModel.couponCenterList[position] as CouponCenterTopThreeBean
                        when (data.list[0].style) {
                            CouponWaitObtainTypeEnum.TYPE_GET -> {
                                viewModel.postGetCoupon(position, 0, mContext)
                            }
                            CouponWaitObtainTypeEnum.TYPE_USE -> {
                                ARouter.getInstance().build("/search/SearchGoodsActivity").withString("couponCode", data.list[0].code)
                                    .withString("scene", "coupon_center").navigation()
                                goToUse(data.list[0].code, data.list[0].title)
                            }
                            CouponWaitObtainTypeEnum.TYPE_SUITABLE -> {
                                ARouter.getInstance().build("/search/SearchGoodsActivity").withString("couponCode", data.list[0].code)
                                    .withString("scene", "coupon_center").navigation()
                            }
                            CouponWaitObtainTypeEnum.TYPE_NOTICE -> {
                                viewModel.postCouponNotice(position, 0)
                            }
                            CouponWaitObtainTypeEnum.TYPE_APPOINTMENT -> {
                                viewModel.postCouponNoNotice(position, 0)
                            }
                            else -> {}
                        }
                    }
                }
                // Second card of the three-card row: every list read and view-model call here uses
                // index 1.
                R.id.includeMultiCouponCenterTopThreeTwo -> {
                    if (viewModel.couponCenterList[position] is CouponCenterTopThreeBean) {
                        val data = viewModel.couponCenterList[position] as CouponCenterTopThreeBean
                        when (data.list[1].style) {
                            CouponWaitObtainTypeEnum.TYPE_GET -> {
                                viewModel.postGetCoupon(position, 1, mContext)
                            }
                            CouponWaitObtainTypeEnum.TYPE_USE -> {
                                ARouter.getInstance().build("/search/SearchGoodsActivity").withString("couponCode", data.list[1].code)
                                    .withString("scene", "coupon_center").navigation()
                                goToUse(data.list[1].code, data.list[1].title)
                            }
                            CouponWaitObtainTypeEnum.TYPE_SUITABLE -> {
                                ARouter.getInstance().build("/search/SearchGoodsActivity").withString("couponCode", data.list[1].code)
                                    .withString("scene", "coupon_center").navigation()
                            }
                            CouponWaitObtainTypeEnum.TYPE_NOTICE -> {
                                viewModel.postCouponNotice(position, 1)
                            }
                            CouponWaitObtainTypeEnum.TYPE_APPOINTMENT -> {
                                viewModel.postCouponNoNotice(position, 1)
                            }
                            else -> {}
                        }
                    }
                }
                // Second card of the two-card row, also at index 1.
                R.id.includeMultiCouponCenterTopTwoTwo -> {
                    if (viewModel.couponCenterList[position] is CouponCenterTopThreeBean) {
                        val data = viewModel.couponCenterList[position] as CouponCenterTopThreeBean
                        when (data.list[1].style) {
                            CouponWaitObtainTypeEnum.TYPE_GET -> {
                                viewModel.postGetCoupon(position, 1, mContext)
                            }
                            CouponWaitObtainTypeEnum.TYPE_USE -> {
                                ARouter.getInstance().build("/search/SearchGoodsActivity").withString("couponCode", data.list[1].code)
                                    .withString("scene", "coupon_center").navigation()
                                goToUse(data.list[1].code, data.list[1].title)
                            }
                            CouponWaitObtainTypeEnum.TYPE_SUITABLE -> {
                                ARouter.getInstance().build("/search/SearchGoodsActivity").withString("couponCode", data.list[1].code)
                                    .withString("scene", "coupon_center").navigation()
                            }
                            CouponWaitObtainTypeEnum.TYPE_NOTICE -> {
                                viewModel.postCouponNotice(position, 1)
                            }
                            CouponWaitObtainTypeEnum.TYPE_APPOINTMENT -> {
                                viewModel.postCouponNoNotice(position, 1)
                            }
                            else -> {}
                        }
                    }
                }
                // Third card, index 2; among the ids handled here, only the three-card row has a
                // third card.
                R.id.includeMultiCouponCenterTopThreeThree -> {
                    if (viewModel.couponCenterList[position] is CouponCenterTopThreeBean) {
                        val data = viewModel.couponCenterList[position] as CouponCenterTopThreeBean
                        when (data.list[2].style) {
                            CouponWaitObtainTypeEnum.TYPE_GET -> {
                                viewModel.postGetCoupon(position, 2, mContext)
                            }
                            CouponWaitObtainTypeEnum.TYPE_USE -> {
                                ARouter.getInstance().build("/search/SearchGoodsActivity").withString("couponCode", data.list[2].code)
                                    .withString("scene", "coupon_center").navigation()
                                goToUse(data.list[2].code, data.list[2].title)
                            }
                            CouponWaitObtainTypeEnum.TYPE_SUITABLE -> {
                                ARouter.getInstance().build("/search/SearchGoodsActivity").withString("couponCode", data.list[2].code)
                                    .withString("scene", "coupon_center").navigation()
                            }
                            CouponWaitObtainTypeEnum.TYPE_NOTICE -> {
                                viewModel.postCouponNotice(position, 2)
                            }
                            CouponWaitObtainTypeEnum.TYPE_APPOINTMENT -> {
                                viewModel.postCouponNoNotice(position, 2)
                            }
                            else -> {}
                        }
                    }
                }
                // Single-coupon rows: the style comes from the bean itself, and getOrNull makes a
                // position outside the list fail the type check instead of throwing.
                R.id.ivItemCouponCenterWaitObtainedRightBg -> {
                    if (viewModel.couponCenterList.getOrNull(position) is CouponCenterWaitObtainBean) {
                        val data = viewModel.couponCenterList[position] as CouponCenterWaitObtainBean
                        when (data.style) {
                            CouponWaitObtainTypeEnum.TYPE_GET -> {
                                // A single coupon is still passed to postGetCoupon with card index
                                // 0, while the notice calls below take no index argument.
                                viewModel.postGetCoupon(position, 0, mContext)
                            }
                            CouponWaitObtainTypeEnum.TYPE_USE -> {
                                ARouter.getInstance().build("/search/SearchGoodsActivity").withString("couponCode", data.code)
                                    .withString("scene", "coupon_center").navigation()
                                goToUse(data.code, data.title)
                            }
                            CouponWaitObtainTypeEnum.TYPE_SUITABLE -> {
                                ARouter.getInstance().build("/search/SearchGoodsActivity").withString("couponCode", data.code)
                                    .withString("scene", "coupon_center").navigation()
                            }
                            CouponWaitObtainTypeEnum.TYPE_NOTICE -> {
                                viewModel.postCouponNotice(position)
                            }
                            CouponWaitObtainTypeEnum.TYPE_APPOINTMENT -> {
                                viewModel.postCouponNoNotice(position)
                            }
                            else -> {}
                        }
                        // Only this branch redraws every row right after the click; the top-row
                        // branches make no adapter call here.
                        viewModel.multiCouponCenterAdapter.notifyDataSetChanged()
                    }

                }
            }
        }
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered afresh by the next onViewCreated. Each emission shows the
        // couponNoticeText read through CacheUtil.getConfigText, then redraws all rows so the
        // changed notice state is shown.
        viewModel.couponNoticeEnableLiveData.observe(viewLifecycleOwner) {
            ToastUtils.showToast(mActivity, CacheUtil.getConfigText("couponNoticeText"))
            viewModel.multiCouponCenterAdapter.notifyDataSetChanged()
        }
        // Counterpart for turning the notice off: a fixed toast message, then the same full
        // redraw.
        viewModel.couponNoticeDisableLiveData.observe(viewLifecycleOwner) {
            ToastUtils.showToast(mActivity, "您已取消消息提醒")
            viewModel.multiCouponCenterAdapter.notifyDataSetChanged()
        }
    }

    //跳到搜索页面代码上报
    fun goToUse(code: String, name: String) {
        // Event properties for coupon_use_clk: the coupon's title under coupon_name, its code
        // under coupon_id, and a pid_cnt value from PidParam.
        val codeTrack: MutableMap<String, Any> = HashMap()

        codeTrack["coupon_name"] = name
        codeTrack["coupon_id"] = code
        // pid_cnt is built from the coupon page name, two label strings, the coupon code, and 0
        // passed in two argument positions, all in the order PidParam.pid_cnt expects.
        codeTrack["pid_cnt"] = PidParam.pid_cnt(
            mContext, PageEnum.coupon_page.toString(), "优惠券页", 0, "领券中心", 0, code
        )
        // Sends the event under the coupon_page page name. It is called only from the TYPE_USE
        // branches, after the search navigation has been requested, so the event follows the route
        // call.
        QtTrackAgent.onEventObject(mContext, "coupon_use_clk", codeTrack, PageEnum.coupon_page.toString())

    }
}
