/*
 * Copies the url and isMute intent extras onto a GoodsVideoPlayActivity. Each field keeps its
 * current value when the extra is missing. The cast throws if the object is of another type.
 */
package com.elvatro.goods

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GoodsVideoPlayActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    var substitute = `object` as GoodsVideoPlayActivity
    substitute.url = substitute.intent.extras?.getString("url", substitute.url) ?: substitute.url
    substitute.isMute = substitute.intent.getBooleanExtra("isMute", substitute.isMute)
  }
}
