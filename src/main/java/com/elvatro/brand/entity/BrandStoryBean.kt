/*
 * Data class holding one brand history URL, empty by default.
 */
package com.elvatro.brand.entity

data class BrandStoryBean(var brandHistoryUrl: String = "")
