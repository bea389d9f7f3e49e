/*
 * Provides an (Int) -> Unit callback whose invoke ignores the value.
 */
package com.elvatro.main.register

object EmptyIntHandlerFirst : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
