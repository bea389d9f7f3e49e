/*
 * Fills LiveDetailActivity's liveId from the extras of the intent that launched it. inject must be
 * given a LiveDetailActivity, because any other target fails the cast.
 */
package com.elvatro.live

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LiveDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val activity = target as LiveDetailActivity
    val extras = activity.intent.extras
    // With no extras or no liveId key, the activity keeps its current liveId as the default.
    activity.liveId = if (null == extras) activity.liveId else extras.getString("liveId", activity.liveId)
  }

}
