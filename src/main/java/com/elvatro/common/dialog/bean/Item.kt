/*
 * Holds one label's name, tips, type and value, plus nested sub-entries and an instruction block,
 * none null by default.
 */
package com.elvatro.common.dialog.bean

class Item {
    var itemList: List<ItemX> = ArrayList()
    var labelName: String = ""
    var labelTips: String = ""
    var labelType: String = ""
    var labelValue: String = ""
    var labelInstr: LabelInstr = LabelInstr()
}
