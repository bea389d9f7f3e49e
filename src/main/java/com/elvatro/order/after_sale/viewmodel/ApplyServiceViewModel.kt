/*
 * Backs an after-sale application screen by fetching the options it needs (service types, units,
 * promotions, reasons, applicable quantity, unpaid status, contact info) and by submitting the
 * application. Each method hands the shared request helper an empty first block, an API call, a
 * success handler and an error handler. Results go into the LiveData fields that the UI observes.
 * Images and videos are handled separately: upLoadImg sends a multipart upload, and
 * getVideoSignature fetches an upload signature once and keeps it in videoSignature. Later calls
 * reuse that cached signature.
 */
package com.elvatro.order.after_sale.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.entity.UserUploadImgBean
import com.elvatro.common.net.enum_.PlatformEnum
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.order.entity.AfterSaleContactInfoEntity
import com.elvatro.order.entity.AfterSaleNumberEntity
import com.elvatro.order.entity.AfterSaleReasonEntity
import com.elvatro.order.entity.AfterSaleSkuPromotionEntity
import com.elvatro.order.entity.AfterSaleTypeEntity
import com.elvatro.order.entity.AfterSaleUnPaidEntity
import com.elvatro.order.entity.AfterSaleUnitEntity
import com.elvatro.order.entity.ApplyAfterSaleBuildEntity
import com.elvatro.order.entity.ApplyAfterSaleResultEntity
import com.elvatro.order.net.HttpApi
import okhttp3.RequestBody
import java.io.File
import com.elvatro.common.net.HttpApi as CommonHttpApi

class ApplyServiceViewModel : BaseViewModel() {
    val typeList = MutableLiveData<List<AfterSaleTypeEntity>>()
    val unitResult = MutableLiveData<AfterSaleUnitEntity>()
    val promotionResult = MutableLiveData<AfterSaleSkuPromotionEntity>()
    val reasonList = MutableLiveData<List<AfterSaleReasonEntity>>()
    val numberResult = MutableLiveData<AfterSaleNumberEntity>()
    val unpaidResult = MutableLiveData<AfterSaleUnPaidEntity>()
    val upLoadImageResult = MutableLiveData<UserUploadImgBean>()
    val checkSignature = MutableLiveData<String>()
    var contactInfoLiveData = MutableLiveData<AfterSaleContactInfoEntity>()

    /**
     * Stays empty until the first successful signature fetch, and getVideoSignature treats empty
     * as not yet fetched.
     */
    var videoSignature: String = ""

    val createResult = MutableLiveData<ApplyAfterSaleResultEntity>()

    fun getAfterSaleType(orderNo: String, skuCode: String) {
        // Null responses are dropped, so observers keep whatever value they last had; failures are
        // only logged. The other fetch methods follow the same pattern.
        request(
            { },
            { HttpApi().API_SERVICE_ORDER.getAfterSaleType(orderNo, skuCode) },
            { if (it != null) typeList.postValue(it) },
            { ElvaTroApi.logApi.e(it.errorLog ?: "") }
        )
    }

    fun getAfterSaleSkuPromotion(orderNo: String, skuCode: String) {
        request(
            { },
            { HttpApi().API_SERVICE_ORDER.getAfterSaleSkuPromotion(orderNo, skuCode) },
            { if (it != null) promotionResult.postValue(it) },
            { ElvaTroApi.logApi.e(it.errorLog ?: "") }
        )
    }

    fun getAfterSaleUnit(orderNo: String, skuCode: String) {
        request(
            { },
            { HttpApi().API_SERVICE_ORDER.getAfterSaleUnit(orderNo, skuCode) },
            { if (it != null) unitResult.postValue(it) },
            { ElvaTroApi.logApi.e(it.errorLog ?: "") }
        )
    }

    /**
     * Unlike the other lookups, the reason list also depends on the order type and the chosen
     * after-sale type.
     */
    fun getAfterSaleReason(
        orderNo: String,
        orderType: String,
        asType: String,
        skuCode: String
    ) {
        request(
            { },
            { HttpApi().API_SERVICE_ORDER.getAfterSaleReason(orderNo, orderType, asType, skuCode) },
            { if (it != null) reasonList.postValue(it) },
            { ElvaTroApi.logApi.e(it.errorLog ?: "") }
        )
    }


