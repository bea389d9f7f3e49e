/*
 * Pairs a date string with the goods browsed under that date.
 */
package com.elvatro.user.entity

data class UserBrowseHistoryBean(
    val date : String = "",
    val list : List<SearchGoodsBean.SearchGoodsAllBean> = ArrayList(),
)
