package com.elvatro.common.router

const val SCHEME = "ruigushop"

/**
 * URIs already at this host keep their path and only get extras appended. Any other host is moved
 * into the path.
 */
const val HOST = "app.shop.example"

const val PRODUCT = "product"

const val CATEGORY = "category"

const val CART = "cart"

const val ORDER_LIST = "orderlist"

const val ACTIVITY_CENTER = "activity_center"

const val LOGIN = "login"

const val SEARCH = "search"

const val SHARE = "share:"

const val SCAN = "scan"

const val POP_ACTIVE = "pop"

const val FILL_RETURN_ORDER = "fillreturnorder"

//优惠券
const val COUPON = "coupon"
const val COUPON_PLIST = "coupon_plist"
const val MYCOUPON = "mycoupon"
//发票
const val APPLY_INVOICE ="apply_invoice"
const val MANAGE_INVOICE ="manage_invoice"
const val ADD_INVOICE_TITLE ="add_invoice_title"
const val ADD_INVOICE_ADDRESS ="add_invoice_addres"
const val TICKET_QUALIFICATION ="ticket_qualification"
//发现
const val FIND ="find"
const val FASTENER ="fastener"
const val CATEGORY_TYPE ="category_type"
const val CONTACT_US="contact_us"
const val BALANCE ="balance"
//帮助中心
const val HELP_CENTER ="help_center"
//意见反馈
const val CUSTOMER_FEEDBACK_LIST ="customer_feedback_list"
//预下单
const val CREATE_PRE ="create_pre"
//品牌专区
const val BRAND_ZONE ="brand_zone"
//商家品牌代理
const val BRAND_AGENT ="brand_agent"
//商家认证
const val AUTHENTICATION ="authentication"
const val CATEGORY_MARKET ="categoryMarket"

const val AUTHENTICATION_TYPE ="authentication_type"
//认证资料
const val AUTHENTICATION_INFORMATION ="authentication_information"
const val AUTHENTICATION_METHOD ="authentication_method"
const val  PRODUCT_REQUIRE="product_require"

const val BIND_ACCOUNT ="bindAccount"
const val USUAL_BUY ="usual_buy"
const val PAYWAY ="payway"
const val AFTER_SALES="afterSales"

const val LIVE_ROOM="elvatroLive"
const val LIVE_LIST="elvatroLiveList"
const val CATEGORY_FACTORY="category_factory"
const val FACTORY_GOODS_LIST="factory_goods_list"
const val FACTORY_INFO="factory_info"
const val ORDER_DETAIL="orderdetail"
const val  MESSAGE_CENTER="messageCenter"
const val  WINNING_RECORD="winningRecord"
const val  MY_POINT="point"
const val  BRAND_LIST="brandlist"
const val  BRAND="brand"
const val  VIRTUAL_MONEY="virtual_money"

const val SEARCH_TEXT = "search_text"
