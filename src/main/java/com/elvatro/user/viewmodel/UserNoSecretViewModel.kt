/*
 * View model with no fields or methods beyond what BaseViewModel provides.
 */
package com.elvatro.user.viewmodel

import com.elvatro.core.base.BaseViewModel

class UserNoSecretViewModel: BaseViewModel() {

}
