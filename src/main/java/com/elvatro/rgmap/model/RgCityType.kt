package com.elvatro.rgmap.model

/**
 * Ordered from largest to smallest division, so ordinals rise with depth.
 */
enum class RgCityType {
    PROVINCE, // 省
    CITY, // 市
    REGION, // 区
    TOWN // 街道
}
