/*
 * Holds one list load result with its items; isFirstEmpty defaults to true.
 */
package com.elvatro.common.model

data class ListDataUiState<T>(
    var isSuccess: Boolean,
    var errMessage: String = "",
    var isRefresh: Boolean = false,
    var isEmpty: Boolean = false,
    var hasMore: Boolean = false,
    var isFirstEmpty: Boolean = true,
    val listData: MutableList<T> = mutableListOf()
)
