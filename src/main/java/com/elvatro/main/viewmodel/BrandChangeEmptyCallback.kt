package com.elvatro.main.viewmodel

/**
 * brandChange 请求的空回调
 */
val BrandChangeEmptyCallback: () -> Unit = { }
