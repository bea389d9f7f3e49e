/*
 * Mutable label entry whose item list starts empty, with nullable tipsGroup and labelTime.
 */
package com.elvatro.common.dialog.bean

class Amount {
	var tipsGroup: TipsGroup?=null
	var itemList:MutableList<Item> = ArrayList()
	var labelName: String = ""
	var labelValue: String = ""
	var labelType: String = ""
	var labelTips: String = ""
	var labelTime: String? = ""
}
