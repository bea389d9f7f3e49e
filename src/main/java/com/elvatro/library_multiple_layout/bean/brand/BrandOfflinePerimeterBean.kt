/*
 * Carries a brand's offline store list as one multi-layout entry whose itemType is fixed to the
 * offline perimeter layout constant.
 */
package com.elvatro.library_multiple_layout.bean.brand

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import java.util.ArrayList

/**
 * @Package        com.elvatro.library_multiple_layout.bean.brand
 * @Description:   品牌馆 线下门店相关数据
 */
class BrandOfflinePerimeterBean : BaseMultipleLayoutBean() {
    override var itemType: Int = MultipleLayoutItemType.MULTIPLE_LAYOUT_BRAND_OFFLINE_PERIMETER //线下门店的布局类型
    var brandCode: String = "" //品牌编码
    /**
     * Stays null until assigned, so callers must check it before iterating.
     */
    var perimeterList: ArrayList<BrandOfflinePerimeterItemBean>? = null//线下门店列表
}
