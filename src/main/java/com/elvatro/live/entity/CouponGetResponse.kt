/*
 * Carries a single integer flag, show, which starts at zero.
 */
package com.elvatro.live.entity

class CouponGetResponse {
    var show = 0
}
