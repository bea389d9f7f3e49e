/*
 * String callback that ignores its argument, for callers needing a handler.
 */
package com.elvatro.common.dialog.skudialog

/** 无操作版 (String) -> Unit */
internal object NoOpStringCallback : Function1<String, Unit> {
    override fun invoke ( p1: String ) {}
}
