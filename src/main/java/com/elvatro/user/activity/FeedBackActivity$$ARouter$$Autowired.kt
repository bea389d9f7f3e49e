/*
 * Implements ARouter's `ISyringe` for `FeedBackActivity`: `inject` fills the activity's `filePath`
 * field from the launching intent's extras.
 */
package com.elvatro.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FeedBackActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity: FeedBackActivity = `object` as FeedBackActivity
        // If there are no extras, or no "filePath" key, the field keeps its current value, which
        // is an empty string by default.
        activity.filePath = activity.intent.extras?.getString("filePath",activity.filePath)?:activity.filePath
    }

}
