/*
 * Forwards the info log string to the view model's uploadInChunks.
 */
package com.elvatro.main.viewmodel.home

internal suspend fun MainOuterActivityViewModel.uploadAndroidInfoLogWrapper(infoLog: String) {
    uploadInChunks(infoLog)
}
