/*
 * Shared integer codes for a store being open, closed or in error.
 */
package com.elvatro.store.entity

/**
 * 模块/内部对外常量保存
 */
object StoreConst {

    /**
     * 店铺是否被关闭：0未关闭，1关闭
     */
    const val STORE_BASIC_OPEN = 0
    const val STORE_BASIC_CLOSE = 1
    const val STORE_BASIC_ERROR = -1
}
