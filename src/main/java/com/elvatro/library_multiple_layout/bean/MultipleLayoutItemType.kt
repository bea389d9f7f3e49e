/*
 * Holds the integer item-type ids that tag entries of a multi-type list, plus span sizes and
 * sub-type numbers for the filter, search and category grids. Ids are compared only by value, so a
 * layout depends on its number and not its name, and numbers from different blocks overlap, for
 * example 1 to 4. isYunYing and isRecommend sort a type into one of two fixed groups.
 * isYunYingStart and isYunYingEnd use isYunYing to scan a BaseMultipleLayoutBean list from each
 * side for the outermost matching positions. The three index helpers find a bean's position inside
 * a filtered search list or a shop goods list.
 */
package com.elvatro.library_multiple_layout.bean

import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean
import com.elvatro.library_multiple_layout.bean.shop.ShopGoodsBean

/**
 * 多类型布局的bean标识
 */
object MultipleLayoutItemType {

    /** 获取空白区域的条目标识  */
    val MULTIPE_LAYOUT_KONG_AREA: Int = 0

    /** 获取空白10间隔线的条目标识  */
    val MULTIPE_LAYOUT_KONG_LINE_TEN: Int = -1

    /** 获取空白8间隔线的条目标识  */
    val MULTIPE_LAYOUT_KONG_LINE_EIGHT: Int = -2

    /** 获取公告头部的条目标识  */
    val MULTIPE_LAYOUT_AFFICHE: Int = 1

    /** 获取广告的条目标识  */
    val MULTIPE_LAYOUT_AD: Int = 2

    /** 获取活动的条目标识  */
    val MULTIPE_LAYOUT_ACTIVITY: Int = 3

    /** 获取品牌的条目标识  */
    val MULTIPE_LAYOUT_BRAND: Int = 4

    /** 获取直播的条目标识  */
    val MULTIPE_LAYOUT_LIVE: Int = 5

    /** 获取好货商品的条目标识  */
    val MULTIPE_LAYOUT_GOODS: Int = 6

    /** 获取骑士卡商品的条目标识  */
    val MULTIPE_LAYOUT_MIXCARD_GOODS: Int = 7

    /** 获取特色专区的条目标识  */
    val MULTIPE_LAYOUT_SPECIAL: Int = 8

    /** 获取秒杀专区的条目标识  */
    val MULTIPE_LAYOUT_SECKILL: Int = 9

    /** 获取活跃设计师的条目标识  */
    val MULTIPE_LAYOUT_BRAND_RECOMMEND: Int = 10

    /** 获取品牌最新动态的条目标识  */
    val MULTIPE_LAYOUT_DYNAMIC_RANKING: Int = 11

    /** 获取商品榜单的条目标识  */
    val MULTIPE_LAYOUT_COMMDITY_RANKING: Int = 12

    /** 获取商家榜单的条目标识  */
    val MULTIPE_LAYOUT_SHOP_RANKING: Int = 13

    /** 获取种草的条目标识  */
    val MULTIPE_LAYOUT_PLANT: Int = 14

    /** 获取品牌最新动态的条目标识  */
    val MULTIPE_LAYOUT_CART_ITEM_DYNAMIC_HEADER: Int = 15

    /** 获取无店铺的条目标识  */
    val MULTIPE_LAYOUT_CART_NO_SHOP_HEADER: Int = 16

    /** 获取已失效的条目标识  */
    val MULTIPE_LAYOUT_CART_NO_BUY_HEADER: Int = 17

    /** 获取动态的正常商品条目标识  */
    val MULTIPE_LAYOUT_CART_ITEM: Int = 18

    /** 获取失效商品的条目标识  */
    val MULTIPE_LAYOUT_CART_NO_BUY: Int = 19

    /** 收藏的头部  */
    val MULTIPE_LAYOUT_MYCOLLECT_HEADER: Int = 20

    /** 收藏的正常商品  */
    val MULTIPE_LAYOUT_MYCOLLECT_GOODS: Int = 21

    /** 收藏的失效  */
    val MULTIPE_LAYOUT_MYCOLLECT_FAILURE: Int = 22

    /** 无数据占位  */
    val MULTIPE_LAYOUT_CART_EMPTY: Int = 23

    /** 购物车正常的模板  */
    val MULTIPE_LAYOUT_CART_NORMAL: Int = 24

    /** 确认单-收货地址  */
    val MULTIPE_LAYOUT_NOTARIZE_ORDER_ADDRESS: Int = 25

