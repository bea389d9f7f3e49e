/*
 * Empty view model that only inherits BaseViewModel's shared behaviour.
 */
package com.elvatro.order.viewmodel

import com.elvatro.core.base.BaseViewModel

class OrderListInfoViewModel : BaseViewModel()
