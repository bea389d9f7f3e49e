package com.elvatro.live.entity

/**
 * A room message whose content is an object (coupon and lottery pushes): the type and the id and
 * name of what is offered.
 */
class CustomIMMsg {
    var type = 0
    var content = Content()

    class Content {
        var id = ""
        var name = ""
    }
}
