/*
 * Empty callback object; its invoke method contains no statements.
 */
package com.elvatro.order.viewmodel

/** 空的方法 */
object OrderCreateThirdEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
