/*
 * Value holder for rec_set_id, rec_set_name, pid_id and cardType, defaulting to empty or zero.
 */
package com.elvatro.search.bean

data class OperationList(
    var rec_set_id: String = "",
    var rec_set_name: String = "",
    var pid_id: Int = 0,
    var cardType: String = ""
)
