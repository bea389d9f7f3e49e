package com.elvatro.core.net

/**
 * A failed request: the server's code and message, or a local failure mapped by [ExceptionHandle].
 * errorData carries the response text or the request that failed, for the crash handler.
 */
class AppException(
    val errCode: Int,
    error: String?,
    errorLog: String? = "",
    throwable: Throwable? = null,
    data: String? = ""
) : Exception(error, throwable) {

    val errorMsg: String = error ?: ""

    val errorLog: String = errorLog ?: errorMsg

    val errorData: String = data ?: ""

    constructor(error: Error, throwable: Throwable?) :
            this(error.code, error.message, throwable?.message, throwable)
}
