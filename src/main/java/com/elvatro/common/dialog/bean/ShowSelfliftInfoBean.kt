/*
 * Holds a self-lifting code and address, both empty strings by default.
 */
package com.elvatro.common.dialog.bean

class ShowSelfliftInfoBean {
    var selfLiftingCode : String = ""
    var selfLiftingAddress : String = ""
}
