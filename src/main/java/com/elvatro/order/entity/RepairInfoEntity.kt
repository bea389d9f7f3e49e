/*
 * Carries payment amounts, a pay status and an optional parts list, all as plain strings; both
 * classes are Serializable so the whole object can be passed as one value.
 */
package com.elvatro.order.entity

import java.io.Serializable

data class RepairInfoEntity(
    var totalAmount: String = "",
    var serviceAmount: String = "",
    var partsAmount: String = "",
    var paidAmount: String = "",
    var payStatus: String = "",
    var partsList: ArrayList<PartsList>? = null
) : Serializable{
    /**
     * One parts line, with count and price kept as strings.
     */
    data class PartsList(
        var partName: String = "",
        var useCount: String = "",
        var price: String = "",
        var unit: String = ""
    ) : Serializable
}
