/*
 * Holds a single unitName string, empty by default.
 */
package com.elvatro.order.entity

class AfterSaleUnitEntity {
    var unitName = ""
}
