/*
 * Singleton no-argument function whose invoke does nothing when called.
 */
package com.elvatro.user.viewmodel

object GetInvoiceInformationDone: () -> Unit {
    override fun invoke()  {

    }
}
