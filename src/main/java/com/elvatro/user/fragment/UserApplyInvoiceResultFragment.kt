/*
 * Shows a fixed success result after an invoice application, reusing the authentication result
 * layout with its bottom action view hidden.
 */
package com.elvatro.user.fragment

import android.os.Bundle
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.ext.gone
import com.elvatro.user.R
import com.elvatro.user.databinding.UserFragmentAuthenticationResultBinding
import com.elvatro.user.viewmodel.UserInvoiceManageViewModel

class UserApplyInvoiceResultFragment :
    ElvaTroMVVMFragment<UserFragmentAuthenticationResultBinding, UserInvoiceManageViewModel>() {
    override fun createViewModel() = UserInvoiceManageViewModel()

    override fun initialize(savedInstanceState: Bundle?) {
        binding.ivUserAuthenticationResult.setImageResource(R.drawable.common_success)
        binding.tvUserAuthenticationResult.text = "提交成功"
        binding.viewUserBottom.root.gone()
        binding.tvUserBack.setOnClickListener {
            // activity is null once the fragment is detached, so the click then does nothing;
            // otherwise the host activity is closed.
            activity?.let {
                it.finish()
            }
        }
    }
}
