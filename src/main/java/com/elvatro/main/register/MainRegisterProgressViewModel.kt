/*
 * Empty view model for the registration progress screen that relies only on BaseViewModel.
 */
package com.elvatro.main.register

import com.elvatro.core.base.BaseViewModel

class MainRegisterProgressViewModel: BaseViewModel() {
}
