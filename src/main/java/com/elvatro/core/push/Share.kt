package com.elvatro.core.push

import com.elvatro.core.common.KeepClass

/**
 * 分享
 */
data class Share(val shareUrl: String?, val title: String?, val content: String?, val imgSrc: String?) : KeepClass
