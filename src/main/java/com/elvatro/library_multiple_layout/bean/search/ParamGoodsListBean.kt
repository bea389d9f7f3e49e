package com.elvatro.library_multiple_layout.bean.search

/**
 * 商品列表请求参数
 */
data class ParamGoodsListBean(
    var page: String = "1",
    var size: String = "10",
    var source: String = "app",
    var order: String? = null,
    var scene: String? = null,
    var requestId: String? = null,
    var keyword: String = "",//	搜索关键字
    var frontCategoryId: String? = null,//	平台（一级）分类ID
    var brandId: String? = null,//	品牌ID
    var supplierId: String? = null,//	供应商ID
    var activityGroup: String? = null,//	活动分组
    var activityId: String? = null,//	活动ID
    var storeCode: String? = null,//	店铺code
    var minPrice: String? = null,//	最低价
    var maxPrice: String? = null,//	最高价
    var specParams: String? = null,//	规格参数-格式：key-value（格式：平台（一级）分类ID_规格参数Key-规格参数Value，多组中间用逗号连接）
    var salesMode: String? = null, //商品模式（VALID_SKU=有效，INVALID_SKU=无效，ALL=全部）
    var recently: String? = null, //最近下单
    var canUseVm: String? = null, //是否可用VM卡0-否1-是
    var elvatroPrefer: String? = null, //优选
    var sales: String? = null, //是否精选网店0-否1-是
    var carnival:String? = null,//嘉年华秒杀：0：否，1：是
    var categoryId:String? = null//店铺分类id
)
