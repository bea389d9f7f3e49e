/*
 * Declares the Retrofit endpoints for the invoice screens. They read invoice notices, titles and
 * VAT details, list the orders that can be invoiced and past applications, save or delete invoice
 * titles, and apply for or cancel an invoice. Retrofit builds the implementation from the
 * annotations, and each method is one HTTP call that shares no state with the others. Paths start
 * with either "bridge/" or "customer-service/", so one base URL has to serve both prefixes. The
 * two save calls return ElvaTroResponseCode while every other call returns ElvaTroResponse, so
 * callers unwrap their results through a different type.
 */
package com.elvatro.user.net

import com.elvatro.common.model.ElvaTroResponse
import com.elvatro.common.model.ElvaTroResponseCode
import com.elvatro.user.entity.UserInvoiceDetailListBean
import com.elvatro.user.entity.UserInvoiceNoticeBean
import com.elvatro.user.entity.UserInvoiceOrderListBean
import com.elvatro.user.entity.UserInvoiceRecordListBean
import com.elvatro.user.entity.UserInvoiceTitleListBean
import com.elvatro.user.entity.UserInvoiceTitleNameBean
import com.elvatro.user.entity.UserSaveInvoiceTitleBean
import com.elvatro.user.entity.UserVatInvoiceBean

import java.util.HashMap

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path. Every call
 * suspends and throws on a non-2xx HTTP status instead of returning a ElvaTroResponse.
 */
interface ApiServiceInvoice {

    //获取发票须知
    @GET("bridge/Invoice/getInvoiceNotice")
    suspend fun getInvoiceNotice(): ElvaTroResponse<UserInvoiceNoticeBean>

    /**
     * A Kotlin caller that omits corpNameLike sends the query with an empty value, as
     * corpNameLike=. Passing null explicitly makes Retrofit drop the parameter from the URL
     * altogether.
     */
    @GET("customer-service/external/v2/Invoice/getInvoiceNameList")
    suspend fun getInvoiceNameList(
        @Query("corpNameLike") corpNameLike: String? = "",
    ): ElvaTroResponse<List<UserInvoiceTitleNameBean>>

    /**
     * Returns the whole title list, and its nested InvoiceListBean is the same type that
     * getVatInvoiceInformation and getInvoiceInformation return for a single entry.
     */
    @GET("customer-service/external/v2/Invoice/getInvoice")
    suspend fun getInvoice(): ElvaTroResponse<UserInvoiceTitleListBean>

    /**
     * Takes no parameters, and Retrofit matches the server by the path string alone, whatever the
     * method is called.
     */
    @GET("customer-service/external/v2/Invoice/hasValinvoice")
    suspend fun hasVatInvoice(): ElvaTroResponse<UserVatInvoiceBean>

    /**
     * The defaults apply only when a Kotlin caller leaves an argument out, and an explicit null
     * omits that field from the form body. For example, getInvoiceOrderList(page = 2) posts
     * type=0&page=2&pagesize=20.
     */
    @FormUrlEncoded
    @POST("bridge/Invoice/getApplicableInvoiceOrderList")
    suspend fun getInvoiceOrderList(
        @Field("type") type: Int? = 0,
        @Field("page") page: Int? = 1,
        @Field("pagesize") pagesize: Int? = 20
    ): ElvaTroResponse<List<UserInvoiceOrderListBean>>

    /**
     * Uses the same paging fields and defaults as getInvoiceOrderList, so the first call with no
     * arguments asks for page 1 with 20 rows.
     */
    @FormUrlEncoded
    @POST("bridge/Invoice/getInvoiceHistoryList")
    suspend fun getInvoiceHistoryList(
        @Field("page") page: Int? = 1,
        @Field("pagesize") pagesize: Int? = 20
    ): ElvaTroResponse<List<UserInvoiceRecordListBean>>

    /**
     * applyNo is non-null with no default, so every detail request carries it as a query
     * parameter.
     */
    @GET("bridge/Invoice/getInvoiceDetail")
    suspend fun getInvoiceDetail(
        @Query("applyNo") applyNo: String
    ): ElvaTroResponse<UserInvoiceDetailListBean>

