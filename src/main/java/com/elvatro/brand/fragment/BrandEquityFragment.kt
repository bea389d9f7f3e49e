/*
 * Shows a brand store's equity list of coupons and rebate entries, with data supplied by
 * BrandEquityViewModel. The store code and brand id that newInstance puts in the arguments are
 * read in initialize and passed to getEquityData on every resume and on every pull-to-refresh. The
 * view model fills equityData and reports changes through equityLiveData: 0 means the whole list
 * is redrawn, and any other value is the index of one row to redraw. Child clicks on list items
 * log tracking events and then open the coupon center or goods search, claim a coupon, show a
 * requirement dialog or follow a jump URL. The cart badge follows a sticky bus event, but only
 * while the host is an ElvaTroMVVMActivity.
 */
package com.elvatro.brand.fragment

import android.graphics.Color
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.brand.R
import com.elvatro.brand.activity.BrandStoreHomeActivity
import com.elvatro.brand.databinding.BrandFragmentBrandEquityBinding
import com.elvatro.brand.viewmodel.BrandEquityViewModel
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.ext.default
import com.elvatro.common.ext.default_
import com.elvatro.common.ext.init
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.setTextEx
import com.elvatro.common.ext.visible
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.util.CalcUtil
import com.elvatro.core.util.ToastUtils
import com.elvatro.library_multiple_layout.adapter.brand.MultipleBrandEquityProviderAdapter
import com.elvatro.library_multiple_layout.bean.brand.BrandCouponListBean
import com.elvatro.library_multiple_layout.bean.brand.BrandRebateBean
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * @describe 品牌权益页面 FRAGMENT
 */
