/*
 * Mutable holder for one url string, empty until assigned.
 */
package com.elvatro.common.entity

class JumpUrlBean {
    var url: String = ""
}
