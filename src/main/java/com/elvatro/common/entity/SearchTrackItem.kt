/*
 * Pairs a search word with its trace id; both fields stay mutable after construction.
 */
package com.elvatro.common.entity

class SearchTrackItem(value:String,traceId:String) {

    var word:String=value
    var trace_id:String=traceId

}
