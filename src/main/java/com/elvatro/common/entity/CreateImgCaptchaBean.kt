/*
 * Image captcha data whose image and uuid are tied to JSON keys of the same names through Gson
 * annotations; it also carries a nullable AppException and a success flag that defaults to true.
 */
package com.elvatro.common.entity

import com.google.gson.annotations.SerializedName
import com.elvatro.core.net.AppException

data class CreateImgCaptchaBean(
    @SerializedName("image")
    var image: String = "",
    @SerializedName("uuid")
    var uuid: String = "",
    var appException: AppException? = null,
    var isSuccess: Boolean = true
)