    /** 确认单-失效商品  */
    val MULTIPE_LAYOUT_NOTARIZE_ORDER_NOBUY: Int = 26

    /** 确认单-可购商品  */
    val MULTIPE_LAYOUT_NOTARIZE_ORDER_GOODS: Int = 27

    /** 确认单-优惠项  */
    val MULTIPE_LAYOUT_NOTARIZE_ORDER_DISCOUNT: Int = 28

    /** 购物车推荐  */
    val MULTIPE_LAYOUT_CART_RECECOMMEND: Int = 29

    /** 确认订单仅仅内容  */
    const val MULTIPE_LAYOUT_NOTARIZE_MESSAGE_ONLY_CONTENT: Int = 30

    /** 上部有icon,goodsImg,下部有内容,playUrl  */
    const val MULTIPE_LAYOUT_NOTARIZE_MESSAGE_TOP_ICON_BOTTOM_CONTENT: Int = 31

    /**
     * 左边有图标,右边有两行内容  留言时间：今天 11:50
     */
    const val MULTIPE_LAYOUT_NOTARIZE_MESSAGE_LEFT_ICON_RIGHT_CONTENT: Int = 32

    /** 优惠券展示  */
    const val MULTIPE_LAYOUT_NOTARIZE_MESSAGE_COUPON: Int = 33

    /** 购物车查看更多  */
    val MULTIPE_LAYOUT_CART_MORE: Int = 34

    /** 渠道栏-Content模板-标准Icon（土字型）  */
    val MULTIPE_LAYOUT_CHONE: Int = 35

    /** 渠道栏-Content模板-标准Icon（三行三型）  */
    val MULTIPE_LAYOUT_CHTHREE: Int = 36

    /** 渠道栏-Root模板-骑士卡领取相关  */
    val MULTIPE_LAYOUT_RONE: Int = 37

    /** 渠道栏-Title模板  */
    val MULTIPE_LAYOUT_TONE: Int = 38

    /** 渠道栏-Title模板-头部型  */
    val MULTIPE_LAYOUT_TTWELVE: Int = 39

    /** 渠道栏-Title模板-顶部右带查看更多  */
    val MULTIPE_LAYOUT_TTHIRTEEN: Int = 40

    /** 渠道栏-Title模板-顶部下带查看更多  */
    val MULTIPE_LAYOUT_TEIGHTEEN: Int = 41

    /** 渠道栏-Single模板-不能重复性使用  */
    val MULTIPE_LAYOUT_PONE: Int = 47

    /** 渠道栏-Single模板-可以重复性使用  */
    val MULTIPE_LAYOUT_PTWO: Int = 48

    /** 渠道栏-Title模板-顶部下带查看更多  */
    val MULTIPE_LAYOUT_TSIXTEEN: Int = 49

    /**
     * Listed in isRecommend as one of the channel recommend helper layouts.
     */
    val MULTIPE_LAYOUT_CRPC_ONE: Int = 50

    /** 渠道栏-Three模板-可重复性使用(有标题)  */
    val MULTIPE_LAYOUT_PTHREE: Int = 42

    /** 渠道栏-Three模板-可重复性使用(无标题)  */
    val MULTIPE_LAYOUT_PFOUR: Int = 51

    /** 渠道栏-Content模板-零售标准Icon（RecyclerView）  */
    val MULTIPE_LAYOUT_CSRONE: Int = 44

    /** 渠道栏-Content模板-零售标准Icon有name&price（RecyclerView）  */
    val MULTIPE_LAYOUT_CSIONE: Int = 46

    /** 渠道栏-Content模板-工衣标准Icon（RecyclerView）  */
    val MULTIPE_LAYOUT_CHRONE: Int = 45

    /**渠道栏-概念2.0：取消了上下划动列表显示内容的效果, 除图片操作区域跳转新页面，其它区域都是有"立即参与"按钮替代新页面标志  */
    val MULTIPE_LAYOUT_TWENTY_TWO: Int = 53

    /**渠道栏-ByFive模板-轮播图模块  */
    val MULTIPE_LAYOUT_CH_FIVE: Int = 54

    /**渠道栏-watch轮播图模块  */
    val MULTIPE_LAYOUT_CH_SIX: Int = 55

    /**
     * 定金预售五档不一样,中间对号不一样
     */
    val MULTIPE_LAYOUT_CART_DEPOSIT: Int = 50

