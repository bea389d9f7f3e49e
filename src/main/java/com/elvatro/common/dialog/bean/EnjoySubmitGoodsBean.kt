/*
 * Carries a reward selection for one promotion: the reward type, the hit group id and a list of
 * BonusInfos.
 */
package com.elvatro.common.dialog.bean

class EnjoySubmitGoodsBean {
    /** 实际奖励类型: coupon 优惠券、goods:商品*/
    var promotionType: String = ""

    /** 命中梯度档位ID，如无，传 */
    var hitGroupId: String = ""

    /** 活动id */
    var sharePromotionId: String = ""

    /** 实际奖励列表 */
    var bonusInfos: List<BonusInfos> = ArrayList()

    /**
     * One reward tier; bonusGoodsList is a MutableList, so selected goods can be added or removed
     * in place.
     */
    class BonusInfos {
        /** 梯度优惠券id */
        var groupId: String = ""

        /** 可优惠最大价格限制，最多可省多少优惠券 */
        var equityMaxAmount: String = ""

        /** 满赠门槛金额 */
        var threshold: String = ""

        /** 已选优惠券商品 */
        var bonusGoodsList: MutableList<MiniGoodsBean> = ArrayList()
    }
}
