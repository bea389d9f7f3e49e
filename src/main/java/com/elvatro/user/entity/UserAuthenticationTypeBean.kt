/*
 * Mutable data holders for a titled list of authentication options.
 */
package com.elvatro.user.entity

data class UserAuthenticationTypeBean(var title: String? = "",
                                      var description: List<String> = emptyList(),
                                      var type: List<TypeBean> = ArrayList()) {

    /**
     * Nested option entry; every field has a default, so a no-argument instance exists.
     */
    data class TypeBean(
        var authTypeTitle: String = "",
        var authType: Int? = 0,
        var imgType: String? = "")

}
