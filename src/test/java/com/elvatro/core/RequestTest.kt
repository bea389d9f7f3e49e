/*
 * Runs BaseViewModel's request extension against canned answers and a throwing block, collecting
 * whichever of its success or error callbacks fires. Answer implements BaseResponse with success
 * only for code 200 and hands its code, message and data through unchanged. After each call the
 * main looper is run empty, so the callbacks have fired before the results are read.
 */
package com.elvatro.core

import android.os.Looper
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.net.AppException
import com.elvatro.core.net.BaseResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class RequestTest {

    /**
     * A test answer whose success depends only on the code: 200 succeeds, anything else is a
     * refused answer.
     */
    private class Answer(val code: Int, val msg: String, val data: String?) : BaseResponse<String>() {
        override fun isSuccess() = code == 200
        override fun getResponseData() = data
        override fun getResponseCode() = code
        override fun getResponseMsg() = msg
    }

    private val viewModel = object : BaseViewModel() {}

    /**
     * Gives back data and error as a pair, at most one of which is expected to be set.
     */
    private fun run(block: suspend () -> BaseResponse<String>): Pair<String?, AppException?> {
        var data: String? = null
        var error: AppException? = null
        viewModel.request(block = block, success = { data = it }, error = { error = it })
        // Runs what request queued on the paused main looper; without it neither callback would
        // have run yet.
        shadowOf(Looper.getMainLooper()).idle()
        return data to error
    }

    @Test
    fun successHandsOnTheDataAndAFailedAnswerOrCallHandsOnItsError() {
        assertEquals("goods" to null, run { Answer(200, "ok", "goods") })

        // Code -1010 is not 200, so the answer counts as refused and its data is not handed on.
        val (data, refused) = run { Answer(-1010, "密码错误", null) }
        assertNull(data)
        // The refusal keeps the server's own code and message in the AppException.
        assertEquals(-1010, refused!!.errCode)
        assertEquals("密码错误", refused.errorMsg)

        val (_, failed) = run { throw IOException("connection reset") }
        // A block that throws, rather than returning a refused answer, maps to error code 1000.
        assertEquals(1000, failed!!.errCode)
    }
}
