/*
 * Describes one sub-entry of a deposit, reusing goods entries from DepositSubListBean.List.Goods.
 */
package com.elvatro.deposit.entity

data class DepositSubDetailBean(
  var depNo: String = "",
  var depSubNo: String = "",
  var jumpType: String = "",
  var orderStatus: Int,
  var statusWord: String = "",
  var createdAt: String = "",
  var showDesc: String = "",
  var showAmount: String = "",
  var goodsList: List<DepositSubListBean.List.Goods> = mutableListOf()
)
