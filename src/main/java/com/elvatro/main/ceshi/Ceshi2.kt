/*
 * Response shape holding a list of Data entries plus an error code and an error message.
 */
package com.elvatro.main.ceshi

data class Ceshi2(
    val data: List<Data>,
    val errorCode: Int,
    val errorMsg: String
)
