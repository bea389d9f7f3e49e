/*
 * Value holder for words, pid_id, trace_id and rec_set_id, defaulting to empty or zero.
 */
package com.elvatro.search.bean

data class CardsList(
    var words: String = "",
    var pid_id: Int = 0,
    var trace_id: String = "",
    var rec_set_id: String = ""
)
