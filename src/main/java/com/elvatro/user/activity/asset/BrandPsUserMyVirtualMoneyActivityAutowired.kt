/*
 * Reads two string extras from the target's intent into its fields; the target must be a
 * BrandPsUserMyVirtualMoneyActivity or the cast throws.
 */
package com.elvatro.user.activity.asset

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Injects the "taskId" and "title" extras into the activity
class `BrandPsUserMyVirtualMoneyActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as BrandPsUserMyVirtualMoneyActivity
    // A missing key returns the current value as the default, and null extras fall through to the
    // elvis, so with no "taskId" extra the field stays "".
    substitute.taskId = substitute.intent.extras?.getString("taskId", substitute.taskId) ?: substitute.taskId
    substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
  }
}
