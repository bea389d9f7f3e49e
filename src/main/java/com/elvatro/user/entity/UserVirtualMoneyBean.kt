/*
 * Holds a balance and an in-transit amount, both kept as strings.
 */
package com.elvatro.user.entity

data class UserVirtualMoneyBean(
        val balance: String = "",//余额
        val transit: String = ""//途中
)
