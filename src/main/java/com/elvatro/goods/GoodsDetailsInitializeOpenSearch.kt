/*
 * Stateless click handler that opens the search home screen with scene set to "search".
 */
package com.elvatro.goods

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ClassName : GoodsDetailsInitializeOpenSearch
 */
internal object GoodsDetailsInitializeOpenSearch : (View) -> Unit {
  override fun invoke(it: View) {
    ARouter.getInstance().build("/search/SearchHomeActivity")
      .withString("scene", "search").navigation()
  }
}
