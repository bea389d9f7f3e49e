/*
 * Add-or-edit screen for a shipping address. The name and address field callbacks, the phone text
 * watcher and the area dialog each store their input and then call changeSaveColor, which sets the
 * `change` flag and the button background. Tapping save sends the bean through addAddress or
 * editAddress to the view model. Either result stream closes the screen. In edit mode the view
 * model loads the address first, and its observer fills the fields and fills addressBean.
 */
package com.elvatro.user.activity.address
import com.alibaba.android.arouter.facade.annotation.Route

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.baidu.mapapi.search.core.PoiInfo
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.getPermissions
import com.elvatro.common.ext.isPhoneNum
import com.elvatro.common.ext.maskPhone
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.widget.TipsEdtView
import com.elvatro.core.util.ToastUtils
import com.elvatro.rgmap.activity.RgMapMainActivity
import com.elvatro.rgmap.model.AreaModel
import com.elvatro.rgmap.utils.AreaDialog
import com.elvatro.user.R
import com.elvatro.user.databinding.UserChangeShippingAddressBinding
import com.elvatro.user.entity.UserShippingAddressBean
import com.elvatro.user.viewmodel.address.UserChangeShippingAddressViewModel

@Route(path = "/user/UserChangeShippingAddressActivity")
class UserChangeShippingAddressActivity : ElvaTroMVVMActivity<UserChangeShippingAddressBinding, UserChangeShippingAddressViewModel>() {

    /**
     * Set from the name field's error flag; save requires this and addressError to be false,
     * although the button colour ignores both.
     */
    var nameError = false
    var addressError = false

    /**
     * True only when changeSaveColor last found an 11-character phone and non-empty name, area and
     * address.
     */
    var change = false

    @JvmField
    @Autowired(name = "isInvoiceAddress")
    var isInvoiceAddress: String = "0" //0 普通地址 1发票地址
    /**
     * Stays true until the phone field first gains focus after a load; while true, editAddress
     * keeps the loaded phone and skips phone validation.
     */
    var clearPhone = true
    /**
     * Empty for new addresses; in edit mode it is replaced by the loaded bean, so editAddress
     * resends that record with its edited fields.
     */
    var addressBean = UserShippingAddressBean()

    @JvmField
    @Autowired(name = "addressId")
    var addressId: String = ""

    @JvmField
    @Autowired(name = "state")
    var state: String = "1" //0 编辑地址 1新增地址

    var name = ""
    var area = ""
    var address = ""

    override fun createViewModel(): UserChangeShippingAddressViewModel {
        return UserChangeShippingAddressViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
            finish()
        }
        binding.viewSave.tvUserSubmit.text = "保存"
        // The extra must be a numeric string, since toInt throws on anything else.
        viewModel.isInvoiceAddress = isInvoiceAddress.toInt()

        binding.editName.setRegexText("^[\\u4e00-\\u9fa5_\\s\\S\\-a-zA-Z0-9()（）]*$")

        // The callback reads four levels and takes every code from index 3, e.g. names A, B, C, D
        // give area "ABCD"; null codes become "".
        areaDialog = AreaDialog(this)
        { data: List<AreaModel> ->
            binding.tvArea.text = "${data[0].name}${data[1].name}${data[2].name}${data[3].name}"
            area = "${data[0].name}${data[1].name}${data[2].name}${data[3].name}"
            viewModel.provinceCode = data[3].provinceCode ?: ""
            viewModel.cityCode = data[3].cityCode ?: ""
            viewModel.regionCode = data[3].regionCode ?: ""
            viewModel.townCode = data[3].code ?: ""
            changeSaveColor()
        }
        // The title tests for "0" but the save tap tests for "1", so other values get the add
        // title and the edit path.
        if (state == "0") {
            binding.clUserCommonTitle.tvUserTitle.text = "编辑收货地址"
            viewModel.getAddressInformation(addressId)

        } else {
            binding.clUserCommonTitle.tvUserTitle.text = "添加收货地址"
        }
        // Receiver names are capped at 10 characters.
        binding.editName.setInputMaxLength(10)
        binding.editName.setOnClickView(object : TipsEdtView.OnClickView {
            override fun onTipsEdtTextStr(str: String?, isError: Boolean) {
                name = str.orEmpty()
                nameError = isError
                changeSaveColor()
            }

            override fun onTipsEdtRightClick(isShow: Boolean) {
            }
        })

        binding.tvArea.clickNoRepeat {
            areaDialog.show()
        }

