package com.elvatro.store.entity

/**
 *    desc   : 底部tab实体
 */
data class TabEntity(var name: String,
                     var selectIcon: Int,
                     var unSelectIcon: Int,
                     var selectColor: String,
                     var unSelectColor: String,
                     var isSelected: Boolean = false,
                     var msgNum: Int = 0)
