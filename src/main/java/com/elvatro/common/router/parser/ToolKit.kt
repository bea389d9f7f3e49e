/*
 * Chooses the order-detail argument from the first value. All digits, as 123, sets OrderId, while
 * anything else, as A12, sets OrderNumber and isMainGroup=true. An empty array adds nothing.
 */
package com.elvatro.common.router.parser

import java.util.regex.Pattern

object ToolKit {

    private fun isNumber(number: String): Boolean {
        return Pattern.compile("[0-9]+").matcher(number).matches()
    }

    fun adaptOrderDetailParameter(
        params: MutableMap<String, Any>,
        values: Array<String>
    ) {
        if (values.isEmpty()) {
            return
        }
        val id = values[0]
        if (isNumber(id)) {
            params["OrderId"] = id
        } else {
            params["OrderNumber"] = id
            params["isMainGroup"] = true
        }
    }
}
