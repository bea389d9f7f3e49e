/*
 * Runs an invoice application form: it shows the amount held by the view model, lets the user pick
 * an invoice type and a title type, and collects title and mailing-address fields into
 * viewModel.invoiceTitleBean and viewModel.addressBean. The form can be filled by hand or from
 * records posted on LiveDataBus under "INVOICE" and "ADDRESS". Every input listener writes its
 * value into the view model and then calls afterInput, which decides from the current types which
 * fields are required and enables the submit button only when all of them are non-empty.
 * Submitting hands off to viewModel.applyInvoice. The bus observers are created in initialize and
 * unregistered in onDestroyView.
 */
package com.elvatro.user.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.ext.setDrawablesIcon
import com.elvatro.common.ext.visible
import com.elvatro.common.widget.TipsEdtView
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.eventBus.liveData.unregister
import com.elvatro.user.R
import com.elvatro.user.databinding.UserFragmentApplyInvoiceBinding
import com.elvatro.user.entity.UserInvoiceTitleListBean
import com.elvatro.user.entity.UserShippingAddressBean
import com.elvatro.user.viewmodel.UserInvoiceManageViewModel

class UserApplyInvoiceFragment :
    ElvaTroMVVMFragment<UserFragmentApplyInvoiceBinding, UserInvoiceManageViewModel>() {

    /**
     * Kept so onDestroyView can unregister the bus subscriptions; both stay null until
     * createObserver runs.
     */
    var updateApplyInvoiceObserver: Observer<Any?>? = null
    var updateApplyAddressObserver: Observer<Any?>? = null

    /**
     * Order matters: initView sets texts and defaults before any listener exists, so those initial
     * values do not trigger afterInput; the click and text listeners come next, and the bus
     * observers are registered last.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        initView()
        initOnClick()
        createObserver()
    }

    private fun initView() {
        binding.viewUserBottom.tvUserSubmit.text = "提交"
        // Submit starts disabled; only checkData turns it on once the required fields are filled.
        binding.viewUserBottom.tvUserSubmit.isEnabled = false
        // Only the button states are set here: plain invoice and personal title look selected, but
        // invoiceTitleBean is not written.
        binding.tvUserPlainInvoice.isSelected = true
        binding.tvUserTitleTypePersonal.isSelected = true
        binding.tvUserSelectAddress.setDrawablesIcon(
            width = 14,
            height = 13,
            gravity = 3,
            res = R.drawable.common_arrow_right_212121,
            padding = 2
        )
        binding.tvUserAddresslocation.setDrawablesIcon(
            width = 16,
            height = 16,
            gravity = 2,
            res = R.drawable.common_address
        )
        binding.tvUserSelectTitle.setDrawablesIcon(
            width = 14,
            height = 13,
            gravity = 3,
            res = R.drawable.common_arrow_right_212121,
            padding = 2
        )
        // The same pattern is given to six free-text inputs; the address phone and bank account
        // fields use plain EditText calls and get no pattern.
        binding.edtUserAddInvoiceTitle.setRegexText("^[\\u4e00-\\u9fa5_\\s\\S\\-a-zA-Z0-9()\uff08\uff09]*$")
        binding.edtUserAddInvoiceAddress.setRegexText("^[\\u4e00-\\u9fa5_\\s\\S\\-a-zA-Z0-9()\uff08\uff09]*$")
        binding.edtUserAddInvoiceBank.setRegexText("^[\\u4e00-\\u9fa5_\\s\\S\\-a-zA-Z0-9()\uff08\uff09]*$")
        binding.edtUserAddressName.setRegexText("^[\\u4e00-\\u9fa5_\\s\\S\\-a-zA-Z0-9()\uff08\uff09]*$")
        binding.edtUserAddress.setRegexText("^[\\u4e00-\\u9fa5_\\s\\S\\-a-zA-Z0-9()\uff08\uff09]*$")
        binding.edtUserAddressArea.setRegexText("^[\\u4e00-\\u9fa5_\\s\\S\\-a-zA-Z0-9()\uff08\uff09]*$")
        binding.clUserInvoiceDeliverType.tvUserTitle.text = "发票配送方式"
        binding.clUserInvoiceDeliverType.tvUserSelectOne.text = "快递"
        binding.clUserInvoiceDeliverType.tvUserSelectTwo.text = "平邮"
        binding.clUserInvoiceRemark.tvUserTitle.text = "发票备注"
        binding.clUserInvoiceRemark.tvUserSelectOne.text = "无"
        binding.clUserInvoiceRemark.tvUserSelectTwo.text = "现金"
        // With the default isSelect of 1, the first option of each two-choice row shows the
        // selected icon. Only icons change; deliveryType and remark are not written.
        updateSelectStatus(
            binding.clUserInvoiceDeliverType.tvUserSelectOne,
            binding.clUserInvoiceDeliverType.tvUserSelectTwo
        )
        updateSelectStatus(
            binding.clUserInvoiceRemark.tvUserSelectOne,
            binding.clUserInvoiceRemark.tvUserSelectTwo
        )
        // Every input and type button follows viewModel.isEditable, so a read-only view model
        // shows the form locked.
        setEditStatus()
        // Shown as the view model holds it, with no formatting.
        binding.tvUserAddInvoiceAmount.text = viewModel.invoiceAmount
    }

    private fun createObserver() {
        // Fills the title section from a title record posted under "INVOICE". The record must
        // carry a non-null id, which is stored as the invoiceId that submission and the title
        // picker use.
        updateApplyInvoiceObserver =
            LiveDataBus.on("INVOICE") { bean: UserInvoiceTitleListBean.InvoiceListBean ->
                viewModel.paramApplyInvoiceBean.invoiceId = bean.id!!
                viewModel.invoiceTitleBean.invoiceType = bean.invoiceType
                viewModel.invoiceTitleBean.titleType = bean.titleType
                // Both update calls end in clearInputData, so the text fields must be filled after
                // them; filling them first would leave the form blank.
                updateInvoiceType()
                // The title type is refreshed only for type 1, because the title buttons are
                // usable only for that invoice type.
                if (viewModel.invoiceTitleBean.invoiceType == 1) {
                    updateTitleType()
                }
                binding.edtUserAddInvoiceTitle.setEdtText(bean.name)
                binding.edtUserAddVatNumber.setEdtText(bean.taxpayerCode)
                binding.edtUserAddInvoiceAddress.setEdtText(bean.address)
                binding.edtUserAddInvoicePhone.setEdtText(bean.mobile)
                binding.edtUserAddInvoiceBank.setEdtText(bean.bankName)
                // setText on an EditText fires its TextWatcher, so this line also stores
                // bankAccount and reruns afterInput.
                binding.edtUserAddInvoiceBankAccount.setText(bean.bankAccount)
            }
        // Fills the address section from an address record posted under "ADDRESS" and keeps its id
        // as invoiceLocationId.
        updateApplyAddressObserver = LiveDataBus.on("ADDRESS") { bean: UserShippingAddressBean ->
            viewModel.paramApplyInvoiceBean.invoiceLocationId = bean.id
            binding.edtUserAddressName.setEdtText(bean.receiver)
            binding.edtUserAddressArea.setEdtText(bean.addressPrefix)
            binding.edtUserAddress.setEdtText(bean.address)
            // As with the bank account, setText fires the phone TextWatcher, which stores the
            // trimmed phone and reruns afterInput.
            binding.edtUserAddressPhone.setText(bean.phone)
        }
    }

    private fun initOnClick() {
        binding.viewUserBottom.tvUserSubmit.clickNoRepeat {
            // applyInvoice reads what the listeners below put into invoiceTitleBean, addressBean
            // and paramApplyInvoiceBean.
            viewModel.applyInvoice()
        }
        binding.tvUserSelectTitle.clickNoRepeat {
            // Opens the selection screen in title mode (selectType 1) and passes the current
            // invoiceId as selectId.
            ARouter.getInstance()
                .build("/user/UserSelectInvoiceInformationActivity")
                .withInt("selectType", 1)
                .withString("selectId", viewModel.paramApplyInvoiceBean.invoiceId)
                .navigation()

        }

        binding.tvUserSelectAddress.clickNoRepeat {
            // Same screen in address mode (selectType 2), passing the current invoiceLocationId.
            ARouter.getInstance()
                .build("/user/UserSelectInvoiceInformationActivity")
                .withInt("selectType", 2)
                .withString("selectId", viewModel.paramApplyInvoiceBean.invoiceLocationId)
                .navigation()
        }
        binding.tvUserPlainInvoice.setOnClickListener {
            // Choosing the plain invoice also resets titleType to 1 (personal). The VAT button
            // below leaves titleType unchanged.
            viewModel.invoiceTitleBean.invoiceType = 1
            viewModel.invoiceTitleBean.titleType = 1
            updateInvoiceType()
            // These buttons use setOnClickListener, and each handler records the click with
            // ClickTracker after updating the state.
            ClickTracker.trackViewOnClick(it)
        }
        binding.tvUserVatSpecialInvoice.setOnClickListener {
            viewModel.invoiceTitleBean.invoiceType = 2
            updateInvoiceType()
            ClickTracker.trackViewOnClick(it)
        }
        binding.tvUserTitleTypePersonal.setOnClickListener {
            viewModel.invoiceTitleBean.titleType = 1
            updateTitleType()
            ClickTracker.trackViewOnClick(it)
        }
        binding.tvUserTitleTypeCompany.setOnClickListener {
            viewModel.invoiceTitleBean.titleType = 2
            updateTitleType()
            ClickTracker.trackViewOnClick(it)
        }
        binding.clUserInvoiceDeliverType.tvUserSelectOne.setOnClickListener {
            // deliveryType 1 is the first option and 2 the second. The stored value is then passed
            // to updateSelectStatus so the icons match it.
            viewModel.paramApplyInvoiceBean.deliveryType = 1
            updateSelectStatus(
                binding.clUserInvoiceDeliverType.tvUserSelectOne,
                binding.clUserInvoiceDeliverType.tvUserSelectTwo,
                viewModel.paramApplyInvoiceBean.deliveryType
            )
            ClickTracker.trackViewOnClick(it)
        }
        binding.clUserInvoiceDeliverType.tvUserSelectTwo.setOnClickListener {
            viewModel.paramApplyInvoiceBean.deliveryType = 2
            updateSelectStatus(
                binding.clUserInvoiceDeliverType.tvUserSelectOne,
                binding.clUserInvoiceDeliverType.tvUserSelectTwo,
                viewModel.paramApplyInvoiceBean.deliveryType
            )
            ClickTracker.trackViewOnClick(it)
        }
        binding.clUserInvoiceRemark.tvUserSelectOne.setOnClickListener {
            // Remark is free text, not an index. The first option stores an empty string, the
            // second stores its own label, and the icon index is passed as a literal.
            viewModel.paramApplyInvoiceBean.remark = ""
            updateSelectStatus(
                binding.clUserInvoiceRemark.tvUserSelectOne,
                binding.clUserInvoiceRemark.tvUserSelectTwo, 1
            )
            ClickTracker.trackViewOnClick(it)
        }
        binding.clUserInvoiceRemark.tvUserSelectTwo.setOnClickListener {
            viewModel.paramApplyInvoiceBean.remark = "现金"
            updateSelectStatus(
                binding.clUserInvoiceRemark.tvUserSelectOne,
                binding.clUserInvoiceRemark.tvUserSelectTwo, 2
            )
            ClickTracker.trackViewOnClick(it)
        }

        // Each TipsEdtView callback trims the text, stores it in the matching bean field and
        // reruns afterInput. The isError flag is ignored, and a null text is stored as "".
        binding.edtUserAddInvoiceTitle.setOnClickView(object : TipsEdtView.OnClickView {
            override fun onTipsEdtTextStr(text: String?, isError: Boolean) {
                viewModel.invoiceTitleBean.name = text.orEmpty().trim()
                afterInput()
            }

            override fun onTipsEdtRightClick(isShow: Boolean) {
            }
        })
        binding.edtUserAddVatNumber.setOnClickView(object : TipsEdtView.OnClickView {
            override fun onTipsEdtTextStr(text: String?, isError: Boolean) {
                viewModel.invoiceTitleBean.taxpayerCode = text.orEmpty().trim()
                afterInput()
            }

            override fun onTipsEdtRightClick(isShow: Boolean) {
            }
        })
        binding.edtUserAddInvoiceAddress.setOnClickView(object : TipsEdtView.OnClickView {
            override fun onTipsEdtTextStr(text: String?, isError: Boolean) {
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
        binding.edtUserAddInvoiceBank.setOnClickView(object : TipsEdtView.OnClickView {
            override fun onTipsEdtTextStr(text: String?, isError: Boolean) {
                viewModel.invoiceTitleBean.bankName = text.orEmpty().trim()
                afterInput()
            }

            override fun onTipsEdtRightClick(isShow: Boolean) {
            }
        })
        binding.ivUserEdtViewClean.clickNoRepeat {
            // Clearing the text fires the TextWatcher below, so bankAccount is reset and the
            // submit state is checked again.
            binding.edtUserAddInvoiceBankAccount.text!!.clear()
        }
        // The clear icon is shown only while the bank account field has focus.
        binding.edtUserAddInvoiceBankAccount.setOnFocusChangeListener { _, hasFocus ->
            binding.ivUserEdtViewClean.visible(hasFocus)
        }
        binding.edtUserAddInvoiceBankAccount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Reads originText rather than the raw text and does not trim it, unlike the other
                // inputs.
                viewModel.invoiceTitleBean.bankAccount =
                    binding.edtUserAddInvoiceBankAccount.originText
                afterInput()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        binding.edtUserAddressName.setOnClickView(object : TipsEdtView.OnClickView {
            override fun onTipsEdtTextStr(text: String?, isError: Boolean) {
                viewModel.addressBean.receiver = text.orEmpty().trim()
                afterInput()
            }

            override fun onTipsEdtRightClick(isShow: Boolean) {
            }
        })
        binding.edtUserAddressArea.setOnClickView(object : TipsEdtView.OnClickView {
            override fun onTipsEdtTextStr(text: String?, isError: Boolean) {
                viewModel.addressBean.addressPrefix = text.orEmpty().trim()
                afterInput()
            }

            override fun onTipsEdtRightClick(isShow: Boolean) {
            }
        })
        binding.edtUserAddress.setOnClickView(object : TipsEdtView.OnClickView {
            override fun onTipsEdtTextStr(text: String?, isError: Boolean) {
                viewModel.addressBean.address = text.orEmpty().trim()
                afterInput()
            }

            override fun onTipsEdtRightClick(isShow: Boolean) {
            }
        })
        binding.edtUserAddressPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The phone is trimmed, so an input of only spaces is stored as "" and counts as
                // missing in checkData.
                viewModel.addressBean.phone = binding.edtUserAddressPhone.text.toString().trim()
                afterInput()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

    }

    /**
     * Chooses which title fields are required. Any invoiceType other than 1 requires all six. Type
     * 1 with titleType 1 needs only the name, and with titleType 2 it needs the name and
     * taxpayerCode. Any other titleType matches no branch, so the submit state stays as it was.
     * Example: type 1, titleType 2, name "A" and taxpayerCode "" gives false, and submit is
     * disabled.
     */
    private fun afterInput() {
        if (viewModel.invoiceTitleBean.invoiceType != 1) {
            this.checkData(
                viewModel.invoiceTitleBean.name,
                viewModel.invoiceTitleBean.taxpayerCode,
                viewModel.invoiceTitleBean.address,
                viewModel.invoiceTitleBean.mobile,
                viewModel.invoiceTitleBean.bankName,
                viewModel.invoiceTitleBean.bankAccount
            )
        } else {
            when (viewModel.invoiceTitleBean.titleType) {
                1 -> {
                    checkData(viewModel.invoiceTitleBean.name)
                }
                2 -> this.checkData(
                    viewModel.invoiceTitleBean.name,
                    viewModel.invoiceTitleBean.taxpayerCode
                )
            }
        }
    }

    /**
     * Enables submit only when every given string and all four address fields (receiver,
     * addressPrefix, address, phone) are non-empty. When enabled, the red background is swapped
     * in; otherwise the faded background is used and the button is disabled.
     */
    private fun checkData(vararg strs: String?) {
        if (checkNullOrEmpty(*strs)
            && viewModel.addressBean.receiver.isNullOrEmpty().not()
            && viewModel.addressBean.addressPrefix.isNullOrEmpty().not()
            && viewModel.addressBean.address.isNullOrEmpty().not()
            && viewModel.addressBean.phone.isNullOrEmpty().not()
        ) {
            binding.viewUserBottom.tvUserSubmit.background =
                activity?.getDrawable(R.drawable.common_bg_corners_22dp_solid_f40f0f)
            binding.viewUserBottom.tvUserSubmit.isEnabled = true
        } else {
            binding.viewUserBottom.tvUserSubmit.background =
                activity?.getDrawable(R.drawable.common_bg_corners_22dp_soild_15red)
            binding.viewUserBottom.tvUserSubmit.isEnabled = false
        }
    }

    override fun createViewModel() = UserInvoiceManageViewModel()

    /**
     * 更新发票类型
     */
    private fun updateInvoiceType() {
        binding.tvUserPlainInvoice.isSelected = viewModel.invoiceTitleBean.invoiceType == 1
        binding.tvUserPlainInvoice.isEnabled =
            viewModel.invoiceTitleBean.invoiceType == 2 && viewModel.isEditable
        binding.groupUserAddInvoiceTitleType.visible(viewModel.invoiceTitleBean.invoiceType == 2)
        binding.tvUserVatSpecialInvoice.isSelected = viewModel.invoiceTitleBean.invoiceType == 2
        binding.tvUserVatSpecialInvoice.isEnabled =
            viewModel.invoiceTitleBean.invoiceType == 1 && viewModel.isEditable
        binding.tvUserTitleTypePersonal.isEnabled =
            viewModel.invoiceTitleBean.invoiceType == 1 && viewModel.isEditable
        binding.tvUserTitleTypePersonal.setTextColor(
            if (viewModel.invoiceTitleBean.invoiceType == 1) activity!!.getColor(R.color.common_red) else activity!!.getColor(
                R.color.common_c4c4c4
            )
        )
        binding.tvUserTitleTypePersonal.isSelected = viewModel.invoiceTitleBean.invoiceType == 1
        binding.tvUserTitleTypeCompany.isEnabled =
            viewModel.invoiceTitleBean.invoiceType == 1 && viewModel.isEditable
        binding.tvUserTitleTypeCompany.isSelected = viewModel.invoiceTitleBean.invoiceType == 2
        // Required markers and prompts are shown only for type 2; for other types those fields are
        // labelled optional.
        showRequiredIcon(viewModel.invoiceTitleBean.invoiceType == 2)
        // Any switch of invoice type wipes the typed title fields, including the bank account,
        // whose watcher then reruns afterInput.
        clearInputData()
    }

    /**
     * 更新抬头类型
     */
    private fun updateTitleType() {
        binding.tvUserTitleTypePersonal.setTextColor(
            if (viewModel.invoiceTitleBean.titleType == 1) activity!!.getColor(R.color.common_red) else activity!!.getColor(
                R.color.common_212121
            )
        )
        binding.tvUserTitleTypePersonal.isSelected = viewModel.invoiceTitleBean.titleType == 1
        binding.tvUserTitleTypeCompany.isSelected = viewModel.invoiceTitleBean.titleType == 2
        binding.tvUserTitleTypeCompany.isEnabled =
            viewModel.invoiceTitleBean.titleType == 1 && viewModel.isEditable
        binding.tvUserTitleTypePersonal.isEnabled =
            viewModel.invoiceTitleBean.titleType == 2 && viewModel.isEditable
        binding.groupUserAddInvoiceTitleType.visible(viewModel.invoiceTitleBean.titleType == 2)
        // A title-type switch also clears all title inputs.
        clearInputData()
    }

    /**
     * Empties the six title inputs. The bank account is cleared through its Editable, so its
     * TextWatcher runs.
     */
    private fun clearInputData() {
        binding.edtUserAddInvoiceTitle.setEdtText("")
        binding.edtUserAddVatNumber.setEdtText("")
        binding.edtUserAddInvoiceAddress.setEdtText("")
        binding.edtUserAddInvoicePhone.setEdtText("")
        binding.edtUserAddInvoiceBank.setEdtText("")
        binding.edtUserAddInvoiceBankAccount.text!!.clear()
    }

    /**
     * Locks the title inputs when invoiceType is 2 and unlocks them for any other type.
     */
    private fun setInputStatus() {
        binding.edtUserAddInvoiceTitle.setEdtStatus(viewModel.invoiceTitleBean.invoiceType != 2)
        binding.edtUserAddVatNumber.setEdtStatus(viewModel.invoiceTitleBean.invoiceType != 2)
        binding.edtUserAddInvoiceAddress.setEdtStatus(viewModel.invoiceTitleBean.invoiceType != 2)
        binding.edtUserAddInvoicePhone.setEdtStatus(viewModel.invoiceTitleBean.invoiceType != 2)
        binding.edtUserAddInvoiceBank.setEdtStatus(viewModel.invoiceTitleBean.invoiceType != 2)
        binding.edtUserAddInvoiceBankAccount.setFocusable(viewModel.invoiceTitleBean.invoiceType != 2)
    }

    /**
     * Shows the selected icon on the option whose index equals isSelect and the unselected icon on
     * the other. Any value other than 1 or 2, including null, leaves both unselected. Example:
     * isSelect 2 gives the first option the unselected icon and the second the selected one.
     */
    private fun updateSelectStatus(
        tvUserSelectOne: TextView,
        tvUserSelectTwo: TextView,
        isSelect: Int? = 1
    ) {
        tvUserSelectOne.setDrawablesIcon(
            width = 16,
            height = 16,
            gravity = 2,
            res = if (isSelect == 1) R.drawable.common_selected else R.drawable.common_no_selected_c4c4c4,
            padding = 8.getDp2px()
        )
        tvUserSelectTwo.setDrawablesIcon(
            width = 16,
            height = 16,
            gravity = 2,
            res = if (isSelect == 2) R.drawable.common_selected else R.drawable.common_no_selected_c4c4c4,
            padding = 8.getDp2px()
        )
    }

    /**
     * Also hides the address location icon when the form is read-only.
     */
    private fun setEditStatus() {
        binding.tvUserAddresslocation.visible(viewModel.isEditable)
        binding.edtUserAddInvoiceTitle.setEdtStatus(viewModel.isEditable)
        binding.edtUserAddVatNumber.setEdtStatus(viewModel.isEditable)
        binding.edtUserAddInvoiceAddress.setEdtStatus(viewModel.isEditable)
        binding.edtUserAddInvoicePhone.setEdtStatus(viewModel.isEditable)
        binding.edtUserAddInvoiceBank.setEdtStatus(viewModel.isEditable)
        binding.edtUserAddInvoiceBankAccount.setFocusable(viewModel.isEditable)
        binding.edtUserAddressName.setEdtStatus(viewModel.isEditable)
        binding.edtUserAddressPhone.setFocusable(viewModel.isEditable)
        binding.edtUserAddress.setEdtStatus(viewModel.isEditable)
        binding.edtUserAddressArea.setEdtStatus(viewModel.isEditable)
        binding.tvUserPlainInvoice.isEnabled = viewModel.isEditable
        binding.tvUserVatSpecialInvoice.isEnabled = viewModel.isEditable
        binding.tvUserTitleTypePersonal.isEnabled = viewModel.isEditable
        binding.tvUserTitleTypeCompany.isEnabled = viewModel.isEditable

    }

    /**
     * Switches the address, phone and bank inputs between required and optional. It toggles the
     * star markers, changes the hint to an entry prompt or to "选填" (optional), and shows or hides
     * the bank account marker.
     */
    private fun showRequiredIcon(isShow: Boolean) {
        if (isShow) {
            binding.edtUserAddInvoiceAddress.setMustStarVisible(13)
            binding.edtUserAddInvoicePhone.setMustStarVisible(13)
            binding.edtUserAddInvoiceBank.setMustStarVisible(13)
        } else {
            binding.edtUserAddInvoiceAddress.setMustStarInVisible(27)
            binding.edtUserAddInvoicePhone.setMustStarInVisible(27)
            binding.edtUserAddInvoiceBank.setMustStarInVisible(27)
        }
        binding.edtUserAddInvoiceAddress.setEdtHintText(if (isShow) "请输入注册地址" else "选填")
        binding.edtUserAddInvoicePhone.setEdtHintText(if (isShow) "请输入注册电话" else "选填")
        binding.edtUserAddInvoiceBank.setEdtHintText(if (isShow) "请输入开户银行" else "选填")
        binding.edtUserAddInvoiceBankAccount.hint = if (isShow) "请输入银行账号" else "选填"
        binding.ivUserAddInvoiceBankAccount.visible(isShow)
    }

    /**
     * The bus callbacks write to binding views, so they are unregistered once the fragment's view
     * is destroyed. A null observer is skipped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        updateApplyInvoiceObserver?.unregister()
        updateApplyAddressObserver?.unregister()
    }

    /**
     * Returns true only when none of the given strings is null or empty.
     */
    fun checkNullOrEmpty(vararg strs: String?): Boolean {
        // Stops at the first null or empty item. Example: ("A", "") returns false on the second
        // item. With no arguments it returns true, so the result then depends only on the address
        // checks in checkData.
        for (item in strs) {
            if (item.isNullOrEmpty()) {
                return false
            }
        }
        return true
    }
}
