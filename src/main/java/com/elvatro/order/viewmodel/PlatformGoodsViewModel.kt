/*
 * Declares a view model that extends BaseViewModel and adds no state or requests.
 */
package com.elvatro.order.viewmodel

import com.elvatro.core.base.BaseViewModel

class PlatformGoodsViewModel : BaseViewModel() {


}
