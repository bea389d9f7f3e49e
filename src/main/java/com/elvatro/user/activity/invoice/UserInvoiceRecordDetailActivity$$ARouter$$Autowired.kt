/*
 * Copies the applyNo string extra from an activity's intent into UserInvoiceRecordDetailActivity.
 * inject must receive that activity type, because the cast throws for any other type.
 */
package com.elvatro.user.activity.invoice

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserInvoiceRecordDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as UserInvoiceRecordDetailActivity
    // If the extras or the key are missing, the field keeps its current value.
    substitute.applyNo = substitute.intent.extras?.getString("applyNo", substitute.applyNo) ?:
    substitute.applyNo
  }
}
