/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the lowercase 32-character hex digest. If MD5
 * is unavailable, the input string is returned unchanged.
 */
package com.elvatro.common.util

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object EncryptionUtils {
    fun md5(str: String): String {
        var result = str
        try {
            val md = MessageDigest.getInstance("MD5")
            md.update(str.toByteArray(charset("UTF-8")))
            val md5Bytes = md.digest()
            val sb = StringBuffer("")
            for (i in md5Bytes.indices) {
                // 和0xFF做与操作的目的是消除为负数的情况
                val temp = Integer.toHexString(md5Bytes[i].toInt() and 0xFF)
                if (temp.length == 1) { // 如果生成的字符串长度为1，需要在前面补上“0”
                    sb.append("0")
                }
                // For example, byte -1 masks to 255 and becomes "ff", while byte 10 becomes "a"
                // and is padded to "0a".
                sb.append(temp)
            }
            println("result: $sb")
            val subStr = sb.toString().substring(8, 24)
            println("result: $subStr")
            // The returned value holds all 32 hex characters.
            result = sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return result
    }
}
