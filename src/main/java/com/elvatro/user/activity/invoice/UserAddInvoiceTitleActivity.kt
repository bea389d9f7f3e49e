/*
 * Runs a form for creating or editing an invoice title, with the mode chosen by the injected
 * isAddInvoiceTitle flag ("0" adds, "1" edits). Each input listener writes into
 * viewModel.invoiceTitleBean and then calls afterInput. afterInput enables submit only when the
 * fields required for the current invoiceType and titleType are non-empty. In edit mode it also
 * requires a difference from the snapshot kept in invoiceBean. Results come back through four
 * view-model LiveData observers: VAT status, the save outcome, company-name search hits shown in a
 * drop-down popup, and loaded data for edit mode. initialize sets up the mode-specific views and
 * fires the first request, then wires the listeners, the popup and the observers.
 */
package com.elvatro.user.activity.invoice
import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.init
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.loadNoRefreshListData
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.visible
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.widget.SwitchButtonView
import com.elvatro.common.widget.TipsEdtView
import com.elvatro.common.widget.popup.PopupWindowHelper
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.ext.deepCopy
import com.elvatro.core.ext.loadingDelay
import com.elvatro.core.util.CalcUtil
import com.elvatro.core.util.LoggerUtil
import com.elvatro.core.util.ToastUtils
import com.elvatro.user.R
import com.elvatro.user.adapter.UserDialogInvoiceTitleAdapter
import com.elvatro.user.databinding.UserActivityAddInvoiceTitleBinding
import com.elvatro.user.databinding.UserListPopuppBinding
import com.elvatro.user.entity.UserInvoiceTitleListBean
import com.elvatro.user.viewmodel.UserInvoiceManageViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/user/UserAddInvoiceTitleActivity")
class UserAddInvoiceTitleActivity :
    ElvaTroMVVMActivity<UserActivityAddInvoiceTitleBinding, UserInvoiceManageViewModel>() {
    /**
     * Toggled by the agreement check icon; in this screen it only switches that icon's image.
     */
    var isSelect = false
    /**
     * Holds the latest hasValinvoice value from vatInvoiceLiveData. While it is true, tapping the
     * VAT special-invoice option only shows a toast.
     */
    var hasVatinvoice = false
    var popupwindowHelpher: PopupWindowHelper? = null
    var viewsBinding: UserListPopuppBinding? = null
    /**
     * Starts empty and is filled from searchTitleListLiveData by loadNoRefreshListData. It backs
     * the recycler inside the search popup.
     */
    private val userdialoginvoiceTitleAdapter by lazy { UserDialogInvoiceTitleAdapter(arrayListOf()) }

    @JvmField
    var invoiceId = ""

    /**
     * "0" selects add mode and "1" selects edit mode. Any other value hides both the add group and
     * the edit group, and still takes the edit-mode loading branch in initialize.
     */
    @JvmField
    var isAddInvoiceTitle = "0"

    /**
     * In add mode, "1" locks the form to a VAT special invoice with a company title.
     */
    @JvmField
    var isAddVatInvoice = "0"
    /**
     * While false, typing in the title field starts no company search. It is cleared before the
     * title is filled programmatically, and set back to true once the text differs from searchStr.
     */
    private var dispatchSearch = true
    /**
     * Holds the title text last set programmatically, either from a picked suggestion or from
     * loaded data.
     */
    var searchStr = ""
    /**
     * Holds the last query sent to getSearchTitleListDate, so the same text is not searched twice.
     * It is reset to empty when the text is shorter than three characters.
     */
    var titleStr = ""
    /**
     * In edit mode this is an independent copy of the loaded data and serves as the baseline for
     * afterInput. In add mode it stays a default bean and is never compared.
     */
    var invoiceBean = UserInvoiceTitleListBean.InvoiceListBean()

    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        // Add-only views show for "0" and edit-only views show for "1".
        binding.viewUserLine01.visible(isAddInvoiceTitle == "0")
        binding.groupUserAddTitle.visible(isAddInvoiceTitle == "0")
        binding.groupUserEditTitle.visible(isAddInvoiceTitle == "1")
        binding.viewUserBottom.tvUserSubmit.text = if (isAddInvoiceTitle == "0") "提交" else "保存"
        // afterInput, through checkData, is the only place that later enables this button.
        binding.viewUserBottom.tvUserSubmit.isEnabled = false
        binding.edtUserAddInvoiceTitle.setRegexText("^[\\u4e00-\\u9fa5_\\s\\S\\-a-zA-Z0-9()（）]*$")
        binding.edtUserAddInvoiceAddress.setRegexText("^[\\u4e00-\\u9fa5_\\s\\S\\-a-zA-Z0-9()（）]*$")
        binding.edtUserAddInvoiceBank.setRegexText("^[\\u4e00-\\u9fa5_\\s\\S\\-a-zA-Z0-9()（）]*$")
        binding.viewUserCommonTips.root.gone()
        binding.clUserCommonTitle.tvUserTitle.text = "发票抬头管理"

        if (isAddInvoiceTitle == "0") {
            binding.viewUserCommonTips.dtvUserCommonContent.text =
                CacheUtil.getConfigText("invoiceAlertText")
            binding.viewUserCommonTips.ivUserCommonContent.setImageResource(R.drawable.common_warning_996a57)
            // The answer is handled by the vatInvoiceLiveData observer registered in
            // createObserver.
            viewModel.hasVatInvoice()
            // In VAT-only launch, VAT special and company are preselected and all four type
            // buttons are disabled. Plain and personal are greyed, the agreement row is hidden,
            // and the company-only group and required markers are shown.
            if (isAddVatInvoice == "1") {
                viewModel.invoiceTitleBean.invoiceType = 2
                binding.tvUserVatSpecialInvoice.isSelected = true
                binding.tvUserTitleTypeCompany.isSelected = true
                binding.tvUserVatSpecialInvoice.isEnabled = false
                binding.tvUserTitleTypeCompany.isEnabled = false
                binding.tvUserPlainInvoice.isEnabled = false
                binding.tvUserPlainInvoice.isEnabled = false

                binding.tvUserTitleTypePersonal.isEnabled = false
                binding.tvUserPlainInvoice.setTextColor(getColor(R.color.common_c4c4c4))
                binding.tvUserTitleTypePersonal.setTextColor(getColor(R.color.common_c4c4c4))
                binding.viewUserBottom.tvUserAgree.gone()
                binding.viewUserBottom.ivCheck.gone()

                binding.groupUserAddInvoiceTitleType.visible()
                /**默认展开**/
                showRequiredIcon(true)
                /**必填项展示**/
            } else {
                // Only the buttons are marked as selected here. The bean's invoiceType and
                // titleType are not assigned in this branch.
                binding.tvUserPlainInvoice.isSelected = true
                binding.tvUserTitleTypePersonal.isSelected = true
            }
        } else {
            /***这里对应的是 修改例程  页面数据回显***/
            viewModel.getInvoiceInformation(invoiceId)
        }
        // Listeners and observers are registered only after the mode setup above.
        initOnClick()
        initAdapter()
        createObserver()

    }

    private fun createObserver() {/***查询增值税发票信息***/
        // When a VAT title already exists, the VAT option is deselected and greyed, and its click
        // handler then refuses it.
        viewModel.vatInvoiceLiveData.observe(this) {
            hasVatinvoice = it.hasValinvoice
            if (it.hasValinvoice) {
                binding.tvUserVatSpecialInvoice.isSelected = false
                binding.tvUserVatSpecialInvoice.setTextColor(getColor(R.color.common_c4c4c4))
            }
        }

        /***增票信息保存***/
        viewModel.saveInvoiceLiveData.observe(this) {
            // -1002 is handled as a field validation failure: responseData carries one error
            // message per field.
            when (it.responseCode) {
                -1002 -> {
                    LoggerUtil.d("${it.responseData?.name}fffffffffffff${it.responseData?.bankAccount}")
                    // TipsEdtView fields show their own error. Taxpayer code and bank account are
                    // plain EditTexts, so their messages go into separate TextViews whose groups
                    // appear only when a message is present.
                    binding.edtUserAddInvoiceTitle.setErrorMsg(it.responseData?.name!!)
                    binding.edtUserAddInvoiceAddress.setErrorMsg(it.responseData?.address!!)
                    binding.edtUserAddInvoicePhone.setErrorMsg(it.responseData?.mobile!!)
                    binding.edtUserAddInvoiceBank.setErrorMsg(it.responseData?.bankName!!)
                    if (it.responseData?.taxpayerCode.isNullOrEmpty()) {
                        binding.groupTipsEdtViewVatNumber.visible(false)
                    } else {
                        binding.groupTipsEdtViewVatNumber.visible(true)
                        binding.tvTipsEdtViewError1.text = it.responseData?.taxpayerCode
                    }
                    if (it.responseData?.bankAccount.isNullOrEmpty()) {
                        binding.groupTipsEdtViewAccount.visible(false)
                    } else {
                        binding.groupTipsEdtViewAccount.visible(true)
                        binding.tvTipsEdtViewError2.text = it.responseData?.bankAccount
                    }

                    ToastUtils.showToast(this, it.responseMsg)
                }

                // On success, both modes broadcast "REFRESHINVOICE" through LiveDataBus. Add mode
                // then opens the result screen and finishes at once. Edit mode shows a toast and
                // finishes after a 1000 ms delay on mainScope.
                200 -> {
                    if (isAddInvoiceTitle == "0") {
                        /**0新增**/
                        LiveDataBus.notify("REFRESHINVOICE", true)
                        ARouter.getInstance().build("/user/UserAddInvoiceResultActivity").navigation()
                        finish()
                    } else {/**1 修改**/
                        ToastUtils.showToast(this, "修改成功")
                        LiveDataBus.notify("REFRESHINVOICE", true)
                        mainScope.launch {
                            delay(1000L)
                            finish()
                        }
                    }
                }
                else -> {
                    // Any other code only shows the server's message.
                    ToastUtils.showToast(this, it.responseMsg)
                }
            }
        }

        /***搜索结果***/
        viewModel.searchTitleListLiveData.observe(this) {
            loadNoRefreshListData(it, userdialoginvoiceTitleAdapter)
            if (!it.isEmpty) {
                // More than six hits caps the list at 200 dp. With six or fewer hits the params
                // are left alone, so a height set by an earlier search persists.
                if (it.listData.size > 6) {
                    val layoutParams: ViewGroup.LayoutParams? =
                        viewsBinding?.recyclerView?.layoutParams
                    layoutParams?.height = CalcUtil.dp2px(200f)
                    viewsBinding?.recyclerView?.layoutParams = layoutParams
                }
                // The popup opens only when it is not already showing. A null helper makes the
                // comparison false, so nothing opens. It drops below the title field, shifted 90
                // dp right and 10 dp up.
                if (popupwindowHelpher?.isShowing() == false) {
                    popupwindowHelpher?.getPopupWindow()?.showAsDropDown(binding.edtUserAddInvoiceTitle,
                        CalcUtil.dp2px(90f),
                        -CalcUtil.dp2px(10f))
                }
            }
        }

        /***查询发票信息***/
        viewModel.invoiceInformationLiveData.observe(this) {
            // viewModel.invoiceTitleBean becomes this same object and is mutated by every edit.
            // Without the deep copy the baseline would change along with it, and afterInput would
            // always see no change.
            invoiceBean = it.deepCopy()/**记录最原始的数据  用于比较要提交的数据了**/
            viewModel.invoiceTitleBean = it

            binding.groupUserAddInvoiceTitleType.visible(viewModel.invoiceTitleBean.titleType == 2)
            binding.viewUserCommonTips.root.gone()
            // The type comes from invoiceId, not from the loaded data: "0" gives 2 (VAT special)
            // and any other id gives 1 (plain).
            if (invoiceId == "0") {
                viewModel.invoiceTitleBean.invoiceType = 2
            } else {
                viewModel.invoiceTitleBean.invoiceType = 1
            }
            // Type 1 picks the personal or company heading by titleType, and type 2 shows the VAT
            // heading. Any other value leaves the heading unchanged.
            when (viewModel.invoiceTitleBean.invoiceType) {
                1 -> binding.tvUserEditInvoiceTitle.text =
                    if (viewModel.invoiceTitleBean.titleType == 1) "普通发票抬头-个人" else "普通发票抬头-企业"

                2 -> binding.tvUserEditInvoiceTitle.text = "增值税专用发票抬头"
            }
            // Search is turned off before the title is filled, so loading data does not query
            // companies. searchStr equals the loaded name, so the title listener does not
            // re-enable search for that same text.
            dispatchSearch = false
            searchStr = viewModel.invoiceTitleBean.name
            showRequiredIcon(viewModel.invoiceTitleBean.invoiceType == 2)

            binding.edtUserAddInvoiceTitle.setEdtText(viewModel.invoiceTitleBean.name)
            binding.edtUserAddVatNumber.setText(viewModel.invoiceTitleBean.taxpayerCode)
            binding.edtUserAddInvoiceAddress.setEdtText(viewModel.invoiceTitleBean.address)
            binding.edtUserAddInvoicePhone.setEdtText(viewModel.invoiceTitleBean.mobile)
            binding.edtUserAddInvoiceBank.setEdtText(viewModel.invoiceTitleBean.bankName)
            binding.edtUserAddInvoiceBankAccount.setText(viewModel.invoiceTitleBean.bankAccount)
            // The switch is on only when isDefault is 1.
            binding.switchButton.setCheck(viewModel.invoiceTitleBean.isDefault == 1)

        }
    }

    override fun createViewModel(): UserInvoiceManageViewModel {
        return UserInvoiceManageViewModel()
    }

    private fun initAdapter() {/**搜索结果PopupWindow***/
        // The popup content is inflated once, and its recycler uses the lazily created adapter.
        viewsBinding = UserListPopuppBinding.inflate(layoutInflater)
        viewsBinding!!.recyclerView.init(LinearLayoutManager(this),
            userdialoginvoiceTitleAdapter)
        // The position indexes the current listData of searchTitleListLiveData, so the adapter and
        // that LiveData must hold the same list. Picking a row stops further searching, fills the
        // title and taxpayer code, and closes the popup.
        userdialoginvoiceTitleAdapter.setOnItemClickListener { adapter, view, position ->
            dispatchSearch = false/**如果是自己点击的 就不要再进行请求了**/
            searchStr = viewModel.searchTitleListLiveData.value?.listData?.get(position)?.corpName!!
            binding.edtUserAddInvoiceTitle.setEdtText(searchStr)
            binding.edtUserAddVatNumber.setText(viewModel.searchTitleListLiveData.value?.listData?.get(
                position)?.taxCode!!)
            popupwindowHelpher?.dismiss()
        }
        // The popup wraps the inflated binding and is anchored to the title field.
        popupwindowHelpher = PopupWindowHelper(this, viewsBinding!!)
        popupwindowHelpher?.initPopupWindowView(0, binding.edtUserAddInvoiceTitle, 280f)
    }

    private fun initOnClick() {
        /**同意开具发票**/
        binding.viewUserBottom.ivCheck.clickNoRepeat {
            // Only the icon image follows this flag; nothing else in this screen reads isSelect.
            isSelect = !isSelect
            if (isSelect) {
                binding.viewUserBottom.ivCheck.setImageResource(R.drawable.common_selected)
            } else {
                binding.viewUserBottom.ivCheck.setImageResource(R.drawable.common_no_selected_c4c4c4)
            }
        }
        binding.viewUserBottom.tvUserSubmit.clickNoRepeat {/**提交保存**/
            // The outcome is handled by the saveInvoiceLiveData observer in createObserver.
            viewModel.saveInvoice()
        }
        /**发票开具承诺书**/
        binding.viewUserBottom.tvUserAgree.clickNoRepeat {
            // Opens the web page at PlatformUtil.confirmation through the "/main/WebActivity"
            // route.
            ARouter.getInstance().build("/main/WebActivity")
                .withString("url", PlatformUtil.confirmation)
                .navigation()
        }
        /**返回**/
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
            finish()
        }
        /**普通发票**/
        binding.tvUserPlainInvoice.setOnClickListener {
            // Each type or title button updates the bean, refreshes the buttons, and re-evaluates
            // submit through afterInput.
            viewModel.invoiceTitleBean.invoiceType = 1
            updateInvoiceType()
            afterInput()
        }
        /**增值税专用发票类型**/
        binding.tvUserVatSpecialInvoice.setOnClickListener {
            // Only one VAT title is allowed; hasVatinvoice comes from the VAT status observer.
            if (hasVatinvoice) {/**已经添加过增票抬头**/
                ToastUtils.showToast(this, "已经添加过增票抬头")
                return@setOnClickListener
            }
            // Choosing VAT special also forces a company title, because the form only pairs VAT
            // with titleType 2.
            viewModel.invoiceTitleBean.invoiceType = 2
            viewModel.invoiceTitleBean.titleType = 2
            updateInvoiceType()
            afterInput()
        }
        /**个人**/
        binding.tvUserTitleTypePersonal.setOnClickListener {
            viewModel.invoiceTitleBean.titleType = 1
            updateTitleType()
            afterInput()
        }
        /**企业**/
        binding.tvUserTitleTypeCompany.setOnClickListener {
            viewModel.invoiceTitleBean.titleType = 2
            updateTitleType()
            afterInput()
        }
        /**发票抬头**/
        binding.edtUserAddInvoiceTitle.setOnClickView(object : TipsEdtView.OnClickView {
            override fun onTipsEdtTextStr(text: String?, isError: Boolean) {
                val str = text.orEmpty()
                // Searching runs only while enabled and for non-personal titles. With three or
                // more characters, the check inside loadingDelay(500) sends a query only if the
                // field still holds that text and it differs from titleStr. For example, typing
                // "abc" then "abcd" quickly: the "abc" check sees "abcd" and skips, so only "abcd"
                // is searched.
                if (dispatchSearch && viewModel.invoiceTitleBean.titleType != 1) {/**不是个人才能输入搜索**/
                    if (str.isNotNullOrEmpty() && str.length >= 3) {
                        loadingDelay(500) {
                            if (str == binding.edtUserAddInvoiceTitle.getEdtText() && str != titleStr) {
                                titleStr = str
                                viewModel.getSearchTitleListDate(str)
                            }
                        }
                    } else {
                        titleStr = ""
                    }
                }
                // Any text other than the programmatically set searchStr turns searching back on.
                if (str != searchStr) dispatchSearch = true
                // The bean stores the trimmed name, while the search above uses the raw text.
                viewModel.invoiceTitleBean.name = str.trim()
                afterInput()
            }

            override fun onTipsEdtRightClick(isShow: Boolean) {

            }
        })
        /**纳税人识别号**/
        binding.ivUserEdtViewClean1.clickNoRepeat {
            // Clearing fires the TextWatcher below, which writes the empty value into the bean.
            binding.edtUserAddVatNumber.text!!.clear()
        }
        // The clear icon is visible only while the field has focus.
        binding.edtUserAddVatNumber.setOnFocusChangeListener { v, hasFocus ->
            binding.ivUserEdtViewClean1.visible(hasFocus)
        }
        binding.edtUserAddVatNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The bean takes the field's originText, not the Editable passed in.
                viewModel.invoiceTitleBean.taxpayerCode = binding.edtUserAddVatNumber.originText
                afterInput()
            }
        })
        /**注册地址**/
        binding.edtUserAddInvoiceAddress.setOnClickView(object : TipsEdtView.OnClickView {
            override fun onTipsEdtTextStr(text: String?, isError: Boolean) {
                // Address, phone and bank name are stored trimmed, and each change re-evaluates
                // submit.
                viewModel.invoiceTitleBean.address = text.orEmpty().trim()
                afterInput()
            }

            override fun onTipsEdtRightClick(isShow: Boolean) {

            }
        })
        binding.edtUserAddInvoicePhone.setOnClickView(object : TipsEdtView.OnClickView {
            override fun onTipsEdtTextStr(text: String?, isError: Boolean) {
                viewModel.invoiceTitleBean.mobile = text.orEmpty().trim()
                afterInput()
            }

            override fun onTipsEdtRightClick(isShow: Boolean) {

            }
        })
        /**开户行**/
        binding.edtUserAddInvoiceBank.setOnClickView(object : TipsEdtView.OnClickView {
            override fun onTipsEdtTextStr(text: String?, isError: Boolean) {
                viewModel.invoiceTitleBean.bankName = text.orEmpty().trim()
                afterInput()
            }

            override fun onTipsEdtRightClick(isShow: Boolean) {

            }
        })
        /**开户账号**/
        binding.ivUserEdtViewClean.clickNoRepeat {
            binding.edtUserAddInvoiceBankAccount.text!!.clear()
        }
        binding.edtUserAddInvoiceBankAccount.setOnFocusChangeListener { v, hasFocus ->
            binding.ivUserEdtViewClean.visible(hasFocus)
        }
        binding.edtUserAddInvoiceBankAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The bean takes originText, as the taxpayer-code field does.
                viewModel.invoiceTitleBean.bankAccount =
                    binding.edtUserAddInvoiceBankAccount.originText
                afterInput()
            }
        })
        binding.switchButton.setOnCheckedChangeListener(object : SwitchButtonView.OnCheckedChangeListener {
            override fun onCheckedChanged(checked: Boolean) {
                // Changing the default switch does not call afterInput, and afterInput never
                // compares isDefault.
                viewModel.invoiceTitleBean.isDefault = if (checked) 1 else 0
            }
        })/**设置默认抬头**/

    }

    private fun afterInput() {
        // Only in edit mode: if all six text fields equal the loaded snapshot, submit is disabled.
        // invoiceType, titleType and isDefault are not part of this comparison.
        if (invoiceBean.name == viewModel.invoiceTitleBean.name &&
            invoiceBean.taxpayerCode == viewModel.invoiceTitleBean.taxpayerCode &&
            invoiceBean.mobile == viewModel.invoiceTitleBean.mobile &&
            invoiceBean.address == viewModel.invoiceTitleBean.address &&
            invoiceBean.bankName == viewModel.invoiceTitleBean.bankName &&
            invoiceBean.bankAccount == viewModel.invoiceTitleBean.bankAccount &&
            isAddInvoiceTitle == "1" /**毫无修改的时候不能提交**/
        ) {
            binding.viewUserBottom.tvUserSubmit.background =
                getDrawable(R.drawable.common_bg_corners_22dp_soild_15red)
            binding.viewUserBottom.tvUserSubmit.isEnabled = false
            return
        }
        // Required fields depend on the type. Plain with personal needs the name, and plain with
        // company needs the name and taxpayer code. Any other invoiceType needs all six fields.
        // Plain with a titleType other than 1 or 2 leaves the button as it was.
        when (viewModel.invoiceTitleBean.invoiceType) {
            1 -> {
                when (viewModel.invoiceTitleBean.titleType) {
                    2 -> {
                        checkData(viewModel.invoiceTitleBean.name, viewModel.invoiceTitleBean.taxpayerCode)
                    }
                    1 -> {
                        checkData(viewModel.invoiceTitleBean.name)
                    }
                }
            }
            else -> {
                checkData(viewModel.invoiceTitleBean.name,
                    viewModel.invoiceTitleBean.taxpayerCode,
                    viewModel.invoiceTitleBean.address,
                    viewModel.invoiceTitleBean.mobile,
                    viewModel.invoiceTitleBean.bankName,
                    viewModel.invoiceTitleBean.bankAccount)
            }
        }
    }

    /**
     *  核对非空  来进行 确认按钮的  置灰处理
     *
     * **/
    private fun checkData(vararg strs: String?) {
        // The button is enabled with the solid background only when every passed value is
        // non-empty.
        if (checkNullOrEmpty(*strs)) {
            binding.viewUserBottom.tvUserSubmit.background =
                getDrawable(R.drawable.common_bg_corners_22dp_solid_f40f0f)
            binding.viewUserBottom.tvUserSubmit.isEnabled = true

        } else {
            binding.viewUserBottom.tvUserSubmit.background =
                getDrawable(R.drawable.common_bg_corners_22dp_soild_15red)
            binding.viewUserBottom.tvUserSubmit.isEnabled = false
        }

    }

    /**
     *增票类型
     **/
    private fun updateInvoiceType() {
        // The selected type's button is disabled and the other is enabled, so tapping the current
        // type does nothing. Title buttons are enabled only for plain invoices.
        binding.tvUserPlainInvoice.isSelected = viewModel.invoiceTitleBean.invoiceType == 1
        binding.tvUserPlainInvoice.isEnabled = viewModel.invoiceTitleBean.invoiceType == 2
        binding.tvUserVatSpecialInvoice.isSelected = viewModel.invoiceTitleBean.invoiceType == 2
        binding.tvUserVatSpecialInvoice.isEnabled = viewModel.invoiceTitleBean.invoiceType == 1
        binding.tvUserTitleTypePersonal.isEnabled = viewModel.invoiceTitleBean.invoiceType == 1
        binding.tvUserTitleTypePersonal.setTextColor(if (viewModel.invoiceTitleBean.invoiceType == 1)
            getColor(R.color.common_212121) else getColor(R.color.common_c4c4c4))
        binding.tvUserTitleTypeCompany.isEnabled = viewModel.invoiceTitleBean.invoiceType == 1
        // VAT forces the company title to selected and personal to deselected, and shows the
        // company-only fields.
        if (viewModel.invoiceTitleBean.invoiceType == 2) {
            binding.tvUserTitleTypeCompany.isSelected = true
            binding.tvUserTitleTypePersonal.isSelected = false
            binding.groupUserAddInvoiceTitleType.visible()
        }
        // The agreement row is hidden on every type change.
        binding.viewUserBottom.tvUserAgree.gone()
        binding.viewUserBottom.ivCheck.gone()
        showRequiredIcon(viewModel.invoiceTitleBean.invoiceType == 2)
    }

    /***
     * 更新 纳税人识别号和开户账号的显示
     * **/
    private fun updateTitleType() {
        // Any server error texts under taxpayer code and bank account are hidden.
        binding.groupTipsEdtViewVatNumber.visible(false)
        binding.groupTipsEdtViewAccount.visible(false)
        // Personal text turns red when it is selected and dark otherwise.
        binding.tvUserTitleTypePersonal.setTextColor(if (viewModel.invoiceTitleBean.titleType == 1)
            getColor(R.color.common_red) else getColor(R.color.common_212121))
        binding.tvUserTitleTypePersonal.isSelected = viewModel.invoiceTitleBean.titleType == 1
        binding.tvUserTitleTypeCompany.isSelected = viewModel.invoiceTitleBean.titleType == 2
        // As with invoice type, the selected title button is disabled and the other is enabled.
        binding.tvUserTitleTypeCompany.isEnabled = viewModel.invoiceTitleBean.titleType == 1
        binding.tvUserTitleTypePersonal.isEnabled = viewModel.invoiceTitleBean.titleType == 2
        // The company-only fields show only for titleType 2.
        binding.groupUserAddInvoiceTitleType.visible(viewModel.invoiceTitleBean.titleType == 2)
    }


    /**
     * 清除输入框的数据
     * **/
    private fun clearInputData() {
        // Clearing the two plain EditTexts fires their TextWatchers, which write empty values into
        // the bean.
        binding.edtUserAddInvoiceTitle.setEdtText("")
        binding.edtUserAddVatNumber.text!!.clear()
        binding.edtUserAddInvoiceAddress.setEdtText("")
        binding.edtUserAddInvoicePhone.setEdtText("")
        binding.edtUserAddInvoiceBank.setEdtText("")
        binding.edtUserAddInvoiceBankAccount.text!!.clear()
    }

    /**
     * 控制必填项显示与隐藏
     * **/
    private fun showRequiredIcon(isShow: Boolean) {
        // When true, the required star is shown on address, phone and bank; when false, it is
        // hidden. The bank-account marker icon follows the same flag.
        if (isShow) {
            binding.edtUserAddInvoiceAddress.setMustStarVisible(13)
            binding.edtUserAddInvoicePhone.setMustStarVisible(13)
            binding.edtUserAddInvoiceBank.setMustStarVisible(13)
        } else {
            binding.edtUserAddInvoiceAddress.setMustStarInVisible(25)
            binding.edtUserAddInvoicePhone.setMustStarInVisible(25)
            binding.edtUserAddInvoiceBank.setMustStarInVisible(25)
        }
        binding.ivUserAddInvoiceBankAccount.visible(isShow)
    }

    /***判空方法  有一空就返回false  全非空返回true***/
    fun checkNullOrEmpty(vararg strs: String?): Boolean {
        // Returns false at the first null or empty value. With no arguments it returns true.
        strs.forEach {
            if (it.isNullOrEmpty()) {
                return false
            }
        }
        return true
    }
}
