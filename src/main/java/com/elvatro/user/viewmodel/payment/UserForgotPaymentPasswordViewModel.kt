package com.elvatro.user.viewmodel.payment

import com.elvatro.core.base.BaseViewModel

/**
 * 忘记支付密码
 */
class UserForgotPaymentPasswordViewModel: BaseViewModel() {
}
