/*
 * Wraps one mutable signature string, empty until a caller assigns it.
 */
package com.elvatro.common.entity

class VideoSignatureEntity {
    var signature: String = ""
}
