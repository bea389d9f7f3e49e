package com.elvatro.common.dialog.skudialog

/** 无操作版 (s: String) -> Unit */
internal object NoOpStringLambda : Function1<String, Unit> {
    /**
     * Stands in wherever a String callback is required but the result is ignored.
     */
    override fun invoke ( p1: String ) {}
}
