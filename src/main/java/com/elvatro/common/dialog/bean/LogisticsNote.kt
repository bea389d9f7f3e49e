/*
 * Logistics contact and pickup details with edit and show flags, defaulting to false or empty.
 */
package com.elvatro.common.dialog.bean

class LogisticsNote {
    var isEdit:Boolean=false
    var isShow:Boolean=false
    var logisticsName:String=""
    var telephone:String=""
    var pickAddress:String=""
}
