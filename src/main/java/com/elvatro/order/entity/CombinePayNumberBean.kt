/*
 * Wraps one combine pay number string, which stays empty until assigned.
 */
package com.elvatro.order.entity

class CombinePayNumberBean {
    var combinePayNumber: String = ""
}
