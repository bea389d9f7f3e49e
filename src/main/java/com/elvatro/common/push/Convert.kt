/*
 * Parses a JSON push payload string into a Message using JsonUtil.
 */
package com.elvatro.common.push

import com.elvatro.core.util.JsonUtil

object Convert {


    fun toMessage(data: String?): Message? {
        return JsonUtil.fromJson(data, Message::class.java)
    }

}
