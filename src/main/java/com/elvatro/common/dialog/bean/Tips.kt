/*
 * Holds three string fields, footer, linkurl and deliveryIcon, each starting empty.
 */
package com.elvatro.common.dialog.bean

class Tips{
    var footer = ""
    var linkurl = ""
    var deliveryIcon = ""
}
