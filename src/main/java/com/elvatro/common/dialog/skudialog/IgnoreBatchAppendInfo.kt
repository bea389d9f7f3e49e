/*
 * Callback for BatchAppendInfoBean that does nothing, even when given null.
 */
package com.elvatro.common.dialog.skudialog

import com.elvatro.common.dialog.bean.BatchAppendInfoBean

/** 忽略 BatchAppendInfo 回调 */
internal object IgnoreBatchAppendInfo : Function1<BatchAppendInfoBean?, Unit> {
    override fun invoke ( p1: BatchAppendInfoBean? ) {}
}
