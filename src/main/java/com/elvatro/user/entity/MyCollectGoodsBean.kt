/*
 * Collected goods split into a disabled list and a normal list, both empty by default.
 */
package com.elvatro.user.entity

data class MyCollectGoodsBean(
    val disableList:MutableList<SearchGoodsBean.SearchGoodsAllBean> = mutableListOf(),
    val normalList:MutableList<SearchGoodsBean.SearchGoodsAllBean> = mutableListOf(),
)
