/*
 * Hosts a multi-step identity and business verification flow and swaps one child fragment into the
 * container as the step changes. Route extras land in the public fields, and initialize copies
 * them into the view model and sets the title before wiring observers and clicks. The view model
 * drives navigation through stepLiveData, and both that observer and the title-bar button funnel
 * into updateUiByStep, which refreshes the progress list and the shown fragment. When
 * selectImageLiveData gets a value of zero or more, a photo source chooser opens, and the chosen
 * file goes back to the view model through uploadImg.
 */
package com.elvatro.user.activity.authentication
import com.alibaba.android.arouter.facade.annotation.Route

import android.Manifest.permission
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.getPermissions
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.BottomDialogConfig
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.PopupFullWindowImpl
import com.elvatro.common.widget.popup.TipsDialogConfig
import com.elvatro.core.selectorpic.PictureSelectorUtil
import com.elvatro.core.util.CalcUtil
import com.elvatro.user.R
import com.elvatro.user.databinding.UserActivityAuthenticationBinding
import com.elvatro.user.entity.UserUploadInformationProgress
import com.elvatro.user.fragment.UserAuthenticationResultFragment
import com.elvatro.user.fragment.UserUploadBankCardFrament
import com.elvatro.user.fragment.UserUploadBusinessLicenseFragment
import com.elvatro.user.fragment.UserUploadIdentityCardFragment
import com.elvatro.user.fragment.UserUploadPaymentAmountFragment
import com.elvatro.user.viewmodel.UserAuthenticationViewModel
import java.io.File
import top.zibin.luban.OnCompressListener

