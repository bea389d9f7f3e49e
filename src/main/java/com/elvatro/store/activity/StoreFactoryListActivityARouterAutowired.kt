/*
 * Copies the intent extras "categoryId", "type" and "cateName" into the matching fields of
 * StoreFactoryListActivity.
 */
package com.elvatro.store.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StoreFactoryListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as StoreFactoryListActivity

        // When the bundle is null or a key is missing, getString falls back to the field's current
        // value and the elvis covers the null bundle, so the "" default survives.
        substitute.categoryId = substitute.intent.extras?.getString("categoryId", substitute.categoryId) ?: substitute.categoryId
        substitute.type = substitute.intent.extras?.getString("type", substitute.type) ?: substitute.type
        substitute.cateName = substitute.intent.extras?.getString("cateName", substitute.cateName) ?: substitute.cateName
    }

}
