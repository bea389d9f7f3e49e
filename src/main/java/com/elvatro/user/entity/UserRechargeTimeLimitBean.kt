/*
 * Holds one limit style string for recharge time, empty unless set.
 */
package com.elvatro.user.entity

data class UserRechargeTimeLimitBean(
    var limitStyle: String = ""
)
