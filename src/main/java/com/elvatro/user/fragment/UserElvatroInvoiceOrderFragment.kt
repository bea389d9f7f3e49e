/*
 * Shows a paged list of orders that can be invoiced, lets the user tick single orders or select
 * all, and opens an order's detail page. initData asks the view model for a page; the result comes
 * back through elvatroInvoiceOrderListLiveData and is bound to the adapter. The ticked orders live
 * in the view model's selectedElvatroOrderLiveData and are always written back through
 * updateSelectedElvatroOrderList. Each item's isSelect flag is kept in step with that list by
 * hand.
 */
package com.elvatro.user.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.ext.init
import com.elvatro.common.ext.loadListData
import com.elvatro.common.ext.loadServiceInit
import com.elvatro.common.ext.loadCallBack.UserEmptyCallback
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.eventBus.liveData.unregister
import com.elvatro.user.R
import com.elvatro.user.adapter.UserInvoiceOrderListAdapter
import com.elvatro.user.databinding.UserFragmentInvoiceOrderBinding
import com.elvatro.user.viewmodel.UserInvoiceManageViewModel

/**
 * 开票订单
 */
class UserElvatroInvoiceOrderFragment:ElvaTroMVVMFragment<UserFragmentInvoiceOrderBinding,UserInvoiceManageViewModel>() {
    var isEdit = false
    private val invoiceOrderListAdapter:UserInvoiceOrderListAdapter by lazy { UserInvoiceOrderListAdapter(arrayListOf()) }
    lateinit var refreshInvoiceOrderObserver: Observer<Any?>

    override fun initialize(savedInstanceState: Bundle?) {
        // The retry callback reloads from the first page.
        loadsir= loadServiceInit(500L,binding.refreshUserInvoiceOrder){
            initData(true)
        }
        // Sets the text of the empty-state view.
        loadsir.setCallBack(UserEmptyCallback::class.java) { _, view ->
            view.findViewById<TextView>(R.id.tvNoData).text = "您还没有待开票订单"
        }
        initAdapter()
        // This assigns refreshInvoiceOrderObserver, which onDestroyView reads, so it must run
        // before the view is destroyed or the lateinit access throws.
        createObserver()
        initData(true)
    }

    private fun createObserver() {
        // Any value posted under this key reloads the list from the first page.
        refreshInvoiceOrderObserver =LiveDataBus.on<Any?>("REFRESHINVOICEORDER"){
            initData(true)
        }

        binding.refreshUserInvoiceOrder.setOnRefreshListener { initData(true) }
        binding.refreshUserInvoiceOrder.setOnLoadMoreListener { initData(false) }

        viewModel.elvatroInvoiceOrderListLiveData.observe(this){
            loadListData(it,invoiceOrderListAdapter,binding.recUserInvoiceOrder,binding.refreshUserInvoiceOrder,UserEmptyCallback(),loadsir)
            // A refresh replaces the list, so the selection is cleared; on load more the existing
            // selection is posted again unchanged.
            if (it.isRefresh){
                viewModel.updateSelectedElvatroOrderList(arrayListOf())
            }else{
                // Expects selectedElvatroOrderLiveData to already hold a list here.
                viewModel.updateSelectedElvatroOrderList(viewModel.selectedElvatroOrderLiveData.value!!)
            }
        }
        viewModel.selectElvatroAllLiveData.observe(this){
           // This is null before any page has loaded, and then select-all adds nothing.
           val list = viewModel.elvatroInvoiceOrderListLiveData.value?.listData
            if(viewModel.isSelectElvatroAll){
                //添加全选时
                val selectOrderId = arrayListOf<String>()
                val bean =viewModel.selectedElvatroOrderLiveData.value!!
                bean.forEach {
                    selectOrderId.add(it.orderId!!)
                }
                list?.forEachIndexed{j,i->
                    if (!selectOrderId.contains(list[j].orderId)){
                        // Each new item goes to the front, so a selection of [A] with a page of
                        // [A,B,C] becomes [C,B,A].
                        bean.add(0,i)
                        viewModel.updateSelectedElvatroOrderList(bean)
                        i.isSelect=true
                    }
                    invoiceOrderListAdapter.notifyDataSetChanged()
                }
            }else{
                //取消全选时
                viewModel.elvatroInvoiceOrderListLiveData.value?.listData?.forEach {
                    it.isSelect =false
                }
                viewModel.updateSelectedElvatroOrderList(arrayListOf())
                invoiceOrderListAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initData(isRefresh: Boolean) {
        viewModel.getInvoiceOrderListDate(isRefresh)
    }


    private fun initAdapter() {
        binding.recUserInvoiceOrder.init(
            LinearLayoutManager(activity),
            invoiceOrderListAdapter
        )
        invoiceOrderListAdapter.setOnItemChildClickListener { _, view, i ->
            invoiceOrderListAdapter.selectPosition = i
            val bean=viewModel.elvatroInvoiceOrderListLiveData.value?.listData?.get(i)
            when (view.id){
                R.id.ivUserCheck ->{
                    val list = viewModel.selectedElvatroOrderLiveData.value!!
                    // The branch depends on the state before the tap; this throws if the list data
                    // is null.
                    if (bean?.isSelect!!){
                        //移除
                        for ((index,item) in list.withIndex()){
                            if (item.orderId==bean.orderId){
                                list.removeAt(index)
                                // Stops right after the first match is removed, so the loop never
                                // goes on over the list it just changed.
                                break
                            }
                        }
                    }else{
                        //添加
                        list.add(0,bean)
                    }
                    viewModel.updateSelectedElvatroOrderList(list)
                    // The flag flips only after the selection list is updated, because that update
                    // is based on the old flag.
                    bean.isSelect=!bean.isSelect
                    invoiceOrderListAdapter.notifyItemChanged(i)
                }
                R.id.tvUserViewOrder ->{
                    // Opens the detail page with the order number under the key displayNumber and
                    // a fixed showType of 2.
                    ARouter.getInstance().build("/order/OrderListDetailActivity")
                        .withString("displayNumber",bean?.orderNo)
                        .withInt("showType",2)
                        .navigation()
                }
            }
        }
    }

    override fun createViewModel(): UserInvoiceManageViewModel = UserInvoiceManageViewModel()

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the bus observer made in createObserver so it no longer reloads this fragment once
        // the view is gone.
        refreshInvoiceOrderObserver.unregister()
    }
}
