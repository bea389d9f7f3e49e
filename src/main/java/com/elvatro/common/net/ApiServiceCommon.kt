/*
 * Declares Retrofit endpoints for captcha, SMS, version, IM account, short link, upload, push
 * token and message-group requests. Each method is a suspend function returning an ElvaTroResponse
 * wrapper, so it must be called from a coroutine. No path starts with a slash, so Retrofit
 * resolves each one against the full base URL of whatever instance builds this interface. The GET
 * methods send their arguments as URL query parameters. The @FormUrlEncoded POST methods send
 * their @Field arguments as a form body. upload is multipart, getStoreIMId posts a raw body, and
 * getIMAccountInfo posts with no arguments at all.
 */
package com.elvatro.common.net

import com.elvatro.common.entity.CreateImgCaptchaBean
import com.elvatro.common.entity.IMAccountInfoBean
import com.elvatro.common.entity.IMStoreAccountInfo
import com.elvatro.common.entity.MessageTopListBean
import com.elvatro.common.entity.ShuttleInfoBean
import com.elvatro.common.entity.SkipUploadBean
import com.elvatro.common.entity.UpdateDeviceTokenBean
import com.elvatro.common.entity.UserUploadImgBean
import com.elvatro.common.entity.VersionUpdateBean
import com.elvatro.common.entity.VideoSignatureEntity
import com.elvatro.common.model.ElvaTroResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Query

interface ApiServiceCommon {

    /**
     * 创建图形验证码
     */
    @GET("customer-service/external/user/createImgCaptcha")
    suspend fun createImgCaptcha(): ElvaTroResponse<CreateImgCaptchaBean>

    /**
     * 发送短信验证码
     */
    @GET("customer-service/external/user/sendSms")
    suspend fun sendSms(
        @Query("mobile") mobile: String,
        @Query("uuid") uuid: String,
        @Query("needRegister") needRegister: Int
    ): ElvaTroResponse<Any>

    /**
     * 验证码输入正确性验证
     */
    @FormUrlEncoded
    @POST("customer-service/external/user/checkImgCaptcha")
    suspend fun checkImgCaptcha(
        @Field("uuid") uuid: String,
        @Field("captcha") captcha: String
    ): ElvaTroResponse<Any>

    /**
     * 检查短信验证码是否正确
     */
    @GET("customer-service/external/user/checkMobileCaptcha")
    suspend fun checkMobileCaptcha(
        @Query("mobile") mobile: String,
        @Query("code") code: String,
        @Query("isDestroy") isDestroy: Int
    ): ElvaTroResponse<Any>

    /**
     * 检查更新
     */
    @GET("external/version/check")
    suspend fun checkVersion(
        @Query("client_ver") clientVer: String,
        @Query("client_type") clientType: String,
        @Query("app_flag") appFlag: String,
        @Query("device_id") deviceId: String,
        @Query("skip_key") skipKey: String,
        @Query("build") build: String,
        @Query("device_type") deviceType: String,
        @Query("device_ver") deviceVer: String,
        @Query("lng") lng: String,
        @Query("lat") lat: String,
        @Query("account_id") accountId: String
    ): ElvaTroResponse<VersionUpdateBean>

    /**
     * 获取客服IM账号信息
     */
    @GET("bs-im/account/cs/app")
    suspend fun getAccount(): ElvaTroResponse<String>

    /**
     * 短连接生成
     */
    @FormUrlEncoded
    @POST("h5-agent/internal/Shorturi/create")
    suspend fun getShorturi(@Field("longUri") longUri: String): ElvaTroResponse<String>

    /**
     * 获取班车信息
     */
    @GET("customer-service/external/customization/getShuttleInfo")
    suspend fun getShuttleInfo(): ElvaTroResponse<ShuttleInfoBean>

    /**
     * 不更新
     */
    @FormUrlEncoded
    @POST("external/version/skip")
    suspend fun skipUploadVersion(
        @Field("device_id") deviceId: String? = null,
        @Field("skip_version") skipVersion: String,
        @Field("client_ver") clientVer: String,
        @Field("client_type") clientType: String,
        @Field("app_flag") skipKey: String
    ): ElvaTroResponse<SkipUploadBean>

    /**
     * 获取im账号信息
     */
    @POST("bs-im/sig/app")
    suspend fun getIMAccountInfo(): ElvaTroResponse<IMAccountInfoBean>

    /**
     * 图片上传
     */
    @Multipart
    @POST("rss/image/upload")
    suspend fun upload(
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>
    ): ElvaTroResponse<UserUploadImgBean>

    /**
     * 更新用户个推token
     */
    @FormUrlEncoded
    @POST("bridge/User/updateDeviceToken")
    suspend fun updateDeviceToken(@Field("getuiToken") getuiToken: String): ElvaTroResponse<UpdateDeviceTokenBean>

    /**
     * 根据店铺账号获取IM账号信息
     */
    @Headers("Content-Type: application/json", "Accept: application/json")//需要添加头,后台需要
    @POST("bs-im/account/store/info")
    suspend fun getStoreIMId(@Body body: RequestBody):ElvaTroResponse<IMStoreAccountInfo>

    /**
     * 获取消息分组列表
     */
    @GET("bs-msg/msg/app/group")
    suspend fun getTopList(): ElvaTroResponse<List<MessageTopListBean>>

    /**
     * 获取视频上传签名
     */
    @GET("rss/video/getSignature")
    suspend fun getVideoSignature(@Query("folderName") folderName: String): ElvaTroResponse<VideoSignatureEntity>

    /**
     * 获取消息分组未读数
     */
    @GET("bs-msg/msg/app/group/unread")
    suspend fun unread(): ElvaTroResponse<Int>

}
