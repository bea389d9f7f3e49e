/*
 * Runs the common module's network code under Robolectric against the shared StubServer and checks
 * what reaches the app: LiveData values, cached tokens, parsed bodies, downloaded files and image
 * sizes. Requests are either awaited directly with runBlocking or, for view-model calls, by
 * pumping the main looper until a condition holds. Tests that change the server's store, the
 * config map or the default uncaught-exception handler put them back in finally blocks, because
 * all of these are shared by every test in the process. Background failures of the request log are
 * caught by swapping in a collecting uncaught-exception handler and sleeping before the assertion.
 */
package com.elvatro.common

import android.os.Looper
import com.elvatro.common.model.sql.config.ConfigTextEntity
import com.elvatro.common.net.HttpApi
import com.elvatro.common.net.enum_.HttpCacheEnum
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.util.MMKVUtil
import com.elvatro.common.viewmodel.WebViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.Store
import stubserver.StubServer
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CommonNetworkTest {

    /**
     * shared() hands back one server for the whole process, so any store change made here is seen
     * by later tests unless it is undone.
     */
    private val server = StubServer.shared()

    /** Lets the view model's request come back from the server and run its callbacks. */
    private fun settle(until: () -> Boolean) {
        // Polls at most 200 times with a 10 ms sleep, about two seconds plus looper work, and
        // returns quietly on timeout, so the assertion that follows is what reports a failure.
        repeat(200) {
            // Runs everything queued on Robolectric's paused main looper, where view-model
            // callbacks and LiveData updates land; the sleep below gives network threads time to
            // answer.
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun aNewerVersionIsOfferedUntilTheUserSkipsIt() {
        // The finally block sets this back to "1.0.0" so other tests see no newer version.
        server.store().latestVersion = "1.1.0"
        try {
            val viewModel = WebViewModel()

            viewModel.checkVersion()
            settle { viewModel.versionLiveData.value != null }
            // Both !! throw if settle timed out without an answer or the answer carries no latest
            // entry.
            assertEquals("1.1.0", viewModel.versionLiveData.value!!.latest!!.version)

            viewModel.skipUploadVersion("1.1.0")
            // Waits until skipping has written a non-empty value under "UploadSkipKey" in MMKV,
            // which the next check must be able to read.
            settle { MMKVUtil.decodeString("UploadSkipKey").isNullOrEmpty().not() }
            // Clears the old offer so that a null after the second check means nothing was posted,
            // not that the first value was never replaced.
            viewModel.versionLiveData.value = null
            viewModel.checkVersion()
            // A condition that is never true makes settle run all 200 rounds, giving a reply that
            // should not come the full wait.
            settle { false }
            assertNull(viewModel.versionLiveData.value)
        } finally {
            server.store().latestVersion = "1.0.0"
        }
    }

    @Test
    fun aTokenTheServerNoLongerKnowsIsDropped() {
        // A token the server has not issued, so it cannot know it.
        CacheUtil.saveToken("expired-token")

        // The suspend call runs straight on the test thread through runBlocking, with no view
        // model involved.
        val answer = runBlocking { HttpApi().API_SERVICE_COMMON.getIMAccountInfo() }

        assertEquals(-401, answer.code)
        // Dropping the token is expected as a side effect of the -401 answer, not of anything this
        // test does.
        assertTrue(CacheUtil.loadToken().isNullOrEmpty())
    }

    @Test
    fun cacheFirstAnswersFromTheLocalCacheOnceItHoldsTheAnswer() {
        // This is the store's live list, so replacing an element changes what the server answers
        // from then on.
        val banners = server.store().banners
        fun titles() = runBlocking {
            // data!! fails the test if the answer comes without data.
            HttpApi().API_SERVICE_USER.postAccessToken(cacheType = HttpCacheEnum.CACHE_FIRST.key).data!!.map { it.title }
        }
        val first = titles()
        val original = banners[0]
        // The second call must still return the first titles even though the server now has a new
        // one, which only holds if it was answered from the local cache.
        banners[0] = Store.Banner(original.id(), "换了标题", original.target())
        try {
            assertEquals(first, titles())
        } finally {
            banners[0] = original
        }
    }

    @Test
    fun downloadingAPictureLeavesTheRequestLogWithoutAnError() {
        val uncaught = mutableListOf<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        // Collects exceptions thrown on any thread, since a failure in the request log happens off
        // the test thread and would not fail the test by itself; the list is locked because the
        // handler may run on several threads.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(uncaught) { uncaught += e } }
        try {
            val path = File(RuntimeEnvironment.getApplication().cacheDir, "goods.png").path
            val file = runBlocking { HttpApi().API_SERVICE_CONFIG.downloadConfig(server.store().base + "img/goods.png", path) }
            Thread.sleep(500) // the request log reads the answer on another thread after it is handed back

            assertTrue(file.length() > 0)
            // Comparing with an empty list prints any collected throwables in the failure message.
            assertEquals(emptyList<Throwable>(), synchronized(uncaught) { uncaught.toList() })
        } finally {
            // Restores the handler so later tests are not silently swallowing their own crashes.
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }

    @Test
    fun aCallListedForTheRequestLogWithoutItsCostTimeDoesNotFailTheLog() {
        val uncaught = mutableListOf<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(uncaught) { uncaught += e } }
        // Lists an interface address for the request log while the cost-time entry below is an
        // empty string, the case the log has to cope with.
        CacheUtil.configTextMap["interfaceAddress"] = ConfigTextEntity("interfaceAddress", "bs-im/sig/app")
        CacheUtil.configTextMap["interfaceCostTime"] = ConfigTextEntity("interfaceCostTime", "")
        try {
            runBlocking { HttpApi().API_SERVICE_COMMON.getIMAccountInfo() }
            Thread.sleep(500) // the request log reads the config on another thread after the answer is handed back

            assertEquals(emptyList<Throwable>(), synchronized(uncaught) { uncaught.toList() })
        } finally {
            // Both entries are removed so the request log of later tests sees the config as it
            // was.
            CacheUtil.configTextMap.remove("interfaceAddress")
            CacheUtil.configTextMap.remove("interfaceCostTime")
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }

    @Test
    fun theSizeOfAPictureOnTheServerIsReadFromIt() {
        val app = RuntimeEnvironment.getApplication()
        // The size is read on a separate thread rather than on the test thread, which under
        // Robolectric is the main looper's thread; get with 30 seconds bounds the wait.
        val worker = Executors.newSingleThreadExecutor()
        try {
            val size = worker.submit<Map<String, Int>> { ImageUtil.getNetUrlImageSize(app, server.store().base + "img/goods.png") }
                .get(30, TimeUnit.SECONDS)

            // The map is expected to hold exactly the two keys height and width, 240 each.
            assertEquals(mapOf("height" to 240, "width" to 240), size)
        } finally {
            // Shutting the executor down lets its thread end after the test.
            worker.shutdown()
        }
    }
}
