/*
 * Holds the fields for one topic card in search results: background image, title and its colour,
 * jump target, promotion set code, card type and nested layout items.
 */
package com.elvatro.search.bean

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean

data class SearchTopicCardsBean(
    //图片
    var bgImage: String = "",
    //标题
    var title: String = "",
    //颜色
    var titleColor: String = "",
    //跳转链接
    var target: String = "",
    //主促套装code
    var promotionSetCode: String = "",
    //卡片类型
    var cardType: String = "",

    var cardList: List<BaseMultipleLayoutBean> = ArrayList(),

    )
