/*
 * Copies the route extras "index", "brandId" and "brandName" onto a CouponCenterActivity, keeping
 * each field's current value when its extra is absent.
 */
package com.elvatro.coupon

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** 自动注入
 * 不要写定制的代码，不要修改此文件
 */
class `CouponCenterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: CouponCenterActivity = target as CouponCenterActivity
        // A missing "index" extra keeps the field's current value.
        substitute.index = substitute.intent.getIntExtra("index", substitute.index)
        // Null extras, a missing key or a null string all keep the current value.
        substitute.brandId = if ((substitute.intent.extras == null)) substitute.brandId else substitute.intent.extras?.getString("brandId", substitute.brandId) ?: substitute.brandId
        substitute.brandName = if ((substitute.intent.extras == null)) substitute.brandName else substitute.intent.extras?.getString("brandName", substitute.brandName) ?: substitute.brandName
    }
}
