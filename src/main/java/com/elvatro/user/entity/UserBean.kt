/*
 * Reports an operation's outcome: a success flag that defaults to true, plus an optional
 * exception.
 */
package com.elvatro.user.entity

import com.elvatro.core.net.AppException

data class UserBean(
    var appException: AppException? = null,
    var isSuccess: Boolean = true,
)
