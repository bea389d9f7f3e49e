/*
 * Copies launch extras from the activity's Intent into the public fields of MainOuterActivity when
 * ARouter injection runs. Each field keeps its current value when its extra is absent.
 */
package com.elvatro.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MainOuterActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null

	/**
	 * target must be a MainOuterActivity, because the cast throws for anything else. The two ints
	 * are read straight from the Intent with the field as default. The five strings are read only
	 * when the extras Bundle exists, so a missing Bundle leaves them unchanged.
	 */
	override fun inject(target: Any?) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

		val substitute = target as MainOuterActivity

		substitute.index = substitute.intent.getIntExtra("index", substitute.index)

		substitute.goodsId = if (null == substitute.intent.extras) substitute.goodsId else substitute.intent.extras?.getString("goodsId", substitute.goodsId)

		substitute.url = if (null == substitute.intent.extras) substitute.url else substitute.intent.extras?.getString("url", substitute.url)

		substitute.cateIndex = substitute.intent.getIntExtra("cateIndex", substitute.cateIndex)

		substitute.liveId = if (null == substitute.intent.extras) substitute.liveId else substitute.intent.extras!!.getString("liveId", substitute.liveId)

		substitute.routeString = if (null == substitute.intent.extras) substitute.routeString else substitute.intent.extras!!.getString("routeString", substitute.routeString)

		substitute.fromWX = if (null == substitute.intent.extras) substitute.fromWX else substitute.intent.extras!!.getString("fromWX", substitute.fromWX)
	}
}
