/*
 * Shows a business-licence form inside an authentication flow and keeps its state in
 * UserAuthenticationViewModel. initialize sets up the shared layout sections according to
 * authenticationType. It then adds the click handlers and text watchers before createObserver
 * restores saved fields, so any restored text passes through the watchers into
 * businessLicenceBean. A picked photo is stored in the view model and sent with
 * businessLicence(mActivity), and values posted to businessLicenceLiveData fill the form. Submit
 * sends the bean through businessLicenceAuth, or through businessLicenceUpdateAuth when
 * authenticationType is 8, and businessLicenceAuthLiveData either moves stepLiveData on or handles
 * the error by its code.
 */
package com.elvatro.user.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.visible
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.common.net.utils.SecretUtil
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.util.SpannableStringHelper
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.TipsDialogConfig
import com.elvatro.core.base.BaseApp
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.ext.loadingDelay
import com.elvatro.core.util.CalcUtil
import com.elvatro.core.util.ToastUtils
import com.elvatro.user.R
import com.elvatro.user.adapter.UserUploadInformationProgressAdapter
import com.elvatro.user.databinding.UserFragmentUploadBusinessLicenseBinding
import com.elvatro.user.util.UserDialogUtil
import com.elvatro.user.viewmodel.UserAuthenticationViewModel

