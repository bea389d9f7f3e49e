/*
 * Response holder with three string fields, each defaulting to empty.
 */
package com.elvatro.order.entity

class SubmitCustomerServiceResponse {
    var text:String = ""
    var exceptionOrderNo:String = ""
    var redirectUrl:String = ""
}
