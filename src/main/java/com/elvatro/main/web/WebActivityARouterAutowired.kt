/*
 * Copies the "url" string extra from the launching intent of a WebActivity into its url field when
 * ARouter calls inject; with no extras or no such key, url keeps its current value.
 */
package com.elvatro.main.web

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as WebActivity
        val bundle: Bundle? = substitute.intent.extras
        substitute.url = if ((bundle == null)) substitute.url else bundle.getString(
            "url", substitute.url
        )
    }
}
