/*
 * Declares a view model with no state or behaviour beyond BaseViewModel.
 */
package com.elvatro.goods.viewmodel

import com.elvatro.core.base.BaseViewModel

class GoodsVideoPlayViewModel : BaseViewModel()
