/*
 * Collects an identity card for authentication through two photo picks, three text fields, an
 * agreement checkbox and a submit button, keeping every value in the shared
 * UserAuthenticationViewModel rather than in the fragment. initialize sets labels from
 * authenticationType, builds the progress row, wires clicks and text watchers, then registers
 * observers. Once both photos are picked, viewModel.identityCard runs and its result, delivered
 * through identityCardLiveData, fills the text fields, whose watchers copy the values back into
 * identityCardBean. Submit calls idCardAuth, or idCardUpdateAuth for type 7, and
 * idCardAuthLiveData then picks the next step or shows an error.
 */
package com.elvatro.user.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.visible
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.common.net.utils.SecretUtil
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
import com.elvatro.user.databinding.UserFragmentUploadIdentityCardBinding
import com.elvatro.user.util.UserDialogUtil
import com.elvatro.user.viewmodel.UserAuthenticationViewModel
import kotlin.io.readBytes

class UserUploadIdentityCardFragment :
    ElvaTroMVVMFragment<UserFragmentUploadIdentityCardBinding, UserAuthenticationViewModel>() {

    /**
     * Assigned in loadProgress, which initialize calls before anything reads this field.
     */
    lateinit var adapter: UserUploadInformationProgressAdapter

    /**
     * Agreement checkbox state, flipped by ivCheck; submit refuses while it is false unless
     * authenticationType is 2, where the checkbox and agreement text are hidden.
     */
    var isSelect = false


    override fun initialize(savedInstanceState: Bundle?) {
        binding.clIdentityInformation.groupUserUploadIndividual.visible()
        binding.clIdentityInformation.groupUserUploadBusiness.gone()
        // The bean carries authType as a string because the request is built from the bean.
        viewModel.identityCardBean.authType = viewModel.authType.toString()
        viewModel.identityCardBean.isWillExpiredAuth = "1"
        // Only type 7 appends the name already held in the bean to the photo title.
        binding.clUploadPhoto.tvUserUploadTitle.text = if (viewModel.authenticationType == 7) "法人身份证照片（${viewModel.identityCardBean.realPersonName}）" else "法人身份证照片"
        binding.clIdentityInformation.tvUserIdentityCardValidity.text = "有效期至"
        binding.viewUserBottom.tvUserSubmit.text = if (viewModel.authenticationType == 2) "下一步" else "提交认证"
        // Starts disabled; afterInput enables it once all five required inputs are non-empty.
        binding.viewUserBottom.tvUserSubmit.isEnabled = false
        binding.viewUserBottom.tvUserAgree.visible(viewModel.authenticationType != 2)
        binding.viewUserBottom.ivCheck.visible(viewModel.authenticationType != 2)
        binding.viewUserBottom.tvUserAgree.text = SpannableStringHelper(context).append("我已阅读并同意", "#9e9e9e").append("《实名认证协议》", "#f40f0f").build()
        // The progress row is hidden for type 7, which also takes the update call on submit.
        binding.viewUserProgress.root.visible(viewModel.authenticationType != 7)
        loadProgress()
        // initClick must run before createObserver: the setText calls in createObserver then fire
        // the watchers, so restored or recognised values reach the bean and refresh the button.
        initClick()
        createObserver()
    }

    private fun createObserver() {
        // With isSaveContent set, earlier values are put back into the views; otherwise the
        // encoded image strings are cleared so afterInput and the recognition check start empty.
        if (viewModel.isSaveContent) {
            binding.clIdentityInformation.edtUserIdentityCardNumber.setText(viewModel.identityCardBean.idcardNo)
            binding.clIdentityInformation.edtUserName.setText(viewModel.identityCardBean.realPersonName)

            // The bean holds a fixed date for a card that never expires and shows the long-term
            // label instead; the validity watcher maps the label back, so the bean value survives
            // the round trip.
            if (viewModel.identityCardBean.idcardValidate == "2999-12-31") binding.clIdentityInformation.edtUserIdentityCardValidity.setText(
                "长期有效"
            ) else binding.clIdentityInformation.edtUserIdentityCardValidity.setText(
                viewModel.identityCardBean.idcardValidate
            )

            // Photos are redrawn only when both files were kept; a single kept file is not shown.
            if (viewModel.identityImageFile != null && viewModel.identityBackImageFile != null) {
                ImageUtil.showRoundPic(BaseApp.appContext, viewModel.identityImageFile!!, binding.clUploadPhoto.ivUSerFrontPhoto, 8)
                ImageUtil.showRoundPic(BaseApp.appContext, viewModel.identityBackImageFile!!, binding.clUploadPhoto.ivUSerBackPhoto, 8)
                binding.clUploadPhoto.tvUserUploadFront.text = "重新上传人像面"
                binding.clUploadPhoto.tvUserUploadBack.text = "重新上传国徽面"
            }
        } else {
            viewModel.identityImage = ""
            viewModel.identityBackImage = ""
        }

        // Resetting both to null before observing stops an earlier result from being replayed;
        // both observers skip null.
        viewModel.idCardAuthLiveData.value = null
        viewModel.identityCardLiveData.value = null
        viewModel.identityCardLiveData.observe(this) {
            if (it == null) return@observe
            binding.clIdentityInformation.edtUserIdentityCardNumber.setText(it.idcardNo)
            binding.clIdentityInformation.edtUserName.setText(it.realPersonName)
            if (it.idcardValidate == "2999-12-31") binding.clIdentityInformation.edtUserIdentityCardValidity.setText("长期有效") else {
                binding.clIdentityInformation.edtUserIdentityCardValidity.setText(it.idcardValidate)
            }
            // Kept so the submit click copies it into identityCardBean.id.
            viewModel.authId = it.id
        }
        viewModel.idCardAuthLiveData.observe(this) {
            if (it == null) return@observe
            if (it.isSuccess) {
                // For type 7, status 10 sets type 10, 11 sets type 9 and 8 sets type 4; any other
                // status leaves type 7, and step 0 is posted either way.
                if (viewModel.authenticationType == 7) {
                    when (it.data?.authStatus) {
                        10 -> viewModel.authenticationType = 10
                        11 -> viewModel.authenticationType = 9
                        8 -> viewModel.authenticationType = 4
                    }
                    viewModel.stepLiveData.value = 0

                } else {
                    // Outside type 7, status 2 sets type 6 and step 0; any other status moves to
                    // step 2.
                    viewModel.authId = it.data?.id!!
                    if (it.data?.authStatus == 2) {
                        viewModel.authenticationType = 6;
                        viewModel.stepLiveData.value = 0
                    } else {
                        viewModel.stepLiveData.value = 2
                    }
                }
            } else when (it.code) {
                -1018 -> BaseDialog.showTipsDialog(mActivity, TipsDialogConfig("认证提醒", it.errorMsg, "退出认证", "继续认证", 17, 15, 0, 0, true, false),
                    null, null,
                    object : OnPopupActionCallback {
                        override fun onClose() {}
                        override fun onOpen() {}
                    }, {
                        LiveDataBus.notify("AUTHFINISH", true)
                        activity?.finish()
                    }, {
                        // The other action keeps going. It clears the "1" set in initialize so the
                        // next submit sends isWillExpiredAuth as "0".
                        viewModel.identityCardBean.isWillExpiredAuth = "0"
                    })
                -1016, -1017, -1023 -> viewModel.singleButtonLiveData.value = it.errorMsg
                else -> ToastUtils.showToast(mActivity, it.errorMsg)
            }
        }

        // selectImg says which side the delivered file belongs to, 0 front and 1 back; any other
        // value ignores the delivery, and the reset to -1 below makes a repeated delivery do
        // nothing.
        viewModel.getSelectImageLiveData.observe(this) {
            if (viewModel.selectImg == 0 || viewModel.selectImg == 1) {
                if (viewModel.selectImg == 0) {
                    viewModel.identityImageFile = it
                    // The whole file is read into memory and encoded to a string, which afterInput
                    // and the recognition check test for emptiness.
                    viewModel.identityImage = SecretUtil.base64ToString(it!!.readBytes())
                    ImageUtil.showRoundPic(BaseApp.appContext, it, binding.clUploadPhoto.ivUSerFrontPhoto, 8)
                    binding.clUploadPhoto.tvUserUploadFront.text = "重新上传人像面"
                }
                if (viewModel.selectImg == 1) {
                    viewModel.identityBackImage = SecretUtil.base64ToString(it!!.readBytes())
                    viewModel.identityBackImageFile = it
                    binding.clUploadPhoto.tvUserUploadBack.text = "重新上传国徽面"
                    ImageUtil.showRoundPic(BaseApp.appContext, it, binding.clUploadPhoto.ivUSerBackPhoto, 8)
                }

                // Recognition runs when the second photo arrives and again on every later re-pick
                // while both strings are set; its result rewrites the text fields, whose watchers
                // refresh the submit button.
                if (viewModel.identityImage.isNotEmpty() && viewModel.identityBackImage.isNotEmpty()) {
                    loadingDelay(0L) {
                        // Turns the loading flag on before the request starts.
                        viewModel.loadingDialogLiveData.value = true
                        viewModel.identityCard(mActivity)
                    }
                }
                viewModel.selectImg = -1
            }
        }
    }

    private fun initClick() {
        // Posts 0 for the front photo and 1 for the back.
        binding.clUploadPhoto.ivUSerFrontPhoto.clickNoRepeat { viewModel.selectImageLiveData.value = 0 }

        binding.clUploadPhoto.ivUSerBackPhoto.clickNoRepeat { viewModel.selectImageLiveData.value = 1 }

        binding.viewUserBottom.tvUserSubmit.clickNoRepeat {
            // The id is copied before the checks, so it is set even when the click is rejected.
            viewModel.identityCardBean.id = viewModel.authId
            if (!isSelect && viewModel.authenticationType != 2) {
                ToastUtils.showToast(mActivity, "请先阅读并勾选协议")
                return@clickNoRepeat
            }
            // Only short input is rejected: 17 characters shows the dialog, while 18 or more is
            // passed on unchecked.
            if (viewModel.identityCardBean.idcardNo.length < 18) {
                viewModel.singleButtonLiveData.value = "您输入了错误的身份信息，请输\n入18位正确的身份证号。"
                return@clickNoRepeat
            }

            if (viewModel.authenticationType == 7) {
                viewModel.authenticationType = 7
                viewModel.authType
                viewModel.idCardUpdateAuth()
            } else viewModel.idCardAuth()
        }

        binding.clIdentityInformation.edtUserIdentityCardValidity.clickNoRepeat {
            showSelectTime()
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
            ARouter.getInstance().build("/main/WebActivity").withString("url", PlatformUtil.authenticationProtocol).navigation()
        }

        // Each watcher trims the text, stores it in identityCardBean and recomputes the button
        // state.
        binding.clIdentityInformation.edtUserIdentityCardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.identityCardBean.idcardNo = s.toString().trim()
                afterInput()
            }
        })
        binding.clIdentityInformation.edtUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.identityCardBean.realPersonName = s.toString().trim()
                afterInput()
            }
        })
        binding.clIdentityInformation.edtUserIdentityCardValidity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The long-term label is stored as the fixed date; any other text is stored
                // untrimmed.
                if (s.toString().trim() == "长期有效") viewModel.identityCardBean.idcardValidate = "2999-12-31" else viewModel.identityCardBean.idcardValidate =
                    s.toString()
                afterInput()
            }
        })
    }

    private fun showSelectTime() {
        //Month日期
        val dateMonth = CalcUtil.getDateLong(CalcUtil.getCurrentDateStr("yyyy-MM"), "yyyy-MM")
        UserDialogUtil.slelectTimeDialog(activity, dateMonth) {
            // an empty selection means the card never expires
            binding.clIdentityInformation.edtUserIdentityCardValidity.text = if (it.isNotEmpty()) it else "长期有效"
        }
    }

    /**
     * Horizontal list over viewModel.progressList, shown only when type is not 7.
     */
    private fun loadProgress() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.viewUserProgress.rvUserMoreItem.layoutManager = layoutManager
        adapter = UserUploadInformationProgressAdapter(viewModel.progressList)
        binding.viewUserProgress.rvUserMoreItem.adapter = adapter
    }

    /**
     * All five inputs must be non-empty, for example, filled text with no back photo keeps the
     * button disabled and pale.
     */
    private fun afterInput() {
        if (binding.clIdentityInformation.edtUserName.text.toString()
                .isNotEmpty() && binding.clIdentityInformation.edtUserIdentityCardValidity.text.toString()
                .isNotEmpty() && binding.clIdentityInformation.edtUserIdentityCardNumber.text.toString()
                .isNotEmpty() && viewModel.identityImage.isNotEmpty() && viewModel.identityBackImage.isNotEmpty()
        ) {
            binding.viewUserBottom.tvUserSubmit.background = context?.getDrawable(R.drawable.common_bg_corners_22dp_solid_f40f0f)
            binding.viewUserBottom.tvUserSubmit.isEnabled = true
        } else {
            binding.viewUserBottom.tvUserSubmit.background = context?.getDrawable(R.drawable.common_bg_corners_22dp_soild_15red)
            binding.viewUserBottom.tvUserSubmit.isEnabled = false
        }
    }

    /**
     * Builds a new view model for this fragment through the base class.
     */
    override fun createViewModel(): UserAuthenticationViewModel = UserAuthenticationViewModel()
}
