/*
 * Reports whether the main, outer main or login activity is already in the activity stack, looking
 * each class up by name; Class.forName throws if any is missing.
 */
package com.elvatro.common.router.utils

import com.elvatro.common.util.StackActivityUtil

object RouterUtils {
    fun isAlreadyLauncher(): Boolean {
        val mainClass = Class.forName("com.elvatro.main.MainActivity")
        val mainOuterClass = Class.forName("com.elvatro.main.activity.MainOuterActivity")
        val loginClass = Class.forName("com.elvatro.main.login.LoginActivity")
        return StackActivityUtil.let {
            it.hasActivity(mainClass) ||
                it.hasActivity(mainOuterClass) ||
                it.hasActivity(loginClass)
        }
    }
}
