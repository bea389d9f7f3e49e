package com.elvatro.main.register

/** Empty (Int) -> Unit callback. */
internal object NoOpIntCallbackOne : (Int) -> Unit {
    /**
     * Use where an (Int) -> Unit is required but no reaction is wanted.
     */
    override fun invoke(value: Int) {}
}
