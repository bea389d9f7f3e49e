/*
 * Loads the cached name through CacheUtil.loadTrueName on each invocation.
 */
package com.elvatro.live

import com.elvatro.common.util.CacheUtil

object UserNameProvider : () -> String {
    override fun invoke() = CacheUtil.loadTrueName()
}
