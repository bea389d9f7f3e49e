package com.elvatro.common.entity.eventbus

/**
 * 订单卡片点击状态
 */
class OrderButtonClickBean
