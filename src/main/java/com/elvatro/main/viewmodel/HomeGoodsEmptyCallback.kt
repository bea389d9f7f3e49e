package com.elvatro.main.viewmodel

/**
 * homeGoods 请求的空回调
 */
val HomeGoodsEmptyCallback: () -> Unit = {

}
