package com.elvatro.common.ext

import android.content.ClipData
import android.content.Context
import android.view.LayoutInflater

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

/** The inflater of any context (an Activity's own layoutInflater takes precedence over this). */
val Context.layoutInflater: LayoutInflater?
    get() = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
