/*
 * Listens to IM SDK connection and account events and only logs each one; none of these callbacks
 * changes app state or retries. Connection failures log their code and error text. Connecting,
 * connect success, being kicked offline, an expired user signature and profile updates each log a
 * fixed message.
 */
package com.elvatro.live

import com.elvatro.common.ElvaTroApi
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo

class LiveDetailImSdkListener : V2TIMSDKListener() {
    override fun onConnecting() {
        //正在连接到腾讯云服务器
        ElvaTroApi.logApi.e("正在连接到腾讯云服务器")
    }

    override fun onConnectSuccess() {
        //已经成功连接到腾讯云服务器
        ElvaTroApi.logApi.e("已经成功连接到腾讯云服务器")
    }

    override fun onConnectFailed(code: Int, error: String) {
        //连接腾讯云服务器失败
        ElvaTroApi.logApi.e("连接腾讯云服务器失败,code=$code,error=$error")
    }

    override fun onKickedOffline() {
        //当前用户被踢下线
        ElvaTroApi.logApi.e("当前用户被踢下线")
    }

    override fun onUserSigExpired() {
        //登录票据已经过期
        ElvaTroApi.logApi.e("登录票据已经过期")
    }

    override fun onSelfInfoUpdated(info: V2TIMUserFullInfo) {
        //当前用户的资料发生了更新
        ElvaTroApi.logApi.e("当前用户的资料发生了更新")
    }
}
