/*
 * Extension helpers that log a Throwable at error level or a String at debug level through Logger,
 * under a default tag.
 */
@file:JvmName("LoggerKt")

package com.elvatro.core.log

private const val TAG = "DEMO-STORE"

fun Throwable.logPrinter(tag: String = TAG) = Logger.e(tag, this)

fun String.logPrinter(tag: String = TAG) = Logger.d(tag, this)

/**
 * Without this JvmName, this function and the Throwable extension would clash, since both compile
 * to static logPrinter(Throwable, String).
 */
@JvmName("logThrowable")
fun logPrinter(throwable: Throwable, tag: String = TAG) = throwable.logPrinter(tag)
