/*
 * Holds expressCo and expressNo strings, both empty by default.
 */
package com.elvatro.order.entity

class AfterSaleExpressEntity {
    var expressCo = ""
    var expressNo = ""
}
