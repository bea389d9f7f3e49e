/*
 * Copies the "state" integer extra from the target activity's intent into its state field, keeping
 * the field's current value when the extra is missing. The target passed to inject must be a
 * UserIdentityAuthenticationActivity, or the cast throws.
 */
package com.elvatro.user.activity.authentication

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `UserIdentityAuthenticationActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null

	override fun inject(target: Any) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		var substitute: UserIdentityAuthenticationActivity = target as
			UserIdentityAuthenticationActivity
		substitute.state = substitute.intent.getIntExtra("state",
			substitute.state)
	}
}
