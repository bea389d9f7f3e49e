/*
 * Name and value pair nested in an Item's itemList; both default to empty.
 */
package com.elvatro.common.dialog.bean

class ItemX {
    var labelName: String = ""
    var labelValue: String = ""
}
