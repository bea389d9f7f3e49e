/*
 * Declares the Retrofit endpoints of the main module: login, SMS and account binding, home page
 * sections, stores, categories, cart count, server time, store registration, floating frames and
 * the home tail list. Each method is a suspend function, so it must be called from a coroutine.
 * Each one returns an ElvaTroResponse wrapper around its payload. GET calls put their arguments in
 * @Query parameters, and form POSTs use @FormUrlEncoded with @Field values. Paths are relative and
 * resolve against the base URL of the Retrofit instance that NetworkApi builds for HttpApi. Kotlin
 * default arguments, such as bizOrgType "1" in main_login, are filled in at the call site before
 * Retrofit sees the call, and an explicit null drops that field from the form.
 */
package com.elvatro.main.net

import com.elvatro.common.entity.PopFrameResponse
import com.elvatro.common.entity.UpdateTokenEntity
import com.elvatro.common.model.ElvaTroResponse
import com.elvatro.library_multiple_layout.bean.main.AppHomeGoods
import com.elvatro.library_multiple_layout.bean.main.AppHomeTabBean
import com.elvatro.library_multiple_layout.bean.main.ApphomeChangeBrandCHCB
import com.elvatro.library_multiple_layout.filter.FiltrateAllBean
import com.elvatro.main.entity.AppHomeBean
import com.elvatro.main.entity.CartSkuNum
import com.elvatro.main.entity.CateTypeBannerBean
import com.elvatro.main.entity.CategoryFirstBean
import com.elvatro.main.entity.CategorySecondBean
import com.elvatro.main.entity.CategorySecondFactoryBean
import com.elvatro.main.entity.CheckLegalIdCardBean
import com.elvatro.main.entity.HomeTailBean
import com.elvatro.main.entity.LoginEntity
import com.elvatro.main.entity.MainGoodStoreBean
import com.elvatro.main.entity.MainSearchBannerBean
import com.elvatro.main.entity.StoreRegisterEntity
import com.elvatro.main.entity.TimeBean

