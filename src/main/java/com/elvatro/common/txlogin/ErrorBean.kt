/*
 * Mutable holder pairing an error code with its message, both as strings.
 */
package com.elvatro.common.txlogin

class ErrorBean {
    var code: String = ""
    var msg: String = ""
}
