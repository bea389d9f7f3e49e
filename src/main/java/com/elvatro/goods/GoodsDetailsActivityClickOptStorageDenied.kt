/*
 * A zero-argument callback that shows a fixed toast text on the given activity and changes no
 * state.
 */
package com.elvatro.goods

import com.elvatro.core.util.ToastUtils
import kotlin.jvm.internal.Lambda

internal class GoodsDetailsActivityClickOptStorageDenied(val activity: GoodsDetailsActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        ToastUtils.showToast(activity, "下载素材需要本地存储权限")
    }
}
