/*
 * Screen for changing the registered phone number: typing a number updates the send button and the
 * `change` flag, and the send button requests an SMS only while `change` is true. Three LiveData
 * observers handle the results. The SMS result routes on to the modify-phone screen or shows a
 * toast. The image-captcha result stores `uuid` and shows the captcha dialog. The captcha-check
 * result dismisses the dialog and sends the SMS again with that `uuid`. The `uuid` field is shared
 * by the captcha dialog's check call and the follow-up SMS request.
 */
package com.elvatro.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.widget.popup.PictureVerificationDiaglog
import com.elvatro.core.util.ToastUtils
import com.elvatro.user.R
import com.elvatro.user.databinding.UserModifyRegisteredPhoneBinding
import com.elvatro.user.viewmodel.authentication.UserAuthenticationModifyPhoneViewModel

@Route(path = "/user/UserModifyRegisteredPhoneActivity")
class UserModifyRegisteredPhoneActivity :
	ElvaTroMVVMActivity<UserModifyRegisteredPhoneBinding, UserAuthenticationModifyPhoneViewModel>() {
	/**
	 * True only while editPhone holds exactly 11 characters, as set by changeSaveColor; the send
	 * button does nothing while it is false.
	 */
	var change = false
	var captchaDialog: PictureVerificationDiaglog? = null

	/** uuid   createImgCaptcha 接口传回的  用于checkImgCaptcha */
	var uuid = "";

	override fun initialize(savedInstanceState: Bundle?) {
		binding.clUserCommonTitle.tvUserTitle.text = "修改注册手机号"
		binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
		binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
			finish()
		}

		binding.editPhone.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			// Every edit re-evaluates the button state, so deleting one digit of an 11-digit
			// number disables sending immediately.
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				changeSaveColor()
			}

			override fun afterTextChanged(s: Editable?) {
			}
		})

		binding.tvSend.clickNoRepeat {
			//手机号有效时发送短信
			if (change) {
				// The first request carries an empty uuid, because no image captcha has been
				// solved yet.
				viewModel.sendSms(binding.editPhone.text.toString(), "", 2)
			}
		}
		//发送短信
		viewModel.liveData.observe(this, Observer {
			when {
				it.isSuccess -> {
					// The phone passed on is read from the field when the result arrives, not when
					// the request was made.
					ARouter.getInstance()
						.build("/user/UserAuthenticationModifyPhoneActivity")
						.withInt("state", 2)
						.withString("phone", binding.editPhone.text.toString())
						.navigation()
				}
				else -> ToastUtils.showToast(this, "${it.appException?.errorMsg}")
			}
		})
		//请求验证码弹出弹框
		viewModel.liveDataImageCaptcha.observe(this, Observer {
			when {
				it.isSuccess -> {
					// Kept so that checkImgCaptcha and the later sendSms refer to the same captcha
					// that produced this image.
					uuid = it.uuid
					// A new dialog is built when none exists or the old one is hidden; a dialog
					// that is still showing is reused, so a refresh only swaps its bitmap.
					if (captchaDialog != null) {
						if (!captchaDialog!!.isShowing) {
							captchaDialog = captchaDialog()
						}
					} else {
						captchaDialog = captchaDialog()
					}
					captchaDialog?.show()
					val bitmap = ElvaTroApi.imageApi.convertStringToIcon(it.image)
					// If conversion yields null, the dialog still shows but keeps its previous
					// image.
					bitmap?.let { it1 -> captchaDialog?.setBitmap(it1) }
				}
				else -> ToastUtils.showToast(this, "${it.appException?.errorMsg}")
			}
		})
		//检查图片验证码
		viewModel.liveDataCheckImage.observe(this, Observer {
			when {
				it.isSuccess -> {
					// The dialog is closed before the SMS is resent with the stored uuid.
					if (captchaDialog?.isShowing ?: false) captchaDialog?.dismiss()
					//发送短信
					viewModel.sendSms(binding.editPhone.text.toString(), uuid, 2)

				}
				else -> ToastUtils.showToast(this, "${it.appException?.errorMsg}")
			}
		})
	}

	/**
	 * Each button only triggers a view-model call; results come back through the observers set up
	 * in initialize.
	 */
	fun captchaDialog(): PictureVerificationDiaglog {
		val diaglog = PictureVerificationDiaglog(this)
		diaglog.canel?.clickNoRepeat {
			diaglog.dismiss()
		}
		diaglog.confirm?.clickNoRepeat {
			val textCode = diaglog.getVerificationCode()
			// An empty code is rejected with a toast and no request is made.
			if (textCode == "") {
				ToastUtils.showToast(this, "请输入图形验证码", Gravity.CENTER)
			} else {
				viewModel.checkImgCaptcha(uuid, textCode)
			}
		}
		// Refreshing fetches a new captcha, whose observer replaces uuid and the shown image.
		diaglog.ivCheckCode?.clickNoRepeat {
			viewModel.createImgCaptcha()
		}
		return diaglog
	}

	/**
	 * 监听输入的正确  改变保存按钮的颜色
	 */
	fun changeSaveColor() {
		// Only length is checked, not the digits: for example, 10 characters give the light
		// background and change=false, and 11 characters give the solid background and
		// change=true.
		if (binding.editPhone.text.isNotEmpty() && binding.editPhone.text.length == 11) {
			change = true
			binding.tvSend.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
		} else {
			change = false
			binding.tvSend.setBackgroundResource(R.drawable.common_bg_corners_22dp_soild_15red)
		}
	}

	override fun createViewModel(): UserAuthenticationModifyPhoneViewModel {
		return UserAuthenticationModifyPhoneViewModel()
	}

}