        // The map picker opens only after both location permissions are granted; denial does
        // nothing.
        binding.tvLocation.clickNoRepeat(200) {
            getPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ), onGranted = {
                startActivityForResult(Intent(this, RgMapMainActivity::class.java), SELECT_LOCATION_CODE)
            }, onDenied = {

            }
            )
        }

        binding.editAddress.setRegexText("^[\\u4e00-\\u9fa5_\\s\\S\\-a-zA-Z0-9()（）]*$")

        binding.editAddress.setOnClickView(object : TipsEdtView.OnClickView {
            override fun onTipsEdtTextStr(str: String?, isError: Boolean) {
                address = str.orEmpty()
                addressError = isError
                changeSaveColor()
            }

            override fun onTipsEdtRightClick(isShow: Boolean) {
            }
        })

        // Every phone keystroke re-checks the save state, because length 11 is one of its
        // conditions.
        binding.editPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                changeSaveColor()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.viewSave.tvUserSubmit.clickNoRepeat {
            // The error flags are checked here because the button colour reflects only `change`.
            if (change && !nameError && !addressError) {
                if (state == "1") {
                    addAddress()
                } else {
                    editAddress()
                }
            }
        }


        // Any emission from either stream closes the screen; the payload is ignored.
        viewModel.liveData.observe(this) {
            finish()
        }

        viewModel.liveDataAdd.observe(this) {
            finish()
        }

        // On a null bean the fields stay as they were, but the save state is still recomputed.
        viewModel.addressInformationLiveData.observe(this) { bean ->
            if (bean != null) {
                binding.editPhone.setText(bean.phone)
                binding.editName.setEdtText(bean.receiver)
                binding.editAddress.setEdtText(bean.address)
                binding.tvArea.text = bean.addressPrefix
                name = bean.receiver
                area = bean.addressPrefix
                address = bean.address
                addressBean = bean

            }
            changeSaveColor()

            // This listener is attached only after a load, so in add mode clearPhone stays true.
            // The first focus empties the shown phone so it must be retyped, and clearing the flag
            // turns on validation in editAddress.
            binding.editPhone.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus && clearPhone) {
                    binding.editPhone.setText("")
                    clearPhone = false
                }
            }
        }
    }

    /**
     * 执行添加操作
     */
    fun addAddress() {
        // Fills the shared bean with the view model's area codes and the typed fields; type,
        // postCode and telephone are fixed values, and the phone is checked only for length by
        // changeSaveColor.
        addressBean.apply {
            provinceCode = viewModel.provinceCode
            cityCode = viewModel.cityCode
            regionCode = viewModel.regionCode
            type = 1
            phone = binding.editPhone.text.toString()
            receiver = name
            townCode = viewModel.townCode
            postCode = "10086"
            address = this@UserChangeShippingAddressActivity.address
            telephone = ""
        }

        viewModel.addAddress(addressBean)
    }

    /**
     * 执行编辑操作
     */
    fun editAddress() {
        // The phone is validated and written back only when the user retyped it; otherwise the
        // loaded phone and hidePhone are kept.
        if (!clearPhone) {
            if (!binding.editPhone.text.toString().isPhoneNum()) {
                ToastUtils.showToast(this, "请输入正确的手机号", Gravity.CENTER)
                return
            }
        }
        addressBean.address = address
        addressBean.addressPrefix = area
        addressBean.receiver = name
        if (!clearPhone) {
            addressBean.phone = binding.editPhone.text.toString()
            addressBean.hidePhone = binding.editPhone.text.toString().maskPhone(binding.editPhone.text.toString())
        }
        // An empty code means the area was not re-picked in this session, so the loaded code is
        // kept.
        if (viewModel.provinceCode != "") {
            addressBean.provinceCode = viewModel.provinceCode
        }
        if (viewModel.cityCode != "") {
            addressBean.cityCode = viewModel.cityCode
        }
        if (viewModel.regionCode != "") {
            addressBean.regionCode = viewModel.regionCode
        }
        if (viewModel.townCode != "") {
            addressBean.townCode = viewModel.townCode
        }
        viewModel.editAddress(addressBean)
    }


    /**
     * Example: phone "1381234567" (10 characters) gives change = false and the pale button, even
     * with name, area and address filled.
     */
    fun changeSaveColor() {
        if (binding.editPhone.text.isNotEmpty()) {
            if (binding.editPhone.text.length == 11) {
                if (name.isNotEmpty() && area.isNotEmpty() && address.isNotEmpty()) {
                    change = true
                    binding.viewSave.tvUserSubmit.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                    return
                }
            }
        }
        change = false
        binding.viewSave.tvUserSubmit.setBackgroundResource(R.drawable.common_bg_corners_22dp_soild_15red)
    }

    /**
     * 选择区域弹窗
     */
    lateinit var areaDialog: AreaDialog


    companion object {
        /**
         * onActivityResult matches this code to recognise the map picker's result.
         */
        const val SELECT_LOCATION_CODE = 1022
    }

    @Override
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the map picker is handled; a missing POI or name leaves
        // the address text unchanged.
        if (requestCode == SELECT_LOCATION_CODE && resultCode == Activity.RESULT_OK) {
            val poiInfo = data?.getParcelableExtra<PoiInfo>("poiInfo")
            poiInfo?.name?.also { binding.editAddress.setEdtText(it) }

            // The save state is recomputed after the address text may have been replaced by the
            // POI name.
            changeSaveColor()
        }
    }
}