@Route(path = "/user/UserAuthenticationActivity")
class UserAuthenticationActivity :
    ElvaTroMVVMActivity<UserActivityAuthenticationBinding, UserAuthenticationViewModel>() {

    /**
     * Flow kind, filled from the "authenticationType" extra; it selects the title, the step
     * fragments and the back-button behaviour.
     */
    @JvmField
    var authenticationType: Int = 0

    @JvmField
    var authType: Int = 0

    @JvmField
    var authId: String = ""

    /**
     * Current step index, starting from the "step" extra and then moved by stepLiveData and
     * onBackStep; updateUiByStep maps it to a fragment.
     */
    @JvmField
    var step: Int = 0

    @JvmField
    var companyName: String = ""

    @JvmField
    var realPersonName: String = ""

    /**
     * Set to true in updateUiByStep only for flow kinds 1, 2 and 3, and never reset in this class.
     */
    var isRemind = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the soft-input mode is already on the window when the base
        // class sets up its views.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedInstanceState)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.viewUserCommonTips.ivUserCommonContent.setImageResource(R.drawable.common_user_shield_996a57)
        binding.viewUserCommonTips.dtvUserCommonContent.text = "信息仅用于身份验证，云帆平台保障您的信息安全"
        // These copies must come before createObserver, because loadProgressData and the fragments
        // read the kind, id and prefilled names from the view model.
        viewModel.authenticationType = authenticationType
        viewModel.authType = authType
        viewModel.authId = authId
        viewModel.businessLicenceBean.companyName = companyName
        viewModel.identityCardBean.realPersonName = realPersonName
        when (viewModel.authenticationType) {
            6 -> {
                binding.clUserCommonTitle.tvUserTitle.text = "人工审核"
            }
            10 -> {
                binding.clUserCommonTitle.tvUserTitle.text = "人工审核"
            }
            9 -> {
                binding.clUserCommonTitle.tvUserTitle.text = "认证结果"
            }
            4, 5 -> {
                binding.clUserCommonTitle.tvUserTitle.text = "认证结果"
            }
            else -> {
                // Any other kind, such as 1, 2, 3, 7 or 8, titles the page by business type:
                // authType 3 gives the enterprise title and anything else gives the
                // sole-proprietor title.
                binding.clUserCommonTitle.tvUserTitle.text =
                    if (viewModel.authType == 3) "企业" else "个体工商户"
            }
        }
        createObserver()
        initClick()
    }

    private fun createObserver() {
        // The load is started before the observers are attached; any step value it posts is still
        // delivered, because LiveData replays its latest value to a new observer.
        viewModel.loadProgressData()
        viewModel.stepLiveData.observe(this) {
            // A step pushed by the view model clears the save flag, unlike a manual back step,
            // which sets it.
            viewModel.isSaveContent = false
            // -1 keeps the current step
            if (it != -1) {
                step = it
            }
            updateUiByStep()
        }
        viewModel.singleButtonLiveData.observe(this) {
            // Null or empty messages are ignored, so clearing the value never shows a blank
            // dialog.
            if (it.isNullOrEmpty()) {
                return@observe
            }
            BaseDialog.showTipsDialog(
                this,
                TipsDialogConfig(
                    title = "认证提醒",
                    subTitle = it,
                    confirmStr = "我知道了",
                    subTitleSize = 15,
                    isShowTitle = true,
                    isSingleBtn = true,
                ),
                callback = object : OnPopupActionCallback {
                    override fun onClose() {}

                    override fun onOpen() {}
                },
                onConfirm = {
                },
                onCancel = {
                }
            )
        }
        viewModel.selectImageLiveData.observe(this) {
            // A negative value means no image slot is requested; any other value opens the chooser
            // and is read back later as the slot index.
            if (it < 0) return@observe
            createChoicePhoto()
        }
    }

    private fun initClick() {
        binding.clUserCommonTitle.ivUserBack.setOnClickListener { view ->
            finish()
            ClickTracker.trackViewOnClick(view)
        }
        binding.clUserCommonTitle.tvUserRight.setOnClickListener { view ->
            onBackStep()
            ClickTracker.trackViewOnClick(view)
        }
    }


    /**
     * Shows a three-line bottom sheet. The top entry opens the camera after CAMERA permission is
     * granted, and the middle entry opens a one-image gallery after storage permissions are
     * granted. If permission is denied or the bottom entry is tapped, nothing happens.
     */
    fun createChoicePhoto() {
        BaseDialog.showBottomDialog(
            this,
            BottomDialogConfig(
                lines = 3,
                titleTop = "开始拍摄",
                titleMiddle = "从相册选择"
            ),
            callback = object : OnPopupActionCallback {
                override fun onClose() {}

                override fun onOpen() {}
            },
            onTop = {
                getPermissions(
                    arrayOf(permission.CAMERA),
                    onGranted = {
                        PictureSelectorUtil.createOpenCamera(
                            activity = this@UserAuthenticationActivity,
                            selectMimeType = SelectMimeType.ofImage(),
                            compressListener = object : OnCompressListener {
                                override fun onError(e: Throwable?) {}

                                override fun onStart() {}

                                override fun onSuccess(file: File?) {}
                            },
                            onResult = {
                                val localMedia: LocalMedia = it[0]
                                val currentSeconds = CalcUtil.getCurrentDateStr("yyyy-MM-dd HH:mm:ss")
                                val imageIndex = if (viewModel.selectImageLiveData.value == 2) 1.5F else 2F
                                val targetFile = ImageUtil.uploadFileUncompressBySize(
                                    this,
                                    localMedia,
                                    currentSeconds,
                                    imageIndex
                                )
                                if (targetFile != null) uploadImg(targetFile)
                            })
                    },
                    onDenied = {
                    }
                )
            }, onMiddle = {
                getPermissions(
                    arrayOf(
                        permission.READ_EXTERNAL_STORAGE,
                        permission.WRITE_EXTERNAL_STORAGE,
                    ),
                    onGranted = {
                        PictureSelectorUtil.createSimpleGallery(
                            activity = this@UserAuthenticationActivity,
                            maxNum = 1,
                            selectMimeType = SelectMimeType.ofImage(),
                            compressListener = object : OnCompressListener {
                                override fun onError(e: Throwable?) {}

                                override fun onStart() {}

                                override fun onSuccess(file: File?) {}
                            },
                        ) {
                            // 单选情况采用第一个
                            if (it.size == 1) {
                                val localMedia: LocalMedia = it[0]
                                val currentSeconds = CalcUtil.getCurrentDateStr("yyyy-MM-dd HH:mm:ss")
                                // Same size factor rule as the camera path, so both sources hand
                                // ImageUtil the same inputs for the same slot.
                                val imageIndex = if (viewModel.selectImageLiveData.value == 2) 1.5F else 2F
                                val targetFile = ImageUtil.uploadFileUncompressBySize(
                                    this,
                                    localMedia,
                                    currentSeconds,
                                    imageIndex
                                )
                                // A null result from ImageUtil drops the pick without an upload or
                                // any message.
                                if (targetFile != null) uploadImg(targetFile)
                            }
                        }
                    },
                    onDenied = {
                    })
            },
            onBottom = {

            })
    }

    fun uploadImg(file: File) {
        // The slot index is recorded before the file is posted, so observers of
        // getSelectImageLiveData can read selectImg to know which image the file belongs to. The
        // !! requires selectImageLiveData to hold a value, which is the case when the picker was
        // opened by its observer.
        viewModel.selectImg = viewModel.selectImageLiveData.value!!
        viewModel.getSelectImageLiveData.value = file
    }


    /**
     * Runs from the title-bar right button, which is only visible when step is not 0. For kind 1
     * or 3 at step 2, where the label reads re-authenticate, it restarts at step 0 and does not
     * keep edits. Otherwise it moves back one step, for example from 3 to 2, and sets
     * isSaveContent so entered content is kept.
     */
    private fun onBackStep() {
        // 处于第三阶段（银行卡信息）
        if ((viewModel.authenticationType == 1 || authenticationType == 3) && step == 2) {
            viewModel.isSaveContent = false
            step = 0
        } else {
            step--
            viewModel.isSaveContent = true
        }
        updateUiByStep()
    }

    private fun updateUiByStep() {
        // The right-button label here must follow the same condition as onBackStep so the text
        // matches what a tap will do.
        if ((viewModel.authenticationType == 1 || authenticationType == 3) && step == 2) {
            binding.clUserCommonTitle.tvUserRight.text = "重新认证"
        } else {
            binding.clUserCommonTitle.tvUserRight.text = "上一步"
        }
        binding.clUserCommonTitle.tvUserRight.visible(step != 0)
        // Marks every entry up to and including the current step as reached by replacing it with a
        // new object. For example, step 1 over four entries gives true, true, false, false.
        viewModel.progressList.forEachIndexed { index, userUploadInformationProgress ->
            if (index <= step) {
                viewModel.progressList[index] = UserUploadInformationProgress(
                    userUploadInformationProgress.name,
                    true,
                    userUploadInformationProgress.authenticationType
                )
            } else {
                viewModel.progressList[index] = UserUploadInformationProgress(
                    userUploadInformationProgress.name,
                    false,
                    userUploadInformationProgress.authenticationType
                )
            }
        }

        when (viewModel.authenticationType) {
            // Kinds 1 and 3 have four steps: business licence, identity card, bank card, then
            // payment amount. A step outside 0..3 leaves the current fragment in place.
            1, 3 -> {
                binding.viewUserCommonTips.root.visible()
                isRemind = true
                when (step) {
                    0 -> {
                        changeTabFrag<UserUploadBusinessLicenseFragment>()
                    }
                    1 -> {
                        changeTabFrag<UserUploadIdentityCardFragment>()
                    }
                    2 -> {
                        changeTabFrag<UserUploadBankCardFrament>()
                    }
                    3 -> {
                        changeTabFrag<UserUploadPaymentAmountFragment>()
                    }
                }
            }
            // Kind 2 has the first three of those steps and no payment-amount step.
            2 -> {
                binding.viewUserCommonTips.root.visible()
                isRemind = true
                when (step) {
                    0 -> {
                        changeTabFrag<UserUploadBusinessLicenseFragment>()
                    }
                    1 -> {
                        changeTabFrag<UserUploadIdentityCardFragment>()
                    }
                    2 -> {
                        changeTabFrag<UserUploadBankCardFrament>()
                    }
                }
            }
            // Result kinds hide the tips banner and show the result fragment only at step 0.
            4, 5, 6, 9, 10 -> {
                binding.viewUserCommonTips.root.gone()
                if (step == 0) {
                    changeTabFrag<UserAuthenticationResultFragment>()
                }
            }
            7 -> {
                binding.viewUserCommonTips.root.visible()
                if (step == 0) {
                    changeTabFrag<UserUploadIdentityCardFragment>()
                }
            }
            8 -> {
                binding.viewUserCommonTips.root.visible()
                if (step == 0) {
                    changeTabFrag<UserUploadBusinessLicenseFragment>()
                }
            }
            else -> {

            }
        }
    }


    override fun createViewModel(): UserAuthenticationViewModel {
        return UserAuthenticationViewModel()
    }

    /**
     * Replaces whatever is in the fcvChild container with a new instance of T, created by class
     * with no arguments, so a fragment's state is not carried across step changes.
     */
    inline fun <reified T : Fragment> changeTabFrag() {
        supportFragmentManager.beginTransaction().replace(R.id.fcvChild, T::class.java, null)
            .commit()
    }

    /**
     * Built on first access only; both the keep and discard buttons finish the activity.
     */
    private val tipsDialog: PopupFullWindowImpl by lazy {
        BaseDialog.showTipsDialogEx(
            this,
            TipsDialogConfig(
                title = "编辑提醒",
                subTitle = "是否保留您已编辑的内容？",
                confirmStr = "保留",
                cancelStr = "放弃",
                subTitleSize = 15,
                isShowTitle = true
            ),
            callback = object : OnPopupActionCallback {
                override fun onClose() {
                }

                override fun onOpen() {
                }
            },
            onConfirm = {
                finish()
            },
            onCancel = {
                finish()
            }
        )
    }
}
