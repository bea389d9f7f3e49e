/*
 * Declares a view model that adds nothing to what BaseViewModel provides.
 */
package com.elvatro.main.ceshi

import com.elvatro.core.base.BaseViewModel

class GoodsDetailsViewModel : BaseViewModel()
