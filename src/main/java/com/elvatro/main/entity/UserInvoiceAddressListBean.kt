/*
 * Holds one invoice address entry: address, detailed address, name and mobile.
 */
package com.elvatro.main.entity

data class UserInvoiceAddressListBean (
    var address: String,
    var detailedAddress: String,
    var name: String,
    var mobile: String
        )
