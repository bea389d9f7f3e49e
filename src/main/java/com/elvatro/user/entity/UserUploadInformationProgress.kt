/*
 * Holds a name, a show flag and an authentication type code.
 */
package com.elvatro.user.entity

data class UserUploadInformationProgress(val name: String = "", val isShow: Boolean = false,val authenticationType:Int=0 )
