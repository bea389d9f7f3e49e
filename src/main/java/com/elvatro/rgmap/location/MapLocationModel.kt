package com.elvatro.rgmap.location

import java.io.Serializable

/**
 * One located place, as LocationService reports it and SimpleMapBuild marks it; a latitude of
 * Double.MIN_VALUE means no coordinates (the failed-fix value).
 */
data class MapLocationModel(
    var provinceName: String = "",
    var cityName: String? = "",
    var regionName: String = "",
    var townName: String = "",
    var address: String = "",
    var latitude: Double = Double.MIN_VALUE,
    var longitude: Double = Double.MIN_VALUE,
) : Serializable
