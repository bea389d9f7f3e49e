/*
 * Drives the shop registration screen. MainRegisterViewModel holds the requests and flags, and
 * this activity turns them into button states. One text watcher and the picture slots feed
 * canGetCode and isRegister, which recompute viewModel.getCode and viewModel.isRegister on each
 * change. The SMS step can detour through a picture captcha: a captcha answer opens
 * PictureVerificationDiaglog, a passed check sends the SMS again with uuid, and a sent SMS starts
 * the resend countdown. A place picked on the map fills the address and, through chained lookups,
 * the area codes kept in the view model.
 */
package com.elvatro.main.register

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.search.core.PoiInfo
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.getPermissions
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.maskPhone
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.visible
import com.elvatro.common.util.FixedCountDownTimer
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.BottomDialogConfig
import com.elvatro.common.widget.popup.PictureVerificationDiaglog
import com.elvatro.core.util.CalcUtil
import com.elvatro.core.util.ToastUtils
import com.elvatro.main.R
import com.elvatro.main.databinding.MainRegisterBinding
import com.elvatro.rgmap.factory.DataSourceFactory
import com.elvatro.rgmap.model.RgCityType
import com.elvatro.user.activity.address.UserChangeShippingAddressActivity
import kotlinx.coroutines.launch

/**
 * 门店注册: a shop applies with its mobile (checked by an SMS code, behind a picture captcha when
 * the server asks for one), its address (typed or picked on the map) and two licence pictures.
 * The account then waits for review, shown by the register-progress page.
 */
@Route(path = "/main/register")
class MainRegisterActivity : ElvaTroMVVMActivity<MainRegisterBinding, MainRegisterViewModel>() {

    /** Filled from the "phone" extra by MainRegisterActivity$$ARouter$$Autowired. */
    @JvmField
    var phone = ""

    /** Id of the latest picture captcha; the captcha check and the SMS resend use it. */
    var uuid = ""

    /**
     * Created on demand when a captcha arrives and no dialog is showing, so a refresh while it is
     * open only changes the picture.
     */
    var captchaDialog: PictureVerificationDiaglog? = null

    /**
     * Kept so onDestroy can cancel a countdown that is still running.
     */
    private var downTimer: FixedCountDownTimer? = null

    override fun createViewModel() = MainRegisterViewModel()

