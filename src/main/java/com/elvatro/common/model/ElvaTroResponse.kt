/*
 * Wraps a backend reply of nullable data, a status code and a message, and answers every
 * BaseResponse accessor straight from those fields.
 */
package com.elvatro.common.model

import com.elvatro.core.net.BaseResponse

/**
 * @Subject 后端统一数据类[com.elvatro.common.model.ElvaTroResponse]定义数据结构。
 * <p>
 * 1.code，请求成功 [-406] [200]。
 * <p>
 * 2.data，有可能是`集合`、`对象`或其它数据。
 * <p>
 * 3.message，服务器返回的提示消息，前端回去消息用于前段提示。
 * <p>
 */
data class ElvaTroResponse<T>(
    var data: T?,
    var code: Int = 0,
    var message: String = ""
) : BaseResponse<T>() {
    /**
     * Only 200 and -406 count as success, so a code of 404 or the default 0 gives false.
     */
    override fun isSuccess() = code == 200 || code == -406
    override fun getResponseData(): T? = data
    override fun getResponseCode(): Int = code
    override fun getResponseMsg(): String = message
}
