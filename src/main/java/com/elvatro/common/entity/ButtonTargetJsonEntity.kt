/*
 * Holds a store code and store name, both nullable and null until set.
 */
package com.elvatro.common.entity

class ButtonTargetJsonEntity {
    var storeCode: String? = null
    var storeName: String? = null
}
