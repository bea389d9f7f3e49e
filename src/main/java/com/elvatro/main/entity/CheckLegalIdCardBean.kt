/*
 * Carries an ID card check result: account number, optional exception and a success flag
 * defaulting to true.
 */
package com.elvatro.main.entity

import com.google.gson.annotations.SerializedName
import com.elvatro.core.net.AppException

data class CheckLegalIdCardBean(
    @SerializedName("accountNumber") var accountNumber: Int = 0,
    var appException: AppException? = null,
    var isSuccess: Boolean = true
)
