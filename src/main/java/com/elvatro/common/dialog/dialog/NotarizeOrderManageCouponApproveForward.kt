/*
 * Adapts a no-argument approve callback into a Lambda instance that simply calls it.
 */
package com.elvatro.common.dialog.dialog

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class NotarizeOrderManageCouponApproveForward(private val approve: Function0<Unit>) : Lambda<Unit?>(0), Function0<Unit?> {


    override fun invoke() :Unit= approve()

}
