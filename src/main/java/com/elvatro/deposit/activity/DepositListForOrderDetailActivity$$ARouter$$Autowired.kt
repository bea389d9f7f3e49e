/*
 * Copies the route extras "orderSubNo" and "skuCode" from the activity's intent into its
 * same-named fields, and leaves each field at its current value when there is no extras bundle or
 * the key is missing.
 */
package com.elvatro.deposit.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DepositListForOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The unchecked cast throws if inject is handed anything other than a
        // DepositListForOrderDetailActivity.
        val target = `object` as DepositListForOrderDetailActivity
        // The current field value doubles as the getString default, so a missing key keeps it; for
        // example, an intent without "orderSubNo" leaves it "".
        target.orderSubNo = if (null == target.intent.extras) target.orderSubNo else target.intent.extras!!
            .getString("orderSubNo", target.orderSubNo)
        target.skuCode = if (null == target.intent.extras) target.skuCode else target.intent.extras!!
            .getString("skuCode", target.skuCode)
    }
}
