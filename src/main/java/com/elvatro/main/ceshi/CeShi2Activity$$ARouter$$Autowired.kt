package com.elvatro.main.ceshi

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the fields of CeShi2Activity from its launching intent; ARouter finds this class by its name.
 */
class `CeShi2Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CeShi2Activity
        substitute.bundle = substitute.intent.getParcelableExtra("bundleKey")
    }
}
