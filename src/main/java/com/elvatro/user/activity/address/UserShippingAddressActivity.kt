/*
 * Shows the user's shipping addresses in a pull-to-refresh list and lets them add, edit, delete or
 * set a default address. Each change goes through UserShippingAddressViewModel. The delete and
 * set-default calls answer on their own LiveData, whose observers refetch the whole list. The list
 * LiveData then fills the adapter and stringList together. onResume rewires the adapter and
 * reloads every time the screen comes back, so changes made on the change-address screen appear.
 */
package com.elvatro.user.activity.address
import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.init
import com.elvatro.common.ext.loadCallBack.UserEmptyCallback
import com.elvatro.common.ext.loadListData
import com.elvatro.common.ext.loadServiceInit
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.TipsDialogConfig
import com.elvatro.core.util.JsonUtil
import com.elvatro.user.R
import com.elvatro.user.adapter.UserShippingAddressAdapter
import com.elvatro.user.databinding.UserActivityAddInvoiceAddressBinding
import com.elvatro.user.entity.UserShippingAddressBean
import com.elvatro.user.viewmodel.address.UserShippingAddressViewModel

@Route(path = "/user/UserShippingAddressActivity")
class UserShippingAddressActivity : ElvaTroMVVMActivity<UserActivityAddInvoiceAddressBinding, UserShippingAddressViewModel>() {
    /**
     * Tracks whether the list is in manage mode; compileClick flips it and copies it into the
     * adapter.
     */
    var isEdit: Boolean = false
    private val shippingAddressAdapter by lazy { UserShippingAddressAdapter(mutableListOf()) }

    /**
     * Filled from the launching intent's isGetAddress extra; when true, tapping a row picks that
     * address and closes the screen.
     */
    @JvmField
    var isGetAddress: Boolean = false

    /**
     * Latest list from the view model. Click positions index into it, so its order must match what
     * the adapter shows.
     */
    var stringList: MutableList<UserShippingAddressBean> = mutableListOf()
    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUserCommonTitle.apply {
            tvUserTitle.text = "收货地址"
            tvUserRight.text = "管理"
            viewStatusBar.setStatusBarHeight()
            ivUserBack.clickNoRepeat { finish() }
        }
        binding.viewAdd.tvUserSubmit.apply {
            text = "添加收货地址"
            setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
        }
        binding.clUserCommonTitle.tvUserRight.setOnClickListener {
            compileClick(isEdit)
        }
        // Retry on the load-state view reruns the list request.
        loadsir = loadServiceInit(view = binding.refreshUserAddress) {
            initData()
        }
        // Sets the empty-state view's message and image for this screen.
        loadsir.setCallBack(UserEmptyCallback::class.java) { _, view ->
            view.findViewById<TextView>(R.id.tvNoData).text = "您还没有添加收货地址"
            view.findViewById<ImageView>(R.id.ivNoData).setImageResource(R.drawable.common_empty_address)
        }
        binding.viewAdd.tvUserSubmit.clickNoRepeat {
            // State "1" opens the change-address screen for a new address; onResume reloads the
            // list on return.
            ARouter.getInstance().build("/user/UserChangeShippingAddressActivity").withString("state", "1").navigation()
        }
        // Delete and set-default results are not applied locally; each one triggers a full refetch
        // instead.
        viewModel.liveDataDelete.observe(this) {
            viewModel.getAddressListDate()
        }
        viewModel.liveDataDefault.observe(this) {
            viewModel.getAddressListDate()
        }
    }

    override fun onResume() {
        super.onResume()
        initAdapter()
        initData()
        createObserver()
    }

    private fun createObserver() {
        binding.refreshUserAddress.setOnRefreshListener {
            initData()
        }
        binding.refreshUserAddress.setEnableLoadMore(false)
        // onResume calls this every time, so earlier observers are removed first, otherwise each
        // emission would be handled once per resume.
        viewModel.liveData.removeObservers(this)
        viewModel.liveData.observe(this) {
            loadListData(
                it,
                shippingAddressAdapter,
                binding.rvAddressList,
                binding.refreshUserAddress,
                UserEmptyCallback(),
                loadsir,
            )
            stringList = it.listData
            // The flag ends up true when any address has isStore equal to 1; for example, values
            // [0, 1, 0] give true, and an empty list gives false.
            shippingAddressAdapter.isStore = false
            for (bean in stringList) {
                if (bean.isStore == 1) {
                    shippingAddressAdapter.isStore = true
                    break
                }
            }
        }
    }

    private fun initAdapter() = binding.rvAddressList.run {
        init(LinearLayoutManager(this@UserShippingAddressActivity), shippingAddressAdapter)
        shippingAddressAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = stringList[position]
            when (view.id) {
                R.id.root -> {
                    // Outside picking mode, a tap on the row itself does nothing.
                    if (isGetAddress) {
                        setResult(RESULT_OK, Intent().putExtra("address", JsonUtil.toJson(bean)))
                        finish()
                    }
                }

                R.id.ivWrite -> {
                    // State "0" together with the address id opens the same screen to edit this
                    // entry.
                    ARouter.getInstance().build("/user/UserChangeShippingAddressActivity").withString("state", "0").withString("addressId", bean.id).navigation()
                }

                R.id.ivUserDefault -> {
                    // Toggles the default: an address with type 2 is sent with 1, any other type
                    // with 2. The refreshed list then arrives through liveDataDefault.
                    if (bean.type == 2)
                        viewModel.setDefaultAddress(bean.id, 1)
                    else
                        viewModel.setDefaultAddress(bean.id, 2)
                    shippingAddressAdapter.setList(stringList)
                }

                R.id.tvDelete -> {
                    // Deletion runs only after the dialog is confirmed; the reload then comes
                    // through liveDataDelete.
                    BaseDialog.showTipsDialog(
                        this@UserShippingAddressActivity, TipsDialogConfig(
                            "是否确认删除该地址？",
                            confirmStr = "删除",
                            titleSize = 15,
                            isShowTitle = true
                        ),
                        callback = object : OnPopupActionCallback {
                            override fun onOpen() {
                            }

                            override fun onClose() {
                            }
                        },
                        onConfirm = {
                            viewModel.delAddress(bean.id)
                        },
                        onCancel = {}
                    )
                }
            }
        }
    }

    private fun initData() {
        viewModel.getAddressListDate()
    }

    /**
     * The argument is the current mode. False enters manage mode and changes the title button's
     * label; true leaves manage mode. Both paths push the flag into the adapter and redraw the
     * list.
     */
    fun compileClick(isEditClick: Boolean) {
        if (!isEditClick) {
            isEdit = true
            binding.clUserCommonTitle.tvUserRight.text = "完成"
            shippingAddressAdapter.isEdit = isEdit
            shippingAddressAdapter.setList(stringList)
        } else {
            isEdit = false
            binding.clUserCommonTitle.tvUserRight.text = "管理"
            shippingAddressAdapter.isEdit = isEdit
            shippingAddressAdapter.setList(stringList)
        }
    }
    override fun createViewModel(): UserShippingAddressViewModel {
        return UserShippingAddressViewModel()
    }
}
