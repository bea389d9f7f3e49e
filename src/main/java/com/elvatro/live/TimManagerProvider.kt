/*
 * Supplies the IM SDK's shared V2TIMManager instance on each call.
 */
package com.elvatro.live

import com.tencent.imsdk.v2.V2TIMManager

object TimManagerProvider : () -> V2TIMManager {
    override fun invoke() = V2TIMManager.getInstance()
}
