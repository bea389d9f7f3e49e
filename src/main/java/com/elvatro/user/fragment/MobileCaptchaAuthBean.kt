/*
 * Carries a mobile auth token that Gson reads and writes under the key mobileAuthToken, with an
 * empty string as the default.
 */
package com.elvatro.user.fragment

import com.google.gson.annotations.SerializedName

data class MobileCaptchaAuthBean(
    @SerializedName("mobileAuthToken")
    var mobileAuthToken: String = ""
)
