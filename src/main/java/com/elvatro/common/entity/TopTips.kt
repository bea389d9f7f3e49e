/*
 * Wraps a single mutable string that starts empty until assigned.
 */
package com.elvatro.common.entity

class TopTips {
    var topTips: String = ""
}
