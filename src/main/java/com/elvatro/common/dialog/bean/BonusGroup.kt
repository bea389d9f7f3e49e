/*
 * Mutable holder whose flags and text are strings, with an imageList collection that starts empty.
 */
package com.elvatro.common.dialog.bean

class BonusGroup {
	var isShow: String = ""
	var title: String = ""
	var word: String = ""
	var wordRGB: String = ""
	var selectedBonusGoodsImageList: MutableList<imageList> = mutableListOf()
	var reachThreshold: String = ""

}
