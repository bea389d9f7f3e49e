/*
 * Holds a time value as sec and million_sec, both starting at zero.
 */
package com.elvatro.main.entity

class TimeBean {
    var sec: Long = 0
    var million_sec: Long = 0
}
