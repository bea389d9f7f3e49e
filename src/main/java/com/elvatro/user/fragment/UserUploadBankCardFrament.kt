/*
 * Collects bank card details for an authentication flow: card number, bank location from an area
 * dialog, head office and branch from bank list dialogs, and, for authType 1 or 3, an account
 * name. Text watchers copy each field into viewModel.bankCardBean and re-run afterInput, which
 * enables submit only when the required fields are filled. Submit calls individualBankAuth
 * (authType 2, after the agreement is ticked) or getPaymentAmount (authType 1 or 3). Results come
 * back through LiveData observers, which move the flow on by setting stepLiveData.
 */
package com.elvatro.user.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.visible
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.common.util.SpannableStringHelper
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.core.util.ToastUtils
import com.elvatro.rgmap.utils.AreaDialog
import com.elvatro.user.R
import com.elvatro.user.adapter.UserUploadInformationProgressAdapter
import com.elvatro.user.databinding.UserFragmentUploadBankCardBinding
import com.elvatro.user.entity.UserBankListBean
import com.elvatro.user.util.UserDialogUtil
import com.elvatro.user.viewmodel.UserAuthenticationViewModel

class UserUploadBankCardFrament : ElvaTroMVVMFragment<UserFragmentUploadBankCardBinding, UserAuthenticationViewModel>() {

    lateinit var adapter: UserUploadInformationProgressAdapter
    lateinit var areaDialog: AreaDialog
    /**
     * Tracks the agreement checkbox; it gates submit only for authType 2.
     */
    var isSelect = false

    override fun initialize(savedInstanceState: Bundle?) {
        // Copies the type and id into bankCardBean, so the request built from it carries them.
        viewModel.bankCardBean.authType = viewModel.authType
        viewModel.bankCardBean.id = viewModel.authId
        // afterInput needs the account name filled for authType 1 or 3 and empty for any other
        // type, which matches this visibility.
        binding.groupUserAccountInformation.visible(viewModel.authType == 1 || viewModel.authType == 3)
        binding.viewUserBottom.tvUserSubmit.text = if (viewModel.authType == 2) "提交认证" else "下一步"
        // Stays disabled until afterInput finds every required field filled.
        binding.viewUserBottom.tvUserSubmit.isEnabled = false
        binding.viewUserBottom.tvUserAgree.visible(viewModel.authType == 2)
        binding.viewUserBottom.ivCheck.visible(viewModel.authType == 2)
        binding.viewUserBottom.tvUserAgree.text = SpannableStringHelper(context)
            .append("我已阅读并同意", "#9e9e9e")
            .append("《实名认证协议》",  "#f40f0f")
            .build()
        // initClick runs before createObserver, so the text restored there fires the watchers
        // already installed. This writes the values back into bankCardBean and re-runs afterInput,
        // which can enable submit at once.
        initData()
        loadProgress()
        initClick()
        createObserver()
    }