    /**
     * The Kotlin parameter id goes out under the form key applyNo, the same key getInvoiceDetail
     * queries by. Its "" default still sends the field, with an empty value.
     */
    @FormUrlEncoded
    @POST("bridge/Invoice/cancelInvoiceApply")
    suspend fun cancelInvoiceApply(@Field("applyNo") id: String = ""): ElvaTroResponse<String>

    //获取增值税发票资料
    @GET("customer-service/External/invoice/Vatinvoiceform/get")
    suspend fun getVatInvoiceInformation(): ElvaTroResponse<UserInvoiceTitleListBean.InvoiceListBean>

    /**
     * 获取普通发票
     */
    @GET("customer-service/External/invoice/RegularInvoice/getById")
    suspend fun getInvoiceInformation(
        @Query("id") id: String,
    ): ElvaTroResponse<UserInvoiceTitleListBean.InvoiceListBean>

    //设置普通发票默认
    @FormUrlEncoded
    @POST("customer-service/External/invoice/RegularInvoice/setToDefault")
    suspend fun setToDefault(
        @Field("id") id: String,
        @Field("isDefault") isDefault: Int,
    ): ElvaTroResponse<Any>


    /**
     * Regular titles are removed here, while VAT forms go through delVatinvoiceform on a separate
     * path, so the same id cannot be sent to either one interchangeably.
     */
    @FormUrlEncoded
    @POST("customer-service/External/invoice/RegularInvoice/delinvoice")
    suspend fun delRegularInvoice(
        @Field("id") id: String,
    ): ElvaTroResponse<Any>

    /**
     * This is the delete path for VAT forms, which sits next to the get and saveV2 paths of the
     * same form. Those paths differ in letter case ("Vatinvoiceform" against "VatInvoiceForm"),
     * and the strings are sent exactly as written.
     */
    @FormUrlEncoded
    @POST("customer-service/External/invoice/Vatinvoiceform/delete")
    suspend fun delVatinvoiceform(
        @Field("id") id: String,
    ): ElvaTroResponse<Any>


    /**
     * 申请普通发票
     */
    @FormUrlEncoded
    @POST("bridge/Invoice/applyRegularInvoice")
    suspend fun applyRegularInvoice(
        @FieldMap body: HashMap<String, String>
    ): ElvaTroResponse<Any>

    //保存增值税表单
    @FormUrlEncoded
    @POST("customer-service/External/invoice/VatInvoiceForm/saveV2")
    suspend fun saveVatInvoiceForm(
        @Field("id") id: String? = "",
        @Field("name") name: String? = "",
        @Field("isDefault") isDefault: Int? = 0,
        @Field("taxpayerCode") taxpayerCode: String? = "",
        @Field("address") address: String? = "",
        @Field("mobile") mobile: String? = "",
        @Field("bankName") bankName: String? = "",
        @Field("bankAccount") bankAccount: String? = ""
    ): ElvaTroResponseCode<UserSaveInvoiceTitleBean>

    //保存普通发票
    @FormUrlEncoded
    @POST("customer-service/External/invoice/RegularInvoice/saveV2")
    suspend fun saveRegularInvoice(
        @Field("id") id: String? = "",
        @Field("name") name: String? = "",
        @Field("titleType") titleType: Int? = 0,
        @Field("isDefault") isDefault: Int? = 0,
        @Field("taxpayerCode") taxpayerCode: String? = "",
        @Field("address") address: String? = "",
        @Field("mobile") mobile: String? = "",
        @Field("bankName") bankName: String? = "",
        @Field("bankAccount") bankAccount: String? = ""
    ): ElvaTroResponseCode<UserSaveInvoiceTitleBean>

    //申请增值税发票
    @FormUrlEncoded
    @POST("bridge/Invoice/applyVatInvoice")
    suspend fun applyVatInvoice(
        @FieldMap body: HashMap<String, String>
    ): ElvaTroResponse<Any>

}
