/*
 * Cart totals held as strings that start empty, so parse before arithmetic.
 */
package com.elvatro.common.dialog.bean

class TotalGoods{
    var discount = ""
    var totalMoney = ""
    var returnCoins = ""
}
