package com.elvatro.live.entity

/**
 * A room message as it travels in a group text message (JSON): the sender's phone, the message
 * type (LiveDetailActivity.MSG_TYPE_*) and its content.
 */
class CustomIMMessageEntity(var mobile: String?, var type: Int, var content: String)
