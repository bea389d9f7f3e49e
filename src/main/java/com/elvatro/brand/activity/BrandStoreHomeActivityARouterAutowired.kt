/*
 * Fills brandStoreCode, brandId and fromWX on a BrandStoreHomeActivity from intent extras under
 * the same keys. Each field keeps its current value when the extras bundle or that key is absent.
 * target must be that activity, or the cast throws.
 */
package com.elvatro.brand.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BrandStoreHomeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BrandStoreHomeActivity
        substitute.brandStoreCode = substitute.intent.extras?.getString("brandStoreCode", substitute.brandStoreCode)?:substitute.brandStoreCode
        substitute.brandId = substitute.intent.extras?.getString("brandId", substitute.brandId)?:substitute.brandId
        substitute.fromWX = substitute.intent.extras?.getString("fromWX", substitute.fromWX)?:substitute.fromWX
    }
}
