/*
 * Declares one streamed file download from a caller-given address.
 */
package com.elvatro.common.net

import java.io.File

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiServiceConfig {

    @GET
    @Streaming
    suspend fun downloadConfig(
        @Url url: String,
        @Header("NET_HEADER_FILE_NAME_KEY") fileName: String
    ): File
}
