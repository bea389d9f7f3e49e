/*
 * Holds three mutable fields that start at 0, false and an empty string; nothing here changes
 * them, so callers assign them directly.
 */
package com.elvatro.user.viewmodel

import com.elvatro.core.base.BaseViewModel

class UserPaymentPasswordSettingViewModel : BaseViewModel() {

    var page = 0

    var check = false

    var firstPassword = ""
}
