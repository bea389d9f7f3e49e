package com.elvatro.common.qtrack

enum class PageEnum{
    goods_shelf_page,          // 商品货架
    search_page,               // 商品搜索
    category_find_item_page,   // 分类找货
    sku_list_page,             // 类目SKU列表
    sku_details_page,          // 商品详情
    cart_page,                 // 购物车
    order_affirm_page,         // 订单确认
    live_room_page,            // 直播间
    pop_shop_page,             // POP店铺
    shop_home_page,            // 店铺首页
    shop_all_sku_page,         // 店铺全部商品页
    shop_sku_category_page,    // 店铺商品分类页
    shop_qualification_page,   // 店铺资质页
    my_page,                   // 我的
    my_collection_page,        // 我的收藏
    follow_shop_page,          // 关注店铺列表
    browse_record_page,        // 浏览记录
    my_order_page,             // 我的订单
    buy_again_page,            // 再次购买
    gold_coin_page,            // 金币页
    order_detail_page,         // 订单详情页
    replenishment_page,        // 补货页
    coupon_page,               // 我的优惠券
    start_ad_page,             // 启动页
    rg_brand_page,             // 瑞谷品牌
    brand_home_page,           // 品牌首页
    brand_story_page,          // 品牌故事
    brand_sku_page,            // 品牌SKU
    brand_equity_page,         // 品牌权益
    recommended_add_page,      //添加推荐
    recommended_list_page      //推荐列表

}
