/*
 * Copies string extras from the launching Intent into fields of a SearchGoodsActivity when ARouter
 * injects it. inject casts the target, then reads each field from the intent's extras under a
 * fixed key, keeping the field's current value when the key is absent or the intent has no extras.
 * It reads substitute.intent, so it needs the activity's intent to be set before it is called.
 */
package com.elvatro.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchGoodsActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if ARouter passes any object other than a
        // SearchGoodsActivity.
        val substitute = target as SearchGoodsActivity

        // Fields
        substitute.keyWord = substitute.intent.extras?.getString("search", substitute.keyWord) ?: (substitute.keyWord)
        // getString(key, default) returns the current field value when the key is missing, and the
        // elvis covers a null extras bundle, so an absent extra never clears a field.
        substitute.brandId = substitute.intent.extras?.getString("brandId", substitute.brandId) ?: (substitute.brandId)
        substitute.categoryId = substitute.intent.extras?.getString("categoryId", substitute.categoryId) ?: (substitute.categoryId)
        substitute.storeCode = substitute.intent.extras?.getString("storeCode", substitute.storeCode) ?: (substitute.storeCode)
        // The extra key here is "scene" while the field is scenes, so the two names must be kept
        // in step by hand.
        substitute.scenes = substitute.intent.extras?.getString("scene", substitute.scenes) ?: (substitute.scenes)
        substitute.couponCode = substitute.intent.extras?.getString("couponCode", substitute.couponCode) ?: (substitute.couponCode)
        substitute.activityGroup = substitute.intent.extras?.getString("activityGroup", substitute.activityGroup) ?: (substitute.activityGroup)
        substitute.activityId = substitute.intent.extras?.getString("activityId", substitute.activityId) ?: (substitute.activityId)
        substitute.promotionSetCode = substitute.intent.extras?.getString("promotionSetCode", substitute.promotionSetCode) ?: (substitute.promotionSetCode)
        substitute.brandStoreCode = substitute.intent.extras?.getString("brandStoreCode", substitute.brandStoreCode) ?: (substitute.brandStoreCode)
        substitute.goodsTagId = substitute.intent.extras?.getString("goodsTagId", substitute.goodsTagId) ?: (substitute.goodsTagId)
        substitute.noRemovekeyWord = substitute.intent.extras?.getString("noRemovekeyWord", substitute.noRemovekeyWord) ?: (substitute.noRemovekeyWord)
        substitute.accruedType = substitute.intent.extras?.getString("accruedType", substitute.accruedType) ?: (substitute.accruedType)
        substitute.saleId = substitute.intent.extras?.getString("saleId", substitute.saleId) ?: (substitute.saleId)
    }
}
