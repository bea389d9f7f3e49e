/*
 * Copies the launch intent's string extras into SearchHomeActivity's public fields, one key per
 * field. inject casts its argument to SearchHomeActivity, and each field keeps its current value
 * when the intent has no extras bundle or the key is missing or null; otherwise it takes the
 * extra. The key "word" fills defaultText and the key "search" fills hintText.
 */
package com.elvatro.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchHomeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        // The SerializationService is looked up again on every inject call.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Passing anything other than a SearchHomeActivity throws ClassCastException.
        val substitute = `object` as SearchHomeActivity

        // Example: extras {"word":"tea"} set defaultText to "tea", while a bundle without "word"
        // leaves it unchanged.
        substitute.defaultText = if ((`object` as SearchHomeActivity).intent.extras == null) substitute.defaultText else `object`.intent.extras!!.getString("word", substitute.defaultText)
        substitute.hintText = if ((`object` as SearchHomeActivity).intent.extras == null) substitute.hintText else `object`.intent.extras!!.getString("search", substitute.hintText)
        substitute.scene = if ((`object` as SearchHomeActivity).intent.extras == null) substitute.scene else `object`.intent.extras!!.getString("scene", substitute.scene)
        substitute.storeCode = if ((`object` as SearchHomeActivity).intent.extras == null) substitute.storeCode else `object`.intent.extras!!.getString("storeCode", substitute.storeCode)
        substitute.couponCode = if ((`object` as SearchHomeActivity).intent.extras == null) substitute.couponCode else `object`.intent.extras!!.getString("couponCode", substitute.couponCode)
        substitute.promotionSetCode = if ((`object` as SearchHomeActivity).intent.extras == null) substitute.promotionSetCode else `object`.intent.extras!!.getString("promotionSetCode", substitute.promotionSetCode)
        substitute.brandStoreCode = if ((`object` as SearchHomeActivity).intent.extras == null) substitute.brandStoreCode else `object`.intent.extras!!.getString("brandStoreCode", substitute.brandStoreCode)
        substitute.goodsTagId = if ((`object` as SearchHomeActivity).intent.extras == null) substitute.goodsTagId else `object`.intent.extras!!.getString("goodsTagId", substitute.goodsTagId)
        // The non-null String fields keep their "" default when the key is absent, so they never
        // become null here.
        substitute.accruedType = if ((`object` as SearchHomeActivity).intent.extras == null) substitute.accruedType else `object`.intent.extras!!.getString("accruedType", substitute.accruedType)
        substitute.startTime = if ((`object` as SearchHomeActivity).intent.extras == null) substitute.startTime else `object`.intent.extras!!.getString("startTime", substitute.startTime)
        substitute.endTime = if ((`object` as SearchHomeActivity).intent.extras == null) substitute.endTime else `object`.intent.extras!!.getString("endTime", substitute.endTime)
        substitute.saleId = if ((`object` as SearchHomeActivity).intent.extras == null) substitute.saleId else `object`.intent.extras!!.getString("saleId", substitute.saleId)
    }
}
