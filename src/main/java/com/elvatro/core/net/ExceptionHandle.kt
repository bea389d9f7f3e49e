package com.elvatro.core.net

import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

/**
 * Turns whatever a request threw into an [AppException]: a server failure keeps its own code and
 * message, an HTTP error keeps its status, and local failures get the [Error] that names them.
 */
object ExceptionHandle {

    fun handleException(e: Throwable?): AppException {
        return when (e) {
            null -> AppException(Error.UNKNOWN, null)
            is AppException -> e
            is HttpException -> AppException(e.code(), Error.NETWORK_ERROR.message, e.message(), e)
            is JsonParseException, is JSONException, is android.net.ParseException ->
                AppException(Error.PARSE_ERROR, e)
            is ConnectException, is UnknownHostException -> AppException(Error.NETWORK_ERROR, e)
            is SocketTimeoutException -> AppException(Error.TIMEOUT_ERROR, e)
            is SSLException -> AppException(Error.SSL_ERROR, e)
            else -> AppException(Error.UNKNOWN, e)
        }
    }
}
