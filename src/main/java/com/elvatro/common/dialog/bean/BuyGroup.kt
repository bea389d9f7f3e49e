/*
 * Mutable group holder whose goodsList, amountList and groupIcon start null, so readers must
 * null-check them.
 */
package com.elvatro.common.dialog.bean

class BuyGroup {
	var goodsList:MutableList<NoBuyGood>? = null
	var amountList: MutableList<Amount>? = null
	var groupIcon:String? = null
	var isCanBuy: Boolean = false
	var groupTitle: String = ""
	var totalCount: String = ""
	var totalKindCount: String = ""
	var noticeTips: String = ""

}
