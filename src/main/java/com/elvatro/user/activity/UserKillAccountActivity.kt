/*
 * Runs the account-deletion screen. Its explanatory and checkbox texts come from CacheUtil config
 * keys. Deletion needs two conditions: the confirmation checkbox is ticked (isClick) and the
 * trimmed reason is non-empty. The submit button tvZx then opens an in-layout confirm group
 * instead of sending at once. Only the confirm button calls killAccount. Whatever message the view
 * model's liveData then emits is shown as a toast, and the screen closes two seconds later whether
 * that message reports success or failure.
 */
package com.elvatro.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.trimAll
import com.elvatro.common.util.CacheUtil
import com.elvatro.core.util.ToastUtils
import com.elvatro.user.R
import com.elvatro.user.databinding.UserKillAccountBinding
import com.elvatro.user.viewmodel.UserKillAccountViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/user/UserKillAccountActivity")
class UserKillAccountActivity : ElvaTroMVVMActivity<UserKillAccountBinding, UserKillAccountViewModel>() {
    override fun createViewModel(): UserKillAccountViewModel {
        return UserKillAccountViewModel()
    }

    /**
     * Checkbox state, false when the screen opens; the checkbox handler, the text watcher and tvZx
     * all read it to decide styling and whether to proceed.
     */
    var isClick = false
    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.clUserCommonTitle.tvUserTitle.text = "注销账号"
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
            finish()
        }
        // Every emission toasts its text and then finishes after a 2000 ms delay on mainScope; no
        // branch tells success from failure.
        viewModel.liveData.observe(this,{
            ToastUtils.showToast(this, it)
            mainScope.launch(){
                delay(2000)
                finish()
            }
        })

       // tvMsg and tvMsg2 use the same config key, and so do tvContentMsg2 and tvContentMsg3, so
       // each pair shows identical text.
       binding.tvMsg.text = CacheUtil.getConfigText("removeAccountText")
       binding.tvMsg2.text = CacheUtil.getConfigText("removeAccountText")
        binding.tvClickMsg.text = CacheUtil.getConfigText("removeAccountCheckText")
        binding.tvContentMsg.text = CacheUtil.getConfigText("removeAccountContentText")
        binding.tvContentMsg2.text = CacheUtil.getConfigText("removeAccountContentText2")
        binding.tvContentMsg3.text = CacheUtil.getConfigText("removeAccountContentText2")
        binding.ivSelect.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Each tap flips isClick and swaps the icon to match, then restyles tvZx with
                    // the new state.
                    if (!isClick) {
                        binding.ivSelect.setImageResource(com.elvatro.library_multiple_layout.R.drawable.common_selected)
                        isClick = true
                    } else {
                        binding.ivSelect.setImageResource(com.elvatro.library_multiple_layout.R.drawable.common_no_selected_c4c4c4)
                    isClick = false
                }
                    // Here the reason is checked after trimAll, so a reason of only spaces keeps
                    // the muted background even when ticked.
                    if (!TextUtils.isEmpty(binding.etFeedback.text.toString().trimAll()) && isClick) {
                        binding.tvZx.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                    } else {
                        binding.tvZx.setBackgroundResource(R.drawable.common_bg_corners_22dp_soild_15red)
                    }
                    // Each handler reports its click to ClickTracker after doing its own work.
                    ClickTracker.trackViewOnClick(v)
                }
            }
            )
        binding.etFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This check uses the raw text without trimming; for example "  " counts as
                // non-empty and gives the solid background when ticked.
                if (s != null && s.isNotEmpty()) {
                    if (isClick) {
                        binding.tvZx.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                    } else {
                        binding.tvZx.setBackgroundResource(R.drawable.common_bg_corners_22dp_soild_15red)
                    }
                } else {
                    binding.tvZx.setBackgroundResource(R.drawable.common_bg_corners_22dp_soild_15red)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.tvZx.setOnClickListener {
            // The checks run in order, checkbox first and then the trimmed reason, so at most one
            // toast appears per tap; passing both only reveals the dialog group.
            if (!isClick) {
                ToastUtils.showToast(this, "请确认勾选")

            } else {
                if (TextUtils.isEmpty(binding.etFeedback.text.toString().trimAll())) {
                    ToastUtils.showToast(this, "请填写注销原因")
                } else {
                    binding.groupDialog.visibility = View.VISIBLE
                }
            }
            ClickTracker.trackViewOnClick(it)
        }

        // The backdrop, the close icon and the cancel text all just hide the dialog, and none of
        // them sends a request.
        binding.viewEmpty.setOnClickListener {
            binding.groupDialog.visibility = View.GONE
            ClickTracker.trackViewOnClick(it)
        }
        binding.ivClose.setOnClickListener {
            binding.groupDialog.visibility = View.GONE
            ClickTracker.trackViewOnClick(it)
        }
        binding.tvClose.setOnClickListener {
            binding.groupDialog.visibility = View.GONE
            ClickTracker.trackViewOnClick(it)
        }
        // This is the only path to killAccount: the dialog is hidden first, then the trimmed
        // reason is sent.
        binding.tvConfirm.setOnClickListener {
            binding.groupDialog.visibility = View.GONE
            viewModel.killAccount(binding.etFeedback.text.toString().trimAll())
            ClickTracker.trackViewOnClick(it)
        }

    }
}
