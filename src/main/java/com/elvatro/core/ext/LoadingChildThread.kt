package com.elvatro.core.ext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [block] off the main thread (on [context], IO by default), for work such as a download
 * that must not wait on any screen.
 */
fun loadingChildThread(context: CoroutineContext = Dispatchers.IO, block: suspend CoroutineScope.() -> Unit): Job =
    CoroutineScope(context).launch(block = block)