    fun getAfterSaleApplicableNumber(orderNo: String, skuCode: String, asType: String) {
        request(
            { },
            { HttpApi().API_SERVICE_ORDER.getAfterSaleApplicableNumber(orderNo, skuCode, asType) },
            { if (it != null) numberResult.postValue(it) },
            { ElvaTroApi.logApi.e(it.errorLog ?: "") }
        )
    }

    /**
     * Takes no order or SKU, so the unpaid check is not tied to a single order.
     */
    fun getAfterSaleHasUnpaid() {
        request(
            { },
            { HttpApi().API_SERVICE_ORDER.getAfterSaleHasUnpaidService() },
            { if (it != null) unpaidResult.postValue(it) },
            { ElvaTroApi.logApi.e(it.errorLog ?: "") }
        )
    }


    /**
     * Passes each builder field as a separate argument in a fixed order. Failures have an empty
     * handler, so createResult is not updated when submission fails, and this is the only request
     * here that sets isShowLoading.
     */
    fun createAfterSale(builder: ApplyAfterSaleBuildEntity) {
        request(
            { },
            {
                HttpApi().API_SERVICE_ORDER.createAfterSale(
                    builder.orderSubNo,
                    builder.skuCode,
                    builder.applicableNumber,
                    builder.asType,
                    builder.repairType,
                    builder.liaison,
                    builder.mobile,
                    builder.pickupLocationId,
                    builder.pickupConsignee,
                    builder.pickupMobile,
                    builder.reasonId,
                    builder.description,
                    builder.images,
                    builder.videos
                )
            },
            { if (it != null) createResult.postValue(it) },
            {  },
            isShowLoading = true
        )
    }

    //上传图片
    fun upLoadImg(file: File) {
        // Insertion order is kept, so the parts follow the order of the calls below: file,
        // loginType, then groupTags.
        val params: MutableMap<String, RequestBody> = LinkedHashMap()
        addParameterPHP("file", file, params)
        addParameterPHP("loginType", "customer", params)
        // RELEASE builds tag uploads as after_service, and every other platform uses test.
        if (PlatformUtil.platform == PlatformEnum.RELEASE) {
            addParameterPHP("groupTags", "after_service", params)
        } else {
            addParameterPHP("groupTags", "test", params)
        }
        request(
            { },
            { CommonHttpApi().API_SERVICE_COMMON.upload(params) },
            { it.contentType = "image";upLoadImageResult.value = it },
            {  upLoadImageResult.value = UserUploadImgBean()}
        )
    }

    //获取上传视频的签名
    fun getVideoSignature(path: String) {
        // With a cached signature, the path is posted straight away and no network call is made.
        // For example, a second video picked in the same session skips the request.
        if (videoSignature.isNotEmpty()) {
            checkSignature.postValue(path)
            return
        }
        // Same platform split as the image upload, but the release tag here is afterSale.
        val businessTag = if (PlatformUtil.platform == PlatformEnum.RELEASE) "afterSale" else "test"
        request(
            { },
            { CommonHttpApi().API_SERVICE_COMMON.getVideoSignature(businessTag) },
            {
                // The signature is stored before the path is posted, so an observer that reacts to
                // checkSignature can read videoSignature. On failure it stays empty and
                // checkSignature is not posted.
                videoSignature = it.signature
                checkSignature.postValue(path)
            },
            { ElvaTroApi.logApi.e(it.errorLog ?: "") }
        )
    }

    //售后联系信息
    fun contactInfo() {
        // There is no null check here, unlike the other fetches, so whatever the call returns is
        // posted.
        request(
            {},
            { HttpApi().API_SERVICE_ORDER.contactInfo() },
            { contactInfoLiveData.postValue(it) },
            { ElvaTroApi.logApi.e(it.errorLog ?: "") }
        )
    }
}
