/*
 * Declares the real-name authentication endpoints. They cover OCR of an ID card or business
 * licence, and lookup of auth types, auth details, licence info, banks and branches. They also
 * submit or update ID-card, individual-bank, business-licence and payment-amount authentication.
 * Most submissions are form-encoded POSTs that take a HashMap through @FieldMap, so the form field
 * names come from the caller, not from this interface, and Retrofit rejects a null key or value in
 * that map. Bank, group and branch lookups use the yggdrasil prefix, while the other calls go to
 * customer-service.
 */
package com.elvatro.user.net

import com.elvatro.common.model.ElvaTroResponse
import com.elvatro.user.entity.UserAuthenticationBean
import com.elvatro.user.entity.UserAuthenticationDetailBean
import com.elvatro.user.entity.UserAuthenticationTypeBean
import com.elvatro.user.entity.UserBankListBean
import com.elvatro.user.entity.UserBusinessLicenceBean
import com.elvatro.user.entity.UserIdentityCardBean
import com.elvatro.user.entity.UserIndividualBankBean
import com.elvatro.user.entity.UserPaymentAmountBean
import java.util.HashMap
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * The two OCR calls send the extra header NO_GATEWAY:1 with their request. Their fields, like
 * canMit's, default to empty strings, so a call with no arguments still sends every declared
 * field. getSubbranchList turns each map entry into one query parameter, and it returns the nested
 * BankListBean items. Both bank-list calls, by contrast, return the outer UserBankListBean.
 * getPaymentAmount and getPaymentAmountAgain wrap a nullable UserPaymentAmountBean, so callers
 * must handle null data.
 */
interface ApiServiceAuthentication {
    /**
     * 对公账号换企业主认证
     */
    @FormUrlEncoded
    @POST("customer-service/external/v2/User/businessLicenceAuth")
    suspend fun businessLicenceAuth(@FieldMap body: HashMap<String, String>): ElvaTroResponse<UserAuthenticationBean>

    /**
     * 对公账号换企业主认证更新
     */
    @FormUrlEncoded
    @POST("customer-service/external/v2/User/licenceUpdateAuth")
    suspend fun businessLicenceUpdateAuth(@FieldMap body: HashMap<String, String>): ElvaTroResponse<UserAuthenticationBean>

    /**
     * 营业执照OCR识别
     */
    @Headers("NO_GATEWAY:1")
    @FormUrlEncoded
    @POST("customer-service/external/v2/User/businessLicenceOcr")
    suspend fun businesslicence(
        @Field("businessLicence") businessLicence: String = "",
        @Field("authType") authType: String = ""
    ): ElvaTroResponse<UserBusinessLicenceBean>

    /**
     * 打款前校验
     */
    @FormUrlEncoded
    @POST("customer-service/external/v2/User/canMit")
    suspend fun canMit(@Field("authType") authType: String = "", @Field("id") id: String = ""): ElvaTroResponse<UserAuthenticationBean>

    /**
     * 获取认证类型
     */
    @GET("customer-service/external/v2/User/getAuthType")
    suspend fun getAuthType(): ElvaTroResponse<List<UserAuthenticationTypeBean>>

    /**
     * 对公账户 获取银行列表
     */
    @GET("yggdrasil/best-app3/v1/bank/e-sign/group")
    suspend fun getBusinessBankList(): ElvaTroResponse<MutableList<UserBankListBean>>

    /**
     * 获取营业执照信息（加载对公账号银行信息使用）
     */
    @GET("customer-service/external/v2/User/getBusinessLicence")
    suspend fun getBusinessLicence(): ElvaTroResponse<UserIndividualBankBean>

    /**
     * 个人账户 获取银行列表
     */
    @GET("yggdrasil/best-app3/v1/bank/group")
    suspend fun getIndividualBankList(): ElvaTroResponse<MutableList<UserBankListBean>>

    /**
     * 获取打款金额
     */
    @FormUrlEncoded
    @POST("customer-service/external/v2/User/getPaymentAmount")
    suspend fun getPaymentAmount(@FieldMap body: HashMap<String, String>): ElvaTroResponse<UserPaymentAmountBean?>

    /**
     * 对公账户 更新打款金额
     */
    @FormUrlEncoded
    @POST("customer-service/external/v2/User/reMit")
    suspend fun getPaymentAmountAgain(@FieldMap body: HashMap<String, String>): ElvaTroResponse<UserPaymentAmountBean?>

    /**
     * 获取认证详情
     */
    @GET("customer-service/external/v2/User/getRealNameAuthDetail")
    suspend fun getRealNameAuthDetail(): ElvaTroResponse<UserAuthenticationDetailBean>

    /**
     * 根据银行编号 市级城市编码  获取支行列表
     */
    @GET("yggdrasil/best-app3/v1/city/branch-bank/list")
    suspend fun getSubbranchList(@QueryMap queryMap: HashMap<String, String>): ElvaTroResponse<MutableList<UserBankListBean.BankListBean>>

    /**
     * 身份证可更换实名
     */
    @FormUrlEncoded
    @POST("customer-service/external/v2/User/idCardAuth")
    suspend fun idCardAuth(@FieldMap body: HashMap<String, String>): ElvaTroResponse<UserAuthenticationBean>

    /**
     * 身份证换实名更新
     */
    @FormUrlEncoded
    @POST("customer-service/external/v2/User/idcardUpdateAuth")
    suspend fun idcardUpdateAuth(@FieldMap body: HashMap<String, String>): ElvaTroResponse<UserAuthenticationBean>

    /**
     * 身份证OCR识别接口
     */
    @Headers("NO_GATEWAY:1")
    @FormUrlEncoded
    @POST("customer-service/external/v2/User/idCardOcr")
    suspend fun identityCard(
        @Field("id") id: String = "",
        @Field("identityImage") identityImage: String = "",
        @Field("identityBackImage") identityBackImage: String = ""
    ): ElvaTroResponse<UserIdentityCardBean>

    /**
     * 个人账户换实名
     */
    @FormUrlEncoded
    @POST("customer-service/external/v2/User/individualBankAuth")
    suspend fun individualBankAuth(@FieldMap body: HashMap<String, String>): ElvaTroResponse<UserAuthenticationBean>

    /**
     * 对公账户换实名-打款验证
     */
    @FormUrlEncoded
    @POST("customer-service/external/v2/User/paymentAmountAuth")
    suspend fun paymentAmountAuth(@FieldMap body: HashMap<String, String>): ElvaTroResponse<UserAuthenticationBean>

}
