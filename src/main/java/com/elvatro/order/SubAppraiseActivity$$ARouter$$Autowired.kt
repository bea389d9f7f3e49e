/*
 * Fills a SubAppraiseActivity's paymentNo, storeName and storeLogo fields from same-named string
 * extras on its launching intent. A missing bundle or key leaves each field's current value in
 * place. The target cast throws ClassCastException for any other activity type.
 */
package com.elvatro.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SubAppraiseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SubAppraiseActivity

        substitute.paymentNo = substitute.intent.extras?.getString("paymentNo", substitute.paymentNo) ?: substitute.paymentNo

        substitute.storeName = substitute.intent.extras?.getString("storeName", substitute.storeName) ?: substitute.storeName

        substitute.storeLogo = substitute.intent.extras?.getString("storeLogo", substitute.storeLogo) ?: substitute.storeLogo
    }
}
