/*
 * Lets a keys block register names with unary plus, e.g. +"shopId".
 */
package com.elvatro.common.router.parser

data class Keys(val names: MutableList<String> = mutableListOf()) {
    operator fun String.unaryPlus() {
        names.add(this)
    }
}
