/*
 * Mutable holder for a sales summary: a visibility flag plus three text fields.
 */
package com.elvatro.common.dialog.bean

class Sales {
    var isShow = false
    var name = ""
    var tips = ""
    var total = ""
}
