/*
 * Declares two separate tool endpoints: a form POST that submits a goods-finding request and a
 * paged GET of the user's lottery award records.
 */
package com.elvatro.user.net

import com.elvatro.common.model.ElvaTroResponse
import com.elvatro.user.entity.WinningRecordBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Neither method has default arguments, so every field and page value must be passed.
 * getRecordList wraps a nullable WinningRecordBean, so callers must handle null data.
 */
interface ApiServiceCommonTools {
    /**
     * 找货提交
     */
    @FormUrlEncoded
    @POST("bridge/Feedback/create/External/Feedback/create")
    suspend fun askGoods(
        @Field("productName") productName: String,
        @Field("productModel") productModel: String,
        @Field("factoryName") factoryName: String,
        @Field("advantage") advantage: String,
        @Field("images") images: String,
    ): ElvaTroResponse<Any>

    /**
     * 获取用户奖项列表
     */
    @GET("gwent-service/external/lottery/lottery/userLotteryRecordHistory")
    suspend fun getRecordList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): ElvaTroResponse<WinningRecordBean?>

}
