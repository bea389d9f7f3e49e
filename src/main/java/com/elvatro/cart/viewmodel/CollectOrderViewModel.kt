package com.elvatro.cart.viewmodel

import com.elvatro.core.base.BaseViewModel

/**
 * 购物车切换tab选品单模块
 */
class CollectOrderViewModel: BaseViewModel() {

}
