/*
 * Mutable record of five string fields; type, skuId and traceId start as "0".
 */
package com.elvatro.common.entity

class BuryBean {
    var type: String = "0"
    var skuId: String = "0"
    var addCartScene: String = ""
    var traceId: String = "0"
    var pidCnt: String = ""
}
