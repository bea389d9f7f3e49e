/*
 * Combines five fields that Gson binds by SerializedName with two unannotated ones: an optional
 * AppException and a success flag that defaults to false.
 */
package com.elvatro.common.entity

import com.google.gson.annotations.SerializedName
import com.elvatro.core.net.AppException

/**
 * Every parameter has a default, so a no-argument constructor exists as well.
 */
data class UserUploadImgBean(
    var appException: AppException? = null,
    var isSuccess: Boolean = false,
    @SerializedName("contentType")
    var contentType: String = "",
    @SerializedName("fileId")
    var fileId: String = "",
    @SerializedName("filePath")
    var filePath: String = "",
    @SerializedName("fileSize")
    var fileSize: String = "",
    @SerializedName("uploadStatus")
    var uploadStatus: Int = 0
)