    /**
     * 定金预售多档
     */
    val MULTIPE_LAYOUT_CART_DEPOSIT_MULTIPLE: Int = 52

    /***********************************************以下是新改版的渠道栏   */
    /** cha - content  main-alone   */
    val MULTIPE_LAYOUT_CCONE: Int = 43

    /**
     * cha - title ByCurr  cha - title ByTwelve  cha - root ByCurr cha - root ByCurr cha - root ByTwo
     * cha - single ByCurrOne cha - single ByCurrTwo cha - single ByCurrThree
     */

    /**
     * 精选--标题头部
     */
    val MULTIPE_LAYOUT_CHCB: Int = 56

    /**
     * 商家红包
     */
    const val MULTIPLE_LAYOUT_SHOP_COUPON: Int = 0x00000085

    /**
     * 头部的banner
     */
    const val MULTIPLE_LAYOUT_SHOP_LINE: Int = 0x00000082

    /**
     * 公司签约,已认证,品牌
     */
    const val MULTIPLE_LAYOUT_SHOP_TITLE_FOLLOW: Int = 0x00000083

    /**
     * 公司信息
     */
    const val MULTIPLE_LAYOUT_SHOP_NOTICE: Int = 0x00000084

    /**
     * 推荐的title ：上新专区.热销单品.热购TOP5
     */
    const val MULTIPLE_LAYOUT_SHOP_RECOMMEND_TITLE: Int = 0x00000088

    /**
     * 推荐的商品数量4类型 ：上新专区.热销单品. 1 * 4的定制头部
     */
    const val MULTIPLE_LAYOUT_SHOP_RECOMMEND_FOUR: Int = 0x00000087

    /**
     * 推荐的商品数量4类型 ：上新专区.热销单品
     */
    const val MULTIPLE_LAYOUT_SHOP_RECOMMEND_THREE: Int = 0x00000086

    /**
     * 商品展示头部
     */
    const val MULTIPLE_LAYOUT_SHOP_FILTER: Int = 0x00000089

    /**
     * 全部商品竖排数据
     */
    const val MULTIPLE_LAYOUT_SHOP_GOODS_VER: Int = 0x0000008A

    /**
     * 热卖商品横排数据
     */
    const val MULTIPLE_LAYOUT_SHOP_GOODS_HOR: Int = 0x0000008B

    /**
     * 营业时间头部
     */
    const val MULTIPLE_LAYOUT_SHOP_BUSINESS_TIME: Int = 0x0000008C

    /************************************* 筛选  */
    const val FILTER_RIGHT_TYPE_TITLE: Int = 1
    /**
     * Span bounds for the filter block. Its sub-types 1 to 3 reuse numbers of top-level ids, so
     * they only have meaning inside the filter list.
     */
    const val FILTER_RIGHT_MIN_SPAN_SIZE: Int = 1
    const val FILTER_RIGHT_MAX_SPAN_SIZE: Int = 3
    const val FILTER_RIGHT_TYPE_PRICE: Int = 2
    const val FILTER_RIGHT_TYPE_CONTENT: Int = 3

    /**
     * 营业范围边线
     */
    val MULTIPE_LAYOUT_RECOMMEND_NORMAL: Int = 0x000000b1

    /**
     * 已退款商品
     */
    val MULTIPE_LAYOUT_RECOMMEND_SELLOUT: Int = 0x000000b2

    /**
     * 已失效头部
     */
    val MULTIPE_LAYOUT_RECOMMEND_NOBUYHEADER: Int = 0x000000b3

    /**
     * Search goods sub-types. Type three is the one indexGoodsWithRec collects and
     * indexGoodsWithoutRec leaves out.
     */
    const val SEARCH_GOODS_TYPE_ONE: Int = 1
    const val SEARCH_GOODS_TYPE_TWO: Int = 2
    const val SEARCH_GOODS_TYPE_THREE: Int = 3
    const val SEARCH_GOODS_TYPE_FOUR: Int = 4
    /**
     * Span bounds for the search goods grid.
     */
    const val SEARCH_GOODS_MIN_SPAN_SIZE: Int = 1
    const val SEARCH_GOODS_MAX_SPAN_SIZE: Int = 3

