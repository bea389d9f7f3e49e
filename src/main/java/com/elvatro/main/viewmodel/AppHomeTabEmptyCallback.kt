package com.elvatro.main.viewmodel

/**
 * appHomeTab 请求的空回调
 */
val AppHomeTabEmptyCallback: () -> Unit = { }
