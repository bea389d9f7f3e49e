/*
 * Declares the Retrofit endpoints for the account area. They cover shipping and invoice addresses,
 * phone binding and captcha checks, passwords, avatar and username, collected and browsed goods,
 * help articles, settings, the push switch, feedback and logout. Each suspend method is one HTTP
 * call built from its annotations, and the methods share no state. Most calls post form-encoded
 * fields, but pushSwitch posts a prebuilt request body and logout posts with no parameters at all.
 * There are three ways to change a password: modifyPassword takes the old one,
 * modifyPwdByAuthToken takes a mobile number and a mobileAuthToken, and forgetModifyPassword takes
 * only the new one.
 */
package com.elvatro.user.net

import com.elvatro.common.entity.TotalSkuBean
import com.elvatro.common.model.ElvaTroResponse
import com.elvatro.library_multiple_layout.filter.FiltrateAllBean
import com.elvatro.user.entity.HelpArticleDetailEntity
import com.elvatro.user.entity.HelpArticleListEntity
import com.elvatro.user.entity.MyCollectGoodsBean
import com.elvatro.user.entity.UserAccountStatusInfoBean
import com.elvatro.user.entity.UserBrowseHistoryBean
import com.elvatro.user.entity.UserGetPwdWayBean
import com.elvatro.user.entity.UserKillAccountBean
import com.elvatro.user.entity.UserPhoneManagesBean
import com.elvatro.user.entity.UserSettingBean
import com.elvatro.user.entity.UserSettingStateBean
import com.elvatro.user.entity.UserShippingAddressBean
import com.elvatro.user.fragment.MobileCaptchaAuthBean

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Most parameters here are non-null, and many have no defaults, so Kotlin callers must supply each
 * field. Only the two help-article queries accept null, which Retrofit then leaves out of the URL.
 * Paths span several prefixes (customer-service, customer-sandbox, goods/v3, cart/v3, bridge,
 * bs-msg, app-gateway), all resolved against one base URL.
 */
interface ApiServiceUserInfo {

    //新增地址
    @FormUrlEncoded
    @POST("customer-service/External/Address/address/addAddress")
    suspend fun addAddress(
        @Field("isInvoiceAddress") isInvoiceAddress: Int = 0,
        @Field("provinceCode") provinceCode: String,
        @Field("cityCode") cityCode: String,
        @Field("regionCode") regionCode: String,
        @Field("type") type: Int,
        @Field("phone") phone: String,
        @Field("receiver") receiver: String,//收件人
        @Field("townCode") townCode: String,
        @Field("postCode") postCode: String,
        @Field("address") address: String,  //详细地址
        @Field("telephone") telephone: String, //固定电话
    ): ElvaTroResponse<Any>

    //绑定手机接口
    @FormUrlEncoded
    @POST("customer-service/external/user/bindingMobile")
    suspend fun bindingMobile(
        @Field("mobile") mobile: String,
        @Field("captcha") code: String,
    ): ElvaTroResponse<Any>

    /**
     * The whole goods list travels as one string in a single form field. The caller therefore
     * serializes it in whatever form the server expects before calling, and the response comes
     * back as a TotalSkuBean.
     */
    @FormUrlEncoded
    @POST("cart/v3/external/goods/batchAdd")
    suspend fun batchAdd(
        @Field("goodsList") goodsList: String,
    ): ElvaTroResponse<TotalSkuBean>

    /**
     * The isInvoiceAddress flag with default 0 also appears on addAddress, editAddress and
     * getAddressList. The same address endpoints therefore serve both kinds of address, and each
     * call picks one through this field.
     */
    @FormUrlEncoded
    @POST("customer-service/External/Address/address/delAddress")
    suspend fun delAddress(
        @Field("id") id: String,
        @Field("isInvoiceAddress") isInvoiceAddress: Int = 0,
    ): ElvaTroResponse<Any>

