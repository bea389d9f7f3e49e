package com.elvatro.order.entity

/**
 * All fields, including the is_selected flag, are strings defaulting to empty.
 */
class PickUpBean {
    //是否选中
    var is_selected: String = ""

    //自提点标识
    var self_pick_id: String = ""

    //自提点地址
    var self_pick_address: String = ""

    //自提点名字
    var self_pick_flag: String = ""

    //自提点小标签图标
    var tags_url: String = ""

    //自提点小标签文案
    var desc_text: String = ""

    //自提点 物流公司配置 展示承运商底部框
    var logistics_company: String = ""
}
