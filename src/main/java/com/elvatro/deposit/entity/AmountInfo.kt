/*
 * Models a key/value amount line with display color fields, nesting a mutable list of sub-lines
 * shaped the same way.
 */
package com.elvatro.deposit.entity

data class AmountInfo(
  var colorKey: String = "",
  var colorVal: String = "",
  var key: String = "",
  var value: String = "",
  var subItems: MutableList<SubItems> = mutableListOf()
) {
  data class SubItems(
    var key: String = "",
    var value: String = "",
    var colorKey: String = "",
    var colorVal: String = ""
  )
}
