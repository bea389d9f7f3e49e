package com.elvatro.deposit.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the sub-deposit screen's @Autowired fields (depSubNo, index) from the intent extras; ARouter
 * finds this class by name. A missing extra leaves the field's default.
 */
class `DepositSubDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DepositSubDetailActivity
        substitute.depSubNo = substitute.intent.extras?.getString("depSubNo", substitute.depSubNo) ?: substitute.depSubNo
        substitute.index = substitute.intent.getIntExtra("index", substitute.index)
    }
}
