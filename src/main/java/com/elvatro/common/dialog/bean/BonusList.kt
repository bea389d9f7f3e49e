/*
 * Mutable record of string fields only, each defaulting to an empty string.
 */
package com.elvatro.common.dialog.bean

class BonusList {
	var goodsId: String = ""
	var num: String = ""
	var promotionId: String = ""
	var selected: String = ""
	var sharePromotionId: String = ""
	var skuCode: String = ""
	var traceId: String = ""

}
