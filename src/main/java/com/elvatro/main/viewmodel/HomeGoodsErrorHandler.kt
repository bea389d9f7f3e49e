package com.elvatro.main.viewmodel

import com.elvatro.core.net.AppException

/**
 * homeGoods 请求的错误回调，不做处理
 */
val HomeGoodsErrorHandler: (AppException) -> Unit = {

}