    /**
     * Apart from isInvoiceAddress, every field is non-null with no default, so an edit resends the
     * full record. That includes hidePhone, isStore, addressPrefix, lat and lng, which addAddress
     * does not take. Empty strings are still posted as fields with empty values.
     */
    @FormUrlEncoded
    @POST("customer-service/External/Address/address/editAddress")
    suspend fun editAddress(
        @Field("isInvoiceAddress") isInvoiceAddress: Int = 0,
        @Field("id") id: String,
        @Field("provinceCode") provinceCode: String,
        @Field("cityCode") cityCode: String,
        @Field("regionCode") regionCode: String,
        @Field("type") type: Int,
        @Field("isStore") isStore: Int,
        @Field("phone") phone: String,
        @Field("townCode") townCode: String,
        @Field("postCode") postCode: String,
        @Field("address") address: String,
        @Field("receiver") receiver: String,
        @Field("hidePhone") hidePhone: String,
        @Field("telephone") telephone: String,
        @Field("addressPrefix") addressPrefix: String,
        @Field("lat") lat: String,
        @Field("lng") lng: String,
    ): ElvaTroResponse<Any>

    /**
     * Only the new password is in the form. Unlike modifyPassword or modifyPwdByAuthToken, nothing
     * else in the request identifies the account.
     */
    @FormUrlEncoded
    @POST("customer-service/external/v2/User/forgetModifyPassword")
    suspend fun forgetModifyPassword(
        @Field("password") password: String,
    ): ElvaTroResponse<Any>

    //获取地址信息
    @GET("customer-service/External/Address/address/get")
    suspend fun getAddressInformation(@Query("id") id: String): ElvaTroResponse<UserShippingAddressBean>

    //获取地址列表
    @GET("customer-service/External/Address/address/getList")
    suspend fun getAddressList(
        @Query("isInvoiceAddress") isInvoiceAddress: Int = 0,
    ): ElvaTroResponse<List<UserShippingAddressBean>>

    //获取账户状态信息
    @GET("customer-service/external/v2/User/getAccountStatusInfo")
    suspend fun getAccountStatusInfo(): ElvaTroResponse<UserAccountStatusInfoBean>

    //申请注销账户
    @FormUrlEncoded
    @POST("customer-service/external/my/applyRemoveAccount")
    suspend fun killAccount(
        @Field("reason") reason: String,
        @Field("accept_agreement") accept_agreement: Int,
        @Field("remove_type") remove_type: Int,
    ): ElvaTroResponse<UserKillAccountBean>

    //获取收藏商品筛选条件
    @GET("goods/v3/collect/filter")
    suspend fun getMyCollectFiltrate(): ElvaTroResponse<FiltrateAllBean>

    //获取收藏商品列表
    @GET("goods/v3/collect/list")
    suspend fun getMyCollectGoods(
        @QueryMap data: HashMap<String, String>,
    ): ElvaTroResponse<MyCollectGoodsBean>

    /**
     * Retrofit turns each map entry into a query parameter and throws if a key or value is null,
     * so the map must hold only non-null strings. The paging or filter keys come entirely from the
     * caller.
     */
    @GET("goods/v3/browse/list")
    suspend fun getBrowseList(@QueryMap data: HashMap<String, String>): ElvaTroResponse<List<UserBrowseHistoryBean>>

    /**
     * Clearing history uses a GET with no parameters, and it sits under the customer-sandbox
     * prefix rather than the goods/v3 path that getBrowseList reads from.
     */
    @GET("customer-sandbox/External/Browse/clear")
    suspend fun getCancelBrowse(): ElvaTroResponse<Any>

    /**
     * A parameterless GET on the collect service. Retrofit sends nothing beyond the path, so any
     * selection of which items are affected is left to the server.
     */
    @GET("customer-sandbox/External/Collect/cancelDisable")
    suspend fun getCancelDisable(): ElvaTroResponse<Any>

    //取消商品收藏
    @FormUrlEncoded
    @POST("customer-sandbox/External/Collect/cancel")
    suspend fun postCancelCollectGoods(@Field("skuCodes") skuCodes: String): ElvaTroResponse<Any>

    //修改头像
    @FormUrlEncoded
    @POST("customer-service/external/user/modifyAvatar")
    suspend fun modifyAvatar(
        @Field("avatar") avatar: String,
    ): ElvaTroResponse<Any>

