/*
 * Mutable item with image, URL and name fields; getQtModel copies its name, masterUrl and sort
 * into a new AdverQTBean.
 */
package com.elvatro.main.entity

class HomeTailBean {
    var sort: Int = 0
    var time: Float = 0.toFloat()
    var name: String = ""
    var masterImage: String = ""
    var masterUrl: String = ""
    var toHomeImage: String = ""
    var logo: String = ""


    fun getQtModel(): AdverQTBean {
        return AdverQTBean(name, masterUrl, sort)
    }

}