    /**
     * Frequently searched block: its own span bounds, with sub-types that restart at 1.
     */
    const val SEARCH_GOODS_TYPE_ALL_SEARCH: Int = 5
    const val SEARCH_GOODS_OFTEN_MIN_SPAN_SIZE: Int = 2
    const val SEARCH_GOODS_OFTEN_MAX_SPAN_SIZE: Int = 4
    const val SEARCH_GOODS_OFTEN_TYPE_ONE: Int = 1
    const val SEARCH_GOODS_OFTEN_TYPE_TWO: Int = 2

    /**
     * Brand part of the frequently searched block, with title and content sub-types and spans from
     * 1 to 4.
     */
    const val SEARCH_GOODS_OFTEN_BRAND_MIN_SPAN_SIZE: Int = 1
    const val SEARCH_GOODS_OFTEN_BRAND_MAX_SPAN_SIZE: Int = 4
    const val SEARCH_GOODS_OFTEN_BRAND_TYPE_TITLE: Int = 1
    const val SEARCH_GOODS_OFTEN_BRAND_TYPE_CONTENT: Int = 2

    /**分类栏  */
    const val CATE_MIN_SPAN_SIZE: Int = 1
    /**
     * Category sub-types start at 0 with the banner. CATE_MAX_SHOW_NUM is 9, three times
     * CATE_MAX_SPAN_SIZE.
     */
    const val CATE_TYPE_BANNER: Int = 0
    const val CATE_TYPE_TITLE: Int = 1
    const val CATE_TYPE_CONTENT: Int = 2
    const val CATE_TYPE_BRAND: Int = 3
    const val CATE_TYPE_FACTORY: Int = 4
    const val CATE_MAX_SHOW_NUM: Int = 9
    const val CATE_MAX_SPAN_SIZE: Int = 3

    /** 品牌动态  */
    const val MULTIPLE_LAYOUT_BRAND_ADD_TEXT: Int = 170
    /**
     * Brand dynamic ids run in order from 170 to 176.
     */
    const val MULTIPLE_LAYOUT_BRAND_GOOD_LIST: Int = 171
    const val MULTIPLE_LAYOUT_BRAND_REBATE: Int = 172
    const val MULTIPLE_LAYOUT_BRAND_OFFLINE_PERIMETER: Int = 173
    const val MULTIPLE_LAYOUT_BRAND_OPERATE: Int = 174
    const val MULTIPLE_LAYOUT_BRAND_COUPON_TITLE: Int = 175
    const val MULTIPLE_LAYOUT_BRAND_COUPON_LIST: Int = 176

    /** 优惠券中心区域  */
    const val MULTIPLE_LAYOUT_COUPON_CENTER_TOP_THREE: Int = 112
    /**
     * Coupon center ids use 110 to 114, with the divider line at 120.
     */
    const val MULTIPLE_LAYOUT_COUPON_CENTER_TOP_TWO: Int = 113
    const val MULTIPLE_LAYOUT_COUPON_CENTER_TOP_ONE: Int = 114
    const val MULTIPLE_LAYOUT_COUPON_CENTER_WAIT_OBTAIN: Int = 110
    const val MULTIPLE_LAYOUT_COUPON_CENTER_UNABLE: Int = 111
    const val MULTIPLE_LAYOUT_COUPON_LINE: Int = 120

    /** "我的优惠券"区域  */
    const val MULTIPLE_LAYOUT_COUPON_MINE_SHOP_BOTTOM_EMPTY: Int = 105
    /**
     * My-coupon ids use 100 to 106, so they sit just below the coupon center range.
     */
    const val MULTIPLE_LAYOUT_COUPON_MINE_SHOP_TITLE_EMPTY: Int = 104
    const val MULTIPLE_LAYOUT_COUPON_MINE_SHOP_TITLE: Int = 103
    const val MULTIPLE_LAYOUT_COUPON_MINE_OBTAINED_SHOP: Int = 102
    const val MULTIPLE_LAYOUT_COUPON_MINE_OBTAINED_EXPENSES: Int = 101
    const val MULTIPLE_LAYOUT_COUPON_MINE_OBTAINED_PLATFORM: Int = 100
    const val MULTIPLE_LAYOUT_COUPON_MINE_EXPEND: Int = 106

