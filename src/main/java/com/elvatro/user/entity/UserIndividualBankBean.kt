/*
 * Data holder that carries only a bank account name, which is empty by default.
 */
package com.elvatro.user.entity

data class UserIndividualBankBean(
    var accountName: String = ""
)
