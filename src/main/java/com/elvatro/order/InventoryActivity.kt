/*
 * Screen on the /order/InventoryActivity route that shows an order's number and time, opens the
 * inventory page at url in a web screen, and lets the user have it sent by e-mail. The times,
 * paymentNo and url fields are filled from launch extras by this activity's ARouter injector
 * class. initialize copies them into the views, then wires the e-mail LiveData and the click
 * handlers. Tapping tvEmail only calls getSendEmail; the panel appears when LiveDataEmail emits,
 * and confirming passes paymentNo and the typed address to getShippingList.
 */
package com.elvatro.order

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.util.CacheUtil
import com.elvatro.order.databinding.OrderInventoryActivityBinding
import com.elvatro.order.viewmodel.InventoryViewModel

@Route(path = "/order/InventoryActivity")
class InventoryActivity : ElvaTroMVVMActivity<OrderInventoryActivityBinding, InventoryViewModel>(){
    @JvmField var times = ""
    @JvmField var paymentNo = ""
    @JvmField var url = ""
    /**
     * Mirrors whether groupEmail is shown; every show or hide path sets it together with the view,
     * so the LiveData toggle takes the right branch.
     */
    var groupEmailVisible = false
    override fun createViewModel() = InventoryViewModel()

    override fun initialize(savedInstanceState: Bundle?) {
        binding.viewStatusBar.setStatusBarHeight()
        initData()
        initLiveData()
        initAction()
    }

    /**
     * Runs once at start, so later changes to paymentNo or times are not shown here.
     */
    private fun initData() {
        binding.tvOrderNumber.text = paymentNo
        binding.tvOrderTime.text = times
        binding.tvMsg.text = CacheUtil.getConfigText("inventoryAlertText")
    }

    private fun initLiveData() {
        // Each emission toggles the e-mail dialog and prefills the known address
        viewModel.LiveDataEmail.observe(this) {
            binding.etEmail.setText(viewModel.email)
            if (groupEmailVisible == false) {
                binding.groupEmail.setVisibility(View.VISIBLE)
                groupEmailVisible = true
            } else {
                binding.groupEmail.setVisibility(View.GONE)
                groupEmailVisible = false
            }
        }
    }

    private fun initAction() {
        binding.ivCollectBack.setOnClickListener {
            finish()
            ClickTracker.trackViewOnClick(it)
        }
        binding.tvLookInventroy.setOnClickListener {
            ARouter.getInstance().build("/main/WebActivity")
                .withString("url", url)
                .navigation()
            ClickTracker.trackViewOnClick(it)
        }
        // Does not open the panel itself; it opens when the view model posts to LiveDataEmail.
        binding.tvEmail.setOnClickListener {
            viewModel.getSendEmail()
            ClickTracker.trackViewOnClick(it)
        }
        // Cancel and a tap on the backdrop below both hide the panel without sending anything.
        binding.tvCancel.setOnClickListener {
            binding.groupEmail.setVisibility(View.GONE)
            groupEmailVisible = false
            ClickTracker.trackViewOnClick(it)
        }
        binding.viewEmailBg.setOnClickListener {
            binding.groupEmail.setVisibility(View.GONE)
            groupEmailVisible = false
            ClickTracker.trackViewOnClick(it)
        }
        binding.tvOk.setOnClickListener {
            // Sends whatever text is in etEmail, even if empty, then hides the panel at once
            // without waiting for the request's result.
            viewModel.getShippingList(this, paymentNo, binding.etEmail.text.toString())
            binding.groupEmail.setVisibility(View.GONE)
            groupEmailVisible = false
            ClickTracker.trackViewOnClick(it)
        }
    }
}
