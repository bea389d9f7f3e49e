/*
 * Singleton () -> Unit whose invoke body is empty, so calling it has no effect.
 */
package com.elvatro.user.viewmodel

object DelInvoiceDone: () -> Unit {
    override fun invoke()  {

    }
}
