/*
 * One spec dimension with its id, label and possible values.
 */
package com.elvatro.common.dialog.skudialog.bean

class Spec {
    var specId: String = ""
    var specText: String = ""
    var specifications: List<Specification> = arrayListOf()
}