    /**
     * The old and new passwords go out as two form fields, under keys that differ from the single
     * password key used by forgetModifyPassword and modifyPwdByAuthToken.
     */
    @FormUrlEncoded
    @POST("customer-service/external/v2/User/modifyPassword")
    suspend fun modifyPassword(
        @Field("oldPassword") oldPassword: String,
        @Field("newPassword") newPassword: String,
    ): ElvaTroResponse<Any>

    //修改用户名
    @FormUrlEncoded
    @POST("customer-service/external/v2/User/modifyUsername")
    suspend fun modifyUsername(
        @Field("userName") userName: String,
    ): ElvaTroResponse<Any>


    //帮助中心文章列表
    @GET("bridge/Article/list")
    suspend fun getHelpArticleList(
        @Query("categoryId") categoryId: String? = "",
    ): ElvaTroResponse<List<HelpArticleListEntity>>


    //帮助中心分类
    @GET("bridge/Article/category")
    suspend fun getHelpArticleType(): ElvaTroResponse<List<HelpArticleListEntity>>

    //帮助中心文章详情
    @GET("bridge/Article/detail")
    suspend fun getHelpArticleDetail(
        @Query("id") id: String? = "",
    ): ElvaTroResponse<HelpArticleDetailEntity>

    //获取设置信息
    @GET("customer-service/external/v2/User/getSettingsInfo")
    suspend fun getSetting(): ElvaTroResponse<List<UserSettingStateBean>>

    /**
     * The integer type is the only field sent. Unlike bindingMobile and mobileCaptchaAuth, this
     * call carries no mobile number or captcha.
     */
    @FormUrlEncoded
    @POST("customer-service/external/user/unbindMobile")
    suspend fun unbindMobile(@Field("type") type: Int): ElvaTroResponse<Any>

    //登录设备列表
    @GET("customer-service/external/v2/User/getDeviceLoginLog")
    suspend fun getDeviceLoginLog(): ElvaTroResponse<UserPhoneManagesBean>

    /**
     * 手机验证码验证
     */
    @FormUrlEncoded
    @POST("customer-service/external/v2/user/mobileCaptchaAuth")
    suspend fun mobileCaptchaAuth(
        @Field("mobile") mobile: String,
        @Field("captcha") code: String,
    ): ElvaTroResponse<MobileCaptchaAuthBean>

    /**
     * 手机验证码修改密码
     */
    @FormUrlEncoded
    @POST("customer-service/external/v2/user/modifyPwdByAuthToken")
    suspend fun modifyPwdByAuthToken(
        @Field("mobile") mobile: String,
        @Field("mobileAuthToken") mobileAuthToken: String,
        @Field("password") password: String,
    ): ElvaTroResponse<Any>

    /**
     * 获取隐私设置
     */
    @GET("customer-service/external/v2/User/getPrivacySettings")
    suspend fun getPrivacySettings(): ElvaTroResponse<UserSettingBean>


    /**
     * 设置默认地址
     */
    @FormUrlEncoded
    @POST("customer-service/External/Address/address/setDefaultAddress")
    suspend fun setDefaultAddress(
        @Field("id") id: String,
        @Field("type") type: Int,
    ): ElvaTroResponse<Any>


    /**
     * 设备push消息通知开关状态
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("bs-msg/msg/app/push/status")
    suspend fun pushSwitch(@Body boby: RequestBody): ElvaTroResponse<Any>


    /**
     * 获取找回密码方式
     */
    @GET("customer-service/external/v2/User/getPwdWaySet")
    suspend fun getPwdWaySet(): ElvaTroResponse<UserGetPwdWayBean>

    /**
     * 提交反馈意见
     */
    @FormUrlEncoded
    @POST("app-gateway/app/problemFeedback")
    suspend fun submitFeedBack(
        @Field("opinion") opinion: String,
        @Field("opinionText") opinionText: String,
        @Field("image") image: String,
    ): ElvaTroResponse<Boolean>

    /**
     * 退出登录
     */
    @POST("customer-service/external/user/logout")
    suspend fun logout(): ElvaTroResponse<Any>


}
