/*
 * Holds a shop summary as mutable fields: ids, name, logo, period, three appraisal scores, storage
 * ids as strings, and a proofing prompt whose nested class is separate from FactoryDetail's
 * identically shaped one.
 */
package com.elvatro.store.entity

class FactoryInfo {
    var deliveryAppraise: Double = 0.toDouble()
    var describeAppraise: Double = 0.toDouble()
    var period: Int = 0
    var logo: String? = null
    var name: String? = null
    var serviceAppraise: Double = 0.toDouble()
    var shopId: Int = 0
    var supplierId: Int = 0
    var shopProofingPrompt: ShopProofingPrompt? = null
    var storageId: List<String>? = null

    class ShopProofingPrompt {
        var content: String? = null
        var enable: Int = 0
        var endDate: String? = null
        var proofingType: String? = null
        var startDate: String? = null
    }
}
