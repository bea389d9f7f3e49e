/*
 * Shows the logging entry points: string and exception extensions and Logger.e overloads, with and
 * without tags.
 */
package com.elvatro.core.log

object LogExample {
    @JvmStatic
    fun main(args: Array<out String>? = null) {
        // Logger starts disabled, so without this call every line below would log nothing.
        Logger.setEnable(true)

        val content1 = "日志打印内容1"
        content1.logPrinter("TAG1")

        val content2 = "日志打印内容2"
        Logger.e("TAG2", content2)

        val content = "日志打印内容"
        content.logPrinter()

        val exception = Exception("异常测试")
        exception.logPrinter()

        val e = exception
        Logger.e("TAG2", e)
        Logger.e(e)
    }
}
