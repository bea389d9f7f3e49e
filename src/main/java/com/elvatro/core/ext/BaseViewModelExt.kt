/*
 * Launches network-style calls in a view model's coroutine scope and sends each outcome through
 * shared loading, toast, crash-report and callback handling. Each request helper has two layers.
 * An outer runCatching catches failures from start or block, and an inner runCatching catches
 * failures while checking or consuming the result. Both failure paths convert the throwable
 * through ExceptionHandle, report it, clear the loading flag inside loadingDelay and call error.
 * finish is called after whichever path ran, once its callbacks return. deepCopy is separate and
 * clones an object through Gson.
 */
package com.elvatro.core.ext

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.elvatro.core.base.BaseApp
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.execption.BaseCrashHandler
import com.elvatro.core.net.AppException
import com.elvatro.core.net.BaseResponse
import com.elvatro.core.net.ExceptionHandle
import com.elvatro.core.util.LoggerUtil
import com.elvatro.core.util.ToastUtils
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Runs [block] in the view model scope and passes the response data to [success].
 * Failures are reported to the crash handler and passed to [error]; [finish] runs afterwards.
 */
fun <T> BaseViewModel.request(
    start: () -> Unit = {},
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    finish: () -> Unit = {},
    isShowLoading: Boolean = false,
    isShowToast: Boolean = true
): Job {
    // The job belongs to viewModelScope, so clearing the view model cancels it, and the
    // cancellation surfaces as a failure in the outer runCatching.
    return viewModelScope.launch {
        runCatching {
            // The flag is posted before start, so it is already set if start or block throws;
            // every failure path posts false again.
            if (isShowLoading) loadingDialogLiveData.postValue(true)
            start()
            block()
        }.onSuccess { response ->
            runCatching {
                // Failed responses are rejected here, so the else branch in executeResponse is not
                // reached from this call. This exception also carries response.toString() as data,
                // which the one in executeResponse does not.
                if (!response.isSuccess()) throw AppException(
                    response.responseCode,
                    response.responseMsg,
                    response.responseMsg,
                    data = response.toString()
                )
                executeResponse(response) {
                    // Loading is hidden just before success runs; if success throws, the inner
                    // failure path hides it again.
                    if (isShowLoading) loadingDialogLiveData.postValue(false)
                    success(it)
                }

                // Generic success messages are not shown as a toast
                if (isShowToast && !TextUtils.isEmpty(response.responseMsg) && !"Success, success, Ok, ok".contains(
                        response.responseMsg
                    )
                ) {
                    // contains matches any substring of the literal, so "ok", "Success" or even
                    // "cess" are skipped, while "OK" is still shown.
                    ToastUtils.showToast(BaseApp.appContext, response.responseMsg)
                }
            }.onFailure { e ->
                val ex = ExceptionHandle.handleException(e)
                // The raw message is logged before it is converted into an AppException.
                e.message?.let { LoggerUtil.e(it) }
                try {
                    BaseCrashHandler.getInstance()
                        .nethandleException(block.javaClass.name, ex.errorData, e, ex)
                } catch (e1: java.lang.Exception) {
                    // Any exception from the crash handler is caught here, so the loading reset,
                    // error and finish still run.
                    e1.toString()
                }
                loadingDelay(0L) {
                    if (isShowLoading) loadingDialogLiveData.postValue(false)
                    if (isShowToast) ToastUtils.showToast(
                        BaseApp.appContext, ex.errorMsg
                    )
                }
                // error is called after the loadingDelay call returns.
                error(ex)
            }
        }.onFailure { e ->
            val ex = ExceptionHandle.handleException(e)
            // Cancelled jobs are not reported to the crash handler
            if (!TextUtils.equals(
                    e.message,
                    "Job was cancelled"
                )
            ) {
                // Only a throwable whose message is exactly "Job was cancelled" skips reporting; a
                // cancellation with any other message still reaches the crash handler.
                try {
                    BaseCrashHandler.getInstance()
                        .nethandleException(block.javaClass.name, ex.errorData, e, ex)
                } catch (e1: java.lang.Exception) {
                    e1.toString()
                }
            }

            loadingDelay(0L) {
                // The toast check uses the exception type, so every CancellationException stays
                // silent, even one that was reported above.
                if (isShowLoading) loadingDialogLiveData.postValue(false)
                // No toast for cancelled requests
                if (isShowToast && e !is CancellationException) ToastUtils.showToast(
                    BaseApp.appContext, ex.errorMsg
                )
            }
            // error runs for cancellations too, so callers see an AppException when the view model
            // is cleared mid-request.
            error(ex)
        }
        finish()
    }
}


