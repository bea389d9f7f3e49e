/*
 * Holds a month label and grouped entries; every property has a default, so each class here can be
 * built with no arguments.
 */
package com.elvatro.user.entity

data class UserMyBalanceBean(
    var month: String = "",
    var list: MutableList<ListBean> = mutableListOf()
) {
    /**
     * Both key and value are nullable despite their non-null defaults, so readers must handle
     * null.
     */
    data class ListBean(
        var key: String? = "",
        var value: MutableList<ValueBean>? = mutableListOf()
    )

    data class ValueBean(
        var createTime: String = "",
        var moneyTurnovers: String? = "",
        var moneyTotal: String? = "",
        var typeName: String? = "",
        var type: Int? = 0,
        var action: String = "",
        var userId: String = "",
        var id: String = "",
        var payMoney: String? = "",
        var payStatus: Int? = 0,
        var payStatusName: String = "",
        var confirmTime: String = ""
    )
}
