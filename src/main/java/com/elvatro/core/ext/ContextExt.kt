package com.elvatro.core.ext

import android.content.ClipboardManager
import android.content.Context

/**
 * The system clipboard, or null where the context has none.
 */
val Context.clipboardManager: ClipboardManager?
    get() = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
