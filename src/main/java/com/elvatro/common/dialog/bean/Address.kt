/*
 * Plain mutable address record whose fields all default to empty strings or false, never null.
 */
package com.elvatro.common.dialog.bean

class Address {
	var isStoreAddress: Boolean = false
	var address: String = ""
	var addressId: String = ""
	var addressPrefix: String = ""
	var consignee: String = ""
	var consigneeMobile: String = ""
	var merchantNo: String = ""
	var showMsg: String = ""

}
