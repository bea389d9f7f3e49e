/*
 * Collects the route strings handed to ARouter, for example through ElvatroRouter.navigation,
 * where a string reaches a screen or service only if a target is registered under exactly the same
 * path. ARouter reads the first path segment as the route group, so "/main/splash" belongs to
 * group main and "/deposit/depSubNo" to group deposit, and the routes of one group are loaded
 * together on first lookup. Every member is a const val, so Kotlin copies the literal into each
 * caller at compile time, and a changed value reaches only code recompiled against it. The object
 * keeps no state and needs no call order.
 */
package com.elvatro.common.router

object RoutePath {

    /**
     * Joins SCHEME and HOST with "://" into a prefix that holds no route path. Because it is a
     * const val, it compiles only while both names resolve to compile-time String constants
     * visible here, and its value is fixed at build time rather than read at runtime.
     */
    const val SCHEMA_HOST = "$SCHEME://$HOST"

    //启动页
    const val ROUTER = "/main/router"
    /**
     * ROUTER, SPLASH and MAIN are three separate paths in the main group, and ARouter resolves
     * each one by its full string.
     */
    const val SPLASH = "/main/splash"
    const val MAIN = "/main/main"
    //主页
    const val MAIN_HOME = "/main/MainOuterActivity"
    /**
     * Distinct from WEB ("/common/web") and from the privacy and net-check pages that follow,
     * which are also in group main; each web page is reached only through its own exact path.
     */
    const val MAIN_WEB = "/main/WebActivity"
    const val MAIN_WEB_PRIVACY = "/main/PrivacyWebActivity"
    const val MAIN_WEB_NETCHECK = "/main/NetCheckWebActivity"
    const val IDENTITY_ATTESTATION = "/main/identity_authentication"  // 身份认证页面
    const val NO_RECEIVED_CODE = "/main/no_code"  // 没有绑定过人人店的登录方式
    //购物车
    const val ROUTE_PATH_CART_ACTIVITY = "/cart/CartActivity"
    const val ROUTE_PATH_OFTEN_BUY_ACTIVITY = "/cart/OftenBuyActivity"
    const val ROUTE_PATH_COLLECT_ORDER_ACTIVITY = "/cart/CollectOrderActivity"
    //跳转搜索页
    const val ROUTE_PATH_SEARCH_HOME = "/search/SearchHomeActivity"
    const val ROUTE_PATH_SEARCH_OFENTBUY = "/search/SearchOftenBuyActivity"
    //商品详情
    const val ROUTE_PATH_GOODS_DETAILS = "/goods/GoodsDetailsActivity"
    //跳转搜索页
    const val ROUTE_PATH_SEARCH_GOODS = "/search/SearchGoodsActivity"
    /**
     * Both recommend paths fall in the goods group, like ROUTE_PATH_GOODS_DETAILS, even though
     * they are listed under the search heading; ARouter groups routes by the first segment, not by
     * their position in this file.
     */
    const val ROUTE_PATH_GOODS_RECOMMEND_LIST_ACTIVITY = "/goods/GoodsRecommendListActivity"
    const val ROUTE_PATH_GOODS_RECOMMEND_INFO_ACTIVITY = "/goods/GoodsRecommendInfoActivity"
    //直播路由
    const val ROUTE_PATH_LIVE_LIVE_LIST_ACTIVITY = "/live/LiveListActivity"
    const val ROUTE_PATH_LIVE_LIVE_DETAIL_ACTIVITY = "/live/LiveDetailActivity"

    /**登录检测拦截器**/
    const val LOGIN_INTERCEPTOR = "/service/check-login"
    /**
     * Together with LOGIN_INTERCEPTOR these form the service group, so the first lookup of any of
     * the three makes ARouter load the routes of all three.
     */
    const val JSON_SERVICE = "/service/parse-json"
    const val MAPPING_SERVICE = "/service/path-mapping"

    // 测试页面
    const val MAIN_TEST = "/main/test"

