/*
 * Shows the goods of a platform order in a RecyclerView. The view model is asked for the list
 * using orderStatus and orderMainNo, and the adapter is filled from its LiveData. Button clicks
 * posted on the "ORDERBUTTONGOODS" LiveDataBus key go to the view model. The bus observer is kept
 * in a field so onDestroy can unregister it.
 */
package com.elvatro.order

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.copyToClipboard
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.eventBus.liveData.unregister
import com.elvatro.core.util.ToastUtils
import com.elvatro.order.adapter.PlatformGoodsAdapter
import com.elvatro.order.databinding.OrderPlatformGoodsActivityBinding
import com.elvatro.order.entity.LiveDataClickBean
import com.elvatro.order.viewmodel.OrderListViewModel

@Route(path = "/order/PlatformGoodsActivity")
class PlatformGoodsActivity : ElvaTroMVVMActivity<OrderPlatformGoodsActivityBinding, OrderListViewModel>() {
    @JvmField
    var orderStatus = ""

    @JvmField
    var orderMainNo = ""

    @JvmField
    var title = ""

    var platformGoodsAdapter = PlatformGoodsAdapter()

    var allGoodsObserver:Observer<Any?>? = null

    override fun initialize(savedInstanceState: Bundle?) {
        val viewStatusBar = binding.viewStatusBar
        viewStatusBar.setStatusBarHeight()
        binding.rvGoods.layoutManager = LinearLayoutManager(mContext)
        binding.rvGoods.adapter = platformGoodsAdapter
        // An empty title keeps whatever text the layout already gives tvCollectTitle.
        if (title.isNotEmpty()){
            binding.tvCollectTitle.text = title
        }
        // The list request is made before its LiveData is observed.
        initData()
        initLiveData()
        initAction()
    }

    private fun initData(){
        viewModel.plantFormOrderList(orderStatus,orderMainNo)
    }

    private fun initLiveData(){
        // An empty result is ignored, so the adapter keeps its previous items rather than being
        // cleared.
        viewModel.LiveDataPlantFormOrderBeanList.observe(this){
            if (it.size>0){
                platformGoodsAdapter.setList(it)
            }
        }
        // Button clicks posted from the goods list items
        allGoodsObserver = LiveDataBus.on<Any?>("ORDERBUTTONGOODS") { it->
            viewModel.setButtonClick(this, it as LiveDataClickBean)
        }
    }

    private fun initAction(){
        // Child clicks are resolved against viewModel.plantFormOrderBeanList rather than the
        // adapter's data, so position must be a valid index into that list.
        platformGoodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.llCopy){
                // The copy view puts the row's skuCode on the clipboard and confirms with a toast.
                copyToClipboard(viewModel.plantFormOrderBeanList[position].skuCode)
                ToastUtils.showToast(this,"复制成功")
            }else{
                // Any other child view opens the order detail screen, passing the row's showType
                // as an int and its displayNumber.
                ARouter.getInstance()
                    .build("/order/OrderListDetailActivity")
                    .withInt("showType", viewModel.plantFormOrderBeanList[position].showType.toInt())
                    .withString("displayNumber", viewModel.plantFormOrderBeanList[position].displayNumber)
                    .navigation()
            }

        }

        binding.ivCollectBack.setOnClickListener {
            finish()
            ClickTracker.trackViewOnClick(it)
        }
    }

    override fun createViewModel(): OrderListViewModel {
        return OrderListViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the bus subscription so later posts no longer reach this activity's view model.
        allGoodsObserver?.let { it.unregister() }
    }
}
