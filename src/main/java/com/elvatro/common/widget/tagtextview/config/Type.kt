package com.elvatro.common.widget.tagtextview.config

/** What a tag shows: text, an image, both, or an image loaded from [TagConfig.imageUrl]. */
enum class Type { TEXT, IMAGE, TEXT_IMAGE, URL }
