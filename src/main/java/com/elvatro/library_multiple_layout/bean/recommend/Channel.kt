/*
 * Six string fields, each empty by default; as a data class, equals and hashCode use all six.
 */
package com.elvatro.library_multiple_layout.bean.recommend

data class Channel(

    var bizOrgCode: String = "",

    var bizOrgType: String = "",

    var firstOnline: String = "",

    var operationMode: String = "",

    var storeCode: String = "",

    var storeTag: String = ""
)
