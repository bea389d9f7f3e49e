/*
 * Copies combinePayNumber, sceneType and jsonParam from the launching intent's extras into
 * PaySelectWayActivity when ARouter injects into it. Each field keeps its current value when the
 * intent has no extras or lacks that key, because that value is passed as getString's default.
 */
package com.elvatro.pay.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PaySelectWayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java)
        // The target must be a PaySelectWayActivity; any other object makes this cast throw.
        val substitute = target as PaySelectWayActivity
        substitute.combinePayNumber = (if (substitute.getIntent().getExtras() == null) {
            substitute.combinePayNumber
        } else {
            substitute.getIntent().getExtras()!!
                .getString("combinePayNumber", substitute.combinePayNumber)
        })!!
        substitute.sceneType = (if (substitute.getIntent().getExtras() == null) {
            substitute.sceneType
        } else {
            substitute.getIntent().getExtras()!!
                .getString("sceneType", substitute.sceneType)
        })!!
        substitute.jsonParam = (if (substitute.getIntent().getExtras() == null) {
            substitute.jsonParam
        } else {
            substitute.getIntent().getExtras()!!
                .getString("jsonParam", substitute.jsonParam)
        })!!
    }
}