    private fun createObserver(){
        // Refills the form from bankCardBean when content was kept from an earlier visit.
        if (viewModel.isSaveContent) {
            binding.edtUserBankCardName.setText(viewModel.bankCardBean.bankcardNumber)
            binding.tvUserBankCardLocation.text = viewModel.bankCardBean.bankAddress
            binding.tvUserHeadOfficeName.text = viewModel.bankCardBean.headOfficeName
            binding.tvUserSubbranchName.text = viewModel.bankCardBean.branchBankName
        }
        // LiveData hands its last value to a new observer, so each value is cleared first. Every
        // observer returns early on null, so a result from an earlier visit is not acted on again.
        viewModel.individualBankAuthLiveData.value = null
        viewModel.paymentAmountLiveData.value = null
        viewModel.bankCardLiveData.value = null
        viewModel.subbranchLiveData.value  = null
        viewModel.individualBankLiveData.value = null
        // On success, authStatus 6, 7 and 8 map to authenticationType 6, 5 and 4, and any other
        // status leaves it unchanged. Every success then sets the step to 0. Code -1024 shows its
        // message in the single-button dialog, and any other failure shows a toast.
        viewModel.individualBankAuthLiveData.observe(this) {
            it ?: return@observe
            if (it.isSuccess) {
                when (it.data?.authStatus) {
                    6 -> viewModel.authenticationType = 6
                    7 -> viewModel.authenticationType = 5
                    8 -> viewModel.authenticationType = 4
                }
                viewModel.stepLiveData.value = 0
            } else if (it.code == -1024) {
                viewModel.singleButtonLiveData.value = it.errorMsg
            } else {
                ToastUtils.showToast(mActivity, it.errorMsg)
            }
        }
        // Filling the account name fires its watcher, which re-runs afterInput.
        viewModel.individualBankLiveData.observe(this) {
            it ?: return@observe
            binding.tvUserAccountName.text = it.accountName
        }
        // On success the flow moves to step 3 and keeps the returned id as authId. Failures are
        // not handled here.
        viewModel.paymentAmountLiveData.observe(this) {
            it ?: return@observe
            if(it.isSuccess) {
                viewModel.stepLiveData.value = 3
                viewModel.authId = it.data?.id!!
            }
        }
        // A fetched head office list opens the dialog in mode 1, and a fetched branch list opens
        // it in mode 2.
        viewModel.bankCardLiveData.observe(this) {
            it ?: return@observe
            showBankDialog(it)
        }
        viewModel.subbranchLiveData.observe(this) {
            it ?: return@observe
            showBankDialog(it, 2)
        }
    }

    private fun initData(){
        // The business licence is requested only for authType 1 and 3, the same types that show
        // the account name.
        if (viewModel.authType == 1 || viewModel.authType == 3) {
            viewModel.getBusinessLicence()
        }
    }

