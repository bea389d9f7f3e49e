/*
 * Shows the pick-up points for an order and returns the chosen one to the calling screen. initData
 * fetches the points using createToken, goodsGroupType and selfPickId, all three of which must be
 * non-null. The observed list fills the adapter, and a tap on a row's rlClick view ends the
 * activity with a RESULT_OK intent. That intent carries the chosen point's fields and echoes the
 * goodsGroupType, createToken and freightType values back unchanged.
 */
package com.elvatro.order

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.order.adapter.PickUpAdapter
import com.elvatro.order.databinding.OrderPickupActivityBinding
import com.elvatro.order.entity.PickUpBean
import com.elvatro.order.viewmodel.PickUpViewModel

@Route(path = "/order/PickUpActivity")
class PickUpActivity : ElvaTroMVVMActivity<OrderPickupActivityBinding, PickUpViewModel>() {

    @JvmField
    var createToken: String? = null

    @JvmField
    var goodsGroupType: String? = null

    @JvmField
    var selfPickId: String? = null

    /**
     * Not used in this screen; it is only copied into the result intent.
     */
    @JvmField
    var freightType: String? = null

    var pickUpAdapter = PickUpAdapter()

    override fun initialize(savedInstanceState: Bundle?) {
        val view = binding.viewStatusBar
        setStatusBarHeight(view)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = pickUpAdapter
        initData()
        initLiveData()
        initAction()
    }


    fun initData() {
        // Each !! throws a NullPointerException if that field is null, so callers must supply all
        // three values.
        viewModel.getPickUpData(createToken!!, goodsGroupType!!, selfPickId!!)
    }

    fun initLiveData() {
        // An empty list is ignored, so the rows already shown stay in place instead of being
        // cleared.
        viewModel.liveDataPickUpList.observe(this, { pickUpList: List<PickUpBean> -> if (pickUpList.size != 0) pickUpAdapter.setList(pickUpList) })
    }

    fun initAction() {
        val mActivity = this
        binding.ivBack.setOnClickListener { mActivity.finish() }
        pickUpAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Only a tap on the rlClick view returns a result; taps on other child views do
                // nothing.
                if (view.id == R.id.rlClick) {
                    val intent = Intent()
                    intent.putExtra("goodsGroupType", goodsGroupType)
                    intent.putExtra("createToken", createToken)
                    // Reads the row from viewModel.pickUpList, so position must index that list
                    // the same way as the adapter.
                    intent.putExtra("self_pick_id", viewModel.pickUpList[position].self_pick_id)
                    intent.putExtra("self_pick_address", viewModel.pickUpList[position].self_pick_address)
                    intent.putExtra("self_pick_flag", viewModel.pickUpList[position].self_pick_flag)
                    intent.putExtra("freightType", freightType)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        })
    }

    override fun createViewModel(): PickUpViewModel {
        return PickUpViewModel()
    }

}
