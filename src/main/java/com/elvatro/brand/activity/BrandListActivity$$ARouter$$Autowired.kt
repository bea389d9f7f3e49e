/*
 * Injects the routed "title" extra into BrandListActivity and keeps the field's current value when
 * no extras are present.
 */
package com.elvatro.brand.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BrandListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as BrandListActivity
        // getString falls back to the current title when the key is missing, and the elvis
        // operator covers a stored null.
        target.title = if (target.intent.extras == null) target.title else target.intent.extras!!.getString("title", target.title) ?: target.title
    }
}
