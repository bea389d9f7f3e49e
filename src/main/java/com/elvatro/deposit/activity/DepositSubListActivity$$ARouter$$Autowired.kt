/*
 * Copies the "depNo" and "index" intent extras into a DepositSubListActivity when ARouter injects
 * it, keeping each field's current value when its extra is absent.
 */
package com.elvatro.deposit.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DepositSubListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as DepositSubListActivity
    // Extras are checked for null before getString is called on them; getIntExtra handles a
    // missing bundle by returning the default.
    substitute.depNo = if (substitute.intent.extras == null) substitute.depNo else substitute.intent.extras!!.getString("depNo", substitute.depNo)
    substitute.index = substitute.intent.getIntExtra("index", substitute.index)
  }
}
