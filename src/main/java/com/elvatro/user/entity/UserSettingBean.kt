/*
 * Models a Gson-parsed settings payload: the bean is itself the list, so a top-level JSON array
 * maps onto it, each element pairing a section string with its Value entries.
 */
package com.elvatro.user.entity

import com.google.gson.annotations.SerializedName

class UserSettingBean : ArrayList<UserSettingBean.UserEntityItem>() {
    /**
     * All parameters have defaults, so Kotlin generates a no-arg constructor and keys missing from
     * the JSON keep these values.
     */
    data class UserEntityItem(
        @SerializedName("section")
        var section: String = "",
        @SerializedName("value")
        var value: List<Value> = ArrayList()
    ) {
        data class Value(
            @SerializedName("extendMark")
            var extendMark: String = "",
            @SerializedName("h5Url")
            var h5Url: String = "",
            @SerializedName("isShowRedpoint")
            var isShowRedpoint: Int = 0,
            @SerializedName("isShowSection")
            var isShowSection: Int = 0,
            @SerializedName("sectionType")
            var sectionType: String = "",
            @SerializedName("subTitle")
            var subTitle: String = "",
            @SerializedName("title")
            var title: String = "",
            @SerializedName("type")
            var type: String = ""
        )
    }
}