    // 主页路由
    const val ROUTE_PATH_MAIN_HOME_ADVER = "/activity/MainAdverActivity"  //开屏广告页
    /**
     * Holds the same string as MAIN_HOME, so both constants lead to one registered target; editing
     * only one of them would split them into two different routes. ROUTE_PATH_MAIN_HOME_ADVER
     * above it is in group activity, not main, as are the category and good-store pages below.
     */
    const val ROUTE_PATH_MAIN_OUTER_ACTIVITY = "/main/MainOuterActivity" //主页

    // 登录路由
    const val ROUTE_PATH_BIND_ACCOUNT_ACTIVITY = "/main/MainBindAccountActivity" //绑定账号
    const val ROUTE_PATH_LOGIN_ACTIVITY = "/main/LoginActivity" //登录
    const val ROUTE_PATH_REGISTER = "/main/register" //注册
    const val ROUTE_PATH_REGISTER_PROGRESS = "/main/register_progress" //注册进展查询

    //分类页
    const val ROUTE_PATH_CATE_HOME_ACTIVITY = "/activity/MainCateActivity" //分类页

    //好物店
    const val ROUTE_PATH_GOODSTORE_HOME_ACTIVITY = "/activity/MainGoodStoreActivity" //好物店

    //品牌店首页
    const val ROUTE_PATH_BRAND_LIST_ACTIVITY = "/brand/BrandListActivity" //品牌店首页
    /**
     * Differs from ROUTE_PATH_BRAND_LIST_ACTIVITY although both carry the same trailing comment;
     * only the string decides which target opens.
     */
    const val ROUTE_PATH_BRAND_STORE_HOME_ACTIVITY = "/brand/BrandStoreHomeActivity" //品牌店首页

    //优惠券中心
    const val ROUTE_PATH_COUPON_CENTER_ACTIVITY = "/coupon/CouponCenterActivity" //优惠券中心
    const val ROUTE_PATH_COUPON_HISTORY_RECORD_ACTIVITY = "/coupon/CouponHistoryRecordActivity" //使用记录&失效权益卡

    //保证金详情页
    const val ROUTE_PATH_DEPOSIT_MAIN_DETAIL_ACTIVITY = "/deposit/DepositMainDetailActivity" //保证金主详情
    /**
     * ARouter matches the whole path, so the target for this entry must be registered as
     * "/deposit/depSubNo" exactly, whatever its class is named.
     */
    const val ROUTE_PATH_DEPOSIT_SUB_DETAIL_ACTIVITY = "/deposit/depSubNo" //保证金子详情
    const val ROUTE_PATH_DEPOSIT_LIST_ACTIVITY = "/deposit/DepositListActivity" //保证金列表
    const val ROUTE_PATH_DEPOSIT_LIST_FOR_ORDER_DETAIL_ACTIVITY =
        "/deposit/DepositListForOrderDetailActivity" //保证金列表
    const val ROUTE_PATH_DEPOSIT_ORDER_NOTARIZE_ACTIVITY =
        "/deposit/DepositNotarizeOrderActivity" //保证金购买
    const val ROUTE_PATH_DEPOSIT_SUB_LIST_ACTIVITY =
        "/deposit/DepositSubListActivity" //保证金子列表

    //消息中心
    const val ROUTE_PATH_MESSAGE_CENTER = "/message/MessageCenterActivity" //消息中心
    const val ROUTE_PATH_MESSAGE_COMMON_SERVICE =
        "/message/MessageServiceNotificationActivity" //常用业务通知
    const val ROUTE_PATH_MESSAGE_NOTIFICATIONS_SETTINGS =
        "/message/MessageNotificationSettingsActivity" //通知设置

