/*
 * Injects UserMyBalanceActivity's autowired field. inject reads the "mBalance" string extra from
 * the activity's intent and keeps the field's current value when the extras or the key are absent.
 */
package com.elvatro.user.activity.asset

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 自动生成文件，请勿修改
 */
class `UserMyBalanceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // target must be a UserMyBalanceActivity, or this cast throws.
        val substitute = target as UserMyBalanceActivity
        substitute.mBalance = substitute.intent.extras?.getString("mBalance", substitute.mBalance) ?: substitute.mBalance
    }
}
