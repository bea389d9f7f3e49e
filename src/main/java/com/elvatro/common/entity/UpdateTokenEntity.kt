/*
 * Wraps one mutable authorization string, empty until a caller assigns it.
 */
package com.elvatro.common.entity

class UpdateTokenEntity {
    var authorization: String = ""
}
