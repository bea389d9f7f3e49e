/*
 * Button text, target and type, all nullable; Serializable, so instances can be serialized.
 */
package com.elvatro.common.entity

import java.io.Serializable

data class ButtonListEntity(
    var text: String? = null,
    var target: String? = null,
    var type: String? = null
) : Serializable
