/*
 * Serializable holder of nullable string fields describing one administrative area, so whole lists
 * of areas can be handed between components.
 */
package com.elvatro.rgmap.model

import java.io.Serializable

data class AreaModel(
    var id: String? = null,
    var code: String? = null,
    var name: String? = null,
    var type: String? = null,
    var typeName: String? = null,
    var provinceCode: String? = null,
    var fullName: String? = null,
    var areaCode: String? = null,
    var alias: String? = null,
    var cityCode: String? = null,
    var cityId: String? = null,
    var regionCode: String? = null,
) : Serializable