    //订单
    const val ROUTE_PATH_ORDER_ORDERLIST = "/order/OrderListActivity" //订单列表
    const val ROUTE_PATH_ORDER_DETAIL= "/order/OrderListDetailActivity" //订单详情
    const val ROUTE_PATH_ORDER_AGAINBUY = "/order/OrderAgainBuyActivity" //订单再次购买
    const val ROUTE_PATH_ORDER_SUBMITCOUSTOMERSERVICE = "/order/SubmitCustomerServiceActivity" //提交客服
    const val ROUTE_PATH_ORDER_PLATFORM_GOODS = "/order/PlatformGoodsActivity" //商品买下页
    const val ROUTE_PATH_ORDER_INVENTORY = "/order/InventoryActivity" //盘库
    const val ROUTE_PATH_ORDER_SEARCH = "/order/OrderSearchActivity" //搜索订单
    const val ROUTE_PATH_ORDER_NOTARIZE = "/order/NotarizeOrderActivity" //订单确认
    const val ROUTE_PATH_ORDER_APPRAISE = "/order/SubAppraiseActivity" //评价子订单
    const val ROUTE_PATH_ORDER_PICKUP = "/order/PickUpActivity" // 自提
    const val ROUTE_PATH_ORDER_AFTER_SALE_POST_BACK = "/order/AfterSalePostBackActivity" //售后寄回
    /**
     * The after-sale list, detail and apply constants point at paths named ServiceListActivity,
     * ServiceDetailActivity and ApplyServiceActivity; navigation depends only on these strings,
     * not on the constant names.
     */
    const val ROUTE_PATH_ORDER_AFTER_SALE_LIST = "/order/ServiceListActivity" //售后列表
    const val ROUTE_PATH_ORDER_AFTER_SALE_DETAIL = "/order/ServiceDetailActivity" //售后详情
    const val ROUTE_PATH_ORDER_AFTER_SALE_APPLY_SERVICE = "/order/ApplyServiceActivity" // 申请售后


    //商圈首页
    const val ROUTE_PATH_SHOP_ALL_GOODS =
        "/shop/StoreAllGoodsActivity" //商圈全部商品
    const val ROUTE_PATH_SHOP_STOREFACTORY = "/shop/StoreFactoryListActivity" //商圈厂家列表
    /**
     * Unlike MAIN_HOME, this path is in the shop group, so it is a separate route from
     * "/main/MainOuterActivity" despite the shared OuterActivity suffix.
     */
    const val ROUTE_PATH_SHOP_MAIN_OUTER_ACTIVITY = "/shop/ShopMainOuterActivity" //商圈页面

    //支付
    const val ROUTE_PATH_PAY_WAY_ACTIVITY = "/pay/PaySelectWayActivity" //支付方式选择
    const val ROUTE_PATH_PAY_ADD_CARD_ACTIVITY = "/pay/PayAddCardActivity" //支付添加银行卡
    const val ROUTE_PATH_PAY_WEBVIEW_ACTIVITY = "/pay/PayWebviewActivity" //web浏览器
    const val ROUTE_PATH_PAY_WAIT_ACTIVITY = "/pay/PayWaitActivity" //支付等待页
    const val ROUTE_PATH_PAY_SUCCESS_ACTIVITY = "/pay/PaySuccessActivity" //支付成功页

    // web
    const val WEB = "/common/web"

    // common-ui模块
    const val ROUTE_PATH_ZOOM_ACTIVITY = "/common/ZoomImageActivity" //图片查看

    //个人中心
    const val ROUTE_PATH_BILL_DETAIL = "/user/UserBillDetailActivity" //账单流水详情
    /**
     * From here on most entries sit in the user group, so ARouter loads their routes together when
     * any one of them is first looked up; entries in other groups are noted where they appear.
     */
    const val ROUTE_PATH_SETTING_ACTIVITY = "/user/UserSetUpActivity" //设置
    const val ROUTE_PATH_CHANGE_LOGIN_PASSWORD_ACTIVITY =
        "/user/UserChangeLoginPasswordActivity" //修改密码
    const val ROUTE_PATH_CHOOSE_ACCOUNT_ACTIVITY = "/user/UserChooseAccountActivity" //换绑账号
    const val ROUTE_PATH_COIN_ACCOUNT_DETAIL = "/user/UserCoinAccountDetailActivity" //帐户明细
    const val ROUTE_PATH_FORGOT_PAYMENT_PASSWORD_ACTIVITY =
        "/user/UserForgotPaymentPasswordActivity" //忘记支付密码
    const val ROUTE_PATH_PAY_SETTING_ACTIVITY = "/user/UserPaySettingActivity" //支付设置
    const val ROUTE_PATH_PAYMENT_PASSWORD_ACTIVITY = "/user/UserPaymentPasswordActivity" //支付密码
    const val ROUTE_PATH_REGISTER_PHONE_CHECKED =
        "/user/UserRegisterPhoneNumCheckedActivity" //注册手机号校验
    const val ROUTE_PATH_SET_LOGIN_PASSWORD_ACTIVITY =
        "/user/UserSetLoginPasswordActivity" //设置登录密码

