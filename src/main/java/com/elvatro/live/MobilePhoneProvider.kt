/*
 * Singleton function that returns the user's cached phone number from CacheUtil, which may be
 * null.
 */
package com.elvatro.live

import com.elvatro.common.util.CacheUtil

object MobilePhoneProvider : () -> String? {
    override fun invoke(): String? {
        return CacheUtil.loadUserPhoneNumber()
    }
}
