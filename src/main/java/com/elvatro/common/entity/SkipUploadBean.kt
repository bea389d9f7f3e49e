/*
 * Holds two mutable nullable strings, both null until something assigns them.
 */
package com.elvatro.common.entity

class SkipUploadBean {
    var skip_key: String? = null
    var skip_day: String? = null
}
