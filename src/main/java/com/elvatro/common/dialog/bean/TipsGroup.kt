/*
 * Used as the nullable tipsGroup of SelectedDelivery; its three strings start empty.
 */
package com.elvatro.common.dialog.bean

class TipsGroup {
    var tipsIcon = ""
    var tipsPrefix = ""
    var tipsSuffix = ""
}