/**
 * Same flow as request, but success receives the whole BaseResponse before isSuccess is checked. A
 * failed response with message "Invalid token" is first passed to success and shown as a toast. It
 * is then thrown, logged and reported, toasted again with ex.errorMsg, and passed to error.
 */
fun <T> BaseViewModel.requestCode(
    start: () -> Unit = {},
    block: suspend () -> BaseResponse<T>,
    success: (BaseResponse<T>) -> Unit,
    error: (AppException) -> Unit = {},
    finish: () -> Unit = {},
    isShowLoading: Boolean = false,
    isShowToast: Boolean = true
): Job {
    return viewModelScope.launch {
        runCatching {
            if (isShowLoading) loadingDialogLiveData.postValue(true)
            start()
            block()
        }.onSuccess { response ->
            runCatching {
                if (isShowLoading) loadingDialogLiveData.postValue(false)
                success(response)
                if (isShowToast && !TextUtils.isEmpty(response.responseMsg) && !"Success, success, Ok, ok".contains(
                        response.responseMsg
                    )
                ) {
                    ToastUtils.showToast(BaseApp.appContext, response.responseMsg)
                }
                // The throw comes after success and the toast, so a failed response reaches both
                // success and error.
                if (!response.isSuccess()) throw AppException(
                    response.responseCode,
                    response.responseMsg,
                    response.responseMsg,
                    data = response.toString()
                )
            }.onFailure { e ->
                val ex = ExceptionHandle.handleException(e)
                e.message?.let { LoggerUtil.e(it) }
                try {
                    BaseCrashHandler.getInstance()
                        .nethandleException(block.javaClass.name, ex.errorData, e, ex)
                } catch (e1: java.lang.Exception) {
                    e1.toString()
                }
                loadingDelay(0L) {
                    if (isShowLoading) loadingDialogLiveData.postValue(false)
                    if (isShowToast) ToastUtils.showToast(
                        BaseApp.appContext, ex.errorMsg
                    )
                }
                error(ex)
            }
        }.onFailure { e ->
            val ex = ExceptionHandle.handleException(e)
            // Unlike request, this path reports every outer throwable to the crash handler,
            // cancellations included.
            try {
                BaseCrashHandler.getInstance()
                    .nethandleException(block.javaClass.name, ex.errorData, e, ex)
            } catch (e1: java.lang.Exception) {
                e1.toString()
            }
            loadingDelay(0L) {
                if (isShowLoading) loadingDialogLiveData.postValue(false)
                if (isShowToast && e !is CancellationException) ToastUtils.showToast(
                    BaseApp.appContext, ex.errorMsg
                )
            }
            error(ex)
        }
        finish()
    }
}

/**
 * Has no loading or toast flags. A failure inside success is only logged and passed to error,
 * while a failure from start or block is also reported.
 */
fun BaseViewModel.requestFile(
    start: () -> Unit = {},
    block: suspend () -> File,
    success: (File) -> Unit,
    error: (AppException) -> Unit = {},
    finish: () -> Unit = {}
): Job {
    return viewModelScope.launch {
        runCatching {
            start()
            block()
        }.onSuccess { response ->
            runCatching {
                success(response)
            }.onFailure { e ->
                e.message?.let { LoggerUtil.e(it) }
                // This inner failure is not sent to the crash handler.
                error(ExceptionHandle.handleException(e))
            }
        }.onFailure { e ->
            val ex = ExceptionHandle.handleException(e)
            try {
                BaseCrashHandler.getInstance()
                    .nethandleException(block.javaClass.name, ex.errorData, e, ex)
            } catch (e1: java.lang.Exception) {
                e1.toString()
            }
            error(ex)
        }
        finish()
    }
}

/**
 * Passes the response data to [success], or throws an [AppException] if the response failed.
 */
suspend fun <T> executeResponse(
    response: BaseResponse<T>,
    success: suspend CoroutineScope.(T) -> Unit
) {
    // coroutineScope lets success suspend and start child coroutines, and it returns only after
    // those children finish.
    return coroutineScope {
        when {
            response.isSuccess() -> success(response.responseData)
            else -> {
                throw AppException(
                    response.responseCode,
                    response.responseMsg,
                    response.responseMsg
                )
            }
        }
    }
}

/**
 * Deep copy through a Gson round trip.
 */
fun <T : Any> T.deepCopy(): T {
    // From Gson to JSON String
    val gson = Gson()
    // Gson skips transient fields by default, so those come back with default values. fromJson
    // uses the runtime class rather than T, so subclasses keep their own type.
    val json: String = gson.toJson(this)

    // From JSON String to the runtime class
    return gson.fromJson(json, this.javaClass)
}
