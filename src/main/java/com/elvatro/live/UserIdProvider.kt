/*
 * Reads the current user id from the UserInfo singleton on each call.
 */
package com.elvatro.live

import com.elvatro.common.entity.UserInfo

object UserIdProvider : () -> String {
    override fun invoke() = UserInfo.getInstance().getUserId()
}
