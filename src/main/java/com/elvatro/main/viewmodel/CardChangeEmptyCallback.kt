package com.elvatro.main.viewmodel

/**
 * cardChange 请求的空回调
 */
val CardChangeEmptyCallback: () -> Unit = { }
