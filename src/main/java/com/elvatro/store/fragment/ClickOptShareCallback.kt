/*
 * Shares the current store to a WeChat friend or to Moments, depending on the integer option it is
 * handed. It builds a store deep link from the fragment's view model, URL-encodes it, and appends
 * it to the share host as the param value.
 */
package com.elvatro.store.fragment

import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.common.util.WeChatShareHelper
import java.net.URLEncoder

internal class ClickOptShareCallback(private val fragment: ShopMainAllFragment) : (Int) -> Unit {
    override fun invoke(it: Int) {
        // When storeBasicBean or its storeCode is null, the string template writes the literal
        // text null into the link.
        val params = fragment.viewModel.storeBasicBean?.storeCode
        // The whole link is encoded so it fits in one query value; for example, storeCode=A1 gives
        // exampleshop%3A%2F%2Fapp.example%2Fstore_main%3FstoreCode%3DA1.
        val encodeParams = URLEncoder.encode("exampleshop://app.example/store_main?storeCode=$params", "UTF-8")
        // Only options 1 and 2 are handled; any other value shares nothing.
        when (it) {
            1 -> {
                // 微信
                WeChatShareHelper.shareWebPageToWeChatFriend(
                    PlatformUtil.getShareHost() + "param=$encodeParams",
                    fragment.viewModel.storeBasicBean?.storeName.toString(),
                    "我在示例商城发现一个不错的店铺,赶快来看看",
                    fragment.viewModel.storeBasicBean?.logo.toString()
                )
            }
            2 -> {
                // 朋友圈
                WeChatShareHelper.shareWebPageToWeChatMoment(
                    PlatformUtil.getShareHost() + "param=$encodeParams",
                    fragment.viewModel.storeBasicBean?.storeName.toString(),
                    "我在示例商城发现一个不错的店铺,赶快来看看",
                    fragment.viewModel.storeBasicBean?.logo.toString()
                )
            }
        }
    }
}
