/*
 * Holds the ARouter route paths and the extras key under which ArouterUtil passes a Bundle to the
 * target Activity.
 */
package com.elvatro.common.arouter

object ArouterConstance {
    const val BUNDLEKEY: String = "bundleKey";                                          //跳转传参的key

    //Activity
    const val MAIN_GYJ_ACTIVITY = "/main/GyjActivity"
    const val MAIN_CESHI2ACTIVITY = "/main/CeShi2Activity"
    const val MAIN_CESHIMVVMACTIVITY = "/main/CeshiMVVMActivity"                // 测试
    const val MAIN_YYKACTIVITY = "/main/YykActivity"

}