    const val ROUTE_PATH_CHANGE_PLAT_ACTIVITY = "/user/ChangePlatActivity" //平台身份切换页
    const val ROUTE_PATH_BIOLOGICAL_PAYMENT_ACTIVITY = "/user/UserBiologicalPaymentActivity" //生物认证支付
    const val ROUTE_PATH_CURRENCY_ACTIVITY = "/user/UserCurrencyActivity" //币种
    const val ROUTE_PATH_USER_BANK_LIST_ACTIVITY = "/user/UserBankListActivity" //银行卡列表
    const val ROUTE_PATH_MESSAGE_PUSH_SETTING_ACTIVITY = "/user/UserMessagePushSettingActivity" //通知与推送设置
    const val ROUTE_PATH_CHANGE_USER_NAME_ACTIVITY = "/user/UserChangeUserNameActivity" //修改昵称
    const val ROUTE_PATH_CHANGE_SHIPPING_ADDRESS_ACTIVITY =
        "/user/UserChangeShippingAddressActivity" //修改地址
    const val ROUTE_PATH_ACCOUNT_SAFE_ACTIVITY = "/user/UserAccountSafeActivity" //账号安全
    const val ROUTE_PATH_KILL_ACCOUNT = "/user/UserKillAccountActivity" //销毁账号
    const val ROUTE_PATH_NO_SECRET_ACTIVITY = "/user/UserNoSecretActivity" //无密验证
    const val ROUTE_PATH_PHONE_MANAGE_ACTIVITY = "/user/UserPhoneManageActivity" //手机管理
    const val ROUTE_PATH_PAYMENT_PASSWORD_SETTING_ACTIVITY =
        "/user/UserPaymentPasswordSettingActivity" //设置支付密码
    const val ROUTE_PATH_LOGIN_PASSWORD_SETTING_ACTIVITY =
        "/user/UserLoginPassWordSettingActivity" //登录密码设置页
    const val ROUTE_PATH_ShIPPING_ADDRESS_ACTIVITY = "/user/UserShippingAddressActivity" //收货地址
    const val ROUTE_PATH_RECEIVING_MANAGEMENT_ACTIVITY = "/user/UserReceivingManagementActivity" //自提地址
    const val ROUTE_PATH_ATTENTION_STORE_ACTIVITY =
        "/user/UserAttentionStoreActivity" //关注店铺
    const val ROUTE_PATH_BROWSING_HISTORY_ACTIVITY =
        "/user/UserBrowseHistoryActivity" //浏览记录
    /**
     * This entry and the zoom-image entry below belong to the goods group, not user, even though
     * they are listed among the personal-center pages.
     */
    const val ROUTE_PATH_GOODS_VIDEO_PLAY = "/goods/GoodsVideoPlayActivity"  //播放视频
    const val ROUTE_PATH_GOODS_ZOOM_IMAGE_ACTIVITY = "/goods/GoodsZoomImageActivity"  //放大查看商品详情图片
    const val ROUTE_PATH_RECHARGE_METHOD = "/user/UserRechargeMethodActivity"  //充值方式
    const val ROUTE_PATH_ASK_GOODS = "/user/UserAskGoodsActivity"  //问货单
    const val ROUTE_PATH_MODIFY_REGISTERED_PHONE_ACTIVITY =
        "/user/UserModifyRegisteredPhoneActivity"  //修改注册手机号
    const val ROUTE_PATH_MY_COLLECT_ACTIVITY = "/user/UserMyCollectActivity"  //我的收藏
    /**
     * Separate from IDENTITY_ATTESTATION ("/main/identity_authentication"), which is in group
     * main; the two constants reach different registered targets.
     */
    const val ROUTE_PATH_IDENTITY_AUTHENTICATION_ACTIVITY = "/user/UserIdentityAuthenticationActivity"  //身份认证
    const val ROUTE_PATH_AUTHENTICATION_INFORMATION_ACTIVITY = "/user/UserAuthenticationInformationActivity"  //认证信息
    const val ROUTE_PATH_AUTHENTICATION_TYPE_ACTIVITY = "/user/UserAuthenticationTypeActivity"  //认证类型
    const val ROUTE_PATH_AUTHENTICATION_MODIFY_PHONE_ACTIVITY = "/user/UserAuthenticationModifyPhoneActivity"  //修改认证手机
    const val ROUTE_PATH_AUTHENTICATION_ACTIVITY = "/user/UserAuthenticationActivity"  //实名认证
    /**
     * ROUTE_PATH_AUTHENTICATION_WAYS_ACTIVITY and the next entry share a trailing comment yet hold
     * different paths, so each opens its own target.
     */
    const val ROUTE_PATH_AUTHENTICATION_WAYS_ACTIVITY = "/user/UserAuthenticationWaysActivity"  //认证方式
    const val ROUTE_PATH_AUTHENTICATION_METHOD_ACTIVITY = "/user/UserAuthenticationMethodActivity"  //认证方式选择
    const val ROUTE_PATH_APPLY_INVOICE_ACTIVITY = "/user/UserApplyInvoiceActivity"  //申请开票
    const val ROUTE_PATH_APPLY_INVOICE_ACTIVITY_RESULT = "/user/UserAddInvoiceResultActivity"  //申请结果
    const val ROUTE_PATH_APPLY_SELECT_INVOICE_INFORMATION_ACTIVITY = "/user/UserSelectInvoiceInformationActivity"  //选择单位信息
    const val ROUTE_PATH_INVOICE_MANAGEMENT_ACTIVITY = "/user/InvoiceManagementActivity"  //发票管理
    const val ROUTE_PATH_ADD_INVOICE_TITLE_ACTIVITY = "/user/UserAddInvoiceTitleActivity"  //添加抬头
    const val ROUTE_PATH_INVOICE_ORDER_ACTIVITY = "/user/UserInvoiceOrderActivity"  //开票记录
    /**
     * Shares its trailing comment with ROUTE_PATH_INVOICE_ORDER_ACTIVITY but names a different
     * path, UserInvoiceRecordListActivity, so the two constants are not interchangeable.
     */
    const val ROUTE_PATH_INVOICE_RECORD_ACTIVITY = "/user/UserInvoiceRecordListActivity"  //开票记录
    const val ROUTE_PATH_INVOICE_RECORD_DETAIL_ACTIVITY = "/user/UserInvoiceRecordDetailActivity"  //发票详情
    const val ROUTE_PATH_FEED_BACK_ACTIVITY = "/user/FeedBackActivity"  // 意见反馈
    const val ROUTE_PATH_PRIVACY_SETTING_ACTIVITY = "/user/UserPrivacySettingActivity"  // 隐私设置
    /**
     * The help-center list and detail pages are separate user-group routes, each reached only by
     * its own path.
     */
    const val ROUTE_PATH_USER_HELP_ARTICLE_LIST = "/user/HelpArticleListActivity"  // 帮助中心,问题清单
    const val ROUTE_PATH_USER_HELP_ARTICLE_DETAIL = "/user/HelpArticleDetailActivity"  // 帮助中心,问题详情
    const val ROUTE_PATH_USER_PAY_WAY_ACTIVITY = "/user/UserPayWayActivity"  //支付方式
    const val ROUTE_PATH_MORE_SERVICES = "/user/UserMoreServicesActivity"  //更多服务
    const val ROUTE_PATH_MY_VIRTUAL_MONEY = "/user/UserMyVirtualMoneyActivity"  // 我的余额
    const val ROUTE_PATH_WINNING_RECORD = "/user/UserWinningRecordActivity"  // 中奖记录
    const val ROUTE_PATH_NEW_MY_VIRTUAL_MONEY = "/user/BrandPsUserMyVirtualMoneyActivity"  // 我的余额(新)
    /**
     * ROUTE_PATH_MY_VIRTUAL_MONEY, ROUTE_PATH_NEW_MY_VIRTUAL_MONEY and this constant are three
     * distinct user-group paths, so each opens its own target even though all three carry balance
     * comments.
     */
    const val ROUTE_PATH_MY_BALANCE = "/user/UserMyBalanceActivity"  //我的余额
}
