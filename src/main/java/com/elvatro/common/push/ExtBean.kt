/*
 * Holds the nested extra fields of a push payload; msgStyle decides whether PushHelper raises the
 * coupon popup.
 */
package com.elvatro.common.push

import java.io.Serializable

data class ExtBean(
    var linkType: String?,
    var imgurl: String?,
    var weburl: String?,
    var msgStyle: String?,
    var relatedId: String?,
    var msgStyleInfo: List<Any>?,
    var msgId: String?,
    var msgHeaderIcon: String?,
    var msgHeaderName: String?
) : Serializable {

}
