/*
 * Four cache strategies; each key equals its constant's name and is returned by getValue.
 */
package com.elvatro.common.net.enum_

enum class HttpCacheEnum(val key: String) {
    DEFAULT("DEFAULT"),//默认缓存策略
    CACHE_FIRST("CACHE_FIRST"),//缓存优先策略
    NET_FIRST("NET_FIRST"),//网络优先策略
    NET_ONLY("NET_ONLY");//仅在线策略
    fun getValue() = key
}
