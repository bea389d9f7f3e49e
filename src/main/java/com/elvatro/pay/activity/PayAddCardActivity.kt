/*
 * Screen where the user enters an ID card number and a name to add a bank card for a combined
 * payment. Its two public fields are set from intent extras by
 * PayAddCardActivity$$ARouter$$Autowired. initialize sets up the title bar, requests the camera
 * permission, shows the configured rule text and copies combinePayNumber into the view model. It
 * then observes the view model's result and error streams. A result opens a web page with the
 * response payload as its url, and an error shows a one-button tips dialog.
 */
package com.elvatro.pay.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.getPermissions
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.TipsDialogConfig
import com.elvatro.core.util.ToastUtils
import com.elvatro.pay.databinding.PayAddCardBinding
import com.elvatro.pay.viewmodel.PayAddCardViewModel

@Route(path = "/pay/PayAddCardActivity")
class PayAddCardActivity :
    ElvaTroMVVMActivity<PayAddCardBinding, PayAddCardViewModel>() {

    /**
     * Sent to PayAddCardViewModel both as a property and as the first argument of addCard.
     */
    @JvmField
    var combinePayNumber: String = ""


    @JvmField
    var sceneType: String = ""

    override fun createViewModel() = PayAddCardViewModel()

    override fun initialize(savedInstanceState: Bundle?) {
        binding.apply {
            clUserCommonTitle.tvUserTitle.setText("添加银行卡")
            clUserCommonTitle.viewStatusBar.setStatusBarHeight()
            clUserCommonTitle.ivUserBack.clickNoRepeat {
                finish()
            }
            // Both permission callbacks are empty, so granting or denying the camera permission
            // changes nothing on this screen.
            getPermissions(arrayOf(Manifest.permission.CAMERA), false, {

            }, {})

            tvRuleHint.text = CacheUtil.getConfigText("payCardRule")

            // The string is copied once here, so a later reassignment of the activity field does
            // not reach the view model.
            viewModel.combinePayNumber = combinePayNumber
            // Each emitted result opens /main/WebActivity with the response payload passed as the
            // "url" extra.
            viewModel.liveDataPayResult.observe(this@PayAddCardActivity) { response ->
                ARouter.getInstance().build("/main/WebActivity")
                    .withString("url", response.payload)
                    .navigation()
            }
            viewModel.liveDataErrorResult.observe(this@PayAddCardActivity) {
                // The message comes from viewModel.appException, not from the emitted value. When
                // that exception is null, the safe call and toString give the text "null".
                BaseDialog.showTipsDialog(this@PayAddCardActivity,
                    TipsDialogConfig("", viewModel.appException?.errorMsg.toString(), "知道了", isSingleBtn = true),
                    null, null,
                    object : OnPopupActionCallback {
                        override fun onClose() {
                        }

                        override fun onOpen() {

                        }
                    }, {

                    }, {

                    })
            }

            // The ID number is checked before the name, so an empty ID number is reported even
            // when the name is also empty. addCard is called with type "IDCARD" only when both
            // fields are non-empty.
            mainTvRegister.clickNoRepeat(200) {
                val cardNo = editIdCard.text.toString()
                val name = etName.text.toString()
                if (cardNo.isNotNullOrEmpty()) {
                    if (name.isNotNullOrEmpty()) {
                        viewModel.addCard(combinePayNumber, cardNo, name, "IDCARD")
                    } else ToastUtils.showToast(this@PayAddCardActivity, "请输入姓名")
                } else ToastUtils.showToast(this@PayAddCardActivity, "请输入身份证号")
            }
        }
    }

}
