/*
 * View model with no members beyond those of BaseViewModel.
 */
package com.elvatro.user.viewmodel.checking

import com.elvatro.core.base.BaseViewModel

class UserChooseAccountViewModel : BaseViewModel() {

}
