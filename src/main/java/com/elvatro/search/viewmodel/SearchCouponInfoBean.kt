/*
 * Holds one coupon's display fields as read-only values, each defaulting to an empty string, zero
 * or an empty list.
 */
package com.elvatro.search.viewmodel

import java.util.ArrayList

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor.
 */
data class SearchCouponInfoBean(
    val code: String = "",
    val discount: String = "",
    val discount_type: Int = 0,
    val effective_end_time_msg: String = "",
    val name: String = "",
    val threshold_msg: String = "",
    val max_discount_msg: String = "",
    val tag_url_list: List<String> = ArrayList()
)
