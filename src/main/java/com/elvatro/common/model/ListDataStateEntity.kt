package com.elvatro.common.model

/**
 * Description: ListDataState = 页面状态UI实体
 */
data class ListDataStateEntity(
    /*** 是否加载成功 */
    var isSuccess: Boolean = false,
    /*** 页面默认异常提示 */
    var errMessage: String = "",
    /*** 是否是第一页 */
    var isRefresh: Boolean = false,
    /*** 是否是空数据 */
    var isEmpty: Boolean = false,
    /*** 当前加载的数据是否还有下一页 */
    var hasMore: Boolean = false,
    /*** 是否是第一页为空的页面 */
    var isFirstEmpty: Boolean = false
)
