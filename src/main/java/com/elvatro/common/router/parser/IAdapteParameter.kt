/*
 * Contract for turning a deep-link Uri into a flat argument map.
 */
package com.elvatro.common.router.parser

import android.net.Uri

interface IAdapteParameter {

    fun handle(uri: Uri): Map<String, Any>
}
