package com.elvatro.common.ext

import android.content.ClipData
import android.content.Context

import com.elvatro.core.ext.clipboardManager

/**
 * Context 扩展方法
 *
 */


///复制内容到剪切板
fun Context.copyToClipboard(text: String, label: String = "ExampleShop") {
    val clip = ClipData.newPlainText(label, text)
    // If clipboardManager is null, nothing is copied.
    clipboardManager?.setPrimaryClip(clip)
}
