/*
 * Plain data holder for identity card details, with every field a string that has a default.
 */
package com.elvatro.user.entity

data class UserIdentityCardBean(
    var id:String = "",
    var realPersonName: String = "",
    var idcardNo: String = "",
    var idcardValidate: String = "",
    var authType: String = "0",
    var isWillExpiredAuth: String = "1"
)
