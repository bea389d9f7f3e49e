/*
 * Holds two Boolean flags starting false and three strings starting empty.
 */
package com.elvatro.common.dialog.bean

class SpotStarter{
    var isShow = false
    var isSpotStarter = false
    var alertTips = ""
    var tips = ""
    var discount = ""
}
