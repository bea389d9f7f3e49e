/*
 * Result holder in which accountStatus, appException, isSuccess and left_time can change after
 * construction, while count, mobile and the send_result fields cannot.
 */
package com.elvatro.main.entity

import com.elvatro.core.net.AppException

data class StoreRegisterEntity(

    var accountStatus: String = "",

    var appException: AppException? = null,

    var isSuccess: Boolean = true,

    var left_time: Int = 0,

    val count: Int = 0,
    val send_result: Boolean = false,
    val mobile: String = "",
    val send_result_msg: String = "",

    val send_result_type: String? = ""
)