class BrandEquityFragment :
    ElvaTroMVVMFragment<BrandFragmentBrandEquityBinding, BrandEquityViewModel>() {

    override fun initialize(savedInstanceState: Bundle?) {
        // Missing arguments fall back to empty strings, so the view model and routes below always
        // receive non-null codes.
        brandStoreCode = arguments?.getString("brandStoreCode") ?: ""
        brandId = arguments?.getString("brandId") ?: ""
        qtFragType = false
        // The tracking events below pass this page code and reuse the store code as brand_code.
        qtPageCode = PageEnum.brand_equity_page.toString()
        qtPageParams.put("brand_code", brandStoreCode)
        qtPageParams.put("page_type", "品牌权益页")
        // 状态栏等高布局
        binding.viewStatusBar.setStatusBarHeight()
        // 返回
        binding.ivBack.setOnClickListener { mActivity.finish() }
        binding.ivCart.setOnClickListener {
            ARouter.getInstance().build("/cart/CartActivity").navigation()
        }
        // 搜索框
        binding.svBrand.setSearchBgColor(Color.parseColor("#e6e6e6"))
        binding.svBrand.setSearchIconColor(Color.parseColor("#757575"))
        binding.svBrand.setSearchHitText("搜索品牌内商品")
        binding.svBrand.setSearchViewVisible(false)
        // Tapping the box opens the search home with scene brand_store_search and this store's
        // code, which limits the search to the brand.
        binding.svBrand.setClickJumpPage {
            ARouter.getInstance().build("/search/SearchHomeActivity")
                .withString("scene", "brand_store_search")
                .withString("brandStoreCode", brandStoreCode)
                .navigation()
        }
        // 刷新
        binding.slRefresh.setOnRefreshListener {
            // A refresh makes the same request as onResume, and the observer in initObserve stops
            // the spinner when any result is emitted.
            viewModel.getEquityData(brandStoreCode, brandId)
        }
        // 加载更多
        binding.slRefresh.setEnableLoadMore(false)
        // position indexes viewModel.equityData, which matches adapter order because a full reload
        // fills the adapter from that same list.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvGetMore -> {
                    // The host must be BrandStoreHomeActivity, because any other host makes this
                    // cast throw ClassCastException.
                    val brandInfo = (mActivity as BrandStoreHomeActivity).brandInfo
                    val qtParams = HashMap<String, Any>()
                    qtParams["brand_code"] = brandStoreCode
                    QtTrackAgent.onEventObject(mContext, "bep_more_coupon_clk", qtParams, qtPageCode)
                    ARouter.getInstance().build("/coupon/CouponCenterActivity")
                        .withString("brandId", brandInfo?.brandId)
                        .withString("brandName", "${brandInfo?.brandName}品牌券")
                        .withInt("index", 1)
                        .navigation()
                }
                R.id.tvItemGoodsCouponRightOpt -> {
                    val itemData = viewModel.equityData[position]
                    if (itemData is BrandCouponListBean) {
                        // Status 2 opens goods search filtered by this coupon code. Any other
                        // status logs a get click and asks the view model to claim the coupon,
                        // passing the position so that only this row is redrawn afterwards.
                        if (itemData.status == 2) {
                            val qtParams = HashMap<String, Any>()
                            qtParams["pid_url"] = qtPidUrl
                            qtParams["pid_cnt"] =
                                PidParam.pid_cnt(
                                    mContext, qtPageCode, brandStoreCode, itemData.couponCode, 0, 0,
                                    0
                                )
                            qtParams["brand_code"] = brandStoreCode
                            qtParams["coupon_id"] = itemData.couponCode
                            QtTrackAgent.onEventObject(mContext, "bep_coupon_use_clk", qtParams, qtPageCode)
                            ARouter.getInstance().build("/search/SearchGoodsActivity")
                                .withString("couponCode", itemData.couponCode)
                                .withString("scene", "brand_store_all")
                                .navigation()
                        } else {
                            val qtParams = HashMap<String, Any>()
                            qtParams["pid_url"] = qtPidUrl
                            qtParams["pid_cnt"] =
                                PidParam.pid_cnt(
                                    mContext, qtPageCode, brandStoreCode, itemData.couponCode, 0, 0,
                                    0
                                )
                            qtParams["brand_code"] = brandStoreCode
                            qtParams["coupon_id"] = itemData.couponCode
                            QtTrackAgent.onEventObject(mContext, "bep_coupon_get_clk", qtParams, qtPageCode)
                            viewModel.postGetCoupon(itemData.couponCode, position)
                        }
                    }
                }
                R.id.tvGetDetail -> {
                    val itemData = viewModel.equityData[position]
                    // Items that are not BrandRebateBean are ignored here, just as the coupon
                    // branch ignores items that are not BrandCouponListBean.
                    if (itemData is BrandRebateBean) {
                        val qtParams = HashMap<String, Any>()
                        qtParams["pid_cnt"] =
                            PidParam.pid_cnt(
                                mContext, qtPageCode, brandStoreCode, 0, 0, 0,
                                0
                            )
                        qtParams["brand_code"] = brandStoreCode
                        QtTrackAgent.onEventObject(mContext, "bep_brand_rebate_clk", qtParams, qtPageCode)
                        // The status is compared as a string. "0" shows the requirement HTML in a
                        // dialog, where default() covers a null requirement, and any other status
                        // follows jumpUrl when it is present.
                        if (itemData.status == "0") {
                            BaseDialog.showWebHtmlDialog(
                                mActivity,
                                "报名要求",
                                itemData.requirement.default()
                            )
                        } else {
                            if (itemData.jumpUrl.isNotNullOrEmpty()) {
                                itemData.jumpUrl?.jumpHanlder(requireContext())
                            } else {
                                ToastUtils.showToast(mActivity, "暂不可查看")
                            }
                        }
                    }
                }
            }
        }
        // The list uses a vertical LinearLayoutManager and the lazily created adapter shared with
        // the click listener above.
        binding.rvEquity.init(LinearLayoutManager(requireContext()), adapter)
        // 注册数据观察
        initObserve()
    }

    override fun onResume() {
        super.onResume()
        // Loading happens on every resume rather than once, so coming back from the pages opened
        // above asks for the equity data again.
        viewModel.getEquityData(brandStoreCode, brandId)
    }

    /**
     * The cart badge is bound only when the host is a ElvaTroMVVMActivity. The sticky event delivers
     * the latest count at once. A null or empty value counts as "0" and hides the badge, and the
     * displayed number is capped at 99.
     */
    private fun initObserve() {
        // 购物车角标
        if (mActivity is ElvaTroMVVMActivity<*, *>) {
            (mActivity as ElvaTroMVVMActivity<*, *>).cartSkuNumObserver = (
                LiveDataBus.onSticky<String>("global-event://cartSkuNum") { data ->
                    // 开始数据绑定
                    binding.tvCartNum.setTextEx(
                        CalcUtil.formatRedPointMaxNum(data.default_("0").toInt(), 99)
                    ).visible(data.default_("0").toInt() > 0)
                })
        }
        // 数据变化：0 表示整表刷新，其它值为单项刷新的位置
        viewModel.equityLiveData.observe(viewLifecycleOwner) {
            // Every emission ends a pending refresh, whether it is a full reload or a single-row
            // update.
            binding.slRefresh.finishRefresh()
            if (it == 0) {
                adapter.setList(viewModel.equityData)
                // The empty layout shows only when a full reload leaves equityData with no items,
                // and it stays as it is for single-row updates.
                binding.llEmptyLayout.visible(viewModel.equityData.size == 0)
            } else {
                // Indexes outside the list are dropped. For example, an update for index 5 when
                // equityData holds 3 items changes nothing.
                if (it < viewModel.equityData.size) {
                    // setData puts the view model's current object into the adapter, and
                    // notifyItemChanged then redraws only that row.
                    adapter.setData(it, viewModel.equityData[it])
                    adapter.notifyItemChanged(it)
                }
            }
        }
    }

    /**
     * Kotlin's lazy creates one adapter on first use, so initialize and initObserve work on the
     * same instance.
     */
    private val adapter: MultipleBrandEquityProviderAdapter by lazy {
        MultipleBrandEquityProviderAdapter()
    }

    override fun createViewModel(): BrandEquityViewModel {
        return BrandEquityViewModel()
    }

    /**
     * Both codes are filled from the arguments in initialize before any request or click handler
     * uses them.
     */
    private var brandStoreCode = ""
    private var brandId = ""

    companion object {
        /**
         * The Bundle keys match the keys read in initialize, and as fragment arguments the values
         * are restored when the framework recreates the fragment.
         */
        fun newInstance(brandStoreCode: String, brandId: String): BrandEquityFragment {
            val brandFragment = BrandEquityFragment()
            val bundle = Bundle()
            bundle.putString("brandStoreCode", brandStoreCode)
            bundle.putString("brandId", brandId)
            brandFragment.arguments = bundle
            return brandFragment
        }
    }
}
