/*
 * Gates ARouter navigation on login state. When the registered handler reports logged in, every
 * route passes. Otherwise, routes outside the allow list are interrupted and redirected to
 * "/main/LoginActivity". Allowed routes can still demand login through an isNeedLogin query
 * parameter on their URI. The redirect records the destination, as target-path with the original
 * extras or as target-uri, so LoginCompleteHandler can resume it after login. The login check is
 * process-wide and is set through the companion's checkLoginHandler.
 */
package com.elvatro.common.router.services

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter

@Interceptor(
    priority = 5, name = "login-filter-interceptor"
)
class LoginInterceptorImpl : IInterceptor {

    private val isNeedLoginKey = "isNeedLogin"

    private val defaultValue = false

    // Routes that can be opened without being logged in
    private val unLoginPaths = setOf(
        "/main/splash",
        "/main/main",
        "/main/WebActivity",
        "/main/LoginActivity",
        "/main/register",
        "/main/no_code",
        "/main/register_progress",
        "/main/MainBindAccountActivity",
        "/user/UserAuthenticationWaysActivity",
        "/main/identity_authentication",
        "/user/UserRegisterPhoneNumCheckedActivity",
        "/user/UserSetLoginPasswordActivity",
        "/main/PrivacyWebActivity",
        "/main/NetCheckWebActivity",
        "/user/ChangePlatActivity",
        "/user/FeedBackActivity"
    )

    /**
     * Checks run in order: handler first, then postcard path, then URI query. Each branch calls
     * exactly one of onContinue or onInterrupt, so ARouter always gets an answer.
     */
    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        if (handler?.invoke() == true) {
            callback.onContinue(postcard)
        } else if (!unLoginPaths.contains(postcard.path)) {
            callback.onInterrupt(RuntimeException("check path login state"))
            jumpLoginFromPath(postcard)
        } else if (isNeedLogin(postcard.uri)) {
            callback.onInterrupt(RuntimeException("check uri login state"))
            jumpLoginFromUri(postcard)
        } else {
            callback.onContinue(postcard)
        }
    }

    private fun jumpLoginFromPath(postcard: Postcard) {
        ARouter.getInstance().build("/main/LoginActivity").with(postcard.extras)
            .withString("target-path", postcard.path)
            .navigation(postcard.context)
    }

    private fun jumpLoginFromUri(postcard: Postcard) {
        ARouter.getInstance().build("/main/LoginActivity")
            .withParcelable("target-uri", postcard.uri).navigation(postcard.context)
    }

    override fun init(context: Context) {
    }

    /**
     * Example: a URI with path /shop/detail and ?isNeedLogin=1 needs login, while
     * ?isNeedLogin=false, 0 or no parameter does not. An allow-listed URI path never needs login.
     */
    private fun isNeedLogin(uri: Uri?): Boolean {
        return when {
            uri == null -> false
            unLoginPaths.contains(uri.path) -> false
            else -> uri.getBooleanQueryParameter(isNeedLoginKey, defaultValue)
        }
    }

    companion object {

        /**
         * Shared by every interceptor instance; while null, process treats the user as logged out
         * and applies the allow list.
         */
        var handler: (() -> Boolean)? = null

        fun checkLoginHandler(handler: (() -> Boolean)?) {
            this.handler = handler
        }
    }

}