    override fun initialize(savedInstanceState: Bundle?) {
        binding.viewTitle.viewStatusBar.setStatusBarHeight()
        binding.viewTitle.ivUserBack.clickNoRepeat { finish() }
        binding.viewTitle.tvUserTitle.text = "店铺注册"

        // One watcher shared by the three inputs: every keystroke in phone, code or address
        // recomputes both the code button and the register button.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                canGetCode()
                isRegister()
            }
            override fun afterTextChanged(s: Editable?) {}
        }
        binding.editPhone.addTextChangedListener(watcher)
        binding.etCode.addTextChangedListener(watcher)
        binding.etAddress.addTextChangedListener(watcher)
        // Set after the watcher is attached, so a prefilled phone enables the code button at once.
        binding.editPhone.setText(phone)

        binding.mainTvGetYzm.clickNoRepeat {
            // getCode acts as a guard: it is cleared before the request so further taps send
            // nothing, and canGetCode sets it again later, for example after a failure or when the
            // countdown ends.
            if (viewModel.getCode) {
                viewModel.getCode = false
                // The first send carries an empty captcha id; uuid is sent only after a passed
                // picture check.
                viewModel.sendSms(binding.editPhone.text.toString(), "")
            }
        }
        binding.tvLocation.clickNoRepeat { openMap() }
        binding.ivRight.clickNoRepeat { openMap() }
        binding.ivClearAddress.clickNoRepeat { binding.etAddress.setText("") }
        binding.ivPicLeft.clickNoRepeat { choosePhoto(true) }
        binding.ivPicRight.clickNoRepeat { choosePhoto(false) }
        binding.ivClearLeft.clickNoRepeat { showPicture(1, "") }
        binding.ivClearRight.clickNoRepeat { showPicture(2, "") }
        binding.viewChangeCheck.clickNoRepeat {
            // The agreement flag only changes the button colour here; the register tap checks it
            // again.
            viewModel.isChecked = !viewModel.isChecked
            binding.ivCheck.setImageResource(if (viewModel.isChecked) R.drawable.common_selected else R.drawable.common_no_selected_c4c4c4)
            isRegister()
        }
        binding.tvUserHide.clickNoRepeat(action = PrivacyPolicyClickListener)
        binding.tvUserAccord.clickNoRepeat(action = RegistrationProtocolClickListener)
        binding.mainTvRegister.clickNoRepeat {
            // An unchecked agreement always shows the toast, even when every field is complete.
            // With the agreement checked but fields missing, the tap does nothing.
            if (!viewModel.isChecked) {
                ToastUtils.showToast(this, "请先阅读并同意用户注册协议和隐私政策", Gravity.CENTER)
            } else if (viewModel.isRegister) {
                viewModel.storeRegister(
                    binding.editPhone.text.toString().trim(),
                    binding.etCode.text.toString().trim(),
                    binding.etAddress.text.toString().trim()
                )
            }
        }
        createObserver()
        // Sets the starting state of both buttons; an empty phone leaves the code button dimmed.
        canGetCode()
        isRegister()
    }

    private fun createObserver() {
        // Handles the SMS send result: success starts the countdown, while failure re-enables the
        // code button and shows the server's message.
        viewModel.liveData.observe(this) {
            if (it.isSuccess) {
                countDownTimer()
            } else {
                canGetCode()
                ToastUtils.showToast(this, it.appException?.errorMsg.toString(), Gravity.CENTER)
            }
        }
        viewModel.liveDataImageCaptcha.observe(this) {
            if (it.isSuccess) {
                uuid = it.uuid
                // Recreated only when no dialog is showing, so a refreshed captcha lands in the
                // open one; uuid is always replaced by the newest captcha's id.
                if (captchaDialog?.isShowing != true) captchaDialog = captchaDialog()
                captchaDialog?.show()
                val mobile = binding.editPhone.text.toString()
                captchaDialog?.setTitle("完成图形验证后，将向${mobile.maskPhone(mobile)}发送短信验证码")
                // An image string that gives no bitmap leaves the dialog's current picture.
                ElvaTroApi.getImageApi().convertStringToIcon(it.image)?.let { bitmap -> captchaDialog?.setBitmap(bitmap) }
            } else {
                // A failed captcha request shows no dialog and enables the code button again.
                canGetCode()
            }
        }
        viewModel.liveDataCheckImage.observe(this) {
            if (it.isSuccess) {
                captchaDialog?.dismiss()
                // Sends the SMS again, now with the id of the captcha just passed.
                viewModel.sendSms(binding.editPhone.text.toString(), uuid)
            } else {
                ToastUtils.showToast(this, it.appException?.errorMsg.toString(), Gravity.CENTER)
            }
        }
        viewModel.liveDataImg.observe(this) {
            if (it.isSuccess) {
                // viewModel.imgType names the slot the upload was for; showPicture treats 1 as
                // left and anything else as right.
                showPicture(viewModel.imgType, it.filePath)
            } else {
                ToastUtils.showToast(this, it.appException?.errorMsg.toString(), Gravity.CENTER)
            }
        }
        viewModel.liveDataRegister.observe(this) {
            if (it.isSuccess) {
                // An empty server message falls back to the default notice.
                ToastUtils.showToast(this, it.send_result_msg.ifEmpty { "资料已提交，请等待审核" }, Gravity.CENTER)
                ARouter.getInstance().build("/main/register_progress").navigation()
                mainScope.launch { finishAfterDelay() }
            } else {
                ToastUtils.showToast(this, it.appException?.errorMsg.toString(), Gravity.CENTER)
            }
        }
    }

    fun captchaDialog(): PictureVerificationDiaglog {
        val dialog = PictureVerificationDiaglog(this)
        // Cancel closes the dialog and re-enables the code button, which the SMS tap had disabled.
        dialog.canel?.clickNoRepeat {
            dialog.dismiss()
            canGetCode()
        }
        dialog.confirm?.clickNoRepeat(action = CaptchaVerifyClick(dialog, this))
        // Asks for a fresh captcha; the answer comes through liveDataImageCaptcha, which updates
        // this dialog while it is showing.
        dialog.ivCheckCode?.clickNoRepeat { viewModel.createImgCaptcha() }
        return dialog
    }

    private fun openMap() {
        // The map opens only through the granted callback, once both location permissions are
        // given.
        getPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            onGranted = OpenRgMapPermission(this),
            onDenied = OpenRgMapCancel
        )
    }

    /** Camera or album for the left (licence) or right (shop front) picture. */
    private fun choosePhoto(left: Boolean) {
        // The top entry asks for the camera, the middle for storage to reach the album, and the
        // bottom dismisses. Each handler comes in a left and a right form, chosen by left.
        BaseDialog.showBottomDialog(
            this,
            BottomDialogConfig(lines = 2),
            callback = if (left) LeftPhotoPopupCallback() else RightPhotoPopupCallback(),
            onTop = {
                getPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    onGranted = if (left) LeftPhotoCameraPermission(this) else RightPhotoCameraPermission(this),
                    onDenied = if (left) LeftPhotoCancel else RightPhotoCancel
                )
            },
            onMiddle = {
                getPermissions(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    onGranted = if (left) LeftPhotoGalleryPermission(this) else RightPhotoGalleryPermission(this),
                    onDenied = if (left) LeftPhotoGalleryCancel else RightPhotoGalleryCancel
                )
            },
            onBottom = if (left) LeftPhotoDismiss else RightPhotoDismiss
        )
    }

    /** type 1 the left picture, 2 the right; an empty url clears it. */
    private fun showPicture(type: Int, url: String) {
        val left = type == 1
        // The url and the flag live in the view model, where isRegister reads them.
        if (left) {
            viewModel.leftUrl = url
            viewModel.leftPic = url.isNotEmpty()
        } else {
            viewModel.rightUrl = url
            viewModel.rightPic = url.isNotEmpty()
        }
        val image = if (left) binding.ivPicLeft else binding.ivPicRight
        val clear = if (left) binding.ivClearLeft else binding.ivClearRight
        // An empty url empties the image and hides its clear button; otherwise the url is loaded
        // and the clear button shown.
        if (url.isEmpty()) {
            image.setImageDrawable(null)
            clear.gone()
        } else {
            ImageUtil.showPic(this, url, image)
            clear.visible()
        }
        // Rechecks the register button, since both pictures are among its conditions.
        isRegister()
    }

    private fun canGetCode() {
        // While a countdown runs, text changes must not re-enable the code button, so nothing
        // happens.
        if (viewModel.isDownTimeDoing) return
        // Exactly 11 characters enables the button; 10 or 12 both leave it off. The length counts
        // characters, not digits.
        viewModel.getCode = binding.editPhone.text?.length == 11
        binding.mainTvGetYzm.setTextColor(resources.getColor(if (viewModel.getCode) R.color.common_f40f0f else R.color.common_20f40f0f))
    }

    fun countDownTimer() {
        // Counts down from 58800 ms at 1000 ms ticks; the timer is kept in downTimer so onDestroy
        // can cancel it.
        FixedCountDownTimer(58800, 1000).also { downTimer = it }.start().setListener(object : FixedCountDownTimer.Listener {
            override fun onTick(millisUntilFinished: Long) {
                // Set on every tick, so both flags stay off for the whole countdown whatever
                // canGetCode did before.
                viewModel.getCode = false
                viewModel.isDownTimeDoing = true
                binding.mainTvGetYzm.setTextColor(resources.getColor(R.color.common_20f40f0f))
                binding.mainTvGetYzm.text = "${CalcUtil.getDatePeriod(millisUntilFinished).second}秒重新获取"
            }

            override fun onFinish() {
                // Cleared before canGetCode, which would otherwise return at once.
                viewModel.isDownTimeDoing = false
                binding.mainTvGetYzm.text = "获取验证码"
                canGetCode()
            }
        })
    }

    /** All of mobile, code, address and both pictures are needed; the agreement is checked on tap. */
    fun isRegister() {
        // Needs a phone of exactly 11 characters, a non-empty code, a non-blank address (spaces
        // alone fail) and both picture flags. For example, all filled but the right picture
        // removed gives false.
        viewModel.isRegister = binding.editPhone.text?.length == 11 && !binding.etCode.text.isNullOrEmpty() &&
                !binding.etAddress.text.isNullOrBlank() && viewModel.leftPic && viewModel.rightPic
        // Solid red only when the fields are complete and the agreement is checked; otherwise the
        // pale style shows, though a tap still reaches the click handler.
        binding.mainTvRegister.setBackgroundResource(
            if (viewModel.isRegister && viewModel.isChecked) R.drawable.common_bg_corners_22dp_solid_f40f0f
            else R.drawable.common_bg_corners_22dp_soild_15red
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a location pick that ended with RESULT_OK is handled; any other result goes to
        // super alone.
        if (requestCode == UserChangeShippingAddressActivity.SELECT_LOCATION_CODE && resultCode == Activity.RESULT_OK) {
            // A result without poiInfo leaves the form untouched.
            val poi = data?.getParcelableExtra<PoiInfo>("poiInfo") ?: return
            // Missing levels are skipped: province A, no city and area C give AC.
            binding.tvArea.text = listOfNotNull(poi.province, poi.city, poi.area).joinToString("")
            // Falls back to the place's name when it has no address; the watcher then rechecks the
            // register button.
            binding.etAddress.setText(poi.address ?: poi.name)
            // The map gives the area's names; the codes the register sends are looked up level by
            // level, as the area picker lists them.
            viewModel.apply { provinceCode = ""; cityCode = ""; regionCode = "" }
            // Each level is requested only once the previous code is found. A province or city
            // name with no match ends the chain and leaves the lower codes empty from the reset
            // above. An unmatched region gets an empty code. The failure callbacks do nothing, so
            // a failed load also leaves the codes empty.
            DataSourceFactory.getRgAddressDataList("", RgCityType.PROVINCE, { provinces ->
                viewModel.provinceCode = provinces.firstOrNull { it.name == poi.province }?.code ?: return@getRgAddressDataList
                DataSourceFactory.getRgAddressDataList(viewModel.provinceCode, RgCityType.CITY, { cities ->
                    viewModel.cityCode = cities.firstOrNull { it.name == poi.city }?.code ?: return@getRgAddressDataList
                    DataSourceFactory.getRgAddressDataList(viewModel.cityCode, RgCityType.REGION, { regions ->
                        viewModel.regionCode = regions.firstOrNull { it.name == poi.area }?.code.orEmpty()
                    }, {})
                }, {})
            }, {})
        }
    }

    override fun onDestroy() {
        // Cancelled before super so a running countdown stops updating this screen's views.
        downTimer?.cancel()
        super.onDestroy()
    }
}
