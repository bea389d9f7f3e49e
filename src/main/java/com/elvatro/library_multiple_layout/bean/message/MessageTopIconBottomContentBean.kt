package com.elvatro.library_multiple_layout.bean.message

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType

/**
 * 消息上方一个图标 下方仅有内容
 */
data class MessageTopIconBottomContentBean(
    /**
     * 头像标识（消息名称）
     */
    var headerIcon: String = "",
    /**
     * 头像名称（消息名称）
     */
    var headerName: String = "",
    /**
     * 消息时间
     */
    var dateStr: String = "",
    /**
     * 跳转路由类型
     */
    var linkType: String = "",
    /**
     * 路由id
     */
    var linkUrl: String = "",
    /**
     * 开始时间
     */
    var startTime: String = "",
    /**
     * 结束时间
     */
    var endTime:String="",
    /**
     * 标题
     */
    var title:String="",
    /**
     *内容
     */
    var content:String="",
    /**
     *图片路径
     */
    var imageUrl:String="",
) :BaseMultipleLayoutBean(){
    // 列表布局类型
    override var itemType: Int = MultipleLayoutItemType.MULTIPE_LAYOUT_NOTARIZE_MESSAGE_TOP_ICON_BOTTOM_CONTENT
}
