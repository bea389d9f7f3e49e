/*
 * Mutable result holder: authorization, account, user and send_result fields are plain strings,
 * alongside an optional AppException and an isSuccess flag that starts true.
 */
package com.elvatro.main.entity

import com.elvatro.core.net.AppException

class LoginEntity {

    var appException: AppException? = null

    var authorization: String = ""

    var accountStatus: String = ""

    var userId: String = ""

    var userToken: String = ""

    var mobile: String = ""

    var count: String = ""

    var send_result_msg: String = ""
    var send_result: String = ""

    var send_result_type: String = ""

    var left_time: String = ""

    var isSuccess: Boolean = true
}