import java.util.HashMap

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiServiceMain {

    /**
     * 企业认证
     */
    @GET("customer-service/external/v2/User/legalIdcardAuth")
    suspend fun legalIdcardAuth(
        @Query("legalPersonName") legalPersonName: String,
        @Query("idcardNo") idcardNo: String
    ): ElvaTroResponse<CheckLegalIdCardBean>

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("customer-service/external/v2/member/login")
    suspend fun main_login(
        @Field("type") type: String?,
        @Field("deviceCaptcha") deviceCaptcha: String?,
        @Field("userName") userName: String?,
        @Field("password") password: String?,
        @Field("mobile") mobile: String?,
        @Field("captcha") captcha: String?,
        @Field("refreshToken") refreshToken: String?,
        @Field("openid") openid: String?,
        @Field("carrier") carrier: String?,
        @Field("carrierToken") carrierToken: String?,
        @Field("bizOrgType") bizOrgType: String? = "1",
        @Field("bizOrgCode") bizOrgCode: String? = "RG000001"
    ): ElvaTroResponse<LoginEntity>


    /**
     * 账号密码下的获取验证码
     */
    @GET("customer-service/external/v2/User/sendSms")
    suspend fun sendSpecialSms(
        @Query("mobile") mobile: String?,
        @Query("uuid") uuid: String?,
        @Query("type") type: String?
    ): ElvaTroResponse<Any?>


    /**
     * 店铺列表筛选项
     */
    @GET("goods/v3/filter/selector")
    suspend fun getMainGoodStoreFilter(@Query("scene") scene: String? = "rec_store"): ElvaTroResponse<FiltrateAllBean>

    /**
     * 店铺列表
     */
    @GET("goods/v3/store/recommend")
    suspend fun getMainGoodStoreList(@QueryMap dataMap: HashMap<String, String>): ElvaTroResponse<List<MainGoodStoreBean>>

    /**
     *  安卓检测D手机号
     */
    @FormUrlEncoded
    @POST("customer-service/external/user/bindMobile")
    suspend fun bindMobile(
        @Field("type") type: String,
        @Field("mobile") mobile: String,
        @Field("captcha") captcha: String,
        @Field("openid") openid: String
    ): ElvaTroResponse<LoginEntity>


    /**
     *  上传安卓日志信息
     */
    @FormUrlEncoded
    @POST("application-logger/home/uploadLog")
    suspend fun setAndroidInfoLog(@Field("infoLog") infoLog: String): ElvaTroResponse<Any>


    //首页上半部分接口
    @GET("app-gateway/alliance/recommend/basicInfo")
    suspend fun appHome(): ElvaTroResponse<AppHomeBean>

    /**
     * Returns only the nested AppHomeBean.Bottom type, not the whole AppHomeBean that appHome
     * returns.
     */
    @GET("app-gateway/alliance/newhome/bottomTab")
    suspend fun appBottom(): ElvaTroResponse<AppHomeBean.Bottom>

    /**
     * All four selectors are optional strings; for example, appHomeTab(code, null, null, null)
     * sends only tabCode.
     */
    @GET("app-gateway/alliance/newhome/tab")
    suspend fun appHomeTab(
        @Query("tabCode") tabCode: String?,
        @Query("isDefault") isDefault: String?,
        @Query("isRecommend") isRecommend: String?,
        @Query("sort") sort: String?
    ): ElvaTroResponse<AppHomeTabBean>

    //每个卡片的换一批
    @GET("rgo-operation/external/home/tab/replace")
    suspend fun cardChange(
        @Query("moduleType") moduleType: String?,
        @Query("code") code: String?,
        @Query("page") page: String?
    ): ElvaTroResponse<AppHomeTabBean.Module>

    /**
     * Paging values are passed as strings, so callers must format page and size as text, for
     * example "1" and "20".
     */
    @GET("goods/v3/recommend/home")
    suspend fun homeGoods(
        @Query("tabCode") tabCode: String?,
        @Query("frontCategoryId") frontCategoryId: String?,
        @Query("scene") scene: String?,
        @Query("page") page: String?,
        @Query("size") size: String?,
        @Query("source") source: String?,
        @Query("rackId") rackId: String?
    ): ElvaTroResponse<List<AppHomeGoods>>


    //获取推荐品牌数据
    @GET("goods/v3/goods/recommendGoods/brandChange")
    suspend fun brandChange(
        @Query("page") page: String?,
        @Query("code") code: String?,
        @Query("moduleType") moduleType: String?
    ): ElvaTroResponse<ApphomeChangeBrandCHCB>

    //用册码和登陆信息获取 UpdateToken
    @GET("customer-service/external/v2/member/conversionToken")
    suspend fun updateToken(
        @Query("accountId") accountId: String?,
        @Query("token") token: String?
    ): ElvaTroResponse<UpdateTokenEntity>


    //获取搜索框中的云配置文件
    @GET("goods/v3/word/default")
    suspend fun getSearchBannerBean(): ElvaTroResponse<List<MainSearchBannerBean>>


    /**
     * Takes no arguments; the request carries only whatever the shared network layer adds.
     */
    @GET("cart/v3/external/simple/getCartNum")
    suspend fun getCartNum(): ElvaTroResponse<CartSkuNum>


    /**
     * Returns the same CategoryFirstBean list type as getCategoryFirstFactory, so either
     * first-level list can go through the same handling.
     */
    @GET("goods/v3/category/list")
    suspend fun getCategoryFirst(): ElvaTroResponse<List<CategoryFirstBean>>

    /**
     * Uses a factory path but returns the same element type as getCategoryFirst.
     */
    @GET("goods/v3/factory/shop-first-category")
    suspend fun getCategoryFirstFactory(): ElvaTroResponse<List<CategoryFirstBean>>

    /**
     * Takes the categoryId of a first-level entry and returns its children as a single
     * CategorySecondBean.
     */
    @GET("goods/v3/category/childrenInfo")
    suspend fun getCategorySecond(@Query("categoryId") categoryId: String?): ElvaTroResponse<CategorySecondBean>

    /**
     * The Kotlin name categoryId is sent under the query key channel_id. The canal parameter is
     * sent as "1" unless the caller passes another value.
     */
    @GET("operation/external/v2/category/preview")
    suspend fun getCategorySecondBanner(@Query("channel_id") categoryId: String?, @Query("canal") canal: String = "1"): ElvaTroResponse<CateTypeBannerBean>

    /**
     * Same categoryId lookup as getCategorySecond on the factory path, but the result is parsed
     * into CategorySecondFactoryBean.
     */
    @GET("goods/v3/factory/childrenInfo")
    suspend fun getCategorySecondFactory(@Query("categoryId") categoryId: String?): ElvaTroResponse<CategorySecondFactoryBean>

    //获取服务器时间
    @GET("timer/now")
    suspend fun getServiceTime():ElvaTroResponse<TimeBean>




    //注册企业信息
    @FormUrlEncoded
    @POST("customer-service/external/v2/User/StoreRegister")
    suspend fun register(
        @Field("mobile") mobile: String?,
        @Field("code") code: String?,
        @Field("address") address: String?,
        @Field("imgUrls") imgUrls: String?,
        @Field("provinceCode") provinceCode: String?,
        @Field("cityCode") cityCode: String?,
        @Field("regionCode") regionCode: String?,
        @Field("townCode") townCode: String?,
    ): ElvaTroResponse<StoreRegisterEntity>



    //获取悬浮框信息
    @GET("operation/external/v3/home/frame")
    suspend fun getPopFrame(@Query("position")code:String?): ElvaTroResponse<List<PopFrameResponse>>


    //获取首页尾部列表
    @GET("operation/external/v3/home/advertisingPage")
    suspend fun getTailList(): ElvaTroResponse<List<HomeTailBean>>


    //绑定微信账号
    @FormUrlEncoded
    @POST("customer-service/external/v2/User/accountWxBind")
    suspend fun accountWxBind(
        @Field("refreshToken") refreshToken: String?,
        @Field("openid") openid: String?
    ): ElvaTroResponse<Any>

}
