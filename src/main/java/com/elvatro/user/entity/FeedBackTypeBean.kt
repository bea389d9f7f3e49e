/*
 * Feedback category option holding its name and whether it is selected.
 */
package com.elvatro.user.entity

class FeedBackTypeBean(
    var name: String = "",
    var select:Boolean=false
)
