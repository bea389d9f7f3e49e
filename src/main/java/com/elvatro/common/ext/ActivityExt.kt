package com.elvatro.common.ext

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.elvatro.common.ElvaTroApi

fun Activity.startActivityExt(url: String) {
    if (url == "") {
        return
    }
    ElvaTroApi.logApi.i("jump: $url")
    if (url.startsWith("ruigushop://")) {
        if (url.startsWith("ruigushop://payway/")) {
            val startIndex = "ruigushop://payway/".length
            val subStr = url.substring(startIndex)
            ARouter.getInstance().build("/pay/PaySelectWayActivity")
                .withString("sceneType", "1")
                .withString("jsonParam", subStr).navigation()
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        }
    } else {
        ARouter.getInstance().build("/main/WebActivity")
            .withString("url", url)
            .navigation()
    }
}


fun BaseItemProvider<*>.startActivityExt(url: String) {
    if (url == "") {
        return
    }
    ElvaTroApi.logApi.i("jump: $url")
    if (url.startsWith("ruigushop://")) {
        if (url.startsWith("ruigushop://payway/")) {
            val startIndex = "ruigushop://payway/".length
            val subStr = url.substring(startIndex)
            ARouter.getInstance().build("/pay/PaySelectWayActivity")
                .withString("sceneType", "1")
                .withString("jsonParam", subStr).navigation()
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // An item provider is not an Activity, so the intent is started through its context.
            context.startActivity(intent)
        }
    } else {
        ARouter.getInstance().build("/main/WebActivity")
            .withString("url", url)
            .navigation()
    }
}
