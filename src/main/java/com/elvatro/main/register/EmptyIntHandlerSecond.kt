/*
 * A second no-op (Int) -> Unit callback that discards its value.
 */
package com.elvatro.main.register

object EmptyIntHandlerSecond : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
