/*
 * Gson-mapped holder for one email value, read from the JSON key "email".
 */
package com.elvatro.order.entity

import com.google.gson.annotations.SerializedName

data class UserEmailBean(
    @SerializedName("email")
    var email: String = ""
)
