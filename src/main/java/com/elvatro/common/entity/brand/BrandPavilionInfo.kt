/*
 * Holds a brand's identifiers, logo, name, slogan, and festival name and URL as mutable strings
 * for Gson to fill.
 */
package com.elvatro.common.entity.brand

import com.google.gson.annotations.SerializedName

/**
 * A plain class, not a data class, so equals compares identity.
 */
class BrandPavilionInfo {
    @SerializedName("brandCode") var brandCode: String = ""
    @SerializedName("brandId") var brandId: String = ""
    @SerializedName("brandLogo") var brandLogo: String = ""
    @SerializedName("brandName") var brandName: String = ""
    @SerializedName("brandFestName") var brandFestName: String = ""
    @SerializedName("brandSlogan") var brandSlogan: String = ""
    @SerializedName("brandFestUrl") var brandFestUrl: String = ""
}
