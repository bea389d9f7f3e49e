/*
 * A click handler bound to one description entry. It opens /goods/GoodsZoomImageActivity through
 * ARouter, passing that entry's url as "path" and 0 as "index".
 */
package com.elvatro.goods

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.dialog.bean.GoodsDetailBean
import kotlin.jvm.internal.Lambda

internal class GoodsDetailsActivityInitPicListViewZoomClick(val description: GoodsDetailBean.Details.Description) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
        ARouter.getInstance()
            .build("/goods/GoodsZoomImageActivity").withString("path", description.url).withInt("index", 0).navigation()
    }
}
