/*
 * Collects a legal person's name and ID number from two tip-edit fields and enables the next-step
 * button once both are non-empty. Each field's text callback updates the activity's fields, then
 * calls isNext() to recompute the button state. Tapping the button, when it is enabled and the
 * name reports no error, asks the view model to verify the pair. Failures observed on the view
 * model's liveData appear as a centered toast.
 */
package com.elvatro.main.code

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import com.elvatro.common.R
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.widget.TipsEdtView
import com.elvatro.core.util.ToastUtils
import com.elvatro.main.databinding.MainIdentityAuthenticationBinding

@Route(path = "/main/identity_authentication")
class MainIdentityAttestationActivity : ElvaTroMVVMActivity<MainIdentityAuthenticationBinding, MainIdentityAttestationViewModel>() {

    var name = ""
    var idNumber = ""
    /**
     * Holds only the error flag reported by the name field; while it is true the next-step click
     * returns early.
     */
    var isErrors = false
    /**
     * Recomputed by isNext() after every text callback; the next-step click does nothing while it
     * is false.
     */
    var isNext = false

    override fun initialize(savedInstanceState: Bundle?) {
        binding.viewTitle.apply {
            viewStatusBar.setStatusBarHeight()
            ivUserBack.clickNoRepeat { finish() }
            binding.viewTitle.tvUserTitle.text = "身份认证"
        }
        // Caps input at 20 characters for the name and 18 characters for the ID number.
        binding.etName.setInputMaxLength(20)
        // The ID field uses the plain text input type, so characters other than digits can be
        // typed.
        binding.etIdNumber.setInputType(InputType.TYPE_CLASS_TEXT)
        binding.etIdNumber.setInputMaxLength(18)


        binding.etName.setOnClickView(object : TipsEdtView.OnClickView {
            override fun onTipsEdtTextStr(str: String?, isError: Boolean) {
                name = str ?: ""
                isErrors = isError
                // Each change re-evaluates the button, e.g. typing a name while the ID is still
                // empty leaves isNext false.
                isNext()
            }

            override fun onTipsEdtRightClick(isShow: Boolean) {
            }
        })

        binding.etIdNumber.setOnClickView(object : TipsEdtView.OnClickView {
            override fun onTipsEdtTextStr(str: String?, isError: Boolean) {

                idNumber = str ?: ""

                isNext()

            }

            override fun onTipsEdtRightClick(isShow: Boolean) {
            }
        })

        // Both guards must pass, e.g. with name and ID filled but the name field flagging an
        // error, no request is sent.
        binding.tvNextStep.clickNoRepeat {
            if (!isNext) {
                return@clickNoRepeat
            }
            if (isErrors) {
                return@clickNoRepeat
            }
            viewModel.legalIdcardAuth(name, idNumber)
        }

        viewModel.liveData.observe(this) {
            if (it.isSuccess) {
                it.accountNumber
            } else {
                // The safe call plus toString() means a missing exception shows the text "null"
                // instead of throwing.
                ToastUtils.showToast(this, it.appException?.errorMsg.toString(), Gravity.CENTER)
            }
        }

    }

    /**
     * Both strings must be non-empty; the two drawables give the button its enabled and disabled
     * look.
     */
    fun isNext() {
        if (name.isNotEmpty() && idNumber.isNotEmpty()) {
            isNext = true
            binding.tvNextStep.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
        } else {
            isNext = false
            binding.tvNextStep.setBackgroundResource(R.drawable.common_bg_corners_22dp_soild_15red)
        }
    }

    override fun createViewModel(): MainIdentityAttestationViewModel = MainIdentityAttestationViewModel()
}