    /** 商品详情的条目标识  */
    const val MULTIPLE_LAYOUT_GOODS_COUPON_LINE: Int = 150
    /**
     * Goods detail coupon ids run from 150 to 156.
     */
    const val MULTIPLE_LAYOUT_GOODS_COUPON_TITLE_A: Int = 151
    const val MULTIPLE_LAYOUT_GOODS_COUPON_TITLE_B: Int = 152
    const val MULTIPLE_LAYOUT_GOODS_COUPON_DISCOUNT: Int = 153
    const val MULTIPLE_LAYOUT_GOODS_COUPON_OBTAIN: Int = 154
    const val MULTIPLE_LAYOUT_GOODS_COUPON_VIEW_TOP: Int = 155
    const val MULTIPLE_LAYOUT_GOODS_COUPON_VIEW_BOTTOM: Int = 156
    /**
     * In decimal, 0x9D is 157, 0x9E is 158, 0x9F is 159 and 0xA0 is 160, so these ids follow
     * directly after the goods detail ids 150 to 156.
     */
    const val MULTIPE_LAYOUT_AGAINGOODS: Int = 0x0000009D
    const val MULTIPE_LAYOUT_AGAINNOGOODS: Int = 0x0000009E
    const val MULTIPE_LAYOUT_SHOP_GOODS: Int = 0x000000A0
    const val MULTIPE_LAYOUT_SHOP_EMPTY: Int = 0x0000009F
    /**
     * 0x8D is 141, one past MULTIPLE_LAYOUT_SHOP_BUSINESS_TIME at 0x8C.
     */
    const val MULTIPLE_LAYOUT_SHOP_BUSINESS_CATEGORY: Int = 0x0000008D //营业范围头部
    /**
     * 0xA1 and 0xA2 are 161 and 162, one past MULTIPE_LAYOUT_SHOP_GOODS.
     */
    const val MULTIPE_LAYOUT_SEARCH_RECOMMEND_GOODS: Int = 0x000000A1
    const val MULTIPE_LAYOUT_SEARCH_RECOMMEND_HOTLIST: Int = 0x000000A2


    // 是否是运营单位
    fun isYunYing(itemType: Int): Boolean {
        // The set of 17 operation-unit layouts is rebuilt on every call, and checking membership
        // is a linear scan.
        val items = intArrayOf(
                MULTIPE_LAYOUT_AD,    // 广告
                MULTIPE_LAYOUT_ACTIVITY,     // 活动
                MULTIPE_LAYOUT_LIVE,    // 直播
                MULTIPE_LAYOUT_SPECIAL,    // 商品类专场内容
                MULTIPE_LAYOUT_CHONE,    // 土字
                MULTIPE_LAYOUT_CHTHREE,    // 工衣Root
                MULTIPE_LAYOUT_RONE,    // 骑士卡
                MULTIPE_LAYOUT_TONE,    // ByFourTitle
                MULTIPE_LAYOUT_TTWELVE,    // 头部型
                MULTIPE_LAYOUT_TTHIRTEEN,    // 左边右边小标题控制汪
                MULTIPE_LAYOUT_TEIGHTEEN,    // 顶部带查看更多
                MULTIPE_LAYOUT_PONE,    // 工衣一行一个
                MULTIPE_LAYOUT_PTWO,    // 工衣两行一个
                MULTIPE_LAYOUT_TSIXTEEN,    // 顶部右边下带查看更多
                MULTIPE_LAYOUT_TWENTY_TWO,    // 渠道栏-精选
                MULTIPE_LAYOUT_CH_FIVE,    //轮播图
                MULTIPE_LAYOUT_CH_SIX // watch轮播图
        )
        // Any exact match counts. For example, 2 (ad) gives true, while 6 (goods) gives false
        // because goods is in the isRecommend group.
        return items.any { it == itemType }
    }

    // 是否是推荐
    fun isRecommend(itemType: Int): Boolean {
        // Nine recommend layouts. None of these values appears in the isYunYing set, so a type
        // falls into at most one of the two groups.
        val items = intArrayOf(
                MULTIPE_LAYOUT_CRPC_ONE,    // 渠道栏-推荐-概念2.0辅助布局
                MULTIPE_LAYOUT_CCONE,    // 渠道栏-推荐-2.0之前
                MULTIPE_LAYOUT_CSRONE,    // 渠道栏-推荐-2.0之前
                MULTIPE_LAYOUT_CHRONE,    // 渠道栏-推荐-2.0之前
                MULTIPE_LAYOUT_CSIONE,    // 渠道栏-推荐-2.0之前有名字有价格
                MULTIPE_LAYOUT_PFOUR,    // 渠道栏-推荐-概念2.0图文商品布局
                MULTIPE_LAYOUT_PTHREE,    // 渠道栏-推荐-概念2.0图文商品布局
                MULTIPE_LAYOUT_GOODS,    // 商品
                MULTIPE_LAYOUT_CHCB // 精选-分栏头部-概念2.0辅助布局

        )
        return items.any { it == itemType }
    }

