package com.elvatro.common.router.utils

import com.elvatro.common.util.StackActivityUtil

object RouterUtils {
    /**
     * Class.forName throws if any of these three classes is absent.
     */
    fun isAlreadyLauncher(): Boolean {
        val clazz1 = Class.forName("com.elvatro.main.MainActivity")
        val clazz2 = Class.forName("com.elvatro.main.activity.MainOuterActivity")
        val clazz3 = Class.forName("com.elvatro.main.login.LoginActivity")
        return StackActivityUtil.let {
            it.hasActivity(clazz1) ||
                it.hasActivity(clazz2) ||
                it.hasActivity(clazz3)
        }
    }
}
