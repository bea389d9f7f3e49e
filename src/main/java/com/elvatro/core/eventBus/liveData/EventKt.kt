/*
 * Names the global events, used as keys for LiveDataBus notify and subscribe calls.
 */
@file:JvmName("EventKt")

package com.elvatro.core.eventBus.liveData

const val POPUP_COUPON_EVENT = "global-event://popupCoupon"
const val CART_SKU_NUM_EVENT = "global-event://cartSkuNum"
const val LOGOUT_EVENT = "global-event://logout"
const val LOGIN_EVENT = "global-event://login"
