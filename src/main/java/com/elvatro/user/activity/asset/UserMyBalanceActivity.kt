/*
 * Shows the user's balance screen, with a header holding the balance, two tabs whose lists come
 * from the view model, a sticky month header over the list, and recharge actions. initialize sets
 * up the views, registers listeners and observers, then requests the balance and the first page.
 * The view model's mTabSelect, mType and mMonth are shared state, read by initData, the load-more
 * listener and the item click handler. A tab change or a month choice updates that state and calls
 * initData(true), and the results come back through LiveData into loadListData.
 */
package com.elvatro.user.activity.asset

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.loadListData
import com.elvatro.common.ext.loadServiceInit
import com.elvatro.common.ext.init
import com.elvatro.common.ext.setDrawablesIcon
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.visible
import com.elvatro.common.ext.loadCallBack.UserEmptyCallback
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.MarketTools
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.core.util.CalcUtil
import com.elvatro.user.R
import com.elvatro.user.adapter.UserMyBalanceAdapter
import com.elvatro.user.databinding.UserActivityMyBalanceBinding
import com.elvatro.user.entity.TabEntity
import com.elvatro.user.util.UserDialogUtil
import com.elvatro.user.viewmodel.UserMyBalanceViewModel
import java.util.ArrayList
import java.util.Calendar

/**
 * 我的余额
 */
