/*
 * Shows a paged list of orders waiting to be invoiced and tracks which ones the user has ticked.
 * The startup call, pull-to-refresh, load-more and a "REFRESHINVOICEORDER" bus event all go
 * through initData to the view model. The list LiveData observer then renders each page and either
 * resets or keeps the selection. Row checkbox taps and the select-all LiveData both change an
 * item's isSelect flag and the view model's selected list together, so the two stay in step. The
 * bus observer is registered in createObserver and released in onDestroyView.
 */
package com.elvatro.user.fragment

import android.os.Bundle
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.ext.init
import com.elvatro.common.ext.loadCallBack.UserEmptyCallback
import com.elvatro.common.ext.loadListData
import com.elvatro.common.ext.loadServiceInit
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.eventBus.liveData.unregister
import com.elvatro.user.R
import com.elvatro.user.adapter.UserInvoiceOrderListAdapter
import com.elvatro.user.databinding.UserFragmentInvoiceOrderBinding
import com.elvatro.user.viewmodel.UserInvoiceManageViewModel

class UserFactoryInvoiceOrderFragment :
    ElvaTroMVVMFragment<UserFragmentInvoiceOrderBinding, UserInvoiceManageViewModel>() {

    private val invoiceOrderListAdapter by lazy { UserInvoiceOrderListAdapter(arrayListOf()) }
    private var isEdit = false
    lateinit var refreshInvoiceOrderObserver: Observer<Any?>


    override fun initialize(savedInstanceState: Bundle?) {
        // The lambda given to the load service reloads from the first page (reFresh = true).
        loadsir = loadServiceInit(500L, binding.refreshUserInvoiceOrder) {
            initData(true)
        }
        loadsir.setCallBack(UserEmptyCallback::class.java) { _, view ->
            view.findViewById<TextView>(R.id.tvNoData).text = "您还没有待开票订单"
        }


        // The adapter is attached before the observers and the first request, so the first result
        // has a RecyclerView to fill.
        initAdapter()
        createObserver()
        initData(true)
    }

    private fun createObserver() {
        //刷新开票订单
        refreshInvoiceOrderObserver = LiveDataBus.on<Any?>("REFRESHINVOICEORDER") {
            initData(true)
        }
        binding.refreshUserInvoiceOrder.setOnRefreshListener {
            initData(true)
        }
        binding.refreshUserInvoiceOrder.setOnLoadMoreListener {
            initData(false)
        }
        viewModel.invoiceOrderListLiveData.observe(this, Observer {
            //设置空页面
            loadListData(
                it,
                invoiceOrderListAdapter,
                binding.recUserInvoiceOrder,
                binding.refreshUserInvoiceOrder,
                UserEmptyCallback(),
                loadsir
            )

            // A refresh replaces the whole list, so the selection is cleared. A load-more page
            // keeps the current selection by posting the same list again.
            if (it.isRefresh) {
                viewModel.updateSelectedFactoryOrderList(arrayListOf())
            } else {
                viewModel.updateSelectedFactoryOrderList(viewModel.selectedFactoryOrderLiveData.value!!)
            }
        })

        viewModel.selectFactoryAllLiveData.observe(this) {
            val list = viewModel.invoiceOrderListLiveData.value?.listData
            if (viewModel.isSelectFactoryAll) {
                // Selected ids are collected once. Each loaded item not already selected is
                // inserted at the front and flagged, so nothing is added twice. With loaded A, B,
                // C and only B selected, the list becomes [C, A, B].
                val selectedIds =
                    viewModel.selectedFactoryOrderLiveData.value!!.map { it.orderId!! }
                val baseSelectedList = viewModel.selectedFactoryOrderLiveData.value!!
                list?.forEachIndexed { index, item ->
                    if (!selectedIds.contains(list[index].orderId)) {
                        baseSelectedList.add(0, item)
                        viewModel.updateSelectedFactoryOrderList(baseSelectedList)
                        item.isSelect = true
                    }
                    invoiceOrderListAdapter.notifyDataSetChanged()
                }
            } else {
                //刷新订单
                viewModel.invoiceOrderListLiveData.value?.listData?.forEach {
                    it.isSelect = false
                }
                // Deselecting all clears the flag on every loaded item and empties the selection.
                viewModel.updateSelectedFactoryOrderList(arrayListOf())
                invoiceOrderListAdapter.notifyDataSetChanged()
            }
        }


    }

    private fun initData(reFresh: Boolean) {
        viewModel.getInvoiceFactoryOrderListDate(reFresh)
    }

    private fun initAdapter() {
        binding.recUserInvoiceOrder.init(
            LinearLayoutManager(activity),
            invoiceOrderListAdapter
        )
        invoiceOrderListAdapter.setOnItemChildClickListener { adapter, view, position ->
            invoiceOrderListAdapter.selectPosition = position
            // The item is read from the view model's list by adapter position, which relies on
            // both lists having the same order.
            val item =
                viewModel.invoiceOrderListLiveData.value?.listData?.get(
                    position
                )
            when (view.id) {
                R.id.ivUserCheck -> {
                    val selectList = viewModel.selectedFactoryOrderLiveData.value!!
                    // A selected item is removed by its first orderId match, and an unselected one
                    // is inserted at the front.
                    if (item?.isSelect!!) {
                        for ((index, bean) in selectList.withIndex()) {
                            if (bean.orderId == item?.orderId) {
                                selectList.removeAt(index)
                                break
                            }
                        }
                    } else {
                        selectList.add(
                            0, item
                        )
                    }
                    viewModel.updateSelectedFactoryOrderList(selectList)
                    // The flag is flipped only after the selection list is updated, and then just
                    // this row is redrawn.
                    item?.isSelect = !item.isSelect
                    invoiceOrderListAdapter.notifyItemChanged(position)
                }
                R.id.tvUserViewOrder -> {
                    // Opens the order detail screen, passing the order number as "displayNumber"
                    // and showType 2.
                    ARouter.getInstance().build("/order/OrderListDetailActivity")
                        .withString(
                            "displayNumber",
                            item?.orderNo
                        )
                        .withInt("showType", 2)
                        .navigation()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering stops the bus from calling initData after the view is gone.
        refreshInvoiceOrderObserver.unregister()
    }

    /**
     * The edit flag is only stored and returned here; nothing in this class reads it.
     */
    fun isEdit() = isEdit

    fun setEdit(isEdit: Boolean) {
        this.isEdit = isEdit
    }

    override fun createViewModel() = UserInvoiceManageViewModel()

}
