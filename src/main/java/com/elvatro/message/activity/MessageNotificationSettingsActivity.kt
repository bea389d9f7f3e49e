/*
 * Shows one switch for a message group's disturb status. The starting state comes from the
 * disturbStatus extra. Tapping the switch asks the view model to change the status for groupCode,
 * and each liveDate update redraws the switch.
 */
package com.elvatro.message.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.message.R
import com.elvatro.message.databinding.MessageNotificationSettingsBinding
import com.elvatro.message.viewmodel.MessageNotificationSettingsViewModel

@Route(path = "/message/MessageNotificationSettingsActivity")
class MessageNotificationSettingsActivity :
    ElvaTroMVVMActivity<MessageNotificationSettingsBinding, MessageNotificationSettingsViewModel>() {
    @JvmField
    var groupCode: String = ""

    @JvmField
    var disturbStatus: Int = -1

    override fun createViewModel() = MessageNotificationSettingsViewModel()

    override fun initialize(savedInstanceState: Bundle?) {
        binding.viewTitle.viewStatusBar.setStatusBarHeight()
        binding.viewTitle.tvTitle.text = "通知设置"
        binding.viewTitle.ivBack.clickNoRepeat {
            finish()
        }
        binding.ivSwitch.clickNoRepeat {
            viewModel.disturbStatus(groupCode)
        }
        // The posted value is not read; changeSwitch is fed viewModel.status instead.
        viewModel.liveDate.observe(this) {
            changeSwitch(viewModel.status)
        }
        changeSwitch(disturbStatus)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Only 1 counts as on and shows the close icon. Any other value, such as the -1 default, sets
     * status to 0 and shows the open icon, so viewModel.status and the icon always match.
     */
    fun changeSwitch(disturbStatus: Int) {
        if (disturbStatus == 1) {
            viewModel.status = 1
            binding.ivSwitch.setImageResource(R.drawable.common_switch_close)
        } else {
            viewModel.status = 0
            binding.ivSwitch.setImageResource(R.drawable.common_switch_open)
        }
    }
}