    // 判断是否是运营单位起始位置
    fun isYunYingStart(start: Int, end: Int, itemLList: List<BaseMultipleLayoutBean>): Int {
        // Defaults to end, so the caller gets end back when nothing in the range matches.
        var overStart = end
        // On an empty range it returns end without scanning. For example, start 5 and end 3 return
        // 3.
        if (start > end) {
            return overStart
        }
        // Scans forward from start, inclusive, and stops at the first operation-unit item. For
        // example, types [6, 2, 3] with start 0 and end 2 give 1.
        for (j in start..end) {
            // An index past the list end throws IndexOutOfBoundsException. The catch swallows it
            // and the loop moves on, so end is still returned if nothing matched.
            try {
                if (MultipleLayoutItemType.isYunYing(itemLList[j].itemType)) {
                    overStart = j
                    break
                }
            } catch (e: Exception) {
            }

        }
        return overStart
    }

    // 判断是否是运营单位结束位置
    fun isYunYingEnd(start: Int, end: Int, itemLList: List<BaseMultipleLayoutBean>): Int {
        // Defaults to start, mirroring isYunYingStart's default of end.
        var overEnd = start
        if (start > end) {
            return overEnd
        }
        // Scans backward from end and stops at start + 1, so start itself is never tested and
        // comes back only as the no-match default. For example, types [2, 6, 3] over 0..2 give 2,
        // and [2, 6, 6] give 0.
        for (j in end downTo start + 1) {
            // Out-of-range indexes are caught the same way as in isYunYingStart, and the scan
            // simply continues downward.
            try {
                if (MultipleLayoutItemType.isYunYing(itemLList[j].itemType)) {
                    overEnd = j
                    break
                }
            } catch (e: Exception) {
            }

        }
        return overEnd
    }

    //获取商品 在数据中不是广告
    fun indexGoodsWithoutRec(index: SearchGoodsBean.SearchGoodsAllBean, data: List<SearchGoodsBean.SearchGoodsAllBean>): Int {
        // Collects every entry whose type is not SEARCH_GOODS_TYPE_THREE, keeping list order.
        val p: MutableList<SearchGoodsBean.SearchGoodsAllBean> = mutableListOf()
        for (indexs in data) {
            if (indexs.type != MultipleLayoutItemType.SEARCH_GOODS_TYPE_THREE) {
                p.add(indexs)
            }
        }

        // indexOf matches by equals. It gives -1 when index is absent or is itself of type three.
        // For example, types [1, 3, 2] with index set to the third entry give 1.
        return p.indexOf(index)
    }

    //获取商品 在数据中是广告
    fun indexGoodsWithRec(index: SearchGoodsBean.SearchGoodsAllBean, data: List<SearchGoodsBean.SearchGoodsAllBean>): Int {
        // Keeps only the type-three entries, in list order.
        val p: MutableList<SearchGoodsBean.SearchGoodsAllBean> = mutableListOf()
        for (indexs in data) {
            if (indexs.type == MultipleLayoutItemType.SEARCH_GOODS_TYPE_THREE) {
                p.add(indexs)
            }
        }
        // Finds the item's row among type-three entries, taken in groups of three. An absent item
        // gives -1 / 3, which Kotlin truncates to 0.
        val currRow: Int = p.indexOf(index) / 3

        // Only the second row is shifted back by 3, so positions 3 to 5 become 0 to 2. Row 0 and
        // rows from 2 onward keep their position, so 7 stays 7, and an absent item returns -1.
        return if (currRow == 1) {
            p.indexOf(index) - 3
        } else {
            p.indexOf(index)
        }
    }

    //获取店铺商品在数据中的位置，未找到时返回0
    fun indexShopGoodsWithRec(bean: ShopGoodsBean, data: List<ShopGoodsBean>): Int {
        // Counts the entries before the first one whose skuId equals bean.skuId.
        var p = 0

        // map is inline, so the return inside the lambda leaves indexShopGoodsWithRec directly.
        // The mapped list itself is discarded.
        data.map { indexs ->
            if (indexs.skuId == bean.skuId) {
                // The comparison uses ==, so equal skuIds on different bean objects match, and the
                // earliest such entry wins.
                return p
            } else {
                p++
            }
        }
        // No match also gives 0, the same result as a match on the first entry.
        return 0

    }
}
