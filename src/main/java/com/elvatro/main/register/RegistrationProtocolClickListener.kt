/*
 * Click handler that navigates through ARouter to /main/PrivacyWebActivity, passing
 * PlatformUtil.registrationProtocol under the "url" key; the clicked view is ignored.
 */
package com.elvatro.main.register

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.net.utils.PlatformUtil

object RegistrationProtocolClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        ARouter.getInstance().build("/main/PrivacyWebActivity")
            .withString(
                "url",
                PlatformUtil.registrationProtocol
            ).navigation()
    }
}
