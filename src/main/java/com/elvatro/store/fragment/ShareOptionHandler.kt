/*
 * Shares the current store to WeChat: opt 1 sends it to a friend chat, opt 2 to Moments, and any
 * other value does nothing.
 */
package com.elvatro.store.fragment

import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.common.util.WeChatShareHelper
import java.net.URLEncoder

internal class ShareOptionHandler(private val fragment: ShopMainHomeFragment) : (Int) -> Unit {
    override fun invoke(opt: Int) {
        // The store deep link, with its storeCode, is URL-encoded as UTF-8 so it can be passed as
        // one query value after "param=" on the share host.
        val param = URLEncoder.encode(
            "demoshop://app.shop.example/store_main?storeCode=${fragment.viewModel.storeBasicBean?.storeCode}",
            "UTF-8"
        )
        if (1 == opt) {
            WeChatShareHelper.shareWebPageToWeChatFriend(
                PlatformUtil.getShareHost() + "param=" + param,
                fragment.viewModel.storeBasicBean?.storeName.toString(),
                "我在示例商城发现一个不错的店铺,赶快来看看",
                fragment.viewModel.storeBasicBean?.logo.toString()
            )
        } else if (2 == opt) {
            // Uses the same link, title, text and logo as the friend share.
            WeChatShareHelper.shareWebPageToWeChatMoment(
                PlatformUtil.getShareHost() + "param=" + param,
                fragment.viewModel.storeBasicBean?.storeName.toString(),
                "我在示例商城发现一个不错的店铺,赶快来看看",
                fragment.viewModel.storeBasicBean?.logo.toString()
            )
        }
    }
}
