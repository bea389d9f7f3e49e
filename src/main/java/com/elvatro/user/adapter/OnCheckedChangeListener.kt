/*
 * Callback that reports a new checked state together with the position of the row it came from.
 */
package com.elvatro.user.adapter

interface OnCheckedChangeListener {

    fun onCheckedChanged(isChecked: Boolean, mPosition:Int)
}
