/*
 * Title and content pair that each new Item starts with as its labelInstr.
 */
package com.elvatro.common.dialog.bean

class LabelInstr {
    var title: String = ""
    var content: String = ""
}
