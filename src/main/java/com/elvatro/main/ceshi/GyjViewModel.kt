/*
 * Declares an empty view model, used by GyjActivity, that relies wholly on BaseViewModel.
 */
package com.elvatro.main.ceshi

import com.elvatro.core.base.BaseViewModel

class GyjViewModel : BaseViewModel()
