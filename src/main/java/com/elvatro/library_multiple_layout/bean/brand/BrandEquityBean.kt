/*
 * Groups the brand benefit sections (rebate, offline stores, ad modules and coupons), each
 * nullable so a section that is never set stays null.
 */
package com.elvatro.library_multiple_layout.bean.brand

import com.elvatro.library_multiple_layout.bean.main.AppHomeTabBean

/**
 * @Package        com.elvatro.library_multiple_layout.bean.brand
 * @Description:   品牌馆 品牌权益实体类
 */
class BrandEquityBean {
    var rebate: BrandRebateBean? = null  //品牌馆返利数据对象
    var offlinePerimeter: BrandOfflinePerimeterBean? = null //品牌馆线下门店相关数据对象
    /**
     * Ad entries reuse the home tab Module type.
     */
    var adConfig: MutableList<AppHomeTabBean.Module>? = null//品牌馆广告数据对象
    var couponList: BrandCouponBean? = null  //品牌馆优惠券列表
}
