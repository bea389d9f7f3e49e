/*
 * Gson-mapped wrapper around a single boolean result, which defaults to false.
 */
package com.elvatro.store.entity

import com.google.gson.annotations.SerializedName

data class StoreFollowEntity(
    @SerializedName("result")
    var result: Boolean = false
)
