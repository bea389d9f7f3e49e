/*
 * Holds a supplier shop's full profile as mutable fields: appraisal scores, star level, contact
 * and text details, image, brand and category lists, and an optional proofing prompt. Numbers
 * start at zero and references at null until filled.
 */
package com.elvatro.store.entity

class FactoryDetail {

    var deliveryAppraise: Double = 0.toDouble()
    /**
     * On the JVM the accessors are named getdescribeAppraise and setdescribeAppraise, so Java or
     * reflection-based callers must use that lower-case spelling; Kotlin code still writes
     * describeAppraise.
     */
    @get:JvmName("getdescribeAppraise")
    @set:JvmName("setdescribeAppraise")
    var describeAppraise: Double = 0.toDouble()
    var description: String? = null
    var logo: String? = null
    var name: String? = null
    var serviceAppraise: Double = 0.toDouble()
    var servicePhone: String? = null
    var shopProofingPrompt: ShopProofingPrompt? = null
    var starLevel: Double = 0.toDouble()
    var supplierId: Int = 0
    var images: List<String>? = null
    var mainBrands: List<String>? = null
    var mainCategories: List<MainCategoriesBean>? = null
    var secondCategories: List<MainCategoriesBean>? = null
    var storageId: List<Int>? = null


    class ShopProofingPrompt {
        var content: String? = null
        var enable: Int = 0
        var endDate: String? = null
        var proofingType: String? = null
        var startDate: String? = null
    }

    class MainCategoriesBean {
        var id: String? = null
        var logo: String? = null
        var name: String? = null
    }
}
