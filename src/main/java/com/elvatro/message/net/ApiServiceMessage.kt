package com.elvatro.message.net

import com.elvatro.common.model.ElvaTroResponse
import com.elvatro.message.entity.MessageGroupListBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit calls of the message screens: a group's messages, its do-not-disturb switch, and
 * marking every message read.
 */
interface ApiServiceMessage {
    /** One page of a group's messages (groupCode, lastMsgId, page, size); reading them marks them read. */
    @POST("bs-msg/msg/app/group/msg")
    suspend fun getMsg(@Body body: RequestBody): ElvaTroResponse<List<MessageGroupListBean>>

    /** Turns a group's do-not-disturb switch on or off (groupCode, switchStatus). */
    @POST("bs-msg/msg/app/group/disturb")
    suspend fun disturbStatus(@Body body: RequestBody): ElvaTroResponse<Any>

    /** Marks every message of the user read. */
    @POST("bs-msg/msg/app/read/all")
    suspend fun clearAll(): ElvaTroResponse<Any>
}
