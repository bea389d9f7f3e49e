/*
 * Holds a deposit selection result: a success flag, a select-all flag, a tip, the payable total,
 * and one DepNoInfo per sub-order.
 */
package com.elvatro.common.dialog.bean

class DepSelectedBean {
    //判断主账是否调用成功
    var result: Boolean = false

    //全选还是非全选
    var selectedAll: Boolean = false

    //非全选时，提示语
    var selectedTip: String = ""
    //合计实付款
    var selectedFinalPaymentAmount: String = ""
    var depNoInfo: MutableList<DepNoInfo> = mutableListOf()

    /**
     * Names a sub-order by depNo and depSubNo and lists the cart goods it contains.
     */
    class DepNoInfo() {
        var depNo: String = ""
        var depSubNo: String = ""

        //该子单包含的商品
        var goodsList: MutableList<CartPaidList.ListBean.Goods> = mutableListOf()

        //"0 1:"  1的时候全选
        var isSelected: String = ""
    }
}
