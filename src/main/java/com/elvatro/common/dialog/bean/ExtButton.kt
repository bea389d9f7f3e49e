package com.elvatro.common.dialog.bean

/**
 * 运费券 bean
 */
class ExtButton {
    /** 名称 */
    var word: String = ""

    /** 跳转地址 */
    var target: String = ""

    /** 跳转类型 */
    var targetType: String = ""

    /** 字体颜色 */
    var wordRGB: String = ""
}
