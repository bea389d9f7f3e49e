/*
 * Holds a skip key paired with a skip day, both nullable strings.
 */
package com.elvatro.main.entity

class SkipUploadBean {
    var skip_key: String? = null
    var skip_day: String? = null
}
