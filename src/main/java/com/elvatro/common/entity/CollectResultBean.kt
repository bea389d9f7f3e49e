/*
 * Wraps a single mutable boolean result, which is false unless set.
 */
package com.elvatro.common.entity

data class CollectResultBean(
    var result: Boolean = false
)