    private fun initClick(){
        // Uses the first two levels of the picked area. Their names are joined with no separator,
        // so "A" and "B" become "AB", and both codes come from the second level. A new location
        // clears the chosen branch.
        areaDialog = AreaDialog(mActivity) {
            binding.tvUserBankCardLocation.text = it[0].name + it[1].name
            viewModel.bankCardBean.branchProvinceCode = it[1].provinceCode ?: ""
            viewModel.bankCardBean.branchCityCode = it[1].code ?: ""
            updateSubbranch()
        }.setAutoReturnLevel(2)
        binding.tvUserBankCardLocation.clickNoRepeat {
            areaDialog.show()
        }
        binding.tvUserHeadOfficeName.clickNoRepeat {
            // Fetches the head office list only when none is cached or it is empty; the
            // bankCardLiveData observer then opens the dialog. Otherwise the cached list opens it
            // directly.
            if (viewModel.bankCardLiveData.value.isNullOrEmpty()) {
                viewModel.getHeadOfficeList()
            } else {
                showBankDialog(viewModel.bankCardLiveData.value!!)
            }
        }
        binding.tvUserSubbranchName.clickNoRepeat {
            // Blocks only when both location codes are empty. It then requires a head office code,
            // because the branch list depends on both.
            if (viewModel.bankCardBean.branchProvinceCode.isNullOrEmpty() && viewModel.bankCardBean.branchCityCode.isNullOrEmpty()) {
                ToastUtils.showToast(mActivity, "请选择银行所在地")
            } else if (viewModel.bankCardBean.headOfficeCode.isNullOrEmpty()) {
                ToastUtils.showToast(mActivity, "请选择总行名称")
            } else {
                viewModel.getSubbranchList()
            }
        }
        binding.viewUserBottom.tvUserSubmit.clickNoRepeat {
            // Any authType other than 1, 2 or 3 makes submit do nothing.
            when(viewModel.authType) {
                2 -> {
                    if (isSelect) {
                        viewModel.individualBankAuth()
                    } else {
                        ToastUtils.showToast(mActivity, "请先阅读并勾选协议")
                    }
                }
                1, 3 -> {
                    viewModel.getPaymentAmount()
                }
            }
        }
        binding.viewUserBottom.ivCheck.clickNoRepeat {
            // Flips the agreement state and swaps the checkbox image to match.
            isSelect = !isSelect
            if (isSelect) {
                binding.viewUserBottom.ivCheck.setImageResource(R.drawable.common_selected)
            } else {
                binding.viewUserBottom.ivCheck.setImageResource(R.drawable.common_no_selected_c4c4c4)
            }
        }
        binding.viewUserBottom.tvUserAgree.clickNoRepeat {
            //协议
            ARouter.getInstance()
                .build("/main/WebActivity")
                .withString("url", PlatformUtil.authenticationProtocol)
                .navigation()
        }
        binding.edtUserBankCardName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Stores originText from the edit view, while afterInput checks the view's
                // displayed text.
                viewModel.bankCardBean.bankcardNumber = binding.edtUserBankCardName.originText
                afterInput()
            }
        })
        binding.tvUserBankCardLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The location, head office and branch watchers store the trimmed text in
                // bankCardBean. This includes the empty text that updateSubbranch sets.
                viewModel.bankCardBean.bankAddress = s.toString().trim()
                afterInput()
            }
        })
        binding.tvUserHeadOfficeName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.bankCardBean.headOfficeName = s.toString().trim()
                afterInput()
            }
        })
        binding.tvUserSubbranchName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.bankCardBean.branchBankName = s.toString().trim()
                afterInput()
            }
        })
        binding.tvUserAccountName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The account name is not stored here; this watcher only re-checks whether submit can
            // be enabled.
            override fun afterTextChanged(s: Editable?) {
                afterInput()
            }
        })
    }

    /**
     * mType 1 picks a head office and mType 2 picks a branch; the list passes to the dialog as a
     * mutable copy.
     */
    private fun showBankDialog(data: List<UserBankListBean.BankListBean>, mType: Int = 1){
        UserDialogUtil.bankDialog(mActivity, mContext!!, mType, data.toMutableList(), callback = object : OnPopupActionCallback {
            override fun onOpen() {

            }

            override fun onClose() {

            }
        }) {
            // A new head office clears the branch, since branches are listed for one head office.
            // Setting the text fires the watcher, which stores the head office name.
            if (mType == 1) {
                viewModel.bankCardBean.headOfficeCode = it.bankNumber
                binding.tvUserHeadOfficeName.text = it.bankName
                updateSubbranch()
            } else {
                viewModel.bankCardBean.branchBankCode = it.branchCode
                binding.tvUserSubbranchName.text = it.branchName
            }
        }
    }

    /**
     * Clearing the text fires the branch watcher, which sets branchBankName to empty and disables
     * submit until a branch is picked again.
     */
    fun updateSubbranch() {
        viewModel.bankCardBean.branchBankCode = ""
        binding.tvUserSubbranchName.text = ""
    }

    private fun afterInput(){
        // Card number, location, head office and branch must all be non-empty. For authType 2, a
        // non-empty account name keeps submit disabled, while authType 3 needs it filled.
        if (binding.edtUserBankCardName.text.toString().isNotEmpty() && binding.tvUserBankCardLocation.text.toString().isNotEmpty() && binding.tvUserHeadOfficeName.text.toString().isNotEmpty() &&
            binding.tvUserSubbranchName.text.toString().isNotEmpty() &&
            (if (viewModel.authType == 1 || viewModel.authType == 3) binding.tvUserAccountName.text.toString().isNotEmpty() else binding.tvUserAccountName.text.toString().isEmpty())
        ) {
            // The solid red background and enabled state change together, so the look matches
            // whether the button responds.
            binding.viewUserBottom.tvUserSubmit.background = context?.getDrawable(R.drawable.common_bg_corners_22dp_solid_f40f0f)
            binding.viewUserBottom.tvUserSubmit.isEnabled = true
        } else {
            binding.viewUserBottom.tvUserSubmit.background = context?.getDrawable(R.drawable.common_bg_corners_22dp_soild_15red)
            binding.viewUserBottom.tvUserSubmit.isEnabled = false
        }
    }

    private fun loadProgress(){
        // Shows the shared progressList from the view model as a horizontal row of steps.
        binding.viewUserProgress.rvUserMoreItem.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        adapter = UserUploadInformationProgressAdapter(viewModel.progressList)
        binding.viewUserProgress.rvUserMoreItem.adapter = adapter
    }

    /**
     * Creates a new UserAuthenticationViewModel for this fragment.
     */
    override fun createViewModel(): UserAuthenticationViewModel = UserAuthenticationViewModel()
}
