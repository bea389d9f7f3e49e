/*
 * Feedback image entry holding an image URL and a boolean type flag.
 */
package com.elvatro.user.entity

class FeedBackImageBean(
    var imageUrl: String = "",
    var type: Boolean = false,
)
