/*
 * Describes one feedback entry with its code and link. Its flags are strings, empty by default, so
 * checks compare text.
 */
package com.elvatro.order.entity

class FeedbackTypeBean {
    var type: String = ""
    var typeCode: String = ""
    var redirectUrl: String = ""
    var exceptionNo: String = ""

    //是否实时押金支付反馈
    var isAllowFeedback: String = ""

    //押金支付反馈是否已提交
    var hasCreated: String = ""

    //展示的反馈编号
    var copywriterCode: String = ""
}
