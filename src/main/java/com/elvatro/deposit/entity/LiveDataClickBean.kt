/*
 * Mutable click payload of string fields, all starting empty and set after construction.
 */
package com.elvatro.deposit.entity

class LiveDataClickBean{
  var type:String=""
  var depNo:String = ""
  var combinePayNumber:String = ""
  var btnStatus:String = ""
  var jsonBuyAgainGoodsList = ""
}