class UserUploadBusinessLicenseFragment :
    ElvaTroMVVMFragment<UserFragmentUploadBusinessLicenseBinding, UserAuthenticationViewModel>() {

    /**
     * Assigned in loadProgress during initialize, so it must not be read before initialize runs.
     */
    lateinit var adapter: UserUploadInformationProgressAdapter
    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUploadPhoto.groupUserUploadBack.gone()

        // When authenticationType is 8, the upload title also shows the company name already held
        // in businessLicenceBean.
        binding.clUploadPhoto.tvUserUploadTitle.text =
            if (viewModel.authenticationType == 8) "营业执照照片（${viewModel.businessLicenceBean.companyName}）"
            else "营业执照照片"

        binding.clUploadPhoto.tvUserUploadDescribe.text =
            CacheUtil.getConfigText("uploadDescribeText")
        binding.clUploadPhoto.viewUSerFrontPhoto.setImageResource(R.drawable.user_ic_business_license_portrait)
        binding.clUploadPhoto.tvUserUploadFront.text = "点击上传营业执照"


        binding.clIdentityInformation.tvUserIdentityInformationTitle.text = "营业执照信息"
        binding.clIdentityInformation.groupUserUploadBusiness.visible()
        binding.clIdentityInformation.groupUserUploadIndividual.gone()
        binding.clIdentityInformation.tvUserName.text = "法人姓名"
        binding.clIdentityInformation.tvUserIdentityCardValidity.text = "经营期限至"


        binding.viewUserProgress.root.visible(viewModel.authenticationType != 8)
        binding.viewUserBottom.tvUserSubmit.text =
            if (viewModel.authenticationType == 8) "提交认证"
            else "下一步"

        // Submit starts disabled, and only afterInput enables it, once all four fields and
        // businessLicence are non-empty.
        binding.viewUserBottom.tvUserSubmit.isEnabled = false
        binding.viewUserBottom.tvUserAgree.visible(viewModel.authenticationType == 8)
        binding.viewUserBottom.ivCheck.visible(viewModel.authenticationType == 8)
        binding.viewUserBottom.tvUserAgree.text = SpannableStringHelper(context)
            .append("我已阅读并同意", "#9e9e9e")
            .append("《实名认证协议》", "#f40f0f")
            .build()

        // Starts as "1" on every entry to this page, and only the cancel button of the -1021
        // dialog changes it to "0" for the next submit.
        viewModel.businessLicenceBean.isWillExpiredAuth = "1"
        viewModel.businessLicenceBean.authType = viewModel.authType.toString()

        binding.viewUserProgress.root.visible(viewModel.authenticationType != 8)

        // initClick must run before createObserver: the watchers it adds are what copy the text
        // restored by createObserver into businessLicenceBean and call afterInput.
        loadProgress()

        initClick()

        createObserver()
    }

    private fun createObserver() {
        // When isSaveContent is set, earlier input is put back into the fields. Each setText fires
        // the matching watcher, so the bean is written again with trimmed values and the submit
        // state is rechecked.
        if (viewModel.isSaveContent) {
            binding.clIdentityInformation.edtUserBusinessName.setText(viewModel.businessLicenceBean.companyName)

            binding.clIdentityInformation.edtUserBusinessCode.setText(viewModel.businessLicenceBean.companyRegcode)

            binding.clIdentityInformation.edtUserName.setText(viewModel.businessLicenceBean.legalPersonName)

            // "2999-12-31" is how the bean stores the long-term option, so it is shown as "长期有效".
            // The validity watcher maps that text back to the same date.
            if (viewModel.businessLicenceBean.validPeriod == "2999-12-31") {
                binding.clIdentityInformation.edtUserIdentityCardValidity.setText("长期有效")
            } else {
                binding.clIdentityInformation.edtUserIdentityCardValidity.setText(viewModel.businessLicenceBean.validPeriod)
            }
            viewModel.businessLicenceFile?.let {
                ImageUtil.showRoundPic(
                    BaseApp.appContext,
                    it, binding.clUploadPhoto.ivUSerFrontPhoto, 8
                )
                binding.clUploadPhoto.tvUserUploadFront.text = "重新上传营业执照"
            }


        } else {
            // Without saved content, the encoded photo is cleared, so afterInput keeps submit
            // disabled until a new photo is picked.
            viewModel.businessLicence = ""
        }
        // Both LiveData values are set to null before observing, so a value left from an earlier
        // pass is not handed to the new observers. The null checks at the top of each observer
        // skip that cleared value.
        viewModel.businessLicenceAuthLiveData.value = null
        viewModel.businessLicenceLiveData.value = null
        viewModel.businessLicenceLiveData.observe(this) {
            if (null == it) return@observe
            // Keeps the record id so the submit handler can copy it into businessLicenceBean.id.
            viewModel.authId = it.id
            binding.clIdentityInformation.edtUserBusinessName.setText(it.companyName)

            binding.clIdentityInformation.edtUserBusinessCode.setText(it.companyRegcode)

            binding.clIdentityInformation.edtUserName.setText(it.legalPersonName)

            if (it.validPeriod == "2999-12-31") {
                binding.clIdentityInformation.edtUserIdentityCardValidity.setText("长期有效")
            } else {
                binding.clIdentityInformation.edtUserIdentityCardValidity.setText(it.validPeriod)
            }
        }

        viewModel.businessLicenceAuthLiveData.observe(this) {
            if (null == it) return@observe

            // On success with authenticationType 8, authenticationType is replaced according to
            // authStatus: 10 stays 10, 11 becomes 9, 8 becomes 4, and any other status leaves it
            // unchanged. stepLiveData is then set to 0.
            if (it.isSuccess) {
                if (viewModel.authenticationType == 8) {
                    // 按返回的认证状态切换页面类型
                    when (it.data?.authStatus) {
                        10 -> {
                            viewModel.authenticationType = 10
                        }
                        11 -> {
                            viewModel.authenticationType = 9
                        }
                        8 -> {
                            viewModel.authenticationType = 4
                        }
                    }
                    viewModel.stepLiveData.value = 0
                } else {
                    // For other types, the returned id becomes authId and stepLiveData moves to 1.
                    // The !! throws if data or its id is null.
                    viewModel.authId = it.data?.id!!
                    viewModel.stepLiveData.value = 1
                }
            } else {
                // Failures are handled by code. -1015 opens a one-off tips dialog, -1021 asks
                // whether to leave, -1022 and -1014 pass the message to singleButtonLiveData, and
                // anything else is shown as a toast.
                when (it.code) {
                    -1015 -> {
                        UserDialogUtil.authenticationTipsDialog(
                            mActivity, "", it.errorMsg, false,
                            object : OnPopupActionCallback {
                                override fun onClose() {
                                }

                                override fun onOpen() {
                                }
                            }
                        )
                    }
                    -1021 -> {
                        BaseDialog.showTipsDialog(
                            mActivity,
                            TipsDialogConfig(
                                "认证提醒",
                                subTitle = it.errorMsg,
                                confirmStr = "退出认证",
                                cancelStr = "继续认证",
                                titleSize = 17,
                                subTitleSize = 15,
                                isShowTitle = true
                            ),
                            null,
                            null,
                            object : OnPopupActionCallback {
                                override fun onClose() {
                                }

                                override fun onOpen() {
                                }
                            },
                            onConfirm = {
                                //点击退出认证并关闭页面
                                LiveDataBus.notify("AUTHFINISH", true)
                                activity?.finish()
                            },
                            onCancel = {
                                //点击根据提示去认证
                                viewModel.businessLicenceBean.isWillExpiredAuth = "0"
                            }
                        )
                    }
                    -1022, -1014 -> {
                        viewModel.singleButtonLiveData.value = it.errorMsg
                    }
                    else -> {
                        ToastUtils.showToast(mActivity, it.errorMsg)
                    }
                }
            }
        }

        viewModel.getSelectImageLiveData.observe(this) {
            // Reacts only while viewModel.selectImg is 2, the same value the photo click posts to
            // selectImageLiveData. Resetting it to -1 stops a later delivery of the same image
            // from being handled twice.
            if (viewModel.selectImg == 2) {
                viewModel.selectImg = -1
                viewModel.businessLicenceFile = it!!
                // The file bytes are run through SecretUtil.base64ToString and stored in
                // businessLicence. afterInput requires this field to be non-empty, and
                // businessLicence(mActivity) is called with it.
                viewModel.businessLicence =
                    SecretUtil.base64ToString(it.readBytes())
                // With a zero delay, the block shows the loading dialog, draws the photo with 8 as
                // the radius argument, relabels the button and then starts the request.
                loadingDelay(0L) {
                    viewModel.loadingDialogLiveData.value = true
                    ImageUtil.showRoundPic(
                        BaseApp.appContext,
                        it, binding.clUploadPhoto.ivUSerFrontPhoto, 8
                    )
                    binding.clUploadPhoto.tvUserUploadFront.text = "重新上传营业执照"
                    viewModel.businessLicence(mActivity)
                }
            }
        }
    }

    /**
     * State of the agreement tick box. The submit handler checks it only when authenticationType
     * is 8, and ivCheck flips it and its icon.
     */
    var isSelect: Boolean = false

    private fun initClick() {
        binding.clUploadPhoto.ivUSerFrontPhoto.clickNoRepeat {
            viewModel.selectImageLiveData.value = 2
        }
        binding.viewUserBottom.tvUserSubmit.clickNoRepeat {
            // The id known so far, from businessLicenceLiveData or an earlier success, is copied
            // into the bean before either submit call.
            viewModel.businessLicenceBean.id = viewModel.authId
            if (viewModel.authenticationType == 8) {
                // With authenticationType 8, nothing is sent until the agreement box is ticked.
                if (!isSelect) {
                    ToastUtils.showToast(mActivity, "请先阅读并勾选协议")
                    return@clickNoRepeat
                }
                viewModel.businessLicenceUpdateAuth()
            } else {
                viewModel.businessLicenceAuth()
            }
        }
        binding.viewUserBottom.ivCheck.clickNoRepeat {
            isSelect = !isSelect
            if (isSelect) {
                binding.viewUserBottom.ivCheck.setImageResource(R.drawable.common_selected)
            } else {
                binding.viewUserBottom.ivCheck.setImageResource(R.drawable.common_no_selected_c4c4c4)
            }
        }

        binding.viewUserBottom.tvUserAgree.clickNoRepeat {
            // Opens the agreement page through the router with PlatformUtil.authenticationProtocol
            // as the url extra.
            ARouter.getInstance().build("/main/WebActivity")
                .withString(
                    "url",
                    PlatformUtil.authenticationProtocol
                )
                .navigation()
        }
        // The validity field opens the month picker on tap instead of being typed into.
        binding.clIdentityInformation.edtUserIdentityCardValidity.clickNoRepeat {
            showSelectTime()
        }
        binding.clIdentityInformation.edtUserBusinessName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each watcher writes its trimmed text into the matching bean field, then rechecks
                // whether submit can be enabled.
                viewModel.businessLicenceBean.companyName = s.toString().trim()
                afterInput()
            }
        })

        binding.clIdentityInformation.edtUserBusinessCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.businessLicenceBean.companyRegcode = s.toString().trim()
                afterInput()
            }
        })

        binding.clIdentityInformation.edtUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.businessLicenceBean.legalPersonName = s.toString().trim()
                afterInput()
            }
        })

        binding.clIdentityInformation.edtUserIdentityCardValidity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Maps the long-term text back to "2999-12-31". Any other text, such as a picked
                // date, is stored as it is, without trimming.
                if (s.toString().trim() == "长期有效") {
                    viewModel.businessLicenceBean.validPeriod = "2999-12-31"
                } else {
                    viewModel.businessLicenceBean.validPeriod = s.toString()
                }
                afterInput()
            }
        })

    }

    private fun showSelectTime() {
        // The picker starts from the current month: today's date is formatted as "yyyy-MM" and
        // parsed back to a long.
        UserDialogUtil.slelectTimeDialog(
            activity,
            CalcUtil.getDateLong(
                CalcUtil.getCurrentDateStr("yyyy-MM"),
                "yyyy-MM"
            )
        ) {
            // An empty pick becomes "长期有效". For example, "" shows "长期有效" and the watcher then
            // stores "2999-12-31", while a non-empty value is shown and stored unchanged.
            binding.clIdentityInformation.edtUserIdentityCardValidity.setText(
                if (it.isNotEmpty()) {
                    it
                } else {
                    "长期有效"
                }
            )

        }
    }

    /**
     * Builds the horizontal step strip from viewModel.progressList. This runs even when the strip
     * is hidden for authenticationType 8.
     */
    private fun loadProgress() {
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.HORIZONTAL
        binding.viewUserProgress.rvUserMoreItem.layoutManager = manager
        adapter = UserUploadInformationProgressAdapter(viewModel.progressList)
        binding.viewUserProgress.rvUserMoreItem.adapter = adapter
    }

    /**
     * Compares the raw field text, not the trimmed bean values, so a field holding only spaces
     * still counts as filled.
     */
    private fun afterInput() = with(binding) {

        if (
            clIdentityInformation.edtUserBusinessName.text.toString().isNotEmpty() &&
            clIdentityInformation.edtUserBusinessCode.text.toString().isNotEmpty() &&
            clIdentityInformation.edtUserName.text.toString().isNotEmpty() &&
            clIdentityInformation.edtUserIdentityCardValidity.text.toString().isNotEmpty()
            && viewModel.businessLicence.isNotEmpty()
        ) {
            // A complete form gets the solid red background and is enabled. Otherwise the pale
            // background is used and the button is disabled.
            binding.viewUserBottom.tvUserSubmit.background =
                context?.getDrawable(R.drawable.common_bg_corners_22dp_solid_f40f0f)
            binding.viewUserBottom.tvUserSubmit.isEnabled = true
        } else {
            binding.viewUserBottom.tvUserSubmit.background =
                context?.getDrawable(R.drawable.common_bg_corners_22dp_soild_15red)
            binding.viewUserBottom.tvUserSubmit.isEnabled = false
        }
    }

    /**
     * Returns a new UserAuthenticationViewModel on each call.
     */
    override fun createViewModel(): UserAuthenticationViewModel {
        return UserAuthenticationViewModel()
    }
}
