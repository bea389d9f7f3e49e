/*
 * Gson-mapped module holding a type, a code and a list of brand entries declared under
 * AppHomeGoods.UnitData.
 */
package com.elvatro.library_multiple_layout.bean.main

import com.google.gson.annotations.SerializedName

class ApphomeChangeBrandCHCB {
    @SerializedName("moduleType")
    var moduleType = ""
    @SerializedName("code")
    var code = ""
    @SerializedName("brandInfoList")
    var brandInfoList = mutableListOf<AppHomeGoods.UnitData.BrandInfoList>()


}
