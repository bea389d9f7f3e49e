/*
 * Wraps balance records in a list that starts empty when unset.
 */
package com.elvatro.user.entity

class UserBillDetailLIstBean {
    var records: List<UserMyBalanceListBean> = arrayListOf()
}