@Route(path = "/user/UserMyBalanceActivity")
class UserMyBalanceActivity :
    ElvaTroMVVMActivity<UserActivityMyBalanceBinding, UserMyBalanceViewModel>() {
    /**
     * Filled from the "mBalance" intent extra by the injector class and stays empty if the extra
     * is missing; it is shown only until userBalanceBeanLiveData delivers the fetched balance.
     */
    @Autowired
    @JvmField
    var mBalance = ""
    /**
     * Its mTabSelect is set together with the view model's on every tab change.
     */
    private val myBalanceAdapter: UserMyBalanceAdapter by lazy { UserMyBalanceAdapter(ArrayList()) }
    private val mTabEntities = ArrayList<CustomTabEntity>()
    override fun initialize(savedInstanceState: Bundle?) {
        binding.viewStatusBar.setStatusBarHeight()
        binding.tvUserMonth.setDrawablesIcon(
            11, 11,
            3, R.drawable.common_icon_bottom_arrows, 2
        )
        binding.tvUserRechargeTips.setDrawablesIcon(
            15, 15,
            2, R.drawable.common_help_tips, 2
        )
        // Must exist before initData runs, because initData calls setCallBack on it; the retry
        // callback reloads from the first page.
        loadsir = loadServiceInit(500L, binding.refreshUserBalance) { initData(true) }
        binding.tvUserTotalVirtualMoney.text = mBalance
        initViewPage()
        initOnClick()
        initAdapter()
        createObserver()
        viewModel.getBalance()
        initData(true)
    }

    private fun createObserver() {
        binding.refreshUserBalance.setOnRefreshListener {
            initData(true)
        }
        binding.refreshUserBalance.setOnLoadMoreListener {
            // Tab 1 loads through getBalanceDetails, which takes no refresh flag, so load-more is
            // closed at once instead of asking for another page.
            if (viewModel.mTabSelect == 1) {
                binding.refreshUserBalance.finishLoadMore()
                return@setOnLoadMoreListener
            }
            initData(false)
        }
        viewModel.userBalanceBeanLiveData.observe(this) {
            //获取用户余额
            binding.tvUserTotalVirtualMoney.text = it.showAvailableBalance
        }
        viewModel.balanceListLiveData.observe(this) {
            //获取我的余额列表数据
            loadListData(
                it,
                myBalanceAdapter,
                binding.recUserBalance,
                binding.refreshUserBalance,
                UserEmptyCallback(),
                loadsir
            )
        }
        // A non-empty limitStyle means recharge is limited. The dialog's result 1 opens the
        // recharge tips web page, and any other result goes to the recharge method screen. With no
        // limit, that screen opens directly.
        viewModel.rechargeTimeLimitBeanLiveData.observe(this) {
            //是否限制充值内容，限制了要弹窗
            if (it.limitStyle.isNotNullOrEmpty()) {
                UserDialogUtil.rechargePromptDialog(this, it.limitStyle, object : OnPopupActionCallback {
                    override fun onOpen() {

                    }

                    override fun onClose() {

                    }
                }) {
                    if (it == 1) {
                        ARouter.getInstance()
                            .build("/main/WebActivity")
                            .withString("url", PlatformUtil.rechargeTips)
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/user/UserRechargeMethodActivity").navigation()
                    }
                }
            } else {
                ARouter.getInstance().build("/user/UserRechargeMethodActivity").navigation()
            }
        }
    }


    private fun initViewPage() {
        // Index 0 is the bill list and index 1 the recharge records; these positions are the
        // mTabSelect values checked everywhere else.
        mTabEntities.add(TabEntity("账单明细"))
        mTabEntities.add(TabEntity("充值记录"))
        binding.tabUserBalance.setTabData(mTabEntities)
        binding.tabUserBalance.currentTab = 0
        binding.tabUserBalance.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Switching tabs clears the month filter (mType 1, empty mMonth) and hides the
                // sticky header before reloading, so the new tab starts unfiltered. Both positions
                // reload the same way, and initData picks the request from mTabSelect.
                viewModel.mTabSelect = position
                myBalanceAdapter.mTabSelect = position
                viewModel.mType = 1
                viewModel.mMonth = ""
                binding.groupUserTime.gone()
                when (position) {
                    0 -> {
                        initData(true)
                    }
                    1 -> {
                        initData(true)
                    }
                    else -> {
                    }
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    private fun initAdapter() {
        binding.recUserBalance.init(LinearLayoutManager(this), myBalanceAdapter)
        binding.recUserBalance.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Each item view's contentDescription carries the month label used as the sticky
                // header text. When the first visible position is above 0, the header's visibility
                // follows mTabSelect == 1; otherwise it is hidden.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                val firstVisibleItemView = recyclerView.getChildAt(0)
                if (firstVisibleItemView != null && firstVisibleItemView.contentDescription != null) {
                    var tag = ""
                    firstVisibleItemView.contentDescription?.let {
                        tag = it.toString()
                    }
                    // 判断是否滑动到顶部
                    binding.tvUserMonth.text = tag
                    if (firstVisibleItem > 0) {
                        binding.groupUserTime.visible(viewModel.mTabSelect == 1)
                    } else {
                        binding.groupUserTime.gone()
                    }

                }
                // Finds the item under the header's bottom edge, with x at half the header's
                // height and y one pixel below it. An item tagged HAS_STICKY_VIEW with a positive
                // top pushes the header up: for a header height of 40 and an item top of 30,
                // translationY becomes -10. Any other item, or a top at or above 0, resets the
                // offset.
                val firstOverlayTime =
                    recyclerView.findChildViewUnder(
                        (binding.groupUserTime.measuredHeight / 2).toFloat(),
                        (binding.groupUserTime.measuredHeight + 1).toFloat()
                    )
                if (firstOverlayTime == null || firstOverlayTime.tag == null) return

                // A non-null tag must be an Int item type, or this cast throws.
                val itemType = (firstOverlayTime.tag) as Int
                val overlayY = firstOverlayTime.top - binding.groupUserTime.measuredHeight
                if (itemType == myBalanceAdapter.HAS_STICKY_VIEW) {
                    //说明有吸顶效果  接下来两个View顶部相切的时候，偏移header

                    if (firstOverlayTime.top > 0) {
                        binding.groupUserTime.translationY = overlayY.toFloat()
                    } else {
                        binding.groupUserTime.translationY = 0f
                    }
                } else {
                    binding.groupUserTime.translationY = 0f
                }

            }
        })
        myBalanceAdapter.setOnItemChildClickListener { _, view, position ->
            myBalanceAdapter.selectPosition = position
            // The bean is read from the view model's current list by adapter position, so the
            // adapter must show exactly balanceListLiveData's listData.
            val bean = viewModel.balanceListLiveData.value?.listData?.get(position)
            when (view.id) {
                R.id.groupUserContent -> {
                    if (viewModel.mTabSelect == 0) {
                        // On tab 0 a null bean throws here. Only showType 1, 2, 3 and 6 open
                        // details, and 3 is passed on as 4: showType 3 opens
                        // UserBillDetailActivity with showType 4, while 6 passes as 6.
                        val showType = bean?.showType!!
                        if (showType.toInt() == 1 || showType.toInt() == 2 || showType.toInt() == 3 || showType.toInt() == 6) {
                            ARouter.getInstance().build("/user/UserBillDetailActivity")
                                .withInt("mType", viewModel.mTabSelect)
                                .withString("mId", bean.fundFlowNo)
                                .withInt(
                                    "showType",
                                    if (showType.toInt() == 3) 4 else showType.toInt()
                                )
                                .withString("relatedNo", bean.bizOrderNo)
                                .navigation()
                        }

                    } else if (viewModel.mTabSelect == 1) {
                        // Tab 1 always opens details with showType 0, using the record's value id
                        // as mId.
                        ARouter.getInstance().build("/user/UserBillDetailActivity")
                            .withInt("mType", viewModel.mTabSelect)
                            .withString("mId", bean?.value?.id)
                            .withInt("showType", 0)
                            .withString("relatedNo", bean?.bizOrderNo)
                            .navigation()
                    }


                }
                R.id.tvUserMonth -> {
                    mShowTimeDialog()
                }
            }

        }
    }

    private fun initData(isRefresh: Boolean) {
        // The empty-view callback is installed again on every load, so its text follows the
        // current tab and filter. mType 1 means all months; any other value means a chosen month.
        loadsir.setCallBack(UserEmptyCallback::class.java) { _, view ->
            var str = ""
            when (viewModel.mTabSelect) {
                0 -> {
                    str = if (viewModel.mType == 1) {
                        "还没有账单信息哦"
                    } else {
                        "当前月份没有账单信息哦"
                    }
                }
                1 -> {
                    str = if (viewModel.mType == 1) {
                        "还没有充值信息哦"
                    } else {
                        "当前月份没有充值信息哦"
                    }
                }
                2 -> {
                }
                else -> {
                }
            }
            view.findViewById<TextView>(R.id.tvNoData).text = str
            view.findViewById<ImageView>(R.id.ivNoData)
                .setImageResource(R.drawable.common_empty_order_money)
        }
        // Only tab 0 passes isRefresh on for paging, and positions other than 0 and 1 request
        // nothing.
        when (viewModel.mTabSelect) {
            0 -> {
                viewModel.getBillDetails(isRefresh)
            }
            1 -> {
                viewModel.getBalanceDetails()
            }
            else -> {

            }
        }
    }

    private fun initOnClick() {
        binding.ivUserBack.clickNoRepeat {
            finish()
        }
        binding.tvUserRight.clickNoRepeat {
            ARouter.getInstance()
                .build("/main/WebActivity")
                .withString("url", PlatformUtil.cash)
                .navigation()
        }
        binding.tvUserRechargeTips.clickNoRepeat {
            ARouter.getInstance()
                .build("/main/WebActivity")
                .withString("url", PlatformUtil.rechargeProblem)
                .navigation()
        }
        binding.tvUserMonth.clickNoRepeat {
            mShowTimeDialog()
        }
        // When the virtualMoneyBrand config text contains the device brand (ignoring case), the
        // button shows the configured text and opens a chat. Other devices get offline recharge,
        // which first asks the view model for the recharge time limit handled in createObserver.
        if (CacheUtil.getConfigTextForKey("virtualMoneyBrand").value.contains(
                MarketTools.deviceBrand, true
            )
        ) {
            binding.tvUserVirtualMoney.text = CacheUtil.getConfigTextForKey("virtualMoneyText").value
            binding.tvUserVirtualMoney.clickNoRepeat {
                goToChat("", "", 0, "", true)
            }
        } else {
//            常规充值方式
            binding.tvUserVirtualMoney.text = "线下充值"
            binding.tvUserVirtualMoney.clickNoRepeat {
                viewModel.getRechargeTimeLimit()
            }
        }
    }

    private fun mShowTimeDialog() {
        // The picker runs from 1900 up to now, and its initial value is the current month,
        // formatted and parsed back with the "yyyy-MM" pattern.
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        startDate.set(1900, 1, 1)
        UserDialogUtil.slelectTimeDialog(
            this,
            CalcUtil.getDateLong(CalcUtil.getCurrentDateStr("yyyy-MM"), "yyyy-MM"),
            "筛选时间", "查看全部",
            startDate, endDate, false
        ) {
            // A picked month sets mType 2 and shows it in the header, while an empty result ("view
            // all") returns to mType 1. In both cases the list reloads from the first page.
            viewModel.mMonth = it
            if (it.isNotNullOrEmpty()) {
                viewModel.mType = 2
                binding.tvUserMonth.text = it

            } else {
                viewModel.mType = 1
            }
            initData(true)
        }
    }

    override fun createViewModel(): UserMyBalanceViewModel = UserMyBalanceViewModel()
}
