/*
 * Declares the home screen's Retrofit calls as suspend functions, each returning the server body
 * wrapped in ElvaTroResponse. Callers pass only what changes per call, such as skipKey or the
 * frame version. Kotlin evaluates default arguments at each call, so a new login or app version
 * read from cacheApi shows up in the very next request.
 */
package com.elvatro.main.api

import com.elvatro.common.ElvaTroApi
import com.elvatro.common.entity.IMAccountInfoBean
import com.elvatro.common.entity.PopFrameResponse
import com.elvatro.common.entity.SkipUploadBean
import com.elvatro.common.entity.UpdateDeviceTokenBean
import com.elvatro.common.entity.VersionUpdateBean
import com.elvatro.common.model.ElvaTroResponse
import com.elvatro.main.entity.AppHomeBean
import com.elvatro.main.entity.CartSkuNum
import com.elvatro.main.entity.MainSearchBannerBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The home screen's calls, on the same endpoints as ApiServiceMain and ApiServiceCommon; the
 * device and version fields the server also wants are filled from the cache.
 */
interface MainApiService {
    @GET("app-gateway/alliance/newhome/bottomTab")
    suspend fun getBottomTab(): ElvaTroResponse<AppHomeBean.Bottom>

    @GET("app-gateway/alliance/recommend/basicInfo")
    suspend fun getBottomTabEntity(): ElvaTroResponse<AppHomeBean>

    @GET("goods/v3/word/default")
    suspend fun searchBanner(): ElvaTroResponse<List<MainSearchBannerBean>>

    @GET("cart/v3/external/simple/getCartNum")
    suspend fun getCartSkuNum(): ElvaTroResponse<CartSkuNum>

    @POST("bs-im/sig/app")
    suspend fun getIMAccountInfo(): ElvaTroResponse<IMAccountInfoBean>

    @FormUrlEncoded
    @POST("bridge/User/updateDeviceToken")
    suspend fun updateDeviceToken(@Field("getuiToken") getuiToken: String): ElvaTroResponse<UpdateDeviceTokenBean>

    /**
     * Any default can be overridden by passing the argument; client_type is the literal Android
     * unless a caller passes another value.
     */
    @GET("external/version/check")
    suspend fun checkVersion(
        @Query("skip_key") skipKey: String,
        @Query("client_ver") clientVer: String = ElvaTroApi.cacheApi.loadAppVer(),
        @Query("client_type") clientType: String = "Android",
        @Query("app_flag") appFlag: String = ElvaTroApi.cacheApi.loadAppFlag(),
        @Query("device_id") deviceId: String = ElvaTroApi.cacheApi.loadDeviceId(),
        @Query("account_id") accountId: String = ElvaTroApi.cacheApi.loadUserId()
    ): ElvaTroResponse<VersionUpdateBean>

    /**
     * The same cached values as checkVersion, but sent as form fields in the POST body, and
     * without account_id.
     */
    @FormUrlEncoded
    @POST("external/version/skip")
    suspend fun skipUploadVersion(
        @Field("skip_version") skipVersion: String,
        @Field("client_ver") clientVer: String = ElvaTroApi.cacheApi.loadAppVer(),
        @Field("client_type") clientType: String = "Android",
        @Field("app_flag") appFlag: String = ElvaTroApi.cacheApi.loadAppFlag(),
        @Field("device_id") deviceId: String = ElvaTroApi.cacheApi.loadDeviceId()
    ): ElvaTroResponse<SkipUploadBean>

    /** The home page's pop-up frames. */
    @GET("operation/external/v3/home/frame")
    suspend fun layerContent(
        @Query("version") version: String,
        @Query("position") position: String = "home"
    ): ElvaTroResponse<MutableList<PopFrameResponse>>

    /**
     * The data type is Any, so callers get the wrapper's status without a fixed data shape.
     */
    @FormUrlEncoded
    @POST("application-logger/home/uploadLog")
    suspend fun androidInfoLog(@Field("infoLog") infoLog: String): ElvaTroResponse<Any>
}
