/*
 * Top-level push payload; a message lacking title or content counts as empty, and no notification
 * is posted for it.
 */
package com.elvatro.common.push

import java.io.Serializable

data class Message(
    var title: String?,
    var content: String?,
    var ext: ExtInfo?
) : Serializable {

    fun isEmpty(): Boolean {
        return title.isNullOrEmpty() || content.isNullOrEmpty()
    }

}
