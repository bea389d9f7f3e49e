/*
 * Copies launch extras from the activity's intent into its four routed fields. A field keeps its
 * current value whenever its extra is absent.
 */
package com.elvatro.user.activity.asset

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserBillDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if inject is handed any target other than this activity.
    val substitute = target as UserBillDetailActivity
    substitute.mType = substitute.intent.getIntExtra("mType", substitute.mType)
    // String extras are read through the extras bundle. A missing bundle or a null result falls
    // back to the existing value, so both String fields stay non-null.
    substitute.mId = substitute.intent.extras?.getString("mId", substitute.mId) ?: substitute.mId
    substitute.showType = substitute.intent.getIntExtra("showType", substitute.showType)
    substitute.relatedNo = substitute.intent.extras?.getString("relatedNo", substitute.relatedNo) ?: substitute.relatedNo
  }
}
