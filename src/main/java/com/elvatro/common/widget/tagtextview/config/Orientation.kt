package com.elvatro.common.widget.tagtextview.config

/** Where a tag's image stands relative to its text. */
enum class Orientation { LEFT, TOP, RIGHT, BOTTOM }
