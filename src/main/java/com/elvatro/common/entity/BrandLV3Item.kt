/*
 * Pairs a brand ID with its brand name, both non-null strings.
 */
package com.elvatro.common.entity

data class BrandLV3Item(val brand_id: String,val brand_name : String)
