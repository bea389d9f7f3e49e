/*
 * Has the same data, code and message shape as ElvaTroResponse and the same BaseResponse
 * accessors, but it never reports failure.
 */
package com.elvatro.common.model

import com.elvatro.core.net.BaseResponse

/**
 * @Subject 后端统一数据类[com.elvatro.common.model.ElvaTroResponseCode]定义数据结构，[isSuccess]始终返回true。
 * <p>
 * 1.code，服务器返回的状态码。
 * <p>
 * 2.data，有可能是`集合`、`对象`或其它数据。
 * <p>
 * 3.message，服务器返回的提示消息，前端回去消息用于前段提示。
 * <p>
 */
data class ElvaTroResponseCode<T>(
    var data: T?,
    var code: Int = 0,
    var message: String = ""
) : BaseResponse<T>() {
    override fun getResponseData(): T? = data
    override fun getResponseCode(): Int = code
    override fun getResponseMsg(): String = message
    /**
     * Returns true even for a code such as 500, so a caller that needs the status must read
     * getResponseCode.
     */
    override fun isSuccess(): Boolean = true
}
