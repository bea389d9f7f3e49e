/*
 * Copies the recommendId and recommendedNo intent extras into the GoodsRecommendInfoActivity
 * passed to inject, keeping each field's current value when the extra or the bundle is missing.
 */
package com.elvatro.goods

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GoodsRecommendInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as GoodsRecommendInfoActivity
        // Each field's own value is the fallback, so a missing extra leaves the field's default.
        substitute.recommendId = substitute.intent.extras?.getString("recommendId", substitute.recommendId)?: substitute.recommendId
        substitute.recommendedNo = substitute.intent.extras?.getString("recommendedNo", substitute.recommendedNo)?: substitute.recommendedNo
    }
}
