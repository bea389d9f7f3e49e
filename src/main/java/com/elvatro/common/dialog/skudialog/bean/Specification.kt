/*
 * One value of a spec dimension: its id and display text.
 */
package com.elvatro.common.dialog.skudialog.bean

class Specification {
    var specValueId: String = ""
    var specValueText: String = ""
}
