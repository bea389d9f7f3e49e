/*
 * Order counts for delivery, payment and signature default to zero and are read by Gson;
 * appException is @Transient, so Gson skips it.
 */
package com.elvatro.main.entity

import com.google.gson.annotations.SerializedName
import com.elvatro.core.net.AppException

data class OrderCountEntity(
    @Transient var appException: AppException? = null,

    var isSuccess: Boolean = false,


    @SerializedName("delivery")
    var delivery: Int = 0,
    @SerializedName("payment")
    var payment: Int = 0,
    @SerializedName("signature")
    var signature: Int = 0
)
