/*
 * Fills NotarizeOrderActivity's @JvmField route properties from its launching intent; each string
 * keeps its current value when the extras bundle or its key is missing, and isCatch falls back to
 * its current value the same way.
 */
package com.elvatro.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NotarizeOrderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws ClassCastException for any target that is not NotarizeOrderActivity.
        target as NotarizeOrderActivity
        target.notarizeOrderBean = target.intent.extras?.getString("notarizeOrderBean", target.notarizeOrderBean)?: target.notarizeOrderBean
        target.cartSubmitBeanList = target.intent.extras?.getString("cartSubmitBeanList", target.cartSubmitBeanList)?: target.cartSubmitBeanList
        target.depositNos = target.intent.extras?.getString("depositNos", target.depositNos)?: target.depositNos
        target.enjoyGoods = target.intent.extras?.getString("enjoyGoods", target.enjoyGoods)?: target.enjoyGoods
        target.isCatch = target.intent.getBooleanExtra("isCatch", target.isCatch)
    }
}
