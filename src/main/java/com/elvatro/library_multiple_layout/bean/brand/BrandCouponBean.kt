package com.elvatro.library_multiple_layout.bean.brand

/**
 * @Package        com.elvatro.library_multiple_layout.bean.brand
 * @Description:   品牌馆 优惠券list
 */
class BrandCouponBean {
    /**
     * Null when the data omits it; check before iterating.
     */
    var list: MutableList<BrandCouponListBean>? = null //品牌馆 优惠券list
    var moreBtn: String = ""    //"查看全部优惠券>>"
}
