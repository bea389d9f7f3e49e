/*
 * Stores the token, user id and phone in in-memory maps backed by MMKV. Saving writes a non-empty
 * value to both the map and MMKV. Loading reads the map first and falls back to MMKV on a miss.
 */
package com.elvatro.common.util

import android.text.TextUtils
import com.elvatro.common.util.MMKVUtil

object ElvatroCacheUtils {
    var userCache = mutableMapOf<String, Any>()
    var deviceCache = mutableMapOf<String, Any>()
    var tokenCache = mutableMapOf<String, Any>()

    /**
     * Logged in means loadToken returns a non-empty string, whether it comes from memory or MMKV.
     */
    fun isLogin(): Boolean {
        return !TextUtils.isEmpty(loadToken())
    }

    fun saveToken(token: String) {
        saveString(token, "KEY_TOKEN")
    }

    fun loadToken(): String {
        return loadString("KEY_TOKEN", tokenCache)
    }

    fun saveUserId(userId: String) {
        saveString(userId, "KEY_USERID")
    }

    fun loadUserId(): String {
        return loadString("KEY_USERID", tokenCache)
    }

    //保存用户 Token
    fun saveUserToken(token: String) {
        saveString(token, "KEY_USER_TOKEN")
    }

    //获取用户 Token
    fun loadUserToken(): String {
        return loadString("KEY_USER_TOKEN", tokenCache)
    }

    fun saveUserPhone(phone: String) {
        saveString(phone, "KEY_USERPHONE")
    }

    fun loadUserPhone(): String {
        return loadString("KEY_USERPHONE")
    }

    fun saveEmployee(isEmployee: Boolean) {

    }

    /**
     * Without a cache argument the lookup uses userCache. On a miss the value comes from
     * MMKVUtil.decodeString, and a non-empty result is encoded again under the same key.
     */
    private fun loadString(key: String, cache: MutableMap<String, Any> = userCache): String {
        var result: Any? = cache[key]
        if (result == null) {
            result = MMKVUtil.decodeString(key)
            if (!TextUtils.isEmpty(result as String?)) {
                MMKVUtil.encode(key, result)
            }
        }
        return result as String
    }

    /**
     * Without a cache argument every save goes into userCache, including the token, user id and
     * user token saves above.
     */
    private fun saveString(
        param: String,
        key: String,
        cache: MutableMap<String, Any> = userCache
    ) {
        // An empty param is skipped, so saving "" leaves any earlier value in memory and MMKV
        // unchanged.
        if (!TextUtils.isEmpty(param)) {
            cache[key] = param
            MMKVUtil.encode(key, param)
        }
    }
}
