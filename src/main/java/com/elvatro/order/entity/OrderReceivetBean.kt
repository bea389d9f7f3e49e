package com.elvatro.order.entity

/**
 * 签收信息
 */
class OrderReceivetBean {
}
