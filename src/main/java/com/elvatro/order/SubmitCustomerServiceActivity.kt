/*
 * Lets the user send a customer-service request. `initialize` shows the form, and the submit
 * button checks that a message and a phone number are filled in. If `orderSubNo` is set, the
 * button sends a work-order map through the view model; otherwise it sends a comma-joined
 * complaint string. When `liveDataSub` fires, the form is swapped for a result panel whose text
 * and link come from the view model's response. When `liveComplaint` fires, the page closes after
 * a delay.
 */
package com.elvatro.order

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.util.CacheUtil
import com.elvatro.core.util.ToastUtils
import com.elvatro.order.databinding.OrderSubmitcustomerserviceActivityBinding
import com.elvatro.order.viewmodel.SubmitCustomerServiceViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/order/SubmitCustomerServiceActivity")
class SubmitCustomerServiceActivity : ElvaTroMVVMActivity<OrderSubmitcustomerserviceActivityBinding, SubmitCustomerServiceViewModel>() {

    /**
     * Filled from the "orderSubNo" intent extra by the injector class. Whether it is empty decides
     * which submission path the submit button takes.
     */
    @JvmField
    @Autowired
    var orderSubNo: String = ""

    /**
     * Sent as `exceptionType` in the work-order map only. The complaint path ignores it.
     */
    @JvmField
    @Autowired
    var typeCode: String = ""

    override fun createViewModel(): SubmitCustomerServiceViewModel {
        return SubmitCustomerServiceViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        val viewStatusBar = binding.viewStatusBar
        viewStatusBar.setStatusBarHeight()

        // The form starts visible and the result panel hidden. Only the `liveDataSub` observer
        // swaps them.
        binding.groupContent.visibility = View.VISIBLE
        binding.llSubok.visibility = View.GONE

        initData()
        initAction()
        initLiveData()
    }

    private fun initAction() {
        binding.ivCollectBack.setOnClickListener {
            finish()
        }

        // The message is checked before the phone, so with both empty only the message toast
        // appears. Each failed check returns without sending anything.
        binding.tvSubmit.setOnClickListener {
            if (TextUtils.isEmpty(binding.editMsg.text.toString())) {
                ToastUtils.showToast(mContext, "请填写您的问题")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.editPhone.text.toString())) {
                ToastUtils.showToast(mContext, "请填写您的手机号")
                return@setOnClickListener
            }

            // The work-order path sends four keys in insertion order, e.g. `businessKey`,
            // `exceptionType`, `contactMobile`, `description`.
            if (orderSubNo.isNotEmpty()) {
                val hashMap = LinkedHashMap<String, String>()
                hashMap.clear()
                hashMap["businessKey"] = orderSubNo
                hashMap["exceptionType"] = typeCode
                hashMap["contactMobile"] = binding.editPhone.text.toString()
                hashMap["description"] = binding.editMsg.text.toString()
                viewModel.subWorkOrder(hashMap)
            } else {
                val immm = intent.getStringExtra("immm")
                Log.e("用户信息", immm.toString())
                // The fields are joined by commas, e.g. phone "123", message "late" and no "immm"
                // extra give "123,late,null".
                viewModel.imComplaint("${binding.editPhone.text},${binding.editMsg.text},${immm}")
            }
        }

        binding.tvTianru.setOnClickListener {
            binding.editPhone.setText(CacheUtil.loadUserPhoneNumber())
        }

        binding.tvBack.setOnClickListener {
            finish()
        }

        binding.tvLook.setOnClickListener {
            // The link button does nothing until the response carries a non-empty `redirectUrl`.
            if (!TextUtils.isEmpty(viewModel.submitCustomerServiceResponse.redirectUrl)) {
                ARouter.getInstance().build("/main/WebActivity")
                    .withString("url", viewModel.submitCustomerServiceResponse.redirectUrl).navigation()
            }
        }
    }

    private fun initLiveData() {
        viewModel.liveDataSub.observe(this) {
            binding.groupContent.visibility = View.GONE
            binding.llSubok.visibility = View.VISIBLE

            // The text is read from the view model's response object, not from the LiveData value,
            // so that object must be set before `liveDataSub` is posted.
            binding.tvAlertMsg.text = viewModel.submitCustomerServiceResponse.text
        }

        // Close the page shortly after the complaint has been sent
        viewModel.liveComplaint.observe(this) {
            mainScope.launch {
                delay(1500)
                finish()
            }
        }
    }

    private fun initData() {
    }
}
