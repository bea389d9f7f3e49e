/*
 * Copies the router intent extras into the matching DepositNotarizeOrderActivity fields when
 * inject is called.
 */
package com.elvatro.deposit.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DepositNotarizeOrderActivity$$ARouter$$Autowired`:ISyringe {

    private var serializationService: SerializationService? = null
    /**
     * For each field, the current value is the default when extras are null or the key is missing,
     * so it then keeps its empty-string default.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute : DepositNotarizeOrderActivity = target as DepositNotarizeOrderActivity
        substitute.cartSubmitBeanJson = substitute.intent.extras?.getString("cartSubmitBeanJson",substitute.cartSubmitBeanJson) ?: substitute.cartSubmitBeanJson
        substitute.depositNotarizeOrderBean = substitute.intent.extras?.getString("depositNotarizeOrderBean",substitute.depositNotarizeOrderBean) ?: substitute.depositNotarizeOrderBean
    }
}
