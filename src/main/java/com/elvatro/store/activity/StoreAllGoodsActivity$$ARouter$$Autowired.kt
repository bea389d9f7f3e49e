/*
 * Copies the "supplierId" and "storeName" string extras from the launching intent of a
 * StoreAllGoodsActivity into its matching fields. inject receives that activity as Any and casts
 * it, so any other object type throws ClassCastException.
 */
package com.elvatro.store.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StoreAllGoodsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as StoreAllGoodsActivity
        // Each field keeps its current value when the intent has no extras. Bundle.getString also
        // falls back to that value when the key is absent or holds null.
        substitute.supplierId =
            if (null == substitute.intent.extras) substitute.supplierId
            else substitute.intent.extras!!.getString("supplierId", substitute.supplierId)
        substitute.storeName =
            if (null == substitute.intent.extras) substitute.storeName
            else substitute.intent.extras!!.getString("storeName", substitute.storeName)
    }
}
