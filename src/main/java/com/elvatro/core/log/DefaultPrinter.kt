/*
 * A LogDelegate whose four methods all do nothing, so any message or throwable routed here is
 * discarded.
 */
package com.elvatro.core.log

object DefaultPrinter : LogDelegate {
    override fun e(tag: String, msg: String?, throwable: Throwable?) {}
    override fun w(tag: String, msg: String?, throwable: Throwable?) {}
    override fun i(tag: String, msg: String?, throwable: Throwable?) {}
    override fun d(tag: String, msg: String?, throwable: Throwable?) {}
}
