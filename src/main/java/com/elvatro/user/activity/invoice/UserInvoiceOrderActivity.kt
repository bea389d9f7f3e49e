/*
 * Runs a two-page invoice order screen: a tab strip over a ViewPager holding one fragment per
 * order source, with one shared view model. The visible page is kept in viewModel.pagePosition,
 * 1-based, so page index 0 is 1 and index 1 is 2. Each page's selected-order LiveData feeds
 * updateBottom, which redraws one shared bottom bar: the summed amount, the submit button state
 * and the select-all icon. Submit joins the current page's selected order numbers and routes to
 * the apply screen. Select-all flips that page's flag and emits on its LiveData.
 */
package com.elvatro.user.activity.invoice
import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.adapter.FragmentViewPagerAdapter
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setDrawablesIcon
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.visible
import com.elvatro.user.R
import com.elvatro.user.databinding.UserActivityInvoiceOrderBinding
import com.elvatro.user.entity.UserInvoiceOrderListBean
import com.elvatro.user.fragment.UserFactoryInvoiceOrderFragment
import com.elvatro.user.fragment.UserElvatroInvoiceOrderFragment
import com.elvatro.user.viewmodel.UserInvoiceManageViewModel
import java.math.BigDecimal

@Route(path = "/user/UserInvoiceOrderActivity")
class UserInvoiceOrderActivity :
    ElvaTroMVVMActivity<UserActivityInvoiceOrderBinding, UserInvoiceManageViewModel>() {

    /**
     * initViewPage must run before createObserver, because it sets pagePosition to 1 and
     * updateBottom branches on that value the first time an observer fires.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        binding.tvUserRight.text = "开票记录"
        binding.viewStatusBar.setStatusBarHeight()
        initViewPage()
        initOnClick()
        createObserver()
    }

    private fun createObserver() {
        // Both selections draw into the same bottom bar, so the bar shows whichever list emitted
        // last, laid out by the branch for the current pagePosition.
        viewModel.selectedFactoryOrderLiveData.observe(this) {
            updateBottom(it)
        }
        viewModel.selectedElvatroOrderLiveData.observe(this) {
            updateBottom(it)
        }
        // A null or empty loaded list hides the whole bottom bar; an empty or missing list gives
        // visible(false).
        viewModel.elvatroInvoiceOrderListLiveData.observe(this) {
            binding.viewUserBottom.root.visible(!viewModel.elvatroInvoiceOrderListLiveData.value?.listData.isNullOrEmpty())
        }
        viewModel.invoiceOrderListLiveData.observe(this) {
            binding.viewUserBottom.root.visible(!viewModel.invoiceOrderListLiveData.value?.listData.isNullOrEmpty())
        }
    }

    private fun initViewPage() {
        val tabTitle = ArrayList<String>()
        val fragments = ArrayList<Fragment>()
        tabTitle.add("锐锢")
        tabTitle.add("工厂")
        fragments.add(UserElvatroInvoiceOrderFragment())
        fragments.add(UserFactoryInvoiceOrderFragment())

        binding.apply {
            vpUserInvoiceManagement.adapter =
                FragmentViewPagerAdapter(supportFragmentManager, fragments)
            tabUserInvoiceManagement.setViewPager(vpUserInvoiceManagement, tabTitle.toTypedArray())
            tabUserInvoiceManagement.setCurrentTab(0)
            // Matches setCurrentTab(0) under the 1-based scheme, since no page-change callback
            // fires for the starting page.
            viewModel.pagePosition = 1
            binding.vpUserInvoiceManagement.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Page index 1 becomes 2, which selects the second branch in updateBottom and
                    // the click handlers and is also sent as the "type" extra.
                    viewModel.pagePosition = position + 1
                    // Re-emit the page's current selection so the bottom bar is refreshed
                    when (position) {
                        0 -> {
                            // Assigning the current value back still makes LiveData notify its
                            // observers, so updateBottom redraws the bar for the newly shown page.
                            viewModel.selectedElvatroOrderLiveData.value =
                                viewModel.selectedElvatroOrderLiveData.value
                        }
                        1 -> {
                            viewModel.selectedFactoryOrderLiveData.value =
                                viewModel.selectedFactoryOrderLiveData.value
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }

    }


    private fun initOnClick() {
        binding.apply {
            ivUserBack.clickNoRepeat {
                finish()
            }

            tvUserRight.clickNoRepeat {
                ARouter.getInstance()
                    .build("/user/UserInvoiceRecordListActivity")
                    .navigation()
            }
            viewUserBottom.tvUserSubmit.clickNoRepeat {
                // Order numbers are comma-joined, so selected orders "A1" and "B2" become "A1,B2".
                // The !! operators expect a non-null selection in which every orderNo is set.
                val ordersNo = if (viewModel.pagePosition == 1) {
                    viewModel.selectedElvatroOrderLiveData.value?.joinToString(",",
                        transform = { it.orderNo!! })!!
                } else {
                    viewModel.selectedFactoryOrderLiveData.value?.joinToString(",",
                        transform = { it.orderNo!! })!!
                }
                // invoiceAmount is the text shown in tvUserAmount, which updateBottom formats from
                // the summed canApplyMoney.
                ARouter.getInstance()
                    .build("/user/UserApplyInvoiceActivity")
                    .withString("orderNo", ordersNo)
                    .withString("type", viewModel.pagePosition.toString())
                    .withString("invoiceAmount", viewUserBottom.tvUserAmount.text.toString())
                    .navigation()
            }
            // The flag is flipped first, then an empty string is set on that page's select-all
            // LiveData so its observers run after the flag has changed.
            viewUserBottom.tvUserAllSelect.clickNoRepeat {
                when (viewModel.pagePosition) {
                    1 -> {
                        viewModel.isSelectElvatroAll = !viewModel.isSelectElvatroAll
                        viewModel.selectElvatroAllLiveData.value = ""
                    }
                    2 -> {
                        viewModel.isSelectFactoryAll = !viewModel.isSelectFactoryAll
                        viewModel.selectFactoryAllLiveData.value = ""
                    }
                }
            }
        }
    }

    /**
     * The sum uses BigDecimal addition, so 10.50 + 3.25 gives exactly 13.75. An empty list hides
     * the amount views, sets the other background and disables submit, and the total stays zero.
     */
    private fun updateBottom(list: ArrayList<UserInvoiceOrderListBean>) {
        var sumPrice: BigDecimal = BigDecimal.ZERO
        binding.viewUserBottom.apply {
            tvUserTips.visible(list.size > 0)
            tvUserAmount.visible(list.size > 0)
            tvUserAmountText.visible(list.size > 0)
            if (list.size > 0) {
                tvUserSubmit.background =
                    getDrawable(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                tvUserSubmit.isEnabled = true
            } else {
                tvUserSubmit.background =
                    getDrawable(R.drawable.common_bg_corners_22dp_soild_15red)
                tvUserSubmit.isEnabled = false
            }
            for (shopEntity in list) {
                sumPrice = sumPrice.add(shopEntity.canApplyMoney)
            }
        }
        binding.viewUserBottom.apply {
            // The sum is passed through pricesSizeShow with fixed sizes, the common_f40f0f color
            // and three true flags before it is displayed.
            tvUserAmount.text = sumPrice.toString().pricesSizeShow(
                14, 18, 14,
                R.color.common_f40f0f, R.color.common_f40f0f, R.color.common_f40f0f,
                true, true, true
            )
        }
        if (viewModel.pagePosition == 1) {
            // This check decides visibility again from isFirstEmpty and overrides the list
            // observers. isFirstEmpty is force-unwrapped, so it must be non-null whenever the list
            // value exists.
            if (viewModel.elvatroInvoiceOrderListLiveData.value != null) {
                binding.viewUserBottom.root.visible(!viewModel.elvatroInvoiceOrderListLiveData.value?.isFirstEmpty!!)
            }
            // Select-all is re-derived from counts: 5 selected of 5 loaded gives true. If no list
            // is loaded, the size is compared with null and gives false. This keeps the toggle in
            // initOnClick in step with manual picks.
            viewModel.isSelectElvatroAll =
                list.size == viewModel.elvatroInvoiceOrderListLiveData.value?.listData?.size
            binding.viewUserBottom.tvUserAllSelect.setDrawablesIcon(
                16,
                16,
                2,
                if (viewModel.isSelectElvatroAll) {
                    R.drawable.common_selected
                } else {
                    R.drawable.common_no_selected_c4c4c4
                },
                8.dp2px
            )
        } else {
            if (viewModel.invoiceOrderListLiveData.value != null) {
                binding.viewUserBottom.root.visible(!viewModel.invoiceOrderListLiveData.value?.isFirstEmpty!!)
            }
            // This is the same count check for the second page, using invoiceOrderListLiveData.
            viewModel.isSelectFactoryAll =
                list.size == viewModel.invoiceOrderListLiveData.value?.listData?.size
            binding.viewUserBottom.tvUserAllSelect.setDrawablesIcon(
                16,
                16,
                2,
                if (viewModel.isSelectFactoryAll) {
                    R.drawable.common_selected
                } else {
                    R.drawable.common_no_selected_c4c4c4
                },
                8.dp2px
            )
        }
    }

    override fun createViewModel(): UserInvoiceManageViewModel = UserInvoiceManageViewModel()


    /**
     * replace removes whatever sits in fcvChild, so only one fragment of type T stays there. The
     * fragment manager builds it from its class with null arguments, and commit schedules the
     * change to run later rather than at once.
     */
    inline fun <reified T : Fragment> changeTabFrag() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fcvChild, T::class.java, null)
            .commit()

    }
}
