/*
 * Sends the depSelected cart request with type, isSelected and depNo, all passed as strings
 * unchanged.
 */
package com.elvatro.cart.viewmodel

import com.elvatro.cart.net.HttpApi

/**
 *
按部门全选/取消全选
 */

class DepSelectedCall(
    private val type: String,
    private val isSelected: String,
    private val depNo: String
) {
    suspend operator fun invoke() = HttpApi().API_SERVICE_CART.depSelected(type, isSelected, depNo)
}
