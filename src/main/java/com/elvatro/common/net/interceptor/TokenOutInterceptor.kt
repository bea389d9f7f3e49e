/*
 * Watches every response for a body code of -401. The body is read once, parsed as
 * ElvaTroCodeResponse and rewrapped so later readers still get it. On -401, the stored token is
 * removed, the analytics profile is signed off, and the login screen opens in a fresh task unless
 * LoginActivity is already on the activity stack.
 */
package com.elvatro.common.net.interceptor

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.model.ElvaTroCodeResponse
import com.elvatro.common.util.StackActivityUtil
import com.elvatro.core.util.JsonUtil
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * desc   : token失效检查拦截器
 */
class TokenOutInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        var response: Response = chain.proceed(request)
        if (response.body != null && response.body!!.contentType() != null) {
            val mediaType: MediaType? = response.body!!.contentType()
            val string = response.body!!.string()
            val responseBody = string.toResponseBody(mediaType)
            val result = JsonUtil.fromJson(string, ElvaTroCodeResponse::class.java)

            // Exceptions from the sign-out steps, such as Class.forName finding no class, are
            // caught and dropped, so the rebuilt response below is still returned.
            try {
                if (result != null && result.code == -401) {
                    ElvaTroApi.cacheApi.removeToken()
                    QtTrackAgent.onProfileSignOff()

                    if (!StackActivityUtil.hasActivity(Class.forName("com.elvatro.main.login.LoginActivity"))) {
                        ARouter.getInstance().build("/main/LoginActivity").addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                        ).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        ).navigation()
                    }
                }
            } catch (e: Exception) {
            }
            // The status message is replaced by the body's message. When parsing gives null, it
            // becomes the text "null".
            response = response.newBuilder().body(responseBody)
                .message(result?.message.toString()).build()
        }
        return response
    }
}
