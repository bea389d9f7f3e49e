/*
 * Click handler for the picture verification dialog: it reads the typed code, then either shows a
 * centered toast asking for it or sends it with the activity's uuid to the view model's captcha
 * check.
 */
package com.elvatro.main.register

import android.view.Gravity
import android.view.View
import com.elvatro.common.widget.popup.PictureVerificationDiaglog
import com.elvatro.core.util.ToastUtils

internal class CaptchaVerifyClick(
    private val dialog: PictureVerificationDiaglog,
    private val activity: MainRegisterActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        val verificationCode = dialog.getVerificationCode()
        // Only the exact empty string is rejected; input made only of spaces still goes on to
        // checkImgCaptcha.
        if (verificationCode == "") {
            ToastUtils.showToast(activity, "请输入图形验证码", Gravity.CENTER)
        } else {
            activity.viewModel.checkImgCaptcha(activity.uuid, verificationCode)
        }
    }
}
