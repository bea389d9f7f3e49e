package com.elvatro.live.entity

/**
 * The room's poll answer: the seconds to the next poll, and the coupon and lottery on offer with
 * their data versions (sent back with the next poll).
 */
class LiveLoopInfoEntity {
    var next: String? = null
    var coupon: LoopItem? = null
    var lottery: LoopItem? = null

    class LoopItem {
        var id: String? = null
        var version: String? = null
        var content: String? = null
        var need_pop = false
        var old_message = false
    }
}
