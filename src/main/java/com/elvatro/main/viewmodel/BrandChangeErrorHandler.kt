package com.elvatro.main.viewmodel

import com.elvatro.core.net.AppException

/**
 * brandChange 请求的错误回调，不做处理
 */
val BrandChangeErrorHandler: (AppException) -> Unit = {

}
