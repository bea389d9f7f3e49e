/*
 * Singleton () -> Unit with an empty invoke, so it has no effect.
 */
package com.elvatro.user.viewmodel

object GetInvoiceFactoryOrderListDateDone: () -> Unit {
    override fun invoke()  {

    }
}
