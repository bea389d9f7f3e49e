/*
 * Holds minNumber and number as strings, both empty by default.
 */
package com.elvatro.order.entity

class AfterSaleNumberEntity {
    var minNumber = ""
    var number = ""
}
