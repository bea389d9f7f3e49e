/*
 * A single mutable holder for a displayable balance string, empty by default.
 */
package com.elvatro.user.entity

data class UserBalanceBean(var showAvailableBalance: String? = "")
