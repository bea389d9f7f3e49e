/*
 * Plain holder for an action plus key/value text, each defaulting to empty.
 */
package com.elvatro.deposit.entity

data class BottomShow(
  var action: String = "",
  var key: String = "",
  var value: String = ""
)
