/*
 * Copies the path and index intent extras onto a GoodsZoomImageActivity. Each field keeps its
 * current value when the extra is missing. The cast throws if the object is of another type.
 */
package com.elvatro.goods

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GoodsZoomImageActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    var substitute = `object` as GoodsZoomImageActivity
    substitute.path = substitute.intent.extras?.getString("path", substitute.path) ?: substitute.path
    substitute.index = substitute.intent.getIntExtra("index", substitute.index)
  }
}
