/*
 * Sets up log4j once, when the object is first touched, to write each message both to logcat and
 * to a size-limited file named after the current day under the "logs" disk cache path. It then
 * forwards each of the four LogDelegate levels to a log4j logger picked by tag. Empty tags and the
 * default tag share one cached logger, while every other tag gets its own.
 */
package com.elvatro.core.log

import com.elvatro.core.cache.CacheToolKit
import de.mindpipe.android.logging.log4j.LogConfigurator
import java.io.File
import java.text.SimpleDateFormat
import org.apache.log4j.Level

internal object Log4jDelegate : LogDelegate {
    private const val TAG = "DEMO-STORE"

    private val logger: org.apache.log4j.Logger

    init {
        val configurator = LogConfigurator()
        configurator.setFileName(fileNameGenerator())
        configurator.setRootLevel(Level.DEBUG)
        configurator.setLevel(TAG, Level.DEBUG)
        configurator.setFilePattern("%d %-5p [%c{2}]-[%L] %m%n")
        configurator.setLogCatPattern("%m%n")
        // Files roll over at 1 MiB and at most two backups are kept, so one log file plus its
        // backups stays near 3 MiB.
        configurator.setMaxFileSize(1024 * 1024)
        configurator.setMaxBackupSize(2)
        configurator.setImmediateFlush(true)
        configurator.setUseLogCatAppender(true)
        configurator.setUseFileAppender(true)
        // Drops any earlier log4j configuration before this one is applied.
        configurator.setResetConfiguration(true)
        configurator.setInternalDebugging(false)
        configurator.configure()

        // Fetched only after configure(), so this logger already carries the DEBUG level set for
        // TAG above.
        logger = org.apache.log4j.Logger.getLogger(TAG)
    }

    /** tag 为空或为默认 TAG 时返回默认日志记录器，否则按 tag 取日志记录器 */
    private fun logger(tag: String? = null): org.apache.log4j.Logger {
        // Logger's tagless overloads pass "", so their messages land on the default logger here.
        return if (tag.isNullOrEmpty() || TAG == tag) logger else org.apache.log4j.Logger.getLogger(tag)
    }

    override fun e(tag: String, msg: String?, throwable: Throwable?) {
        logger(tag).error(msg, throwable)
    }

    override fun w(tag: String, msg: String?, throwable: Throwable?) {
        logger(tag).warn(msg, throwable)
    }

    override fun i(tag: String, msg: String?, throwable: Throwable?) {
        logger(tag).info(msg, throwable)
    }

    override fun d(tag: String, msg: String?, throwable: Throwable?) {
        logger(tag).debug(msg, throwable)
    }

    private fun fileNameGenerator(): String {
        val diskCachePath = CacheToolKit.getDiskCachePath("logs")
        // The date is read once, during init, so a process that runs past midnight keeps writing
        // to the file of the day it started.
        val day = SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis())
        return "${diskCachePath}${File.separator}${day}.txt"
    }
}
