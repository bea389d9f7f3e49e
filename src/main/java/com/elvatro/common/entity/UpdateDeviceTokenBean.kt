package com.elvatro.common.entity

/**
 * Answer to registering the push token: the account it was bound to, when known.
 */
data class UpdateDeviceTokenBean(
    var accountId: String? = null
)
