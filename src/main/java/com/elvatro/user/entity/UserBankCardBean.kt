/*
 * Mutable data holder for one bank card record, with head office and branch names and codes.
 */
package com.elvatro.user.entity

/**
 * All ten fields default to empty or zero, and the generated equals compares every one of them.
 */
data class UserBankCardBean(var id: String = "",
                            var bankcardNumber: String = "",
                            var bankAddress: String = "",
                            var headOfficeName: String = "",
                            var branchBankName: String = "",
                            var authType: Int = 0,
                            var branchProvinceCode: String = "",
                            var branchCityCode: String = "",
                            var headOfficeCode: String = "",
                            var branchBankCode: String = "")
