/*
 * Converts strings to and from Base64 over their UTF-8 bytes, using NO_WRAP so encoded text has no
 * line breaks.
 */
package com.elvatro.common.util

import android.util.Base64
import kotlin.text.Charsets

object Base64Util {

    fun encode(input: String): String = Base64.encodeToString(
        input.toByteArray(charset = Charsets.UTF_8),
        Base64.NO_WRAP
    )

    fun decode(base64Str: String): String = String(
        Base64.decode(base64Str, Base64.NO_WRAP),
        charset = Charsets.UTF_8
    )
}
