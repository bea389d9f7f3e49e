/*
 * Holds business licence details; authType defaults to "0" and the will-expire flag to "1", both
 * stored as strings.
 */
package com.elvatro.user.entity

data class UserBusinessLicenceBean (
    // id
    var id: String = "",
    var companyName: String = "",
    var companyRegcode: String = "",
    var legalPersonName: String = "",
    // 有效期
    var validPeriod: String = "",
    var authType: String = "0",
    // 即将过期状态
    var isWillExpiredAuth: String = "1",
)
