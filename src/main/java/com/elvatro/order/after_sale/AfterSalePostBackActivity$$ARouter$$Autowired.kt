/*
 * Copies the afterSalesNo intent extra into AfterSalePostBackActivity.aftersales_no when the
 * activity is injected.
 */
package com.elvatro.order.after_sale

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AfterSalePostBackActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AfterSalePostBackActivity
        // If there are no extras, or no afterSalesNo key, getString's default returns the field's
        // existing value, so the field is left as it was.
        substitute.aftersales_no = if (null == substitute.intent.extras) substitute.aftersales_no else substitute.intent.extras!!.getString("afterSalesNo", substitute.aftersales_no)
    }
}
