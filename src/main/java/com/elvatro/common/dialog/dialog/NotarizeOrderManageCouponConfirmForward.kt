/*
 * Passes a pair of strings from the coupon confirm step to the caller's callback, unchanged, as a
 * Lambda instance.
 */
package com.elvatro.common.dialog.dialog

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.Pair

internal class NotarizeOrderManageCouponConfirmForward(private val onConfirm: Function1<Pair<String, String>, Unit>): Lambda<Unit?>(1), Function1<Pair<String, String>, Unit?>  {


    override fun invoke(it: Pair<String, String>) :Unit= onConfirm.invoke(it)


}
