/*
 * Checks that CrashWatcher unwraps a MainLoopException, passes the inner cause to AGConnectCrash
 * and writes a crash log with device details under CacheToolKit's "crash-logs" disk cache, and
 * that CacheToolKit reads an unknown key as an empty string. The crash is handed to
 * uncaughtException directly instead of being thrown on a real thread.
 */
package com.elvatro.core

import com.elvatro.core.cache.CacheToolKit
import com.elvatro.core.execption.CrashWatcher
import com.elvatro.core.execption.ex.MainLoopException
import com.huawei.agconnect.crash.AGConnectCrash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CrashWatcherTest {

    @Test
    fun aWorkerThreadCrashIsUnwrappedReportedAndStoredWithTheDevice() {
        val cause = IllegalStateException("adapter out of sync")

        CrashWatcher.uncaughtException(Thread("worker"), MainLoopException(cause))

        // assertSame requires the identical cause object, not the wrapper or a copy.
        assertSame(cause, AGConnectCrash.getInstance().recorded.last())
        // single() fails if there are no files ending in ".0" or more than one, so the directory
        // must hold exactly one such log.
        val logs = File(CacheToolKit.getDiskCachePath("crash-logs")).listFiles { f -> f.name.endsWith(".0") }!!
        val log = logs.single().readText()
        assertTrue(log.contains("adapter out of sync"))
        // The log must include the app's version name next to the message.
        assertTrue(log.contains("VersionName=1.0"))
    }

    @Test
    fun aKeyNothingWasCachedUnderReadsAsEmpty() {
        assertEquals("", CacheToolKit.read("nothing-cached-here"))
    }
}
