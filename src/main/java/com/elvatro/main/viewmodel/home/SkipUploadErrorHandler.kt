/*
 * Error callback for the skip-upload request that ignores every AppException.
 */
package com.elvatro.main.viewmodel.home

import com.elvatro.core.net.AppException

internal object SkipUploadErrorHandler : (AppException) -> Unit
{
    override fun invoke(it: AppException) {}

}
