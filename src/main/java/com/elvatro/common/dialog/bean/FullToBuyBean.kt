package com.elvatro.common.dialog.bean

/**
 * 满赠Bean
 */
class FullToBuyBean {

    /*选中状态*/
    var selectAll: Boolean = false

    /*主标题*/
    var title: String = ""

    /*活动标题描述*/
    var subTitle: String = ""

    /*是否可以升档 提示 文字*/
    var remark: String = ""

    /*命中档位*/
    var hitGroupId: String = ""

    /*商品总数*/
    var totalGoods: TotalGoods = TotalGoods()

    /*数量限制*/
    var limitCountTips: String = ""

    /*每一档满赠*/
    var equityInfos: MutableList<EquityInfoBean> = mutableListOf()

    /**
     * All three totals are strings that stay empty until they are set.
     */
    class TotalGoods {
        //优惠券可抵扣总额
        var totalMoney: String = ""

        //优惠总额
        var discount: String = ""

        //可获赠返券
        var returnCoins: String = ""
    }

    /**
     * Each entry is one full-gift tier. Its amounts are strings, and goodsList is mutable and
     * starts empty.
     */
    class EquityInfoBean {
        /*当前满赠档位ID*/
        var groupId: String = ""

        /*当前满赠档位标题*/
        var title: String = ""

        /*升档需要的金额*/
        var thresholdAmount: String = ""

        /*优惠券可抵扣价格*/
        var equityMaxAmount: String = ""

        /*必选 可选 标签主要用于后期产品设计的调整*/
        var optional: String = ""

        // 商品列表
        var goodsList: MutableList<GoodsInfo> = mutableListOf()
    }

}
